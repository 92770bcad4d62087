/*
 * Cancels the enable subscriptions that ChannelReadyOnSubscribe stored in the two shared refs; a
 * ref holding null is skipped.
 */
package com.ixvonia.refact.business

import kotlin.jvm.internal.Ref
import rx.Subscription
import rx.functions.Action0

internal class ChannelEnableCleanup (private val subSeedEnable: Ref.ObjectRef<Subscription>, private val subUserEnable: Ref.ObjectRef<Subscription>) : Action0 {
    override fun call() {
        subSeedEnable.element?.unsubscribe()
        subUserEnable.element?.unsubscribe()
    }
}
