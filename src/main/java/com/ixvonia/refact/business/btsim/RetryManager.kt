package com.ixvonia.refact.business.btsim

import android.os.SystemClock

/**
 * Limits retries of an action by its key: [restore] allows at most `maxCount` attempts within
 * `periodMs`, counting the one it allows.
 */
object RetryManager {
    private val attempts = HashMap<String, ArrayList<Long>>()

    @Synchronized
    fun restore(key: String, maxCount: Int, periodMs: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val list = attempts.getOrPut(key) { ArrayList() }
        list.removeAll { now - it > periodMs }
        if (list.size >= maxCount) return false
        list.add(now)
        return true
    }
}
