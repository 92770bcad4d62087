/*
 * Turns outbound messages into length-prefixed frames and flushes each frame to the session at
 * once. A ProtocolPackReq that is a G2Req becomes a 4-byte body length plus the body. Any other
 * ProtocolPackReq gets a length that counts the body and both length fields, written before and
 * again after the body. Every other message is sent as a String in UTF-8 bytes behind a 4-byte
 * byte count.
 */
package com.ixvonia.sdk.common.coder;

import android.util.Log;

import com.ixvonia.sdk.data.req.G2Req;
import com.ixvonia.sdk.data.req.ProtocolPackReq;

import java.nio.charset.StandardCharsets;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * @description：编码器：传输的数据组包 协议， 提供byteRequest上的encoder，
 * 将requst对象转成字节，按照协议规定的顺序进行写入
 */

public class SocketMessageEncoder extends ProtocolEncoderAdapter {
    private static final String TAG = "SocketMessageEncoder";

    /**
     * 对用户传过来的对象进行数据的编码
     *
     * @param message    用户传过来的参数
     */
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
        if(message instanceof ProtocolPackReq){
            ProtocolPackReq body = (ProtocolPackReq) message;
            IoBuffer bufBody = IoBuffer.allocate(128);
            bufBody.setAutoExpand(true).setAutoShrink(true);
            body.write(bufBody);
            //执行put之后，需要把buffer恢复为可读状态
            bufBody.flip();

            /**
             * 组包 0~3 协议长度；body；尾4长度，
             * 私有协议
             * ---装包
             */
            int validLength = 8 + bufBody.limit();
            // Example: a 20-byte body gives a header of 28 and a 28-byte frame. A G2Req with the
            // same body gets a header of 20 and a 24-byte frame.
            if(message instanceof G2Req){
                validLength = bufBody.limit();
            }
            IoBuffer buf = IoBuffer.allocate(256);
            buf.setAutoExpand(true);
            //长度头
            buf.putInt(validLength);
            // This copies only the bytes between position and limit, so without the earlier flip
            // it would copy the buffer's unused tail instead of the body.
            buf.put(bufBody);
            //非 G2 包尾部再写一次长度
            if(!(message instanceof G2Req)) {
                buf.putInt(validLength);
            }
            bufBody.free();
            //和IoBuffer的put操作相对应 put后做flip操作才能读出
            buf.flip();
            //本质就是讲最后完成的数据写出去，（向socket里面写数据）
            out.write(buf);
            out.flush();
            buf.free();
            Log.d(TAG, "ProtocolPackReq encode complete, packet:" + body);
            return;
        }
        // Anything that is not a ProtocolPackReq must be a String or null; any other type throws
        // ClassCastException here.
        String packet = (String) message;
        IoBuffer bufStr = IoBuffer.allocate(128);
        bufStr.setAutoExpand(true).setAutoShrink(true);
        byte[] data = null;
        // A null message makes getBytes throw. The catch logs it, data stays null, and a frame
        // with length 0 and no body is sent.
        try {
            data = packet.getBytes(StandardCharsets.UTF_8);
        } catch (Exception  e) {
            Log.e(TAG, "encode complete Exception:" +  e.getLocalizedMessage());
        }
        if (data != null) {
            bufStr.put(data);
        }
        bufStr.flip();
        // The header counts encoded bytes, not characters, so multi-byte UTF-8 text gets a value
        // larger than its length().
        int validLength = bufStr.limit();
        Log.e(TAG, "encode length:" +  validLength);
        IoBuffer buf = IoBuffer.allocate(256);
        buf.setAutoExpand(true);
        //长度头
        buf.putInt(validLength);
        buf.put(bufStr);
        bufStr.free();
        buf.flip();
        out.write(buf);
        out.flush();
        buf.free();
        Log.d(TAG, "encode complete, packet:" + packet);
    }
}
