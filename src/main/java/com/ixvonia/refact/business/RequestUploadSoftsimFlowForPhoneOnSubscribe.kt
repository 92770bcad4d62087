/*
 * Fails every subscriber at once with a "param is null" error and sends nothing.
 */
package com.ixvonia.refact.business

import rx.Single
import rx.SingleSubscriber

internal object RequestUploadSoftsimFlowForPhoneOnSubscribe : Single.OnSubscribe<Any> {
    override fun call(subscriber: SingleSubscriber<in Any>) {
        subscriber.onError(Throwable("param is null"))
    }
}
