/*
 * Stateless static helpers that convert between text, hex strings, bytes and Base64, build
 * tag-length-value length fields, and split or check activation code strings. parseActivationCode
 * does not call isValidActivationCode, and input without a second '$' makes parsing throw.
 */
package com.cylalix.lpalibrary.general.utils;

import android.util.Base64;

import com.cylalix.lpalibrary.general.packets.message.ActivationCode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CodecUtils {

    /**
     * Each char becomes unpadded Integer.toHexString output, so widths vary: "A\n" gives "41a".
     */
    public static String toHexChars(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            String hex = Integer.toHexString(ch);
            str = str + hex;
        }
        return str;
    }

    /**
     * Gives uppercase hex of exactly 2*w digits, keeping the low digits when the value is too long
     * and zero-padding it on the left when too short: (0x1234, 1) gives "34" and (5, 2) gives
     * "0005".
     */
    public static String toPaddedHex(int i, int w) {
        String s = Integer.toHexString(i).toUpperCase();
        int len = s.length();
        if (len > 2 * w) {
            return s.substring(len - 2 * w, len);
        } else if (len == 2 * w) {
            return s;
        }
        StringBuffer sb = new StringBuffer(s);
        for (int j = 0; j < 2 * w - len; j++) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static String stringToHex(String s) {
        byte[] buf = s.getBytes();
        StringBuilder sb = new StringBuilder(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xf0 before the shift keeps sign-extended negative bytes inside 0 to
            // 15; for example "A" gives "41".
            sb.append("0123456789abcdef".charAt((buf[i] & 0xf0) >> 4));
            sb.append("0123456789abcdef".charAt((buf[i]) & 0xf));
        }
        return sb.toString();
    }

    /**
     * Reads two hex digits per byte and decodes the bytes with the default charset; an odd-length
     * input makes substring throw.
     */
    public static String hexToString(String s) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i += 2) {
            baos.write((Integer.parseInt(s.substring(i, i + 2), 16)) & 0xFF);
        }
        return new String(baos.toByteArray());

    }

    /**
     * Swaps each adjacent pair of characters and appends any odd last character unchanged: "89860"
     * gives "98680".
     */
    public static String swapCharPairs(String SN) {
        char[] chs = SN.toCharArray();
        List<String> list = new ArrayList<>();
        for (char c : chs) {
            list.add(String.valueOf(c));
        }
        StringBuffer sb = new StringBuffer();
        while (list.size() > 1) {
            sb.append(list.get(1)).append(list.get(0));
            list.remove(0);
            list.remove(0);
        }

        if (list.size() == 1) {
            sb.append(list.get(0));
        }

        return sb.toString();
    }

    /**
     * An odd trailing digit is dropped: "0A1" gives {0x0A}. A non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (Integer.parseInt(hexString.substring(pos, pos + 2), 16));
        }
        return d;
    }


    /**
     * 将配置文件操作码转换为操作名称
     */
    private static String toOperationLabel(String operation) {
        // Maps four fixed codes to Chinese labels meaning delete, disable, enable and download;
        // any other code returns null.
        switch (operation) {
            case "0410":
                return "删除";
            case "0520":
                return "禁用";
            case "0640":
                return "启用";
            case "0780":
                return "下载";
        }
        return null;
    }

    /**
     * Parses input as decimal and returns uppercase hex padded to an even length: "10" gives "0A"
     * and "300" gives "012C".
     */
    public static String toEvenHex(String input) {
        String s = Integer.toHexString(Integer.valueOf(input));
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        return s.toUpperCase();
    }

    public static String hexToUtf8(String str) {
        byte[] buf = new byte[str.length() / 2];// 初始化相应的字节长度
        for (int i = 0; i < buf.length; i++) {
            int pos = 2 * i;
            try {
                // A pair that fails to parse leaves that byte at 0, and the loop continues.
                buf[i] = (byte) (Integer.parseInt(str.substring(pos, pos + 2),
                        16) & 0xFF);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String tr = null;
        try {
            tr = new String(buf, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            tr = str;
        }

        return tr;
    }


    /**
     * Builds a BER length field for a content length: the short form below 128, "81" plus one byte
     * below 256, and "82" plus two bytes below 65536. When i is 0 it returns the decimal total,
     * counting a one-byte tag: 200 gives "203", while i of 1 gives "81C8". From 65536 upward the
     * field is empty and the total is unchanged.
     */
    public static String encodeLength(int label, int i) {
        String lengthField = "";
        if (label < 128) {
            lengthField = toPaddedHex(label, 1);
            label = label + 2;
        } else if (label < 256) {
            lengthField = "81" + toPaddedHex(label, 1);
            label = label + 3;
        } else if (label < 65536) {
            lengthField = "82" + toPaddedHex(label, 2);
            label = label + 4;
        }

        if (i == 0) {
            return String.valueOf(label);
        }

        return lengthField;
    }

    public static String toHexString(byte[] data) {
        // Returns Base64 text; Android's DEFAULT flag wraps long output and appends a newline.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * For "1$addr$TOK$1.2.3$1" this yields address "addr", token "TOK", OID "1.2.3" and flag "1".
     * With "1$addr$TOK$$1" the OID is null, and without a fourth field only the token is set.
     * acFormat is set only for a "1$" prefix.
     */
    public static ActivationCode parseActivationCode(String activationCode) {
        ActivationCode ac = new ActivationCode();
        int end;

        int pos1;
        int pos2;
        if (activationCode.startsWith("1$")) {
            ac.setAcFormat("1");
        }
        // 字段从前往后按'$'查找; OID和确认码标识是可选的

        pos1 = activationCode.indexOf("$") + 1;
        pos2 = activationCode.indexOf("$", pos1);
        ac.setDpPlusAddress(activationCode.substring(pos1, pos2));
        pos1 = pos2 + 1;
        pos2 = activationCode.indexOf("$", pos1);
        if (pos2 == -1) {
            ac.setAcToken(activationCode.substring(pos1));
        } else {
            if (activationCode.endsWith("$1")) {
                end = activationCode.lastIndexOf("$1");
                ac.setCcRequiredFlag("1");
                int oidStart = pos2 + 1;
                ac.setDpPlusOID(oidStart == end ? null : activationCode.substring(oidStart, end));
            } else {
                ac.setCcRequiredFlag(null);
                ac.setDpPlusOID(activationCode.substring(pos2 + 1));
            }
            ac.setAcToken(activationCode.substring(pos1, pos2));
        }
        return ac;
    }

    public static boolean isValidActivationCode(String sAcode) {
        //如果过来时前面加了前缀，去掉再判断
        if (sAcode.startsWith("http://")) {
            sAcode = sAcode.substring(7);
        } else if (sAcode.startsWith("LPA:")) {
            sAcode = sAcode.substring(4);
        }
        //替换特殊字符
        sAcode = sAcode.replace("$", "@")
                .replace(" ", "")
                .replace(".", "")
                .replace("-", "")
                .replace(":", "")
                .replace("/", "");
        //判断格式
        return sAcode.matches("^1@\\w+@\\w+$")
                || sAcode.matches("^1(@\\w+){2}@@1$")
                || sAcode.matches("^1(@\\w+){3}@1$")
                || sAcode.matches("^1(@\\w+){3}$")
                || sAcode.matches("^1@\\w+@@\\w+$");
    }

    public static byte[] base64Decode(byte[] result) {
        return Base64.decode(result, Base64.DEFAULT);
    }

    /**
     * 二进制转字符串
     */
    public static String bytesToHexUpper(byte[] raw) {
        // Masking with 0xFF avoids sign extension, so {0x0A, (byte) 0xFF} gives "0AFF".
        byte[] hexArray = "0123456789ABCDEF".getBytes();
        byte[] hexChars = new byte[raw.length * 2];
        for (int i = 0; i < raw.length; i++) {
            int v = raw[i] & 0xFF;
            hexChars[i * 2] = hexArray[v >> 4 & 0xF];
            hexChars[i * 2 + 1] = hexArray[v & 0xF];
        }
        return new String(hexChars);
    }

}
