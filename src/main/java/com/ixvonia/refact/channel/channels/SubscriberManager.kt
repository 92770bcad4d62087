package com.ixvonia.refact.channel.channels

import rx.Subscription

/** The subscriptions of callers waiting on a channel, so closing the channel can end them all. */
class SubscriberManager<T> {
    private val subs = LinkedHashSet<Subscription>()

    @Synchronized
    fun putSub(sub: Subscription) {
        subs.add(sub)
    }

    @Synchronized
    fun delSubAndUnsubscribe(sub: Subscription) {
        subs.remove(sub)
        if (!sub.isUnsubscribed) sub.unsubscribe()
    }

    @Synchronized
    fun cleanSubsAndunSubscriberAll() {
        subs.forEach { if (!it.isUnsubscribed) it.unsubscribe() }
        subs.clear()
    }
}
