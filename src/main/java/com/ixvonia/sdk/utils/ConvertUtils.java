package com.ixvonia.sdk.utils;

/**
 * Byte conversions for the BLE frame head: shorts are sent high byte first.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Two bytes from offset, high byte first.
     */
    public static short bytesToShort_HL(byte[] bytes, int offset) {
        return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
    }

    /**
     * A short as two bytes, high byte first.
     */
    public static byte[] shortToByteBig(short value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /**
     * A single byte as a one-byte array (its order needs no swap).
     */
    public static byte[] byteToBytes_LH(byte value) {
        return new byte[]{value};
    }
}
