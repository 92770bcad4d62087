/*
 * Gives Apache MINA its protocol codec; every call returns a new decoder or encoder and ignores
 * the session, so no codec instance is shared between calls.
 */
package com.ixvonia.sdk.common.coder

import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.ProtocolCodecFactory
import org.apache.mina.filter.codec.ProtocolDecoder
import org.apache.mina.filter.codec.ProtocolEncoder

/**
 * <pre>
 *     desc   : socket 消息编解码工厂类
 * </pre>
 */
class SocketMessageCodecFactory : ProtocolCodecFactory {
    override fun getDecoder(session: IoSession): ProtocolDecoder {
        return SocketMessageDecoder()
    }

    override fun getEncoder(session: IoSession): ProtocolEncoder {
        return SocketMessageEncoder()
    }
}
