package com.ixvonia.sdk.common.socket

import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *<pre>
 *     desc   : socket 的客户端接口，用于定义 socket 最基本的行为
 * </pre>
 */
interface ISocketClient {
    /**
     * 客户端的等级
     */
    fun getLevel(): Int

    /** 是否连接 */
    fun isConnected(): Boolean?

    /** 终端设备的 Id */
    var deviceId: String?

    /** 使用信息对 socket 进行连接 */
    fun connectSocket(info: String? = null): Boolean?

    /** 断开socket 连接 */
    fun disconnectSocket()

    /** 重连 socket */
    @Throws(InterruptedException::class)
    fun reConnect(): Boolean?

    /** 发送（一条）消息，带回调callback */
    suspend fun sendMessage(sendData: Any?, onCallBack: Callbacks?)

    /** 发送（一条）消息，不带回调callback */
    suspend fun sendMessage(sendData: Any?)

    /** 设置是否为持久连接 */
    fun setPersistentConnection(isPerConnection: Boolean)

    /** 开启Socket的超时监控 */
    fun startOvertimeMonitor(reqCode: Int, dataRsp: SocketDataBaseRsp)

    /** 停止Socket的超时监控 */
    fun stopOvertimeMonitor(reqCode: Int)

    /** 停止并清理所有的当前注册的监控事件 */
    fun stopAndClearAllMonitor()

    /** 对应客户端，解析消息 */
    fun onMessageReceived(message: Any?)

    /** 获取当前的 stateFlow 的消息管道 */
    fun obtainMsgTransmitter(): MutableSharedFlow<Pair<Any?, Int>>?

    /** 开启定时任务间歇性检测socket是否断开 */
    fun startReadRemoteRssi()

    /** 开启断开链接的任务 */
    fun startDisconnectJob(onDisconnect: (msg: String) -> Unit)

    /** 停止断开链接的任务 */
    fun stopDisconnectJob()

    /** 初始化蓝牙数据 */
    fun initBleDeviceInfo(imei: String)
}
