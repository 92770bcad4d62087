/*
 * Room entity for a language row, keyed by a locale tag with an optional display name.
 */
package com.ixvonia.sdk.db.data.global.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "language_table")
data class LanguageBean(
    @PrimaryKey
    val languageKey: String = "",
    val languageName: String? = null
) {
    /**
     * Key values to compare against languageKey.
     */
    companion object {
        const val KEY_EN_US = "en-US" // 英文
        const val KEY_JA_JP = "ja-JP"// 日文
        const val KEY_ZH_CN = "zh-CN"// 简体中文
        const val KEY_ZH_TW = "zh-TW"// 繁体中文
    }
}
