package com.valrevia.sim.util.base64;

/**
 * Standard Base64 (RFC 4648, no line breaks), handed on to android.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    /**
     * Line breaks and other whitespace in the input are skipped.
     */
    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
