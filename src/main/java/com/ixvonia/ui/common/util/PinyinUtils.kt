package com.ixvonia.ui.common.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/** Chinese characters to pinyin (through pinyin4j); other characters pass through unchanged. */
object PinyinUtils {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    private fun pinyinOf(c: Char): String? =
        try {
            PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()
        } catch (e: Exception) {
            null
        }

    /** The whole text in pinyin, syllables joined without separator. */
    @JvmStatic
    fun ccs2Pinyin(ccs: CharSequence?): String? {
        if (ccs == null) return null
        val sb = StringBuilder()
        for (c in ccs) sb.append(pinyinOf(c) ?: c.toString())
        return sb.toString()
    }

    /** The first letter of the first character's pinyin (or the first character itself); "" for empty text. */
    @JvmStatic
    fun getPinyinFirstLetter(ccs: CharSequence?): String {
        if (ccs.isNullOrEmpty()) return ""
        val c = ccs[0]
        return (pinyinOf(c)?.firstOrNull() ?: c).toString()
    }
}
