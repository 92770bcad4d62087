/*
 * A TCP client built on Apache MINA that connects to a host mapped through HostSetting on port
 * 8012, encodes and decodes traffic with a codec filter, and pushes each received message into the
 * shared flow given to the constructor as a (payload, 0) pair. connectSocket builds the
 * NioSocketConnector and must run before reConnect, which reuses that connector's default address.
 * isConnected and getSession both read connectFuture, and each connect call replaces it. Unless
 * the connection is marked persistent, a session is closed after 20 seconds without reads or by
 * the five-minute disconnect job. Request timeouts are tracked per request code in a map of
 * SocketOvertimeMonitor objects.
 */
package com.ixvonia.sdk.socket.local

import android.util.Log
import com.ixvonia.log.ULog
import com.ixvonia.sdk.common.coder.SocketMessageCodecFactory
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.common.socket.SocketOvertimeMonitor
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import java.net.ConnectException
import java.net.InetSocketAddress
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.apache.mina.core.future.ConnectFuture
import org.apache.mina.core.service.IoHandler
import org.apache.mina.filter.FilterEvent
import org.apache.mina.core.session.IdleStatus
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.ProtocolCodecFilter
import org.apache.mina.transport.socket.SocketConnector
import org.apache.mina.transport.socket.nio.NioSocketConnector

/**
 * msgTransmitter is shared with every overtime monitor and also receives the exception built when
 * sending is attempted without a connection, always paired with 0.
 */
class LocalSocketClient(private val msgTransmitter:MutableSharedFlow<Pair<Any?, Int>>) : ISocketClient, IoHandler {
    private val TAG = "LocalSocketClient"
    /**
     * Holds at most one monitor per request code, because startOvertimeMonitor stops and replaces
     * any existing entry.
     */
    private val socketOvertimeMonitorMap = mutableMapOf<Int, SocketOvertimeMonitor>()
    private var connectFuture: ConnectFuture? = null
    private var socketConnector: SocketConnector? = null
    /**
     * Read when events happen, in sessionIdle, exceptionCaught and startDisconnectJob. When true,
     * idle sessions stay open and no disconnect job is started.
     */
    private var isPersistentConnection = false

    // 五分钟之后断开连接
    private var disconnectJob: Job? = null

    companion object {
        const val NEW_PORT: Int = 8012
    }

    init {
        // This is a JVM-wide system property, so it affects address lookups across the whole
        // process, not only this client.
        System.setProperty("java.net.preferIPv6Addresses", "false")
    }


    override fun sessionCreated(session: IoSession?) {
        ULog.d(TAG, "sessionCreated session:$session")
    }

    override fun sessionOpened(session: IoSession?) {
        ULog.d(TAG, "sessionOpened session:$session")
    }

    override fun messageReceived(session: IoSession?, message: Any?) {
        onMessageReceived(message)
    }

    override fun messageSent(session: IoSession?, message: Any?) {
        ULog.d(TAG, "messageSent session:$session")
    }

    /**
     * Fires after 20 seconds with no reads, the reader idle time set in connectSocket. close(true)
     * closes at once without flushing queued writes.
     */
    override fun sessionIdle(session: IoSession?, status: IdleStatus?) {
        ULog.d(TAG, "sessionIdle session:$session status:$status isPersistentConnection:${isPersistentConnection}")
        if (!isPersistentConnection) {
            session?.close(true)

            // 长连接不走这里
            throw RuntimeException("sessionIdle")
        }
    }

    // IoHandler of mina-core 2.1 also delivers filter events; this client has none to handle.
    override fun event(session: IoSession?, event: FilterEvent?) {
    }

    /**
     * The thrown message matches the text that exceptionCaught ignores for persistent connections,
     * even though the session has already been closed here.
     */
    override fun inputClosed(session: IoSession?) {
        ULog.d(TAG, "inputClosed session:$session")
        session?.close(true)

        throw RuntimeException("sessionIdle")
    }

    override fun sessionClosed(session: IoSession?) {
        ULog.d(TAG, "sessionClosed session:$session")
    }

    override fun exceptionCaught(session: IoSession?, cause: Throwable?) {
        ULog.d(TAG, "exceptionCaught session:$session cause:${cause?.localizedMessage} isPersistentConnection:$isPersistentConnection")
        // Example: inputClosed throws RuntimeException("sessionIdle") while isPersistentConnection
        // is true, so its localizedMessage equals "sessionIdle" and the method returns without
        // closing again.
        if (isPersistentConnection && cause?.localizedMessage?.equals("sessionIdle") == true) {
            return
        }

        session?.close(true)

        throw RuntimeException(cause)
    }

    override fun connectSocket(info: String?): Boolean {
        var isConnect = false
        try {
            // The connector is built only once. disconnectSocket sets it to null, so the next call
            // builds a fresh connector, and the codec filter is never added twice.
            if (socketConnector == null) {
                socketConnector = NioSocketConnector()

                // Set connect timeout.
                socketConnector?.setConnectTimeoutMillis(5 * 1000L)
                // Configure the service.
                socketConnector?.filterChain?.addLast("LansatraCodeConverter", ProtocolCodecFilter(SocketMessageCodecFactory()))
                // set handler
                socketConnector?.handler = this
            }

            // The idle time is in seconds and is applied on every call, including when an existing
            // connector is reused.
            socketConnector?.sessionConfig?.setIdleTime(IdleStatus.READER_IDLE, 20)

            ULog.d(TAG, "local socket hostname:$info")
            // The port is always NEW_PORT. Only the host comes from the caller, after it has
            // passed through HostSetting.of.
            socketConnector?.defaultRemoteAddress = InetSocketAddress(info?.let { HostSetting.of(it) }, NEW_PORT)
            connectFuture = socketConnector?.connect()

            // Wait for the connection attempt to be finished.
            connectFuture?.awaitUninterruptibly()
            isConnect = isConnected()
            val exception = connectFuture?.exception
            if (!isConnect) {
                // The exception thrown here lands in the catch below, which only logs it, so
                // callers learn of a failure only through the false return value.
                throw exception ?: ConnectException("connect local socket fail")
            }

        } catch (ex: Throwable) {
            Log.e(TAG, "connect local socket exception localizedMessage:${ex.localizedMessage}, message = ${ex.message}")
        }

        return isConnect
    }

    override fun isConnected(): Boolean {
        return try {
            val session = getSession()
            // All three conditions must hold. Any exception raised while checking them is treated
            // as disconnected.
            connectFuture?.isConnected == true && session?.isConnected == true && session.isClosing == false
        } catch (e: Throwable) {
            ULog.e(TAG, "check local socket connect exception:${e.localizedMessage}")
            false
        }
    }

    /**
     * Returns a session only while the current future reports connected. A failed or replaced
     * attempt yields null.
     */
    private fun getSession(): IoSession? {
        if (connectFuture?.isConnected == true) {
            val session = connectFuture?.session
            if (session == null) {
                return null
            }
            return session
        }
        return null
    }

    override suspend fun sendMessage(sendData: Any?) {
        realSendMessage(sendData, null)
    }

    override suspend fun sendMessage(sendData: Any?, onCallBack: Callbacks?) {
        realSendMessage(sendData, onCallBack)
    }

    /**
     * Callers get onLoad first and then the outcome through onFailure or onResponse. Code 4 marks
     * a missing connection, and code 8 marks an exception.
     */
    suspend fun realSendMessage(sendData: Any?, onCallBack: Callbacks?) {
        onCallBack?.onLoad(0, null)

        try {
            if (!isConnected()) {
                val exception = RuntimeException("socket is not connected")
                onCallBack?.onFailure(0, 4, exception)

                // Only this path also emits into the flow. The session-null path below notifies
                // just the callback.
                msgTransmitter.emit(Pair<Any?, Int>(exception, 0))
                return
            }

            val session = getSession()
            ULog.d(TAG, "local send message:$sendData session connect:${session?.isConnected}")
            if (session == null || session.isConnected == false || session.isClosing == true) {

                // 下发指令失败的时候直接回调
                onCallBack?.onFailure(0, 4, null)
                return
            }

            // The returned WriteFuture is not awaited, so the onResponse call below means the data
            // was queued, not delivered.
            session.write(sendData)

            // socket接口调用下发指令，不管是否成功都直接回调
            onCallBack?.onResponse(0, null)
        } catch (ex: Throwable) {
            ULog.e(TAG, "local send message exception:${ex.localizedMessage}")
            onCallBack?.onFailure(0, 8, ex)
        }
    }

    override fun onMessageReceived(message: Any?) {
        // Emitting in a separate coroutine keeps the MINA I/O thread from suspending on emit.
        // Separate launches can run concurrently, so their order in the flow is not guaranteed.
        GlobalScope.launch {
            ULog.d(TAG, "local received message:$message")
            msgTransmitter.emit(Pair<Any?, Int>(message, 0))
        }
    }

    override fun startReadRemoteRssi() {

    }

    /**
     * Reuses the connector and address from connectSocket. If that never ran, or disconnectSocket
     * has cleared the connector, connectFuture becomes null and the method returns false.
     */
    override fun reConnect(): Boolean {
        var isConnect = false
        try {
            connectFuture = socketConnector?.connect()

            // Wait for the connection attempt to be finished.
            connectFuture?.awaitUninterruptibly()
            val session = connectFuture?.session
            if (session == null || session.isConnected == false) {
                return false
            }

            ULog.d(TAG, "reconnect local socket success ${socketConnector?.defaultRemoteAddress?.hostName}:${socketConnector?.defaultRemoteAddress?.port}")
            isConnect = true

        } catch (ex: Throwable) {
            ULog.e(TAG, "reconnect local socket fail:${ex.localizedMessage}")
        }

        return isConnect
    }

    override fun disconnectSocket() {
        // The setter ignores null, so an empty string is used here to clear the id, and it is
        // cleared even when no connection is open.
        deviceId = ""
        if (!isConnected()) {
            return
        }

        try {
            val session = getSession()
            session?.close(true)
            // Disposing releases the connector's resources. Setting it to null forces
            // connectSocket to rebuild the connector and its filter chain.
            socketConnector?.dispose()
            socketConnector = null

        } catch (e: Throwable) {
            ULog.e(TAG, "disconnect local socket exception:${e.localizedMessage}")
        }
    }

    override fun startDisconnectJob(onDisconnect: (channel: String) -> Unit) {
        if (isPersistentConnection) {
            return
        }

        // Each call cancels the previous job, so the five minutes count from the most recent call.
        disconnectJob?.cancel()
        disconnectJob = GlobalScope.launch {
            delay(5 * 60 * 1000L)

            // The socket is only closed, and onDisconnect only told, if the connection is still up
            // when the delay ends.
            if (isConnected()) {
                disconnectSocket()

                // 通知上层断开连接了
                onDisconnect("SOCKET_CHANNEL_LOCAL")
            }
        }
    }

    override fun stopDisconnectJob() {
        // The job is cancelled and cleared only while it is active. A job that has already
        // finished stays referenced.
        disconnectJob.run {
            if (this?.isActive == true) {
                this.cancel()
                disconnectJob = null
            }
        }
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun startOvertimeMonitor(reqCode: Int, dataRsp: SocketDataBaseRsp) {
        // The old monitor is stopped before it is replaced, so it does not keep running after its
        // map entry is overwritten.
        if (socketOvertimeMonitorMap.containsKey(reqCode)) {
            stopOvertimeMonitor(reqCode)
        }

        socketOvertimeMonitorMap[reqCode] = SocketOvertimeMonitor(4, dataRsp, msgTransmitter)
    }

    override fun stopOvertimeMonitor(reqCode: Int) {
        socketOvertimeMonitorMap[reqCode]?.stop()
        socketOvertimeMonitorMap.remove(reqCode)
    }

    override fun stopAndClearAllMonitor() {
        // Every monitor is stopped before the map is cleared.
        socketOvertimeMonitorMap.forEach {
            it.value.stop()
        }
        socketOvertimeMonitorMap.clear()
    }

    override fun obtainMsgTransmitter(): MutableSharedFlow<Pair<Any?, Int>> {
        return msgTransmitter
    }

    override fun initBleDeviceInfo(imei: String) {
        // do nothing
    }

    /**
     * The getter logs each read. Once set, the value can be changed but never reset to null.
     */
    override var deviceId: String? = null
        get() {
        ULog.d(TAG, "getDeviceId deviceId = $field")
        return field
    }
        set(deviceId) {
        ULog.d(TAG, "setDeviceId deviceId = $deviceId")
        deviceId?.let {
            field = it
        }
    }

    /**
     * Setting this to true does not cancel a disconnect job that is already scheduled.
     */
    override fun setPersistentConnection(isPerConnection: Boolean) {
        ULog.d(TAG, "setPersistentConnection isPerConnection:$isPerConnection")
        this.isPersistentConnection = isPerConnection
    }
}
