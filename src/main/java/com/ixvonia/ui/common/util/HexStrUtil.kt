/*
 * Turns strings into hex text built from their UTF-8 bytes, and checks whether a string looks like
 * an http or https image link. allStr2HexStr encodes every byte, and specialStr2HexStr escapes
 * only non-ASCII characters. isImageUrl tests scheme, extension and whitespace.
 */
package com.ixvonia.ui.common.util

import java.util.Locale

import okhttp3.internal.and

object HexStrUtil {
    /**
     * 将所有字符串转换成UTF-8字节，再转换成16进制字符串
     */
    fun allStr2HexStr(input:String): String {
        var hexArray="0123456789abcdef".toCharArray()
        val value = StringBuilder("")
        val bytes = input.toByteArray(Charsets.UTF_8)
        for (i in 0..bytes.size-1){
            // The mask and shift give the high four bits and the next line the low four, so "A"
            // (0x41) becomes "41".
            value.append(hexArray[bytes[i] and 240 shr 4])
            value.append( hexArray[bytes[i] and 15])
        }
        return value.toString().trim { it <= ' ' }
    }

    /**
     * 将特殊字符串转换成UTF-8字节，再转换成16进制字符串
     */
    fun specialStr2HexStr(originalSsid:String?, showSsid:String): String {
       if (originalSsid != null){
           // With an original value, showSsid is ignored and every literal "x5c" becomes a
           // backslash.
           return  originalSsid.replace("x5c","\\")
       }else{
           var hexArray="0123456789abcdef".toCharArray()
           val value = StringBuilder("")
           val charArray = showSsid.toCharArray()
           for (ch in charArray) {
               val regex = Regex("^[\u0000-\u007F]$")
               if (!regex.matches(ch.toString())) {
                   //转换成UTF-8字节，再转换成16进制
                   val bytes = ch.toString().toByteArray(Charsets.UTF_8)
                   for (i in 0..bytes.size-1){
                       // Each byte of a non-ASCII char is written as \x plus two digits, so "é"
                       // becomes "\xc3\xa9"; ASCII chars pass through unchanged.
                       value.append("\\x${hexArray[bytes[i] and 240 shr 4]}")
                       value.append("${hexArray[bytes[i] and 15]}")
                   }
               } else {
                   //直接拼接字符
                   value.append("${ch}")
               }
           }
           // The trim removes leading or trailing spaces and control characters that were copied
           // through as plain ASCII.
           return value.toString().trim { it <= ' ' }
       }
    }

    /**
     * 检验当前data是否是图片数据
     */
    fun isImageUrl(imageUrl: String?): Boolean {
        if (imageUrl.isNullOrBlank()) {
            return false
        }
        val lowerCaseUrl = imageUrl.lowercase(Locale.ROOT)

        // 判断是否为 HTTP 链接
        if (!lowerCaseUrl.startsWith("http://") && !lowerCaseUrl.startsWith("https://")) {
            return false
        }

        // 常见的图片格式
        val imageExtensions = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp")

        // 判断文件扩展名
        if (imageExtensions.any { lowerCaseUrl.contains(it) }) {
            //如果存在空白字符就认为不是图片数据
            for (i in 0..imageUrl.length-1){
               if (imageUrl[i].isWhitespace()){
                   return false
               }
            }
            return true
        }

        return false
    }
}
