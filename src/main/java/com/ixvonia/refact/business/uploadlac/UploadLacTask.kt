/*
 * Singleton that holds the state for uploading location area changes: a subscription, the last
 * upload time, PLMN, LAC and cell id. It also checks a one-minute throttle; uploadLacChange itself
 * only logs the call.
 */
package com.ixvonia.refact.business.uploadlac

import android.os.SystemClock

import com.ixvonia.refact.utils.JLog

import rx.Subscription

object UploadLacTask {

    private var subscription: Subscription? = null
    private var lastTime:Long = 0
    private var plmn:String = ""
    private var lac:Int = 0
    private var cellid:Int? = 0
    /**
     * One minute in milliseconds: 1 * 60 * 1000 = 60000.
     */
    private const val INTERVAL = 1*60*1000L

    private const val RETRY_DELAY         = 15L
    private const val MAX_RETRY_COUNT     = 4

    fun subscribeLacChange() {

        if (null == subscription || !subscription!!.isUnsubscribed) {
            //TODO: register listener
        }
    }

    fun unSubscribeLacChange() {
        // With no subscription, or one already cancelled, there is nothing to release.
        if (null == subscription || subscription!!.isUnsubscribed) {
            return
        }

        subscription?.unsubscribe()
        subscription = null
    }

    @JvmOverloads
    fun uploadLacChange(cellLocationChanged:Boolean = false) {
        JLog.logd(this, "uploadLacChange")
    }

    /**
     * A lastTime of 0 means no time was recorded, so it passes; otherwise, with lastTime 100000
     * and now 150000, 50000 < 60000 gives false.
     */
    private fun isGreaterThanMinTime() = if (lastTime == 0L) true else (SystemClock.elapsedRealtime()-lastTime) >= INTERVAL
}
