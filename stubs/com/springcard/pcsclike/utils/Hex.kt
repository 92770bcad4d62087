// Stand-in for SpringCard PC/SC-like (served by no registry): byte arrays as upper-case hex text.
package com.springcard.pcsclike.utils

fun toHexString(bytes: ByteArray): String {
    val text = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        val v = b.toInt() and 0xFF
        text.append("0123456789ABCDEF"[v ushr 4]).append("0123456789ABCDEF"[v and 0x0F])
    }
    return text.toString()
}
