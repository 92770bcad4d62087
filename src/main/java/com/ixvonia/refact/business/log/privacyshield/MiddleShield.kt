/*
 * Keeps the first head and last tail characters and replaces everything between them with char_.
 * Counts at or below zero become 0.
 */
package com.ixvonia.refact.business.log.privacyshield

/**
 * 实现源字符串中间部分展示，依次指定输出字符串前端和末端输出的长度，中间部分使用 [char_] 进行脱敏
 * @param head 需要展示字符串前一部分长度，小于0 当做0处理，默认为3
 * @param tail 需要展示字符串后一部分长度，小于0 当做0处理，默认为3
 * @param char_ 需要展示字符，默认为 ‘*’ 号
 */
class MiddleShield(
    head: Int = 3,
    tail: Int = 3,
    private val char_: Char = IShield.DEFAULT_SHIELD_CHAR
) : BaseShield() {

    private val head: Int
    private val tail: Int

    init {
        this.head = if (head <= 0) 0 else head
        this.tail = if (tail <= 0) 0 else tail
    }

    override fun toShield(src: String): String {
        // With nothing left to hide, the input is returned unmasked; for example, "abcdef" stays
        // as is under the defaults.
        if (src.length <= this.head + this.tail)
            return src

        val sb = StringBuilder(src.length)
        sb.append(src.substring(0, this.head))
        // With the defaults, "abcdefgh" gives "abc**fgh".
        repeat(src.length - this.head - this.tail) { sb.append(char_) }
        sb.append(src.substring(src.length - this.tail))
        return sb.toString()
    }
}
