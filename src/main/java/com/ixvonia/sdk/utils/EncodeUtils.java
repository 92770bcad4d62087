package com.ixvonia.sdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base64 and HTML-entity encodings.
 */
public final class EncodeUtils {

    private static final Pattern HTML_TAG = Pattern.compile("</?[a-zA-Z][^<>]*>");
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

    private EncodeUtils() {
    }

    /** The bytes of a Base64 text (line breaks allowed); empty for null or empty input. */
    public static byte[] base64Decode(final String input) {
        if (input == null || input.isEmpty()) return new byte[0];
        return Base64.decode(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** Base64 text of the bytes on one line; empty for null or empty input. */
    public static String base64Encode2String(final byte[] input) {
        if (input == null || input.length == 0) return "";
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /** Whether the text holds an HTML tag, such as {@code <p>} or {@code <br />}. */
    public static boolean checkHtml(final String input) {
        return input != null && HTML_TAG.matcher(input).find();
    }

    /**
     * The text with its HTML character references replaced by the characters they stand for
     * ({@code &lt;p&gt;} becomes {@code <p>}); tags are kept. Unknown names stay as written; null
     * gives an empty string.
     */
    public static String htmlDecode2String(final String input) {
        if (input == null) return "";
        Matcher m = ENTITY.matcher(input);
        StringBuffer sb = new StringBuffer(input.length());
        while (m.find()) {
            String ref = m.group(1);
            String value = null;
            try {
                if (ref.startsWith("#x") || ref.startsWith("#X")) {
                    value = new String(Character.toChars(Integer.parseInt(ref.substring(2), 16)));
                } else if (ref.startsWith("#")) {
                    value = new String(Character.toChars(Integer.parseInt(ref.substring(1))));
                } else {
                    value = namedEntity(ref);
                }
            } catch (IllegalArgumentException e) {
                // An out-of-range code point stays as written.
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String namedEntity(final String name) {
        switch (name) {
            case "lt": return "<";
            case "gt": return ">";
            case "amp": return "&";
            case "quot": return "\"";
            case "apos": return "'";
            case "nbsp": return "\u00A0";
            case "copy": return "\u00A9";
            case "reg": return "\u00AE";
            case "trade": return "\u2122";
            case "hellip": return "\u2026";
            case "mdash": return "\u2014";
            case "ndash": return "\u2013";
            case "lsquo": return "\u2018";
            case "rsquo": return "\u2019";
            case "ldquo": return "\u201C";
            case "rdquo": return "\u201D";
            case "middot": return "\u00B7";
            case "yen": return "\u00A5";
            case "euro": return "\u20AC";
            default: return null;
        }
    }
}
