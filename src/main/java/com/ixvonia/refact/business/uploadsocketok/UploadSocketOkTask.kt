/*
 * Reports to the cloud that the socket is ready for the current IMSI, through Requestor. Timed-out
 * requests are retried, and the outcome is mapped to a success or failure access event. Each call
 * cancels the instance's previous request first, so only one request is live and only its result
 * raises events.
 */
package com.ixvonia.refact.business.uploadsocketok

import com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_rsp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeoutException

import rx.Subscription

class UploadSocketOkTask {

    private var subscription: Subscription? = null

    fun uploadSocketOk() {
        val imsi = ServiceManager.accessEntry.curImis
        // With no IMSI, nothing is sent and no event is raised.
        if (imsi.isEmpty()) return

        // Cancels any request still in flight, so that a stale result cannot raise a second event.
        unSubscription()
        subscription = Requestor.cloudsimSocketOk(imsi,15, 2)
                .retry { integer, e ->
                    val retry =  e is TimeoutException && integer < 2
                    JLog.logd(this, "cloudsimSocketOk retry:$retry, is TimeoutException ${e is TimeoutException}, count $integer")
                    // RxJava passes an attempt count starting at 1, so only the first timeout is
                    // resubscribed (two attempts at most). Any other error fails at once.
                    retry
                }.subscribe({
                    JLog.logd(this, "cloudsimSocketOk result:${it}")
                    // A success value that is not a Cloudsim_socket_ok_rsp is reported as a PARSE
                    // failure, with the value's text.
                    when(it) {
                        is Cloudsim_socket_ok_rsp -> {
                            // A null or nonzero errorCode counts as failure, tagged "RPC:" plus
                            // the code.
                            if (it.errorCode == null || it.errorCode != 0) {
                                ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_C2SCMD_UPLOAD_SOCKET_OK_FAIL.ordinal, exception = Exception("RPC:${it.errorCode}"))
                            } else {
                                ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_C2SCMD_UPLOAD_SOCKET_OK_SUCC.ordinal)
                            }
                        }
                        else -> ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_C2SCMD_UPLOAD_SOCKET_OK_FAIL.ordinal, exception = Exception("PARSE:${it.toString()}"))
                    }
                }, {
                    JLog.logd(this, "cloudsimSocketOk error:$it")
                    // Reached for non-timeout errors, or for a timeout on the second attempt; the
                    // throwable is passed on as the failure cause.
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_C2SCMD_UPLOAD_SOCKET_OK_FAIL.ordinal, exception = it)
                })
    }

    fun unSubscription() {
        // Calling this is harmless when nothing is subscribed or the request already finished.
        if (null == subscription || subscription!!.isUnsubscribed) {
            return
        }

        subscription?.unsubscribe()
        subscription = null
    }
}
