/*
 * Cuts the accumulated inbound bytes into frames of a 4-byte int length followed by that many body
 * bytes. Each body is parsed as JSON and passed on either as a G2Rsp or as the raw string. A
 * partial frame stays buffered until more bytes arrive. This matches the frames that the G2Req and
 * string paths of SocketMessageEncoder write.
 */
package com.ixvonia.sdk.common.coder;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ixvonia.sdk.data.req.G2Rsp;
import com.ixvonia.sdk.utils.JsonHelper;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 *@description：解码器：传输数据的组装（组包）
 *  Socket传输数据的组包和拆包，实际上就是Socket传输数据的编码器和解码器
 * 以下私有协议：
 * 0-3位 -总长度 4byte 都为长度
 * 如果不够一包就 缓存
 */
public class SocketMessageDecoder extends CumulativeProtocolDecoder {
    private static final String TAG = "SocketMessageDecoder";

    /**
     * 从累积的数据中按长度头拆出一个包，解析后写入 out
     * @param session
     * @param in  ：接收的数据只时可是字节流（二进制）的IoBuffer
     * @param out  在AbstractProtocolDecoderOutput基础类中提供了write的实现，调用它的write方法写入Object对象 ，然后会把消息对象投递到ProtocolDecodeFilter的decodeSessionBuffer方法中，执行messageReceived事件
     * @return 缓冲区中还有剩余数据时返回 true，继续解码
     */
    @Override
    protected boolean doDecode(IoSession session, IoBuffer in,ProtocolDecoderOutput out) {
        //返回缓冲区中具有剩余的元素数。
        if (in.remaining() > 0) {
            //长度头不足4个字节，等待更多数据
            if (in.remaining() < 4) {
                // Returning false makes the cumulative decoder keep the unread bytes and call
                // again once more data arrives.
                return false;
            }
            //获取tcp协议前4个字节的包数据长度
            in.mark();
            int length = in.getInt();
            //返回缓冲区中具有剩余的元素数。
            int remaining = in.remaining();
            Log.d(TAG, "doDecode length:" + length + " / remaining:" + remaining);
            // A negative header gives no way to find the next frame, so every buffered byte is
            // skipped.
            if (length < 0) {
                // 长度头无效，丢弃缓冲区中的数据
                Log.e(TAG, "doDecode invalid length:" + length);
                in.position(in.limit());
                return false;
            }
            /**
             * 数据不足一个包
             * 分包
             */
            if(remaining < length) {
                /**
                 * 重置buffer 等到 收到几个包再取数据
                 */
                in.reset();
                // Example: the header says 100 but only 60 bytes follow. The reset puts the header
                // back, so the whole frame is read once all 100 body bytes are buffered.
                return false;
            } else {

                byte[] data = new byte[length];
                in.get(data, 0, length);
                // This uses the platform default charset, while the encoder writes strings as
                // UTF-8.
                String dataRecvStr = new String(data);
                Log.d(TAG, "doDecode data:" + dataRecvStr);

                //（1）反序列化
                JSONObject json= JsonHelper.parseObject(dataRecvStr);
                if(json!= null){
                    // A body that parses as JSON but gets no G2Rsp from the factory is forwarded
                    // as the raw string.
                    G2Rsp rsp = G2Rsp.Companion.getFactory(json);
                    if (rsp != null) {
                        out.write(rsp);
                        Log.d(TAG, "doDecode complete, rsp:" + rsp);
                    } else {
                        //数据直接放行
                        out.write(dataRecvStr);
                        Log.d(TAG, "doDecode complete, data:" + dataRecvStr);
                    }
                }else{
                    // 无法解析的包直接跳过，不向上投递
                    in.reset();
                    // Rewinds to the header and consumes the header plus body again, so the
                    // position ends after this frame and it is dropped with no output.
                    length += 4;
                    byte[] buf = new byte[length];
                    in.get(buf,0,length);
                }
                Log.d(TAG, "doDecode complete, remaining:" + in.remaining());
                // Example: header 10 with 13 bytes after it leaves 3 bytes once the body is read.
                // Returning true asks for another pass, and that pass returns false at the
                // under-4-bytes check.
                if (in.remaining() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
