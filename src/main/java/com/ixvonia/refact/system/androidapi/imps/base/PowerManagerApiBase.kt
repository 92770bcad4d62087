/*
 * Gives the app access to CPU wake locks, device reboot and the screen's interactive state through
 * PowerManager. Wake locks are partial locks kept one per caller tag in a map: getLock creates
 * each on first use, lockCPU and unlockCPU acquire or release it only when its held state calls
 * for that, and getLockState reads the map without creating anything.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context
import android.os.Build
import android.os.PowerManager

import com.ixvonia.refact.system.androidapi.interfaces.IPowerManagerApi
import com.ixvonia.refact.utils.JLog

private const val TAG = "PowerManagerApiBase"

class PowerManagerApiBase : IPowerManagerApi {
    private val powerManager: PowerManager

    private val wakeClock: PowerManager.WakeLock

    /**
     * Tag to wake lock; entries are never removed, so every call with the same tag works on the
     * same lock object.
     */
    private val mLockMap : MutableMap<String, PowerManager.WakeLock> = HashMap()




    constructor(context: Context) {
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeClock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::ixvonia") as PowerManager.WakeLock
    }

    /**
     * Acquires only when not already held, so repeated calls never stack acquisitions. A positive
     * timeout, e.g. 60000, makes the system release the lock after 60 s; zero or negative holds it
     * until unlockCPU.
     */
    override fun lockCPU(tag: String, timeout: Long, needLog: Boolean) {
        val lock = getLock(tag)
        JLog.logd(TAG, "isHeld=" + lock.isHeld)
        if(!lock.isHeld){
            if (timeout > 0) lock.acquire(timeout) else lock.acquire()
            JLog.logd(TAG, "wakeClock.acquire")
        }
    }

    /**
     * Releases once, and only if held, so unlocking an idle or never-locked tag does nothing.
     */
    override fun unlockCPU(tag: String) {
        val lock = getLock(tag)
        JLog.logd(TAG, "isHeld=" + lock.isHeld)
        if(lock.isHeld){
            lock.release()
            JLog.logd(TAG, "wakeClock.release")
        }
    }

    /**
     * An unknown tag returns false instead of creating a lock.
     */
    override fun getLockState(tag: String): Boolean {
        return mLockMap[tag]?.isHeld ?: false
    }

    private fun getLock(tag: String): PowerManager.WakeLock {
        mLockMap.get(tag)?.let {
            return it
        }
        val lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
        mLockMap.put(tag,lock)
        return lock
    }

    /**
     * Exceptions, such as a SecurityException without reboot permission, are logged and swallowed.
     */
    override fun reboot(reason: String) {
        try {
            powerManager.reboot(reason)
        } catch (e : Exception){
            JLog.loge(this,"reboot error:"+e.message)
        }
    }

    override fun ifScreenOn(): Boolean {
        val isInteractive: Boolean = powerManager.isInteractive
        // isDeviceIdleMode exists only from API 23, so it is logged only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            JLog.logd(TAG, "isIdle = " + powerManager.isDeviceIdleMode)
        }
        JLog.logd(TAG, "isInteractive = $isInteractive")
        return isInteractive
    }
}
