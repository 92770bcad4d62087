package com.ixvonia.refact.channel

import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.EnableReason
import com.ixvonia.refact.channel.transceiver.Transceiver
import com.ixvonia.refact.channel.transceiver.socket.Resource
import com.ixvonia.refact.channel.transceiver.socket.SocketSecureException
import com.ixvonia.refact.channel.transceiver.socket.SocketSecureRespException
import com.ixvonia.refact.channel.transceiver.socket.SocketStatus
import com.ixvonia.refact.utils.JLog
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Keeps the socket to the access server wanted and tells how it stands: [statusObser] gives
 * RECONNECTED when the socket is up, SOCKET_DISCONNECT when it went down, RECONNECT_FAILED when
 * a connect failed (it is tried again by the socket watcher), RECONNECT_FAILED_ERROR_FATAL when the
 * secure layer refused the link ([exception] then holds why).
 */
class Reconnector(private val transceiver: Transceiver) {
    enum class ReconnectStates {
        RECONNECTED,
        SOCKET_DISCONNECT,
        RECONNECT_FAILED,
        RECONNECT_FAILED_ERROR_FATAL
    }

    private val status = BehaviorSubject.create(ReconnectStates.SOCKET_DISCONNECT)

    @Volatile
    var exception: Throwable? = null
        private set

    val currentStatus: ReconnectStates get() = status.value

    val statusObser: Observable<ReconnectStates> get() = status.asObservable()

    init {
        transceiver.statusObservable(Dest.ASS).subscribe({ onSocket(it) }, { JLog.loge(this, "statusObservable error $it") })
    }

    private fun onSocket(res: Resource<SocketStatus>) {
        val next = when (res) {
            is Resource.Success -> when (res.data) {
                SocketStatus.Connected -> ReconnectStates.RECONNECTED
                SocketStatus.Disconnected -> ReconnectStates.SOCKET_DISCONNECT
                else -> return
            }
            is Resource.Error -> {
                exception = res.exception
                if (res.exception is SocketSecureException || res.exception is SocketSecureRespException) {
                    ReconnectStates.RECONNECT_FAILED_ERROR_FATAL
                } else {
                    ReconnectStates.RECONNECT_FAILED
                }
            }
        }
        JLog.logd(this, "socket $res -> $next")
        status.onNext(next)
    }

    /** Asks for the socket to [dest] for [reason] (the transceiver connects while any reason holds). */
    fun setSocketConnect(dest: Dest, reason: EnableReason) {
        transceiver.setNeedSocketConnect(dest, reason.reason, "Reconnector")
    }
}
