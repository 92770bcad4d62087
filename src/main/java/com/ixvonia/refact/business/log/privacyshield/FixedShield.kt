/*
 * Returns the same lazily built replacement for any input, ignoring its content and length.
 */
package com.ixvonia.refact.business.log.privacyshield

/**
 * 实现不定长固定字符串展示
 */
class FixedShield(size: Int = 3, private val char_: Char = IShield.DEFAULT_SHIELD_CHAR) :
    BaseShield() {
    private val replace: String by lazy { buildReplace(size, char_) }

    override fun toShield(src: String) = replace
}
