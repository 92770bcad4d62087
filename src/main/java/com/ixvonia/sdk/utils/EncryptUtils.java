package com.ixvonia.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Message digests as hex text, RSA encryption with a public key, and AES decryption.
 */
public final class EncryptUtils {

    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** MD5 of the UTF-8 bytes as upper-case hex; empty for null input. */
    public static String encryptMD5ToString(final String data) {
        if (data == null) return "";
        return bytes2HexString(digest(data.getBytes(StandardCharsets.UTF_8), "MD5"));
    }

    /** SHA-256 of the UTF-8 bytes as upper-case hex; empty for null input. */
    public static String encryptSHA256ToString(final String data) {
        if (data == null) return "";
        return bytes2HexString(digest(data.getBytes(StandardCharsets.UTF_8), "SHA-256"));
    }

    /** SHA-1 of the UTF-8 bytes as lower-case hex; empty for null input. */
    public static String getSHA1(final String data) {
        if (data == null) return "";
        return bytes2HexString(digest(data.getBytes(StandardCharsets.UTF_8), "SHA-1")).toLowerCase(java.util.Locale.US);
    }

    /**
     * Encrypts data with an X.509-encoded RSA public key under the given transformation, such as
     * "RSA/ECB/PKCS1Padding". Input longer than one block (keySize / 8 - 11 bytes) is encrypted
     * block by block and the results joined. Null when the key or input is missing or the cipher
     * fails.
     */
    public static byte[] encryptRSA(final byte[] data, final byte[] publicKey, final int keySize,
                                    final String transformation) {
        if (data == null || data.length == 0 || publicKey == null || publicKey.length == 0) return null;
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int block = keySize / 8 - 11;
            if (data.length <= block) return cipher.doFinal(data);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts data with a raw AES key (16, 24 or 32 bytes) under the given transformation, such
     * as "AES/CBC/PKCS5Padding". The iv is used when given (CBC and the like); ECB takes none.
     * Null when the key or input is missing or the cipher fails.
     */
    public static byte[] decryptAES(final byte[] data, final byte[] key, final String transformation,
                                    final byte[] iv) {
        if (data == null || data.length == 0 || key == null || key.length == 0) return null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            if (iv == null || iv.length == 0) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] digest(final byte[] data, final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String bytes2HexString(final byte[] bytes) {
        if (bytes == null) return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_UPPER[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX_UPPER[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
