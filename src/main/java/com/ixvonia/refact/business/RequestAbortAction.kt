/*
 * Aborts a request by marking it aborted when allowed and unsubscribing the stored dispatch and
 * handler subscriptions.
 */
package com.ixvonia.refact.business

import kotlin.jvm.internal.Ref
import rx.Subscription
import rx.functions.Action0

// 中止请求：标记已中止并解除订阅
internal class RequestAbortAction(
        private val canBeAbort: Boolean,
        private val hasAbort: Ref.BooleanRef,
        private val subDispatchChannel: Ref.ObjectRef<Subscription?>,
        private val subHandler: Ref.ObjectRef<Subscription?>) : Action0 {

    override fun call() {
        // Without canBeAbort the flag stays as it is, but both subscriptions are still cancelled
        // below.
        if (canBeAbort) {
            hasAbort.element = true
        }
        // A null or already unsubscribed entry is skipped.
        if (subDispatchChannel.element != null) {
            if (!subDispatchChannel.element!!.isUnsubscribed) {
                subDispatchChannel.element!!.unsubscribe()
            }
        }
        if (subHandler.element != null) {
            if (!subHandler.element!!.isUnsubscribed) {
                subHandler.element!!.unsubscribe()
            }
        }


    }
}
