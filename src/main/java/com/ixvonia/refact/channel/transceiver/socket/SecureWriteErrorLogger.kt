/*
 * Netty write listener that logs the cause and channel id when a completed write failed;
 * successful and cancelled writes log nothing.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.utils.JLog
import io.netty.channel.Channel
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

internal class SecureWriteErrorLogger(private val channel: Channel) : GenericFutureListener<Future<in Void>> {
    override fun operationComplete(future: Future<in Void>) {
        // If the future were not done, require would throw IllegalArgumentException here.
        require(future.isDone)
        if (!future.isCancelled) {
            if (!future.isSuccess) {
                JLog.logd(SecureLayer, "secure write error:" + future.cause() + ", channelId=" + channel.id())
            }
        }
    }
}
