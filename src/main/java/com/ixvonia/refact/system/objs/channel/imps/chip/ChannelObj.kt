/*
 * Chip-specific channel object whose creation hook builds a CloudSimEnabler from the caller's
 * context and looper.
 */
package com.ixvonia.refact.system.objs.channel.imps.chip

import android.content.Context
import android.os.Looper
import com.ixvonia.refact.channel.enabler.CloudSimEnabler
import com.ixvonia.refact.channel.enabler.Ienabler
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.objs.channel.imps.base.ChannelObjBase

open class ChannelObj(val systemInfo: ISystemInfo): ChannelObjBase() {

    /**
     * Runs only inside the base class lock, at most once per instance; systemInfo is unused here.
     */
    override fun getCloudSimEnablerSave(context: Context, looper: Looper): Ienabler {
        return CloudSimEnabler(context, looper)
    }
}
