/*
 * Contract for handing out the channel's enabler, bound to a context and looper.
 */
package com.ixvonia.refact.system.objs.channel.interfaces

import android.content.Context
import android.os.Looper
import com.ixvonia.refact.channel.enabler.Ienabler

interface IChannelObj {
    fun getCloudSimEnabler(context: Context, looper: Looper): Ienabler
}
