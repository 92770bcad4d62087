/*
 * Static conversions between integers, byte arrays, hex or BCD strings and amount text, used to
 * build and read BLE frames and keys. Two-byte helpers come in big-endian (Byte2ToInt, IntToByte2)
 * and little-endian (…Small) forms; the four-byte ones are big-endian.
 */
package com.valrevia.sim.util;

public final class ToolUtil {
    /**
     * Keeps the low 32 bits in big-endian order, dropping anything higher. Example: 0x01020304
     * gives {01, 02, 03, 04}.
     */
    public static byte[] IntToByte(long value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (value & 0xff);
        bytes[2] = (byte) (value >> 8 & 0xff);
        bytes[1] = (byte) (value >> 16 & 0xff);
        bytes[0] = (byte) (value >> 24 & 0xff);
        return bytes;
    }

    /**
     * Inverse of IntToByte. The 0xffL mask makes the top byte unsigned, so the result runs from 0
     * to 4294967295.
     */
    public static long Byte0ToInt(byte[] b) {
        return (0xffL & b[0]) << 24 | (0xff & b[1]) << 16
                | (0xff & b[2]) << 8 | (0xff & b[3]);
    }

    /**
     * Reads a 24-bit big-endian value from bytes 1 to 3, skipping byte 0; the array still needs
     * four elements.
     */
    public static long Byte1ToInt(byte[] b) {
        return (0xff & b[1]) << 16 | (0xff & b[2]) << 8 | (0xff & b[3]);
    }

    /**
     * 按位取反后加一
     */
    public static long IntToNeg(long i) {
        // Inverts only the digits toBinaryString produces, with no leading zeros, so the result
        // depends on the bit width of i. Example: 5 is "101", inverted to "010" = 2, plus 1 gives
        // 3.
        StringBuilder sBuilder = new StringBuilder(Long.toBinaryString(i));
        for (int j = 0; j < sBuilder.length(); j++) {
            if (sBuilder.charAt(j) == '1'){
                sBuilder.setCharAt(j, '0');
            }
            else{
                sBuilder.setCharAt(j, '1');
            }
        }
        return Long.parseLong(sBuilder.toString(), 2) + 1;
    }

    /**
     * 将byte[]转换为int 大端
     */
    public static int Byte2ToInt(byte[] b) {
        // Example: {0x12, 0x34} gives 0x1234 = 4660.
        return ((b[0] & 0xff) << 8) | (b[1] & 0xff);
    }

    /**
     * 将int转换为byte[] 大端
     */
    public static byte[] IntToByte2(int src) {
        // Only the low 16 bits are kept.
        byte[] b = new byte[2];
        b[1] = (byte) (src & 0xff);
        b[0] = (byte) (src >> 8 & 0xff);
        return b;

    }

    /**
     * 将byte[]转换为int 小端
     */
    public static int Byte2ToIntSmall(byte[] b) {
        // Example: {0x34, 0x12} gives 0x1234.
        return ((b[1] & 0xff) << 8) | (b[0] & 0xff);
    }


    /**
     * 将int转换为byte[] 小端
     */
    public static byte[] IntToByte2Small(int src) {
        byte[] b = new byte[2];
        b[0] = (byte) (src & 0xff);
        b[1] = (byte) (src >> 8 & 0xff);
        return b;

    }

    /**
     * bcd转换字符串
     */

    public static String BcdToStr(byte[] bytes) {
        // Each nibble is appended as its decimal value and one leading '0' is dropped. Example:
        // {0x01, 0x23} gives "0123", returned as "123".
        StringBuffer temp = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            temp.append((byte) ((bytes[i] & 0xf0) >>> 4));
            temp.append((byte) (bytes[i] & 0x0f));
        }
        if (temp.toString().substring(0, 1).equalsIgnoreCase("0"))
            return temp.toString().substring(1);
        else
            return temp.toString();
    }

    /**
     * 整数转换为6字节bcd数组
     */

    public static byte[] IntToBcdByte(int i) {
        String data = Integer.toString(i);
        StringBuilder sb = new StringBuilder();
        // Left-pads to 12 digits, which parse into 6 bytes. Example: 1234 gives "000000001234", so
        // the result is {00, 00, 00, 00, 0x12, 0x34}.
        while (sb.length() < 12 - data.length()) {
            sb.append("0");
        }
        sb.append(data);
        return StringHexToByteHex(sb.toString());
    }

    /**
     * 字符串转换Byte数据
     */
    public static byte[] StringToByteHex(String str) {
        byte[] ret = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            // An odd trailing character is ignored.
            ret[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
        }
        return ret;
    }

    /**
     * 字符串转换Byte数据
     */
    public static byte[] StringToByte(String str) {
        byte[] ret = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            // Same parsing as StringToByteHex; a pair that is not hex throws
            // NumberFormatException.
            ret[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
        }
        return ret;
    }

    /**
     * 字符串转16进制数组
     */
    public static byte[] StringHexToByteHex(String hexString) {
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[len];
        byte h = 0;
        byte l = 0;
        // Each pair makes one byte, high nibble first, in either letter case. Example: "a1" gives
        // 0xA1; an odd final character is ignored.
        for (int i = 0; i < len; i++) {
            char c = hexChars[i * 2];
            if (c >= '0' && c <= '9') {
                h = (byte) (c - '0');
            } else if (c >= 'a' && c <= 'f') {
                h = (byte) (c - 'a' + 10);
            } else if (c >= 'A' && c <= 'F') {
                h = (byte) (c - 'A' + 10);
            }
            c = hexChars[2 * i + 1];
            if (c >= '0' && c <= '9') {
                l = (byte) (c - '0');
            } else if (c >= 'a' && c <= 'f') {
                l = (byte) (c - 'a' + 10);
            } else if (c >= 'A' && c <= 'F') {
                l = (byte) (c - 'A' + 10);
            }
            d[i] = (byte) (h * 16 + l);
        }
        return d;
    }

    /**
     * Byte数据转换字符串
     */
    public static String ByteHexToStringHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            // Formatter treats a negative byte as unsigned here, so 0xAB prints as "ab"; output is
            // lowercase, two characters per byte.
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }

    /**
     * 每两个字符互换位置，长度为奇数时跳过首字符
     */
    public static String StringReversal(String original) {
        StringBuilder stringBuilder = new StringBuilder();
        int startIdx = 0;
        if (original.length() % 2 != 0) {
            startIdx = 1;
        }
        // Example: "123456" gives "214365"; "12345" skips the '1' and gives "3254".
        for (int i = startIdx; i < original.length() - 1; i = i + 2) {
            stringBuilder.append(original.charAt(i + 1));
            stringBuilder.append(original.charAt(i));
        }
        return stringBuilder.toString();
    }

    // 在末两位前插入小数点
    public static String intToMoneyStr(int amount) {

        StringBuilder moneyString = new StringBuilder("");
        String str = Integer.toString(amount);
        int length = str.length();
        // Example: 5 gives "0.05", 42 gives "0.42" and 12345 gives "123.45".
        if (length == 1) {
            moneyString.append("0.0").append(str);
        } else if (length == 2) {
            moneyString.append("0.").append(str);
        } else {
            moneyString.append(str);
            moneyString.insert(length - 2, '.');
        }
        return moneyString.toString();
    }
}
