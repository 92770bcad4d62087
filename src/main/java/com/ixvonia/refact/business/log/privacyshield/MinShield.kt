/*
 * Masks with a floor length: inputs shorter than size get the fixed replacement, and others get a
 * mask built from their own length.
 */
package com.ixvonia.refact.business.log.privacyshield

/**
 * 实现不定长固定字符串展示，当字符串长度小于 [size] 设置的阈值是采用。
 */
class MinShield(private val size: Int = 5, private val char_: Char = IShield.DEFAULT_SHIELD_CHAR) :
    BaseShield() {
    private val replace: String by lazy { buildReplace(size, char_) }

    override fun toShield(src: String): String {
        return if (src.length < size) {
            replace
        } else {
            buildReplace(src.length, char_)
        }
    }
}
