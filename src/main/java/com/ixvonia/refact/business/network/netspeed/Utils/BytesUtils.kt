/*
 * Helpers for converting between byte arrays, hex text, integers and IP address strings, plus
 * small byte-array utilities for slicing, joining and XOR. Hex decoding maps two characters to one
 * byte. Decoded bytes can be turned back into dotted IPv4 or colon-separated IPv6 text through
 * toIPString, which uses HexOutputStream for each IPv6 group. The extension forms at the end only
 * delegate to the top-level functions, and main prints sample conversions.
 */
package com.ixvonia.refact.business.network.netspeed.Utils

import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/*
* 保留数据的二进制格式转换为字符串形式
* */
fun ByteArray.toHexString(): String {
    // The hex text is whatever HexOutputStream writes into the StringWriter, which is read back
    // once the write call returns.
    val writer = StringWriter()
    val out = HexOutputStream(writer)
    out.write(this)
    return writer.toString()
}

/**
 * 16进制的字符串转换为字节数组, 奇数位结尾的最后一个字符被忽略
 */
fun String.hexToBytes(): ByteArray {
    return this.uppercase(Locale.ROOT).hexToBytesUpperCase()
}

/**
 * 大写16进制的字符串转换为字节数组, 奇数位结尾的最后一个字符被忽略
 */
fun String.hexToBytesUpperCase(): ByteArray {
    // Integer division drops an odd last character, so "ABC" gives one byte, 0xAB.
    val bytes = ByteArray(length / 2)
    var cs = toCharArray()
    for (iter in bytes.indices) {
        val i = iter * 2
        // For "A5", (10 shl 4) or 5 = 165, which toByte stores as -91, the signed form of 0xA5.
        bytes[iter] = ((getHexIndex(cs[i]) shl 4) or getHexIndex(cs[i + 1]))
            .toByte()
    }
    return bytes
}

//c字符 数字 转换为16进制
fun getHexIndex(c: Char): Int = if (c <= '9') {
    // Assumes '0'-'9' or 'A'-'F' with no check, which is why hexToBytes uppercases the string
    // before calling it.
    c - '0'
} else {
    c - 'A' + 10
}

//byte数组from从index开始截取len个元素给to
fun BinnCat(`from`: ByteArray, to: ByteArray, index: Int, len: Int) {
    // The caller must give a destination of at least len bytes and a source holding index + len
    // bytes; only to is written.
    for (i in 0 until len) to[i] = `from`[index + i]
}

/**
 * 从index开始在byte数组中获取len个元素组成新的Byte数组,如若Byte数组长度=len 原串返回
 */
fun getCatBytes(`from`: ByteArray, index: Int, len: Int): ByteArray {
    // When the sizes match, the same array instance is returned and index is ignored, so changes
    // to the result also change the input.
    if (`from`.size == len) return `from`
    val to = ByteArray(len)
    for (i in 0 until len) to[i] = `from`[index + i]
    return to
}

//把一串字节bytes从fromIndex开始左右分割
fun split(bytes: ByteArray, fromIndex: Int): Array<ByteArray> {
    // fromIndex must lie in 0..size; for example, size 5 with fromIndex 2 gives [0,1] and [2,3,4].
    val leftBytes = ByteArray(fromIndex)
    val rightBytes = ByteArray(bytes.size - fromIndex)
    System.arraycopy(
        bytes,
        0,
        leftBytes,
        0,
        fromIndex
    )
    System.arraycopy(
        bytes,
        fromIndex,
        rightBytes,
        0,
        bytes.size - fromIndex
    )
    return arrayOf(leftBytes, rightBytes)

}

//把字节数组1和字节数组2拼接成字节数组3
fun merge(byte_1: ByteArray, byte_2: ByteArray): ByteArray {
    val byte_3 = ByteArray(byte_1.size + byte_2.size)
    System.arraycopy(
        byte_1,
        0,
        byte_3,
        0,
        byte_1.size
    )
    System.arraycopy(
        byte_2,
        0,
        byte_3,
        byte_1.size,
        byte_2.size
    )
    return byte_3
}

/**
 * 异或
 */
fun xor(byte_1: ByteArray, byte_2: ByteArray): ByteArray {
    // The result is as long as the shorter input, and the extra bytes of the longer one are
    // dropped.
    val count = Math.min(byte_1.size, byte_2.size)
    val byte_3 = ByteArray(count)
    for (i in 0 until count) {
        byte_3[i] = (byte_1[i].toInt() xor byte_2[i].toInt()).toByte()
    }
    return byte_3
}

//byte数组转换为16进制的字符串
fun bytesToHexString(bytes: ByteArray?): String {
    if (bytes == null) return ""

    val stringBuilder = StringBuilder()
    for (bb in bytes) {
        // Masking with 0xFF stops sign extension, so byte -1 becomes "FF" rather than "FFFFFFFF".
        // A single digit such as "A" is padded to "0A".
        val tmp = Integer.toHexString(0xFF and bb.toInt()).uppercase(Locale.ROOT)
        if (tmp.length == 1) stringBuilder.append("0")
        stringBuilder.append(tmp)
    }
    return stringBuilder.toString()
}

fun iccidToString(str: String): String {
    // Swaps each pair of characters, so "1234" becomes "2143". An odd last character is kept in
    // place, so "123" becomes "213".
    if (str.isEmpty()) return ""
    val cs = str.toCharArray()
    val builder = StringBuilder()
    for (index in 0..cs.lastIndex step 2) {
        if (index + 1 < cs.size) {
            builder.append(cs[index + 1])
        }
        builder.append(cs[index])
    }
    return builder.toString()
}

/**
 * 将16进制hex字符串解析为字节数据
 * 例如：”eaf012“=》（byte）0xea 0xf0 0x12
 */
fun hexStringToBytes(hexString: String): ByteArray {
    // Spaces are removed first. Character.digit accepts both letter cases, but an odd length makes
    // hexString[i + 1] go past the end and throw.
    val hexString = hexString.replace(" ", "")
    val len = hexString.length
    val bytes = ByteArray(len / 2)
    var i = 0
    while (i < len) {
        //两位一组，表示一个字节,将这样表示的16进制字符串还原成一个字节
        bytes[i / 2] = ((Character.digit(hexString[i], 16) shl 4)
                + Character.digit(hexString[i + 1], 16)).toByte()
        i += 2
    }
    return bytes
}

fun ByteArray.bytesToInt(
               byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN,
               offset: Int = 0,
               length: Int = size
): Int {
    // Only the whole array size is checked. If the offset/length window holds fewer than 4 bytes,
    // the read from ByteBuffer throws BufferUnderflowException.
    if (size < 4) {
        throw IllegalArgumentException("ByteArray size less than 4")
    }
    //地址是从小到大增加的，LITTLE_ENDIAN从小端读取，后读取的高位
    val buffer: ByteBuffer = ByteBuffer.wrap(this, offset, length)
    buffer.order(byteOrder)
    // {148,0,0,0} reads as 148 in little-endian order and as 0x94000000 = -1811939328 in
    // big-endian order.
    return buffer.int
}
/**
 * bytes 转IP格式的字符串
 */
fun ByteArray.toIPString():String{
    return when(size){
        /**
         * ipv4
         */
        4-> "${this[0].toUByte()}.${this[1].toUByte()}.${this[2].toUByte()}.${this[3].toUByte()}"
        /**
         * ipv6
         */
        16->{
            val writer = java.io.StringWriter()
            var zero=false
            var compressed=false
            this.forEachIndexed { i, _ ->
                if (i%2==0){
                    // Every 2-byte group that is not all zero is written after a ':' (except the
                    // first group). Only the first run of zero groups is compressed: it adds one
                    // extra ':' before the next written group, and later zero groups are written
                    // out. A run reaching the end becomes "::".
                    if (compressed || this[i]!=0.toByte() || this[i+1]!=0.toByte()){
                        if (zero) { writer.append(":"); compressed=true }
                        if (i!=0) writer.append(":")
                        HexOutputStream(writer).write(this,i,2)
                        zero=false
                    }else zero=true

                }
            }
            // A zero run still open after the last group was never written, so "::" closes it.
            if (zero)   writer.append("::")
            writer.toString()
        }
        else -> ""
    }


}

/**
 * 将 Ip地址转为byteArray
 */
fun String.ipV4ToByteArray():ByteArray{
    val byteArray= ByteArray(4)
    val ipStrSpit = split(".")
    if (ipStrSpit.size != 4)
    {
        throw IllegalArgumentException()
    }

    // Each part is parsed as Int and narrowed, so "172" becomes byte -84. Non-numeric parts throw
    // NumberFormatException.
    ipStrSpit.forEachIndexed { i, s -> byteArray[i]=s.toInt().toByte()}

    return byteArray
}

//UInt 加上 Int
fun UInt.plus(other: Int): UInt = this + other.toUInt()

/*
 * The same helpers in extension form (`bytes.bytesToHexString()`), as the BT-SIM code calls them.
 */
@JvmName("bytesToHexStringExt")
fun ByteArray?.bytesToHexString(): String = bytesToHexString(this)

/**
 * A separate JvmName keeps each extension's static signature from clashing with the top-level
 * function of the same name and parameter types.
 */
@JvmName("getCatBytesExt")
fun ByteArray.getCatBytes(index: Int, len: Int): ByteArray = getCatBytes(this, index, len)

@JvmName("splitExt")
fun ByteArray.split(fromIndex: Int): Array<ByteArray> = split(this, fromIndex)

@JvmName("mergeExt")
fun ByteArray.merge(other: ByteArray): ByteArray = merge(this, other)

@JvmName("xorExt")
fun ByteArray.xor(other: ByteArray): ByteArray = xor(this, other)

@JvmName("hexStringToBytesExt")
fun String.hexStringToBytes(): ByteArray = hexStringToBytes(this)

fun main() {
    //bytesToInt 测试
    val bigEndian = byteArrayOf(148.toByte(), 0, 0, 0)
    val a1 = bigEndian.bytesToInt(ByteOrder.BIG_ENDIAN)
    val a2 = bigEndian.bytesToInt(ByteOrder.LITTLE_ENDIAN)
    println("check bigEndianResult($a1) littleEndianResult($a2)")

    //00,00,00,08--> Int 8
    val toInt= byteArrayOf(0,0,0,8,0)
    // Only the first 4 of the 5 bytes are read in big-endian order, which gives 8.
    val errorResult =toInt.bytesToInt(ByteOrder.BIG_ENDIAN)
    println("bytesToInt :$errorResult"+"  DATA_LINK_LAYER_PROTOCOL_IPV4_IDENTIFY :"+ PacketConstant.DATA_LINK_LAYER_PROTOCOL_IPV4_IDENTIFY)
    // getInt(1) reads bytes 1..4 (0,0,8,0), which is 0x00000800 = 2048.
    println("int ${ByteBuffer.wrap(toInt).getInt(1)}")

    val ipv="fe8000000000000054bf1bfffe064d2e"
    val ipv2="000000000000000054bf1bfffe064d2e"
    val ipv3="fe800000000000000000000000000002"
    println("ipv6: ${ipv.hexToBytes().toIPString()}")
    println("ipv62: ${ipv2.hexToBytes().toIPString()}")
    println("ipv63: ${ipv3.hexToBytes().toIPString()}")
    println("ipv4:${ "cbd02b58".hexToBytes().toIPString()}")
    val ipv4="172.217.160.106"
    val ipv4Bytes = ipv4.ipV4ToByteArray()
    println("ipV4ToByteArray${ipv4Bytes}")
    println("toIPString${ipv4Bytes.toIPString()}")
    println(Int.MIN_VALUE)
    // Reinterpreting the bits of Int.MIN_VALUE prints 2147483648.
    println(Int.MIN_VALUE.toUInt())
}
