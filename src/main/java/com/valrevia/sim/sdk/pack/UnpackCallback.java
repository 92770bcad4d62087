package com.valrevia.sim.sdk.pack;

/**
 * What DecodeComm reassembles from the card's frames.
 */
public interface UnpackCallback {

    /**
     * A whole data message; byte 0 is the packet number of the command it answers.
     */
    void onMsgComplete(byte[] msg);

    /**
     * A data frame arrived: sid is the message's packet number, msgtotal the frames received so
     * far.
     */
    void onMsgRcv(byte[] sid, int msgtotal);

    /**
     * An authentication frame's body: the card's challenge, or its two-byte verdict.
     */
    void onMsgAuthentication(byte[] msg);

    /**
     * The card's frame-length frame as received: bytes 1-2 hold the length, little-endian.
     */
    void onMsgMtu(byte[] msg);
}
