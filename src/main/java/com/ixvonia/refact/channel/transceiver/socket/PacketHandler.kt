/*
 * Netty inbound handler that moves each decoded Packet onto a thread pool and sends
 * server-initiated commands to ServerCmdHandle and every other packet to nettyClient.receive. On
 * activation it optionally runs the SecureLayer handshake before reporting the connection as
 * ready. activeChannel and subscribe are shared between channelActive and channelInactive, so a
 * disconnect is only reported for the channel that most recently became active.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.framework.protocol.protobuf.AppCmd
import com.ixvonia.refact.business.s2ccmd.ServerCmdHandle
import com.ixvonia.refact.channel.transceiver.protobuf.Packet
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.channel.transceiver.secure.SecureUtil
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.ThreadPool

import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.timeout.IdleStateEvent

import rx.Observable
import rx.Subscription

class PacketHandler(val nettyClient: NettyClient) : SimpleChannelInboundHandler<Packet>() {
    /**
     * Last channel to become active. channelInactive compares against it so that a late close of
     * an older channel does not report a disconnect for the current one.
     */
    private var activeChannel: Channel? = null
    /**
     * Pending secure-handshake subscription. It is cancelled when a new channel activates or the
     * active channel closes, so a stale handshake cannot report success.
     */
    private var subscribe: Subscription? = null

    @Throws(Exception::class)
    override fun channelRead0(ctx: ChannelHandlerContext, packet: Packet) {
        JLog.logd(this@PacketHandler, "channelRead0 " + packet.cmdToString());
        // Handling runs on the shared executor rather than the Netty I/O thread, so slow command
        // handling does not hold up reads.
        ThreadPool.threadPoolExecutor.execute {
            //如果是请求，subject会收不到该消息，在这里处理
            if (packet is ProtoPacket && (packet.cmd == AppCmd.CMD_S2C_REQ.value
                            || packet.cmd == AppCmd.CMD_RTU_SEND_SMS_RESULT_REPORT.value
                            || packet.cmd == AppCmd.CMD_RTU_PHOEN_CALL_RESULT_REPORT.value
                            || packet.cmd == AppCmd.CMD_RTU_SEND_SMS_UNSOLI.value
                            || packet.cmd == AppCmd.CMD_RTU_REMOTE_AT_RESULT_REPORT.value
                            || packet.cmd == AppCmd.CMD_RTU_TASK_REQ.value
                            || packet.cmd == AppCmd.CMD_RTU_TASK_REQ_ACK.value
                            || packet.cmd == AppCmd.CMD_RTU_TASK_RESULT_UPLOAD.value
                            )) {
                ServerCmdHandle.handlerServerCmd(packet)
            } else {
                // Every packet not matched above goes to the receive stream, including any Packet
                // that is not a ProtoPacket.
                nettyClient.receive.onNext(packet)
            }
        }
    }

    @Throws(Exception::class)
    override fun channelActive(ctx: ChannelHandlerContext) {
        val channel = ctx.channel()
        this.activeChannel = channel
        // Cancels a handshake left over from an earlier activation before a new one starts.
        subscribe?.unsubscribe()
        nettyClient.checkChannel(channel)
        if (SecureUtil.useSecureChanel) {
            // flatMap turns any non-Success Resource into an error, so failed results and thrown
            // errors both reach the single error callback below.
            subscribe = SecureLayer.channelActive(nettyClient, channel).flatMap { resource ->
                if (resource is Resource.Success) {
                    Observable.just(resource)
                } else {
                    Observable.error(resource.exception)
                }
            }.subscribe(
                    { success -> nettyClient.notifyConnected(channel) },
                    { e ->
                        JLog.logd(this@PacketHandler, "channelActive error$e")
                        nettyClient.notifyError(e, channel = channel)
                    })
        } else {
            // Without the secure channel, the connection counts as ready as soon as it is active.
            nettyClient.notifyConnected(channel)
        }


    }

    @Throws(Exception::class)
    override fun channelInactive(ctx: ChannelHandlerContext) {
        // A close from any other channel is only logged.
        if (activeChannel == ctx.channel()) {
            subscribe?.unsubscribe()
            if (SecureUtil.useSecureChanel) {
                // Secure-layer state is torn down only when the secure channel is in use.
                SecureLayer.channelInactive(nettyClient)
            }
            nettyClient.notifyDisconnect(ctx.channel())
        } else {
            JLog.logd(this@PacketHandler, "channelInactive $activeChannel, ${ctx.channel()}")
        }
    }

    @Throws(Exception::class)
    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        cause?.printStackTrace()
        // The error is reported together with its channel. If ctx is null, the channel passed is
        // null.
        cause?.run { nettyClient.notifyError(this, channel = ctx?.channel()) }
    }

    @Throws(Exception::class)
    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any?) {
        // The event is forwarded to the next handler in the pipeline before it is logged.
        super.userEventTriggered(ctx, evt)
        JLog.logd(this@PacketHandler, "userEventTriggered " + (evt as IdleStateEvent).isFirst + "," + (evt as IdleStateEvent).state());
    }
}
