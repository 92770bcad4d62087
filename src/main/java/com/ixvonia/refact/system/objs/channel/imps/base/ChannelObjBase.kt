/*
 * Caches one enabler per channel object, creating it lazily through a subclass hook the first time
 * it is requested.
 */
package com.ixvonia.refact.system.objs.channel.imps.base

import android.content.Context
import android.os.Looper
import com.ixvonia.refact.channel.enabler.Ienabler
import com.ixvonia.refact.system.objs.channel.interfaces.IChannelObj

abstract open class ChannelObjBase: IChannelObj {
    /**
     * Volatile makes an enabler written under the lock visible to threads taking the unlocked fast
     * path.
     */
    @Volatile
    private var cloudSimEnabler : Ienabler? = null

    override fun getCloudSimEnabler(context: Context, looper: Looper): Ienabler {
        // Fast path: returns without locking once an enabler has been stored.
        this@ChannelObjBase.cloudSimEnabler?.let{
            return it
        }
        // Re-checks under the lock so two racing first calls build only one enabler; later context
        // and looper arguments are ignored.
        synchronized(this) {
            this@ChannelObjBase.cloudSimEnabler?.let{
                return it
            }
            // Stores the new enabler before returning it.
            return this@ChannelObjBase.getCloudSimEnablerSave(context, looper).apply {
                this@ChannelObjBase.cloudSimEnabler = this
            }
        }
    }
    abstract fun getCloudSimEnablerSave(context: Context, looper: Looper): Ienabler
}
