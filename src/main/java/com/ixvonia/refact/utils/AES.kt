package com.ixvonia.refact.utils

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AES {
    private val Iv = byteArrayOf(1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1)
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun secretKeySpec(myKey: String): SecretKeySpec {
        val sha = MessageDigest.getInstance("SHA-1")
        val key = sha.digest(myKey.toByteArray(charset("UTF-8")))
        return SecretKeySpec(Arrays.copyOf(key, 16), "AES")
    }

    fun encrypt(strToEncrypt: String, secret: String): String? {
        val barray = strToEncrypt.toByteArray(charset("UTF-8"))
        val encryptBA = encrypt(barray, 0, barray.size, secret)
        if (encryptBA != null) {
            return Base64.encodeToString(encryptBA, Base64.DEFAULT)
        } else{
            return null
        }

    }

    fun encrypt(byteArray: ByteArray, off: Int, len: Int, secret: String): ByteArray? {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec(secret), IvParameterSpec(Iv))
            return cipher.doFinal(byteArray, off, len)
        } catch (e: Exception) {
            println("Error while encrypting: $e")
            return null
        }

    }

    fun decrypt(strToDecrypt: String?, secret: String): String? {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec(secret), IvParameterSpec(Iv))
            return String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)))
        } catch (e: Exception) {
            println("Error while decrypting: $e")
            return null
        }

    }

    fun decrypt(byteArray: ByteArray, off: Int, len: Int, secret: String): ByteArray? {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec(secret), IvParameterSpec(Iv))
            return cipher.doFinal(byteArray, off, len)
        } catch (e: Exception) {
            println("Error while decrypting: $e")
            return null
        }

    }

    fun encrypt(file: File, secret: String): File {
        val keySpec = secretKeySpec(secret)
        val inBytes = ByteArray(1024)
        val instream = FileInputStream(file)
        val enFile = File(file.getParentFile(), "en_${file.name}")
        val outstream = try { FileOutputStream(enFile) } catch (e: Exception) { instream.close(); throw e }
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(Iv))
            while (true) {
                val bytesReads = instream.read(inBytes)
                if (bytesReads <= 0) break
                outstream.write(cipher.update(inBytes, 0, bytesReads))
            }
            outstream.write(cipher.doFinal())
        } finally {
            outstream.close()
            instream.close()
        }
        return enFile
    }

    fun decrypt(secret: String): Cipher {
        val keySpec = secretKeySpec(secret)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(Iv))
        return cipher
    }
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
            NoSuchPaddingException::class)
    fun decrypt(file: File, secret: String): File {
        val keySpec = secretKeySpec(secret)
        val inBytes = ByteArray(1024)
        val instream = FileInputStream(file)
        val enFile = File(file.getParentFile(), "de_${file.name}")
        val outstream = try { FileOutputStream(enFile) } catch (e: Exception) { instream.close(); throw e }
        var done = false
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(Iv))
            while (true) {
                val bytesReads = instream.read(inBytes)
                if (bytesReads <= 0) break
                outstream.write(cipher.update(inBytes, 0, bytesReads))
            }
            outstream.write(cipher.doFinal())
            done = true
        } finally {
            outstream.close()
            instream.close()
            if (!done) enFile.delete()
        }
        return enFile
    }


}
