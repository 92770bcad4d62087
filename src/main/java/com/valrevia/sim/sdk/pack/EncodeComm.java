package com.valrevia.sim.sdk.pack;

import com.valrevia.sim.util.BleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Frames as long as the card announced (BleUtil.PACK_LEN_1, head included).
 */
public class EncodeComm implements Encode {

    protected int getPackLen() {
        return BleUtil.PACK_LEN_1;
    }

    @Override
    public List<byte[]> getMsgPackage(byte[] msg, int type) {
        int body = getPackLen() - BleUtil.PACK_LEN_HEAD;
        int count = Math.max(1, (msg.length + body - 1) / body);
        if (count > MAX_FRAMES) {
            throw new IllegalArgumentException("message of " + msg.length + " bytes needs " + count + " frames");
        }
        List<byte[]> frames = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int from = i * body;
            int len = Math.min(body, msg.length - from);
            byte[] frame = new byte[BleUtil.PACK_LEN_HEAD + len];
            frame[0] = head(type, i, i == count - 1);
            System.arraycopy(msg, from, frame, BleUtil.PACK_LEN_HEAD, len);
            frames.add(frame);
        }
        return frames;
    }

    @Override
    public byte[] getMsgAuth(byte[] msg) {
        byte[] frame = new byte[BleUtil.PACK_LEN_HEAD + msg.length];
        frame[0] = head(TYPE_AUTH, 0, true);
        System.arraycopy(msg, 0, frame, BleUtil.PACK_LEN_HEAD, msg.length);
        return frame;
    }

    static byte head(int type, int index, boolean last) {
        return (byte) (((type & 0x03) << 6) | (last ? FLAG_LAST : 0) | (index & 0x1F));
    }
}
