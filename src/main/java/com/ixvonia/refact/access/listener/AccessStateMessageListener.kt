/*
 * Keeps an in-process list of AccessStateListen objects and passes to each of them the events that
 * AccessCallbackUpdater forwards. The list is a synchronized wrapper, and registration and every
 * dispatch hold its monitor. So listeners are called one after another on the caller's thread, and
 * registration blocks until a dispatch in progress has finished.
 */
package com.ixvonia.refact.access.listener

import com.ixvonia.refact.utils.JLog

import java.util.Collections

/*
Register the cloudsim message for listen
 */
object AccessStateMessageListener {
    /**
     * Iterating a synchronized wrapper requires holding its monitor, which is why each dispatch
     * below locks this list.
     */
    private var accessStateListeners = Collections.synchronizedList(arrayListOf<AccessStateListen>())
    @JvmStatic
    fun register(l : AccessStateListen) {
        var listeners = accessStateListeners?:let {
            accessStateListeners = Collections.synchronizedList(arrayListOf<AccessStateListen>())
            accessStateListeners.add(l)
            return
        }
        // The duplicate check and the add happen under one lock, so concurrent calls cannot add
        // the same listener, compared with ==, twice.
        synchronized(listeners) {
            listeners.forEach {
                if (it == l) {
                    return
                }
            }
            accessStateListeners.add(l)
        }
    }

    @JvmStatic
    fun unregister(l: AccessStateListen?) {
        synchronized(accessStateListeners) {
            // Removing a null or unregistered listener leaves the list unchanged.
            accessStateListeners.remove(l)
        }
    }

    @JvmStatic
    fun acessListenUpdateError(err : Int , msg : kotlin.String) {
        if (accessStateListeners == null) return
        synchronized(accessStateListeners) {
            // No listener call is guarded, so an exception from one listener stops delivery to the
            // listeners after it and propagates to the caller.
            accessStateListeners.listIterator().forEach {
                it.errorUpdate(err, msg)
            }
        }

    }

    @JvmStatic
    fun acessListenUpdateCommMessage(err : Int , msg : kotlin.String?) {
        if (accessStateListeners == null) return
        synchronized(accessStateListeners) {
            accessStateListeners.listIterator().forEach {
                it.updateCommMessage(err, msg)
            }
        }
    }

    @JvmStatic
    fun acessListenUpdateProcess(persent : Int) {
        if (accessStateListeners == null) return
        synchronized(accessStateListeners) {
            accessStateListeners.listIterator().forEach {
                it.processUpdate(persent)
            }
        }
    }

    @JvmStatic
    fun acessListenCloudsimStop(err : Int , msg : kotlin.String) {
        JLog.logd(this, "acessListenCloudsimStop")
        if (accessStateListeners == null) return
        synchronized(accessStateListeners) {
            accessStateListeners.listIterator().forEach{
                // Logs once for each listener before it receives the stop reason and message.
                JLog.logd(this, "send msg to listener!! $err $msg")
                it.eventCloudSIMServiceStop(err, msg)
            }
        }
    }

    @JvmStatic
    fun acessListenCloudsimSucc() {
        if (accessStateListeners == null) return
        synchronized(accessStateListeners) {
            accessStateListeners.listIterator().forEach {
                it.eventCloudsimServiceSuccess()
            }
        }
    }
}
