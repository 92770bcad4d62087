/*
 * Wraps a WebSocket connection as an ISocketClient, pushing every received text message and every
 * close code into the shared flow paired with the value 2. connectSocket must run first, since it
 * builds the connection that the send, reconnect, status and close calls use. A timer job can
 * close the socket after five minutes, and per-request timeout monitors are kept in a map keyed by
 * request code.
 */
package com.ixvonia.sdk.socket.remote

import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.common.socket.SocketOvertimeMonitor
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import java.net.URI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * When msgTransmitter is null, messages and close events are dropped and the timeout monitors
 * receive null.
 */
internal class RemoteSocketClient(private val msgTransmitter: MutableSharedFlow<Pair<Any?, Int>>?) : ISocketClient {
    private var clientImpl: RemoteSocketClientImpl? = null
    private var disconnectJob: Job? = null
    /**
     * Holds at most one monitor per request code.
     */
    private val socketOvertimeMonitorMap = LinkedHashMap<Int, SocketOvertimeMonitor>()
    override fun connectSocket(info: String?): Boolean? {
        // A malformed string makes URI.create throw IllegalArgumentException, and a null one
        // throws NullPointerException; neither is caught here.
        val uri = URI.create(info)
        // Each call replaces the stored instance, so later calls act only on the most recent
        // connection.
        clientImpl = RemoteSocketClientImpl(uri, onClose = {
            GlobalScope.launch {
                // The close code reaches the flow as an exception message, so code 1000 arrives as
                // Pair(RuntimeException("1000"), 2).
                msgTransmitter?.emit(Pair(RuntimeException(it.toString()), 2))
            }
        }, onMessageReceived = {
             onMessageReceived(it)
        })
        ULog.d("connect remote socket start uri:${uri}")
        // Blocks until the handshake succeeds or fails; an interrupt while waiting is reported as
        // false.
        val connectBlocking = try {
            clientImpl?.connectBlocking()
        } catch (e: InterruptedException) {
            ULog.e("connect remote socket exception:${e.localizedMessage}")
            false
        }
        ULog.d("connect remote socket finish result:$connectBlocking")
        return connectBlocking
    }

    override fun isConnected(): Boolean? {
        // Reads false before connectSocket has ever run.
        val status = clientImpl?.isOpen ?: false
        ULog.d("remote socket connect status:$status")
        return status

    }

    override fun getLevel(): Int {
        return 0
    }

    override suspend fun sendMessage(sendData: Any?) {
        realSendMessage(sendData, null)
    }

    override suspend fun sendMessage(sendData: Any?, onCallBack: Callbacks?) {
        realSendMessage(sendData, onCallBack)
    }

    suspend fun realSendMessage(sendData: Any?, onCallBack: Callbacks?) {
        onCallBack?.onLoad(2, null)
        ULog.d("remote send message:$sendData")
        try {
            // A non-String or null payload fails the cast and is reported through onFailure. If
            // there is no connection yet, the send is skipped but onResponse is still called.
            clientImpl?.send((sendData as String))
           onCallBack?.onResponse(2, null)
        } catch (e: Exception) {
            onCallBack?.onFailure(2, 8, e)
        }
    }

    override fun onMessageReceived(message: Any?) {
        // emit suspends, so it is launched in a coroutine, which lets this be called from the
        // non-suspending WebSocket callback.
        GlobalScope.launch {
            ULog.d("remote received message:$message")
            msgTransmitter?.emit(Pair(message, 2))
        }
    }

    override fun setPersistentConnection(isPerConnection: Boolean) {
    }

    override fun reConnect(): Boolean? {
        ULog.d("reconnect remote socket start")
        // Reopens the same instance with its original URI, and returns null if connectSocket never
        // ran.
        val connectBlocking = clientImpl?.reconnectBlocking()
        ULog.d("reconnect remote socket finish result:$connectBlocking")
        return connectBlocking
    }

    override fun disconnectSocket() {
        ULog.d("close remote socket start")
        clientImpl?.closeBlocking()
        ULog.d("close remote socket finish")
    }

    override fun startDisconnectJob(onDisconnect: (String) -> Unit) {
        // Close the socket after five minutes if it is still open
        disconnectJob?.cancel()
        // Cancelling the old job first keeps a single timer; the delay is 5 * 60 * 1000 = 300000
        // ms.
        disconnectJob = GlobalScope.launch {
            delay(5 * 60 * 1000L)
            if (isConnected() == true) {
                disconnectSocket()
                onDisconnect.invoke("SOCKET_CHANNEL_REMOTE")
            }
        }
    }

    override fun stopDisconnectJob() {
        // Only an active job is cancelled and cleared; a finished job stays referenced.
        if (disconnectJob?.isActive == true) {
            disconnectJob?.cancel()
            disconnectJob = null
        }
    }

    override fun startOvertimeMonitor(reqCode: Int, dataRsp: SocketDataBaseRsp) {
        // Stops an existing monitor for the same code before replacing it, so the two don't run
        // together.
        if (socketOvertimeMonitorMap.containsKey(reqCode)) {
            stopOvertimeMonitor(reqCode)
        }
        socketOvertimeMonitorMap.put(reqCode, SocketOvertimeMonitor(18, dataRsp, msgTransmitter))
    }

    override fun stopOvertimeMonitor(reqCode: Int) {
        socketOvertimeMonitorMap[reqCode]?.stop()
        socketOvertimeMonitorMap.remove(reqCode)
    }

    override fun stopAndClearAllMonitor() {
        // Stops every monitor before the map is emptied.
        socketOvertimeMonitorMap.iterator().forEach {
            it.value.stop()
        }
        socketOvertimeMonitorMap.clear()
    }

    override fun initBleDeviceInfo(imei: String) {

    }

    override fun obtainMsgTransmitter(): MutableSharedFlow<Pair<Any?, Int>>? = msgTransmitter

    override fun startReadRemoteRssi() {

    }

    override var deviceId: String? = null
        get() {
        return field
    }
        set(deviceId) {
        // Null assignments are ignored, so once an id is set it can't be cleared back to null.
        if (deviceId != null) {
            field = deviceId
        }
    }

    /**
     * Turns the library's callbacks into the two lambdas; errors are only logged and raise no
     * event.
     */
    class RemoteSocketClientImpl(serverUri: URI,  val onClose: (Int) -> Unit, val onMessageReceived: (String?) -> Unit) : WebSocketClient(serverUri) {
        override fun onOpen(handshakedata: ServerHandshake?) {
            ULog.d("remote socket onOpen:${handshakedata?.httpStatus}-${handshakedata?.httpStatusMessage}")
        }

        override fun onMessage(message: String?) {
            onMessageReceived.invoke(message)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            ULog.d("remote socket onClose code:$code reason:$reason")
            // Runs for local closes such as closeBlocking as well as remote ones, so
            // disconnectSocket also sends a close event.
            onClose.invoke(code)
        }

        override fun onError(ex: Exception?) {
            ULog.d("remote socket onError:${ex?.localizedMessage}")
        }
    }
}
