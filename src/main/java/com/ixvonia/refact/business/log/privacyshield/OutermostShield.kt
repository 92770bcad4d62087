/*
 * Hides the first head and last tail characters with char_ and shows the middle unchanged. When
 * the string is no longer than head plus tail, every character is masked. Counts at or below zero
 * are stored as 0.
 */
package com.ixvonia.refact.business.log.privacyshield

/**
 * 实现源字符串最外围脱敏，依次指定字符串前端和末端使用 [char_] 脱敏的长度，中间部分原样展示。
 * 当源字符串长度小于等于脱敏部分的长度之和时，将其全脱敏。
 * @param head 需要脱敏的字符串前一部分长度，小于0 当做0处理，默认为3
 * @param tail 需要脱敏的字符串后一部分长度，小于0 当做0处理，默认为3
 * @param char_ 脱敏字符，默认为 ‘*’ 号
 */
class OutermostShield(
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

    /**
     * [src] 需要脱敏的字符串
     */
    override fun toShield(src: String): String {
        return StringBuilder(src.length).apply {
            // With the defaults, "abcdefgh" gives "***de***", while "abcdef" falls to the else
            // branch and gives "******".
            if (src.length > head + tail) {
                if (this@OutermostShield.head > 0) {
                    repeat(this@OutermostShield.head) {
                        append(char_)
                    }
                }
                // The length check above keeps this range non-empty.
                append(src.substring(this@OutermostShield.head, src.length - this@OutermostShield.tail))
                if (tail > 0) {
                    repeat(this@OutermostShield.tail) {
                        append(char_)
                    }
                }
            }else{
                repeat(src.length){
                    append(char_)
                }
            }
        }.toString()
    }
}
