/*
 * Cancels the dispatch-channel and response subscriptions held in two shared references, so an
 * in-flight short-time request can be torn down from outside.
 */
package com.ixvonia.refact.business

import kotlin.jvm.internal.Ref
import rx.Subscription
import rx.functions.Action0

internal class RequestForShortTimeCleanup(
    private val subDispatchChannel: Ref.ObjectRef<Subscription?>,
    private val subHandler: Ref.ObjectRef<Subscription?>
)
    : Action0 {
    override fun call() {
        // Each reference is checked for null and for an earlier unsubscribe, so calling this more
        // than once does nothing extra.
        if (subDispatchChannel.element != null)
            if (!subDispatchChannel.element!!.isUnsubscribed)
                subDispatchChannel.element!!.unsubscribe()

        if (subHandler.element != null)
            if (!subHandler.element!!.isUnsubscribed)
                subHandler.element!!.unsubscribe()
    }
}
