/*
 * Turns a channel Priority into a Single that succeeds once the reconnector or channel imported
 * from Requestor reports it can be used, and fails with that channel's error. Enable subscriptions
 * are written into the Ref holders passed in, so another object holding the same refs can cancel
 * them later. User, real-card and reconnect waits go into subUserEnable, and seed enables go into
 * subSeedEnable. A TimeoutException from an enable call is replaced by a plain Exception whose
 * message starts with TIMEOUT: and ends with the timeout value. Every other error is passed on
 * unchanged.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.Requestor.TAG
import com.ixvonia.refact.business.Requestor.realChannel
import com.ixvonia.refact.business.Requestor.reconnector
import com.ixvonia.refact.business.Requestor.seedChannel
import com.ixvonia.refact.business.Requestor.userChannel
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.Reconnector
import com.ixvonia.refact.channel.transceiver.protobuf.Priority
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.lang.kotlin.subscribeWith

/**
 * Completes once the channel picked by `channel` can carry traffic. Each enable subscription is
 * stored in subUserEnable or subSeedEnable so ChannelEnableCleanup can cancel it.
 */
internal class ChannelReadyOnSubscribe <T> (private val channel: Priority, private val subUserEnable: Ref.ObjectRef<Subscription>,private val subSeedEnable: Ref.ObjectRef<Subscription>, private val dest: Dest, private val timeout: Long) : Single.OnSubscribe<Any> {
    /**
     * Runs on each subscription and takes exactly one branch for the Priority. The success value
     * differs by branch (true, a reconnect state, an enable result or a string), so the Single is
     * typed Any.
     */
    override fun call(sub: SingleSubscriber<in Any>) {
        JLog.logd(TAG, "channel:" + channel.toString())
        when (channel) {
            Priority.ANY_NETWORK_CHANNEL ->
                if (reconnector.currentStatus == Reconnector.ReconnectStates.RECONNECTED) {
                    sub.onSuccess(true)
                } else {
                    // Otherwise it watches status updates, where states other than RECONNECTED are
                    // only logged. This subscription is kept in subUserEnable, not a separate ref,
                    // so the cleanup cancels it through that ref.
                    subUserEnable.element = reconnector.statusObser
                            .subscribeWith {
                                onNext {
                                    JLog.logd(this, "reconnector statusObser: $it")
                                    if (it == Reconnector.ReconnectStates.RECONNECTED) {
                                        sub.onSuccess(it)
                                    }
                                }
                            }
                }
            Priority.ALWAYS_USER_CHANNEL -> subUserEnable.element = userChannel.enable(dest, timeout).subscribe(
                    { sub.onSuccess(it) },
                    {
                        // With a timeout of 30, the message reads "TIMEOUT:userChannel.enable
                        // 1!!!30"; any other throwable reaches the subscriber as it is.
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:userChannel.enable 1!!!"+timeout))
                            else -> sub.onError(it)
                        }
                    }
            )
            Priority.ALWAYS_SEED_CHANNEL -> {
                // The seed channel is switched on with enableChannel before enable(dest, timeout)
                // is subscribed to wait for it.
                seedChannel.enableChannel()
                subSeedEnable.element = seedChannel.enable(dest, timeout).subscribe (
                    {
                        JLog.logd(TAG, "seedChannel.enable get next1")
                        sub.onSuccess(it)
                    },
                    {
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:seedChannel.enable timeout"+timeout))
                            else -> sub.onError(it)
                        }
                    }

                )
            }

            Priority.ALWAYS_REAL_CARD_CHANNEL -> {
                // The real-card enable shares subUserEnable with the user channel, so
                // ChannelEnableCleanup cancels it through that ref.
                subUserEnable.element = realChannel.enable(dest, timeout).subscribe (
                    {
                        sub.onSuccess(it)
                    },
                    {
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:realChannel.enable !!!"+timeout))
                            else -> sub.onError(it)
                        }
                    }

                )
            }

            // The user channel is used only when its data is enabled; otherwise the seed channel
            // is tried instead.
            Priority.TRY_USER_CHANNEL -> if (userChannel.isDataEnabled()) {
                subUserEnable.element = userChannel.enable(dest, timeout).subscribe(
                    { sub.onSuccess(it) },
                    {
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:seedChannel.enable timeout 2!!!"+timeout))
                            else -> sub.onError(it)
                        }
                    }
                )
            } else /*try seed channel*/ {
                // This seed fallback subscribes to enable directly and does not call enableChannel
                // first, unlike ALWAYS_SEED_CHANNEL.
                subSeedEnable.element = seedChannel.enable(dest, timeout).subscribe(
                    { sub.onSuccess(it) },
                    {
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:seedChannel.enable timeout 3!!!"+timeout))
                            else -> sub.onError(it)
                        }
                    }
                )

            }

            // When data is enabled, this uses the same user-channel enable and timeout mapping as
            // the user path of TRY_USER_CHANNEL.
            Priority.USER__WIFI_CHANNEL -> if (userChannel.isDataEnabled()) {
                subUserEnable.element = userChannel.enable(dest, timeout).subscribe(
                    { sub.onSuccess(it) },
                    {
                        when (it){
                            is TimeoutException -> sub.onError(Exception("TIMEOUT:seedChannel.enable timeout 2!!!"+timeout))
                            else -> sub.onError(it)
                        }
                    }
                )
            }
            // Succeeds at once with a fixed string, enables nothing and stores no subscription.
            Priority.ALWAYS_USER_CHANNEL_WIFI_PHY_SIM -> sub.onSuccess("Real sim connected")
        }
    }

}
