package com.ixvonia.refact.business.btsim

import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.SingleSubscriber

/**
 * The local answer to a card's authentication request: when the card repeats the request the
 * server last answered ([BTSimComponent.apdureq]), the cached answer ([BTSimComponent.apduresp])
 * is given again without asking the server; otherwise there is none (error).
 */
class ApduAuthOnSubscribe(
    private val authReq: ByteArray?,
    private val component: BTSimComponent,
    private val imsi: String
) : Single.OnSubscribe<ByteArray?> {
    override fun call(sub: SingleSubscriber<in ByteArray?>) {
        val cachedReq = component.apdureq
        val cachedResp = component.apduresp
        if (authReq != null && cachedReq != null && cachedResp != null && cachedReq.contentEquals(authReq)) {
            JLog.logd("ApduAuthOnSubscribe", "cached auth answer for $imsi")
            sub.onSuccess(cachedResp)
        } else {
            sub.onError(Exception("no cached auth answer"))
        }
    }
}
