@file:JvmName("StringUtilsKt")

package com.ixvonia.refact.utils

fun String?.stringToLongOrNull(): Long? {
    return try {
        // Null gives null; surrounding whitespace is ignored, so " 12 " parses as 12.
        this?.trim()?.toLong()
    } catch (e: NumberFormatException) {
        null
    }
}

fun String?.stringToIntOrNull(): Int? {
    return try {
        // Same rules as stringToLongOrNull.
        this?.trim()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}

fun main() {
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
