/*
 * Keeps one destination's connection watched and restored with an Rx pipeline. Each pass reads the
 * socket status, calls tryConn when not connected, then follows statusObservable and turns any
 * non-Connected status into an error. retryWhen waits a delay after each error and resubscribes,
 * so the check-connect-watch cycle repeats until stop unsubscribes. The first flag and
 * needQuickRetry choose the delay, and a TimeoutException triggers disconnect before the retry.
 * start calls stop first, so only one subscription is held.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import rx.Observable
import rx.Subscription

class SocketWatcher(val client: NettyTransceiver, val dest: Dest) {
    private var socketSubscribe: Subscription? = null
    var first = true

    /**
     * True only for Dest.ASS while systemPercent is within 75..90 inclusive; for example, 80 gives
     * a 100 ms retry delay.
     */
    internal val needQuickRetry: Boolean
        get() {
            if (dest == Dest.ASS) {
                val per = ServiceManager.accessEntry.systemPercent
                return (75 <= per && per <= 90)
            }
            return false
        }


    fun start() {
        first = true
        // Cancels any earlier pipeline so that repeated start calls do not stack subscriptions.
        stop()

        JLog.logd(this, "start $dest")

        // defer reads socketStatus again on every resubscription from retryWhen, instead of
        // reusing the status seen at start.
        socketSubscribe = Observable.defer { Observable.just(client.socketStatus(dest)) }
            .flatMap { status: SocketStatus ->
                val rx = if (status != SocketStatus.Connected) {
                    var timeout = 15L
                    if (first) {
                        first = false
                    }
                    JLog.logd(this, "tryConn status: ${dest.name} $status timeout=$timeout")

                    // Waits up to 16 s (timeout + 1) for the first Connected; otherwise a
                    // TimeoutException reaches retryWhen.
                    client
                            .tryConn(dest = dest, timeout = timeout)
                            .takeFirst { it == SocketStatus.Connected }
                            .timeout(timeout + 1, TimeUnit.SECONDS)
                            .flatMap { s ->
                                JLog.logd(this, "start status ${dest.name} $s")
                                client.statusObservable(dest)
                            }
                } else {
                    JLog.logd(this, "test1 client.socketStatus1:${client.socketStatus(dest)}")
                    client.statusObservable(dest)
                }
                JLog.logd(this, "test2 client.socketStatus:${client.socketStatus(dest)}")
                rx.map {
                    if (it.data != SocketStatus.Connected) {
                        JLog.logd(this, "conn error: $it")
                        // The throw ends this pass and hands control to retryWhen.
                        throw IllegalStateException("conn error: $it")
                    }
                    it.data!!
                }
            }
            .retryWhen { error ->
                error.flatMap { e ->
                    val delay = when {
                        first -> 50L
                        needQuickRetry -> 100L
                        else -> 2000L
                    }
                    if (e is TimeoutException) {
                        ServiceManager.transceiver.disconnect(dest)
                    }
                    JLog.logd(this, "retry delay $delay milliseconds ${dest.name} $e")
                    Observable.timer(delay, TimeUnit.MILLISECONDS)
                }
            }
            .subscribe {
                JLog.logd(this, "success ${dest.name} $it")
            }
    }

    fun stop() {
        if (socketSubscribe != null) {
            JLog.logd(this, "stop $dest")
            socketSubscribe?.unsubscribe()
            socketSubscribe = null
        }
    }
}
