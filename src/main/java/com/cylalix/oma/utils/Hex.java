package com.cylalix.oma.utils;

/**
 * Hex string and byte array conversions for APDUs.
 */
public final class Hex {
	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	private Hex() {
	}

	/**
	 * Upper-case hex of the bytes; "" for null.
	 */
	public static String bytesToHexString(byte[] bytes) {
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
	 * Parses a hex string (either case). Null gives null; an odd length or a character that is not a
	 * hex digit throws IllegalArgumentException, so it also checks that a command is valid hex.
	 */
	public static byte[] hexStringToBytes(String hex) {
		if (hex == null) {
			return null;
		}
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd hex length: " + hex.length());
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not a hex string: " + hex);
			}
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}

	/**
	 * Each byte of the hex string taken as one character, e.g. "4142" gives "AB".
	 */
	public static String hexToAscii(String hex) {
		byte[] bytes = hexStringToBytes(hex);
		if (bytes == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(bytes.length);
		for (byte b : bytes) {
			sb.append((char) (b & 0xFF));
		}
		return sb.toString();
	}
}
