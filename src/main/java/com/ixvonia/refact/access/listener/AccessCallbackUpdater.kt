/*
 * Sends cloud SIM access events to callbacks registered from outside, held in a copy-on-write
 * list, and sends some of them on to in-process listeners through AccessStateMessageListener. Each
 * update method calls one callback method on every non-null entry, and catches RemoteException per
 * callback so one failure does not stop delivery to the rest. A callback that throws
 * DeadObjectException is collected by addDeadObjs and removed by clearDeadObjs, which each update
 * calls after its loop. The success, reset-stop, comm message, error and progress updates then
 * notify the in-process listeners after that cleanup.
 */
package com.ixvonia.refact.access.listener

import android.os.DeadObjectException
import android.os.RemoteException

import com.ixvonia.framework.ui.IUcloudAccessCallback
import com.ixvonia.framework.ui.PlmnInfo
import com.ixvonia.refact.utils.JLog

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object  AccessCallbackUpdater {
    /**
     * Each forEach walks a snapshot of this copy-on-write list, so a register, unregister or
     * removal during a loop does not disturb it. Duplicates are allowed: a callback registered
     * twice is stored twice and gets each event twice.
     */
    private val unsoliCbList =
        CopyOnWriteArrayList<IUcloudAccessCallback?>()

    /**
     * A null callback is logged and ignored, and the logged size is the count before the add.
     */
    @JvmStatic
    fun registerUnsoliCb(cb: IUcloudAccessCallback?) {
        JLog.logd(this, "registerUnsoliCb:$cb(${cb.hashCode()}) ${unsoliCbList.size}.")
        if (cb!=null)
            unsoliCbList.add(cb)
    }

    /**
     * Removes only the first matching entry, so a callback registered twice stays registered once.
     * A null or unknown callback leaves the list unchanged, and the logged size is the count after
     * removal.
     */
    @JvmStatic
    fun unregisterUnsoliCb(cb: IUcloudAccessCallback?) {
        unsoliCbList.remove(cb)
        JLog.logd(this, "unregisterUnsoliCb:$cb(${cb.hashCode()}) ${unsoliCbList.size}.")
    }

    @JvmStatic
    fun updateEnterRecoveryState() {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.enterRecoveryState()
                    JLog.logd(this, "updateEnterRecoveryState: cb = ${cb.hashCode()}.")
                } catch (e: RemoteException) {
                    // Only a DeadObjectException marks the callback for removal. Any other
                    // RemoteException is logged, and the callback stays registered for later
                    // events.
                    addDeadObjs(cb, e,"updateEnterRecoveryState")
                }
            }
        }
        // Pruning waits until the loop ends, and it removes the callbacks found dead in this pass.
        clearDeadObjs()
    }

    @JvmStatic
    fun updateExitRecoveryState() {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.exitRecoveryState()
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateExitRecoveryState")
                }
            }
        }
        clearDeadObjs()
    }

    @JvmStatic
    fun updateCloudsimSucc() {
        unsoliCbList.forEach { cb ->
            if(cb != null) {
                try {
                    cb.eventCloudsimServiceSuccess()
                }catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateCloudsimSucc")
                }
            }
        }
        clearDeadObjs()
        // In-process listeners are told even when every remote callback failed or none is
        // registered.
        AccessStateMessageListener.acessListenCloudsimSucc()
    }

    @JvmStatic
    fun updateResetRsp(result: Int, info: String?) {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.eventCloudsimServiceStop(result, info)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateResetRsp")
                }
            }
        }
        clearDeadObjs()
        // In-process listeners hear only non-zero results, and a null info reaches them as
        // "Unknown error".
        if (result != 0)
            AccessStateMessageListener.acessListenCloudsimStop(result, info ?: "Unknown error")
    }

    @JvmStatic
    fun updateExceptionStart() {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.enterExceptionState()
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateExceptionStart")
                }
            }
        }
        clearDeadObjs()
    }

    @JvmStatic
    fun updateExceptionStop() {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.exitExceptionState()
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateExceptionStop")
                }
            }
        }
        clearDeadObjs()
    }

    @JvmStatic
    fun updateCommMessage(code: Int, msg: String?) {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    JLog.logd("AccessCallback updateCommMessage", "code=$code,msg=$msg")
                    cb.updateCommMessage(code, msg)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateCommMessage")
                }
            }
        }
        clearDeadObjs()
        AccessStateMessageListener.acessListenUpdateCommMessage(code, msg)
    }

    @JvmStatic
    fun updateError(errcode: Int, info: String?) {
        // A null info is replaced once here, so remote callbacks and in-process listeners get the
        // same non-null text.
        val infoOrDefault = info ?: "Unknown error"

        JLog.logd("AccessCallback", "errcode=$errcode,info=$info")
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {

                    cb.errorUpdate(errcode, infoOrDefault)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateError")
                }
            }
        }
        clearDeadObjs()
        AccessStateMessageListener.acessListenUpdateError(errcode, infoOrDefault)
    }

    @JvmStatic
    fun updatePersent(persent: Int) {
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.processUpdate(persent)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updatePersent")
                }
            }
        }
        clearDeadObjs()
        AccessStateMessageListener.acessListenUpdateProcess(persent)
    }

    @JvmStatic
    fun updateSeedPlmn() {
        // One new PlmnInfo is built per call, and that same instance goes to every callback.
        val plmnInfo = PlmnInfo()
        JLog.logd(this, "updateSeedPlmn:$plmnInfo")
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.updateSeedPlmn(plmnInfo)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateSeedPlmn")
                }
            }
        }
        clearDeadObjs()
    }

    @JvmStatic
    fun updateCloudPlmn() {
        // With no callbacks registered, this returns before it builds or logs a PlmnInfo.
        if (unsoliCbList.isEmpty())
            return
        val plmnInfo =
            PlmnInfo()
        JLog.logd(this, "updateCloudPlmn:$plmnInfo")
        unsoliCbList.forEach { cb ->
            if (cb != null) {
                try {
                    cb.updateSeedPlmn(plmnInfo)
                } catch (e: RemoteException) {
                    addDeadObjs(cb, e,"updateCloudPlmn")
                }
            }
        }
        clearDeadObjs()
    }

    /**
     * Created lazily by addDeadObjs and reset to null by clearDeadObjs, so it holds only the
     * callbacks found dead since the last cleanup.
     */
    private var deadObjs: ArrayList<IUcloudAccessCallback>? = null
    @JvmStatic
    private fun addDeadObjs(cb: IUcloudAccessCallback, e: Exception, prompt : String) {
        JLog.logd(this, "addDeadObjs $prompt: deadObj:${cb.hashCode()} exception=${e.message}.")
        e.printStackTrace()
        // DeadObjectException is a subclass of RemoteException. A DeadObjectException adds cb
        // here, while a plain RemoteException is only logged and printed.
        if (e is DeadObjectException) {
            if (deadObjs == null) {
                deadObjs = ArrayList()
            }
            deadObjs!!.add(cb)
        }
    }

    @JvmStatic
    private fun clearDeadObjs() {
        // When no callback died since the last cleanup, the registered list is left untouched.
        if (deadObjs == null) return
        deadObjs!!.forEach { cb: IUcloudAccessCallback? ->
            JLog.logd(this, "clearDeadObjs: remove dead object ${cb.hashCode()}.")
            unsoliCbList.remove(
                cb
            )
        }
        // Resetting to null means the next update starts collecting from empty.
        deadObjs = null
    }
}
