package com.valrevia.sim.sdk.pack;

import com.valrevia.sim.util.BleUtil;
import com.valrevia.sim.util.Logz;

import java.io.ByteArrayOutputStream;

/**
 * Reassembles the card's notifications (frames laid out as described in Encode) and hands each
 * result to the UnpackCallback. A data frame out of order drops the message being collected.
 */
public class DecodeComm {
    private static final String TAG = "DecodeComm";

    private final UnpackCallback mCallback;
    private final ByteArrayOutputStream mMsg = new ByteArrayOutputStream();
    private int mNextIndex = 0;

    public DecodeComm(UnpackCallback callback) {
        mCallback = callback;
    }

    public synchronized void DecodeMsg(byte[] frame) {
        if (frame == null || frame.length < BleUtil.PACK_LEN_HEAD) {
            return;
        }
        int head = frame[0] & 0xFF;
        int type = head >> 6;
        boolean last = (head & Encode.FLAG_LAST) != 0;
        int index = head & 0x1F;
        byte[] body = new byte[frame.length - BleUtil.PACK_LEN_HEAD];
        System.arraycopy(frame, BleUtil.PACK_LEN_HEAD, body, 0, body.length);

        switch (type) {
            case Encode.TYPE_AUTH:
                mCallback.onMsgAuthentication(body);
                break;
            case Encode.TYPE_MTU:
                if (frame.length >= 3) {
                    mCallback.onMsgMtu(frame);
                }
                break;
            case Encode.TYPE_DATA:
                if (index == 0) {
                    mMsg.reset();
                } else if (index != mNextIndex) {
                    Logz.e(TAG, "frame " + index + " while waiting for " + mNextIndex + ", message dropped");
                    mMsg.reset();
                    mNextIndex = 0;
                    return;
                }
                mMsg.write(body, 0, body.length);
                mNextIndex = index + 1;
                byte[] sid = mMsg.size() > 0 ? new byte[]{mMsg.toByteArray()[0]} : new byte[0];
                mCallback.onMsgRcv(sid, mNextIndex);
                if (last) {
                    byte[] msg = mMsg.toByteArray();
                    mMsg.reset();
                    mNextIndex = 0;
                    if (msg.length > 0) {
                        mCallback.onMsgComplete(msg);
                    }
                }
                break;
            default:
                Logz.e(TAG, "unknown frame type " + type);
                break;
        }
    }
}
