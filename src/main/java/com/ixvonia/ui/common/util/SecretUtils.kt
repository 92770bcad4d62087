/*
 * Decrypts byte data with AES/CBC/PKCS5Padding, using a key and IV that are both derived lazily
 * from one MD5 string. That string is built from a fixed prefix plus an app string resource. The
 * first encryptKey call builds pubCode, then iv and key, so getApp() must already work at that
 * point.
 */
package com.ixvonia.ui.common.util

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.EncryptUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.provider.InsecureSHA1PRNGKeyDerivator
import java.util.Locale
import javax.crypto.spec.SecretKeySpec

object SecretUtils {
    private val pubCode: String by lazy {
        getPubDecode()
    }
    private val iv: ByteArray by lazy {
        generateIV()
    }
    private val key: ByteArray by lazy {
        generateKey()
    }

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /**
     * Returns the plaintext decoded as UTF-8. A null or empty result from EncryptUtils is logged
     * and gives null.
     */
    fun encryptKey(data: ByteArray): String? {
        return EncryptUtils
            .decryptAES(data, key, TRANSFORMATION, iv)
            ?.takeIf { it.isNotEmpty() }
            ?.let { String(it) }
            ?: run {
                ULog.d("encrypt fail")
                null
            }
    }

    private fun getPubDecode(): String =
        EncryptUtils.encryptMD5ToString("ixvonia.app" + getApp().getString(R.string.ui_common_part_one)).lowercase(Locale.US)

    /**
     * Takes pubCode characters 0 through 15 inclusive, which is 16 bytes for ASCII text and so
     * matches the AES block size.
     */
    private fun generateIV() = pubCode.substring(0..15).toByteArray()

    private fun generateKey() = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(
        pubCode.toByteArray(),
        32
    ).let {
        SecretKeySpec(it, "AES").encoded
    }
}
