package com.ixvonia.refact.utils

object HexUtil {
    /** Lower-case hex of [data], two digits a byte. */
    @JvmStatic
    fun encodeHexStr(data: ByteArray): String {
        val sb = StringBuilder(data.size * 2)
        for (b in data) {
            sb.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            sb.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return sb.toString()
    }
}
