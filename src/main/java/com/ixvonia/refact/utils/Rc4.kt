package com.ixvonia.refact.utils

import android.util.Base64

/**
 * RC4 for the engine's log lines when log encryption is on (LogUtils.getEncryptProduce): the
 * text after the tag column is RC4-encrypted and written as Base64.
 */
object Rc4 {
    private const val LOG_KEY = "[JLog]"

    @JvmStatic
    @JvmOverloads
    fun encrypt(data: String, key: String = LOG_KEY): String =
        Base64.encodeToString(crypt(data.toByteArray(), key.toByteArray()), Base64.NO_WRAP)

    @JvmStatic
    fun crypt(data: ByteArray, key: ByteArray): ByteArray {
        val s = IntArray(256) { it }
        var j = 0
        for (i in 0 until 256) {
            j = (j + s[i] + (key[i % key.size].toInt() and 0xff)) and 0xff
            val t = s[i]; s[i] = s[j]; s[j] = t
        }
        val out = ByteArray(data.size)
        var i = 0
        j = 0
        for (k in data.indices) {
            i = (i + 1) and 0xff
            j = (j + s[i]) and 0xff
            val t = s[i]; s[i] = s[j]; s[j] = t
            out[k] = (data[k].toInt() xor s[(s[i] + s[j]) and 0xff]).toByte()
        }
        return out
    }
}
