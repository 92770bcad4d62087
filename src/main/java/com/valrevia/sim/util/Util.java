package com.valrevia.sim.util;

/**
 * Byte, hex and status-word helpers for the APDUs exchanged with the BLE SIM.
 */
public final class Util {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private Util() {
    }

    /**
     * Upper-case hex; "" for null.
     */
    public static String bytes2Hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Hex (either case, spaces ignored) to bytes; an odd length or a non-hex character throws
     * IllegalArgumentException.
     */
    public static byte[] hexToBytes(String hex) {
        String s = hex.replace(" ", "");
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + s);
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string: " + s);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static void printHexbyte(String tag, byte[] bytes) {
        Logz.d(tag, bytes2Hex(bytes));
    }

    /**
     * Big-endian two bytes of the low 16 bits, e.g. 0x0123 gives 01 23.
     */
    public static byte[] get2Byteslength(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * The unsigned big-endian value of two bytes, e.g. 01 23 gives 0x0123.
     */
    public static int get2Byteslength(byte[] value) {
        return ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
    }

    /**
     * Big-endian four bytes.
     */
    public static byte[] int2ByteArray(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * True when the response ends in status word 9000.
     */
    public static boolean is90(byte[] response) {
        return endsWithSw(response, 0x90, 0x00);
    }

    public static boolean is6985(byte[] response) {
        return endsWithSw(response, 0x69, 0x85);
    }

    public static boolean is6f10(byte[] response) {
        return endsWithSw(response, 0x6F, 0x10);
    }

    private static boolean endsWithSw(byte[] response, int sw1, int sw2) {
        return response != null && response.length >= 2
                && (response[response.length - 2] & 0xFF) == sw1
                && (response[response.length - 1] & 0xFF) == sw2;
    }
}
