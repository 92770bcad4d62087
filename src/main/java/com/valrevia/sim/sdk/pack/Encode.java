package com.valrevia.sim.sdk.pack;

import java.util.List;

/**
 * Cuts messages to the BLE SIM into GATT frames. Each frame starts with one head byte:
 * bits 7-6 the frame type (TYPE_*), bit 5 set on the last frame of a message, bits 4-0 the frame's
 * index within its message. DecodeComm reads the same layout.
 */
public interface Encode {
    int TYPE_DATA = 0;
    int TYPE_AUTH = 1;
    int TYPE_MTU = 2;

    int FLAG_LAST = 0x20;
    int MAX_FRAMES = 0x20;

    /**
     * The frames, in sending order, that carry msg as one message of the given frame type.
     */
    List<byte[]> getMsgPackage(byte[] msg, int type);

    /**
     * The single frame answering the card's authentication challenge.
     */
    byte[] getMsgAuth(byte[] msg);
}
