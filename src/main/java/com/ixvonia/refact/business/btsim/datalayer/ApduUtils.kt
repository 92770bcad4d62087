/*
 * Integer-to-bytes, hex-digit-character and null-or-empty helpers used by the BT SIM data layer;
 * each is a standalone extension function with no shared state.
 */
package com.ixvonia.refact.business.btsim.datalayer

/**
 * [Int->ByteArray]扩展方法
 */
fun Int.toByteArray(): ByteArray {
    val bytes = ByteArray(4)
    var value = this
    // Fills the array from the last index backwards, taking the low 8 bits each pass, so the
    // result is big-endian: 0x01020304 gives 01 02 03 04, and -1 gives four 0xFF bytes.
    for (i in 3 downTo 0) {
        val byte = (value and 0xff).toByte()
        bytes[i] = byte
        value = value shr 8
    }
    return bytes
}

/**
 * [Long->ByteArray]扩展方法
 */
fun Long.toByteArray(): ByteArray {
    val bytes = ByteArray(8)
    var value = this
    for (i in 7 downTo 0) {
        val byte = (value and 0xff).toByte()
        bytes[i] = byte
        value = value shr 8
    }
    return bytes
}

/**
 * Char->Byte，十六进制字符转为对应数值，其他字符直接转换
 */
fun Char.parseByte():Byte {
    if('0'<=this&&this<='9'){
        return (this.toInt()-'0'.toInt()).toByte()
    }
    else if('A'<=this&&this<='F'){
        return (this.toInt()-'A'.toInt()+10).toByte()
    }
    else if('a'<=this&&this<='f'){
        return (this.toInt()-'a'.toInt()+10).toByte()
    }
    // Any other character yields its own code cut to a byte, so 'G' gives 0x47 rather than an
    // error.
    return this.toByte()
}

/** True when the card's answer is missing or empty. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun ByteArray?.isNullOrEmpty(): Boolean {
    // The contract lets callers treat the array as non-null after a false result without a further
    // check.
    kotlin.contracts.contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}
