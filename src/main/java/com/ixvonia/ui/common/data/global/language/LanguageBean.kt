/*
 * Room entity for a language row, keyed by languageKey, with an optional display name.
 */
package com.ixvonia.ui.common.data.global.language

import androidx.room.Entity

@Entity(primaryKeys = ["languageKey"])
data class LanguageBean(val languageKey: String, val languageName: String?) {
    /**
     * Language tags in language-REGION form.
     */
    companion object {
        const val KEY_ZH_CN = "zh-CN"
        const val KEY_EN_US = "en-US"
        const val KEY_ZH_TW = "zh-TW"
        const val KEY_JA_JP = "ja-JP"
    }
}
