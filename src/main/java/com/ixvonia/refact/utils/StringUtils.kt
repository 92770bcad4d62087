/*
 * Left-pads strings with zeros to a fixed length and parses trimmed text into Long or Int, giving
 * null for absent or malformed input.
 */
package com.ixvonia.refact.utils

object StringUtils {
    /**
     * 字符串不足长度的，前面用"0"补齐
     *
     * @param str
     * 字符串
     * @param len
     * 长度
     * @return 补齐结果
     */
    @JvmStatic
    fun add0ToHeadString(str: String?, len: Int): String {
        // A zero length gives an empty string even for non-empty input; a negative length returns
        // str unchanged.
        if(len == 0) return ""
        var strLen = if(str != null) str.length else 0
        // For example, "42" with len 5 gets three zeros and becomes "00042"; longer input is not
        // truncated.
        return if (strLen < len) {
            val buffer = StringBuffer()
            for (i in 0  until len - strLen) {
                buffer.append("0")
            }
            if(str != null) {
                buffer.append(str)
            }
            buffer.toString()
        } else {
            str ?: ""
        }
    }
}

fun String?.stringToLongOrNull(): Long? {
    return try {
        // A null receiver gives null; " 12 " gives 12, and "1.5" gives null.
        this?.trim()?.toLong()
    } catch (e: NumberFormatException) {
        null
    }
}

fun String?.stringToIntOrNull(): Int? {
    return try {
        this?.trim()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}

fun main() {
    // 166000 cut to 16 bits is -30608, read unsigned as 34928, so the comparison prints false.
    val v: Short = (65536+100000).toShort()
    println("UShort: ${v.toUShort().toString()}  ${v > 0 }")
    val ss = arrayOf(
        "0:",
        "0:443",
        "1:443,555",
        "443,555",
        "3:4d43,555",
        "a:4d43,555",
        "",
    )
}
