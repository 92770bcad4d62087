/*
 * Hands out Android Loopers, each backed by a newly started HandlerThread. getMonopolizeLooper
 * always starts a fresh thread, while getModuleSharedLooper caches one looper per ThreadName in
 * mMap. Every caller using the same name shares that thread until releaseModuleSharedLooper
 * removes and quits it.
 */
package com.ixvonia.refact.utils

import android.os.HandlerThread
import android.os.Looper

object HandlerThreadFactory {


    private val mMap = LinkedHashMap<String, Looper>()

    /**
     * handlerThread.looper blocks until the new thread has prepared its Looper.
     */
    fun getMonopolizeLooper(threadName: String): Looper {
        val handlerThread = HandlerThread(threadName)
        handlerThread.start()
        return handlerThread.looper
    }

    fun getModuleSharedLooper(threadName: ThreadName): Looper {
        return if (mMap.containsKey(threadName.name)) {
            mMap[threadName.name] ?: throw NullPointerException()
        } else {
            val looper = getMonopolizeLooper(threadName.name)
            mMap.put(threadName.name, looper)
            looper
        }
    }

    fun releaseModuleSharedLooper(threadName: ThreadName) {
        if (mMap.containsKey(threadName.name)) {
            try {
                mMap.remove(threadName.name)?.quit()
            } catch (ignored: Throwable) {
            }
        }
    }

    val shareLooper: Looper
        get() = getModuleSharedLooper(ThreadName.SharedThread)

    enum class ThreadName {
        SharedThread,
        Vendor,
        StateMonitor,
        SeedSim,
        CloudSim,
        Auth,
        NetControlAndLimit,
        NetCongestion,
        Log,
        Update
    }
}
