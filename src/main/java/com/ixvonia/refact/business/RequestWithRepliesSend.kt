/*
 * Runs once the dispatch channel is ready. It subscribes to the reply for outer.message before
 * sending it, so the listener is in place when the message goes out. The shared abort flag is
 * checked on entry and in both callbacks, so an aborted request never signals its subscriber. The
 * reply subscription is stored in outer.subHandler so it can be cancelled.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.Requestor.TAG
import com.ixvonia.refact.business.Requestor.transceiver
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeoutException
import java.util.concurrent.TimeUnit
import rx.SingleSubscriber
import rx.functions.Action1

internal class RequestWithRepliesSend (private val outer: RequestWithRepliesOnSubscribe, private val sub: SingleSubscriber<Any?>) : Action1<Any?> {
    override fun call(dispatchResult: Any?) {
        if (outer.hasAbort.element) {
            JLog.logd(TAG, "dispatchChannel success but request has aborted")
            return
        }
        // The timeout in seconds is applied twice. The inner one covers the raw response stream
        // before handler, and the outer one covers what handler returns, so a slow reply or a slow
        // handler both end in TimeoutException.
        outer.subHandler.element = outer.handler.invoke(Requestor.observeResponse(outer.message).timeout(outer.timeout, TimeUnit.SECONDS))
                .timeout(outer.timeout, TimeUnit.SECONDS).subscribe(
                        {
                            if (outer.hasAbort.element) {
                                JLog.logd(TAG, "observeResponse success but request has aborted")
                                return@subscribe
                            }
                            JLog.logd(TAG, "recv msg:"+PrivacyFormat.privacyFormatAny(it))
                            // A successful emission that is itself an Exception still fails the
                            // Single.
                            if(it is Exception)
                                sub.onError(it)
                            else
                                sub.onSuccess(it)
                        },
                        {
                            if (outer.hasAbort.element) {
                                JLog.logd(TAG, "observeResponse fail but request has aborted")
                                return@subscribe
                            }
                            // With outer.timeout 20, a timeout fails the Single with
                            // "TIMEOUT:business time out! 1, 20".
                            when (it) {
                                is TimeoutException -> sub.onError(Exception("TIMEOUT:business time out! 1, " + outer.timeout))
                                else -> sub.onError(it)
                            }
                        })

        // Reached only when the request was not aborted on entry, and only after the reply
        // subscription exists.
        transceiver.send(outer.message)
    }
}
