/*
 * Collects hashing, hex encoding and encryption helpers in one singleton object with two nested
 * objects. The digest functions hash byte arrays, strings, files or streams with SHA-1, SHA-256 or
 * MD5 and return raw bytes or hex text. File hashing opens a stream and passes it to the stream
 * hasher, which reads it chunk by chunk and closes it. AES offers two separate schemes:
 * caller-supplied keys in GCM with the IV placed before the output, and Android Keystore keys in
 * CBC whose IV is kept in shared preferences. NativeLibUcsslSign sizes the output buffers for
 * LibUcsslSignNative calls and reads their return codes.
 */
package com.ixvonia.refact.utils

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import com.ixvonia.framework.remoteuim.LibUcsslSignNative
import com.ixvonia.refact.ServiceManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {
    /**
     * Shared by the nested AES and NativeLibUcsslSign objects for their log lines.
     */
    private const val TAG = "EncryptUtils"
    private const val DEBUG = false

    /**
     * Returns the 20-byte SHA-1 digest, or null when the input is null or the algorithm is
     * missing.
     */
    fun getSHA1(data: ByteArray?): ByteArray? {
        data?: return null
        try {
            return with(MessageDigest.getInstance("SHA1")) {
                update(data)
                digest()
            }
        }
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Same flow as getSHA1 but yields a 32-byte SHA-256 digest.
     */
    fun getSHA256(data: ByteArray?): ByteArray? {
        data?: return null
        try {
            return with(MessageDigest.getInstance("SHA-256")) {
                update(data)
                digest()
            }
        }
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Hashes the UTF-8 bytes and hex-encodes the 16-byte digest into 32 characters.
     */
    fun getMd5Digest(str: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            return HexUtil.encodeHexStr( instance.digest( str.toByteArray(Charset.forName("utf-8")) ) )
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // On any failure the result is the four-character text "null", not a null reference, so
        // callers must compare against that string.
        return "null"
    }

    /**
     * 获取指定文件的MD5
     * @param file 要处理的文件
     * @return MD5字符串
     */
    fun getFileMD5(file: File): String? {
        // Allocates a fresh 4 KB chunk buffer on each call.
        val buffer = ByteArray(4096)
        return getFileMD5(file, buffer)
    }

    /**
     * 获取指定文件的MD5
     * @param file 要处理的文件
     * @param buffer 指定的缓冲区
     * @return MD5字符串
     */
    @JvmStatic
    fun getFileMD5(file: File, buffer: ByteArray): String? {
        // Starts as an empty string, so a file that cannot be opened yields "" while a failed read
        // yields null from getStreamMD5.
        var ret: String? = ""
        try {
            val fis = FileInputStream(file)
            ret = getStreamMD5(fis, buffer)
        }
        catch (e: java.lang.Exception) {
            JLog.loge(TAG, Log.getStackTraceString(e))
        }
        return ret
    }

    /**
     * 获取指定流的MD5
     * @param inputStream 要处理的流
     * @param buffer 指定的缓冲区
     * @return MD5字符串
     */
    fun getStreamMD5(inputStream: InputStream?, buffer: ByteArray): String? {
        // Stays null if MD5 is unavailable; the safe call below then skips reading and the final
        // check returns null.
        var instance: MessageDigest? = null
        try {
            instance = MessageDigest.getInstance("MD5")
        }
        catch (e: NoSuchAlgorithmException) {
            JLog.loge(TAG, Log.getStackTraceString(e))
        }
        instance
            ?.run {
                try {
                    // A null stream makes this throw inside the try, so the catch returns null and
                    // the finally skips closing.
                    var last = inputStream!!.read(buffer)
                    // Stops on end of stream (-1) and also on a zero-byte read.
                    while (last > 0) {
                        update(buffer, 0, last)
                        last = inputStream.read(buffer)
                    }
                }
                catch (e: java.lang.Exception) {
                    JLog.loge(TAG, Log.getStackTraceString(e))
                    return null
                }
                finally {
                    // The stream is always closed here, whether hashing succeeded or failed, so
                    // callers must not reuse it.
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        }
                        catch (e: IOException) {
                            JLog.loge(TAG, Log.getStackTraceString(e))
                        }

                    }
                }
                digest()
            }
            .apply {
                // Only a 16-byte MD5 digest is hex-encoded; a null digest gives null.
                return if (this?.size == 16) HexUtil.encodeHexStr(this) else null
            }
    }

    /**
     * Returns 40 lowercase hex characters, or an empty string if hashing fails.
     */
    fun getSHA1(str: String): String {
        var ret = ""
        try {
            //  SHA1签名生成
            val instance = MessageDigest.getInstance("SHA1")
            instance.update(str.toByteArray(Charset.forName("UTF-8")))
            ret = instance.digest().byte2Hex()
        }
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * Pads each byte to two lowercase hex digits, for example 0x0A becomes "0a" rather than "a".
     */
    private fun ByteArray.byte2Hex(): String {
        val buf = StringBuffer()
        var hex = ""
        for (i in indices) {
            hex = Integer.toHexString(this[i].toInt() and 0xFF)
            if (hex.length == 1) {
                buf.append("0")
            }
            buf.append(hex)
        }
        return buf.toString()
    }

    /**
     * Builds two hex characters per byte but returns only the count in parentheses, so 16 bytes
     * give "(32)".
     */
    private fun ByteArray.printHalfWithLength(): String {
        val sb = StringBuffer()
        for (b in this) {
            sb.append(HEX_CHARS[b.toInt() and 0xF0 ushr 4])
            sb.append(HEX_CHARS[b.toInt() and 0x0F])
        }
        return "(${sb.length})"
    }

    object AES {
        private const val CIPHERMODE_7 = "AES/CBC/PKCS7Padding"
        /**
         * Output layout: 12 IV bytes, then the ciphertext, then a 16-byte authentication tag.
         */
        private const val CIPHERMODE_GCM = "AES/GCM/NoPadding" //each encryption takes a random 12-byte IV, stored before the ciphertext

        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
        /**
         * Init without parameters makes the cipher create its own IV, which is read back and
         * prepended so decrypt can recover it.
         */
        fun encrypt(source: ByteArray, keyArray: ByteArray): ByteArray? {
            val skeySpec = SecretKeySpec(keyArray, "AES")
            val cipher = Cipher.getInstance(CIPHERMODE_GCM)
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            return cipher.iv + cipher.doFinal(source)
        }

        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class, InvalidAlgorithmParameterException::class)
        /**
         * Input must hold at least 28 bytes, the 12-byte IV plus the 16-byte tag; any change to
         * the data or key makes doFinal throw.
         */
        fun decrypt(data: ByteArray, keyArray: ByteArray): ByteArray {
            val skeySpec = SecretKeySpec(keyArray, "AES")
            val cipher = Cipher.getInstance(CIPHERMODE_GCM)
            // The tag length of 128 bits and the IV offset 0 and length 12 must match the layout
            // written by encrypt.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, GCMParameterSpec(128, data, 0, 12))
            val original = cipher.doFinal(data, 12, data.size - 12)
            return original
        }

        /**
         * Uses the Keystore key whose alias is privateWord, creating it if absent, and returns
         * Base64 text, or an empty string on any failure.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        @JvmStatic
        fun encrypt(context: Context?, source: String, ref: String?, privateWord: String): String {
            try {
                val aesKey:SecretKey? = getAesKey(privateWord, true)
                if (aesKey != null) {
                    val encCipher = Cipher.getInstance(CIPHERMODE_7)
                    encCipher.init(Cipher.ENCRYPT_MODE, aesKey)
                    val encryptedBytes = encCipher.doFinal(source.toByteArray())
                    // The IV is random per call and overwrites the one stored for this alias, so
                    // only the latest ciphertext per alias and ref can still be decrypted.
                    SharedPreferencesUtils.putString(context, ref, "iv-$privateWord", Base64.encodeToString(encCipher.iv, Base64.DEFAULT))
                    return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                }
                return ""
            }
            catch (e:Exception) {
                e.printStackTrace()
                JLog.logke(TAG, "AES encrypt error: $e")
            }
            return ""
        }

        /**
         * Needs the IV stored by the matching encrypt call; it returns an empty string, never
         * null, on a missing key, missing IV or bad data.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        @JvmStatic
        fun decrypt(context: Context?, source: String?, ref: String?, privateWord: String): String? {
            try {
                // Does not create a key; a missing alias makes getAesKey return null and this cast
                // throws into the catch.
                val aesKey = getAesKey(privateWord) as SecretKey
                val iv = Base64.decode(SharedPreferencesUtils.getString(context, ref, "iv-$privateWord", ""), Base64.DEFAULT)
                val decCipher = Cipher.getInstance(CIPHERMODE_7)
                decCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(iv))
                val decryptedBytes = decCipher.doFinal(Base64.decode(source, Base64.DEFAULT))
                return String(decryptedBytes)
            }
            catch (e:Exception) {
                e.printStackTrace()
                JLog.logke(TAG, "AES decrypt error: $e")
            }
            return ""
        }

        /**
         * Keystore keys never leave the device store; only the alias is needed to find them again.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        private fun getAesKey(privateWord: String, needCreateNew:Boolean = false ): SecretKey? {
            return try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The Android Keystore must be loaded before getKey, and it takes no input stream.
                keyStore.load(null)
                var aesKey: Key? = keyStore.getKey(privateWord, null)
                if (aesKey == null && needCreateNew) {
                    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                    aesKey = keyGenerator.run {
                        // The CBC mode and PKCS7 padding set here must match CIPHERMODE_7, or
                        // cipher init rejects the key.
                        init(KeyGenParameterSpec.Builder(privateWord, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build())
                        generateKey()
                    }
                }
                // A null key fails this cast, so a missing alias with no creation ends in the
                // catch and returns null.
                aesKey as SecretKey
            }
            catch (e:java.lang.Exception) {
                JLog.logke(EncryptUtils.TAG, "AES getAesKey error: $e.")
                e.printStackTrace()
                null
            }
        }
    }

    object NativeLibUcsslSign {
        /**
         * A null ks skips the native call and returns null.
         */
        fun encryptMsg(data: ByteArray, ks: ByteArray?): ByteArray? {
            if (ks!= null) {
                // Allows 64 bytes of growth over the input; the native return value is the number
                // of bytes actually written.
                val output = ByteArray(data.size + 64)
                val result = LibUcsslSignNative.encryptMsg(data, ks, output)
                if (result > 0) {
                    // Trims the buffer to the reported length; a result of zero or below counts as
                    // failure.
                    return output.copyOfRange(0, result)
                }
                else
                    JLog.logke(TAG, "NativeLibUcsslSign encryptMsg: failed $result.")
            }
            return null
        }

        fun decryptMsg(data: ByteArray, ks: ByteArray?): ByteArray? {
            if (ks!= null) {
                // Allows 32 extra bytes; the positive result gives the plaintext length.
                val output = ByteArray(data.size + 32)
                val result = LibUcsslSignNative.decryptMsg(data, ks, output)
                if (result > 0) {
                    return output.copyOfRange(0, result)
                }
                else
                    JLog.logke(TAG, "NativeLibUcsslSign decryptMsg: failed $result.")
            }
            return null
        }

        fun encryptPersist(data: ByteArray, ak: ByteArray): ByteArray {
            // Rounds up to whole 16-byte blocks: 20 bytes become 32, 32 stay 32 and 0 stays 0.
            val length = if (data.size % 16 !=0) (data.size/16 + 1)*16 else data.size
            val output = ByteArray(length)
            val input = ByteArray(length)
            // Bytes past the original data stay zero as padding.
            System.arraycopy(data, 0 ,input, 0,data.size)
            // Passes only the first 16 bytes of ak; a shorter ak makes copyOfRange throw.
            val result = LibUcsslSignNative.encryptPersist(ServiceManager.appContext, input, ak.copyOfRange(0, 16), output)
            if (result != 0) {
                JLog.logke(TAG, "NativeLibUcsslSign encryptPersist: failed $result.")
                // Failure returns a one-byte array instead of null, so callers detect it by size.
                return ByteArray(1)
            }
            return output
        }

        fun decryptPersist(data: ByteArray, ak: ByteArray): ByteArray? {
            // The output matches the input size, so any zero padding added by encryptPersist
            // remains in the result.
            val output = ByteArray(data.size)
            val result = LibUcsslSignNative.decryptPersist(ServiceManager.appContext, data, ak.copyOfRange(0, 16), output)
            if (result == 0) {
                return output
            } else {
                JLog.logke(TAG, "NativeLibUcsslSign decryptPersist: failed $result.")
            }
            return null
        }
        /**
         * Needs no caller key; only the app context and data go to the native call, and a nonzero
         * code yields null.
         */
        fun decryptFactory(data: ByteArray): ByteArray? {
            val output = ByteArray(data.size)
            val result = LibUcsslSignNative.decryptFactory(ServiceManager.appContext, data, output)
            if (result == 0) {
                return output
            } else {
                JLog.logke(TAG, "NativeLibUcsslSign decryptFactory: failed $result.")
            }
            return null
        }
        /**
         * The output matches the message size; a nonzero native code gives the one-byte failure
         * array as in encryptPersist.
         */
        fun encryptVerifyMsg(msg: ByteArray): ByteArray {
            val output = ByteArray(msg.size)
            val result = LibUcsslSignNative.encryptVerifyMsg(msg, output)
            if (result != 0) {
                JLog.logke(TAG, "NativeLibUcsslSign encryptVerifyMsg: failed $result.")
                return ByteArray(1)
            }
            return output
        }
    }
}
