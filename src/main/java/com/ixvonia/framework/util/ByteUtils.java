package com.ixvonia.framework.util;

/** Byte helpers of the card data written to the Bluetooth SIM. */
public class ByteUtils {
    /** "eaf012" -> {0xea, 0xf0, 0x12}; a trailing odd digit is dropped. */
    public static byte[] hexStringToByte(String hex) {
        String s = hex == null ? "" : hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((Character.digit(s.charAt(2 * i), 16) << 4) | Character.digit(s.charAt(2 * i + 1), 16));
        }
        return out;
    }

    /** The bytes of a CR (card record) value given in hex digits, e.g. "000040" -> {0x00, 0x00, 0x40}. */
    public static byte[] getCrBytes(String cr) {
        return hexStringToByte(cr);
    }
}
