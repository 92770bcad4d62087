/*
 * Polls a condition with sleeps between checks and returns roughly how long it waited.
 */
package com.ixvonia.refact.utils

object SleeperUtils{

    fun waitUntil(sleepTime: Long, maxSleepTimes: Int, until: () ->Boolean):Long{
        var i = 0
        try {
            while (i < maxSleepTimes && !until()) {
                Thread.sleep(sleepTime)
                i++
            }
        } catch (e: Exception) {
            if (e is InterruptedException) Thread.currentThread().interrupt()
            JLog.logd(this, e.message ?: "")
        }
        // Returns sleeps taken times sleepTime, e.g. 3 sleeps of 50 gives 150; if interrupted, the
        // flag is restored and the time so far is returned.
        return (i * sleepTime)
    }

}
