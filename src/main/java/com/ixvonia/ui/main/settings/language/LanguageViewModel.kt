/*
 * Builds the list of selectable languages for the language settings screen and marks the current
 * one. start() connects languageData to the LiveData from GlobalRepository.createLanguageData().
 * Each emission is filtered against a fixed key list, or replaced by a built-in list when it is
 * empty. Entries are then flagged as selected from the saved locale, falling back to the system
 * locale, then to en-US.
 */
package com.ixvonia.ui.main.settings.language

import androidx.lifecycle.MediatorLiveData

import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.GlobalRepository
import com.ixvonia.ui.common.util.LanguageUtil

class LanguageViewModel : BaseViewModel() {

    private val globalRepository = GlobalRepository()

    val languageData = MediatorLiveData<ArrayList<LanguageBean>>()
    /**
     * Exact, case-sensitive keys accepted from the repository; each holds one hyphen, which the
     * split into language and country relies on.
     */
    private val mSupportLanguageList by lazy {
        listOf(
            "zh-CN",
            "zh-TW",
            "en-US",
            "ja-JP",
            "ko-KR",
            "ru-RU",
            "fr-FR",
            "de-DE",
            "in-ID",
            "id-ID",
            "it-IT",
            "vi-VN",
            "th-TH",
            "tr-TR",
            "pt-PT",
            "ar-AE",
            "es-ES",
            "pl-PL",
            "nl-NL",
            "ms-MY",
            "uz-UZ",
            "bg-BG",
            "cs-CZ",
            "da-DK",
            "el-GR",
            "et-EE",
            "fi-FI",
            "hr-HR",
            "hu-HU",
            "is-IS",
            "km-KH",
            "lo-LA",
            "lt-LT",
            "lv-LV",
            "nb-NO",
            "ro-RO",
            "sk-SK",
            "sl-SI",
            "sq-AL",
            "sv-SE"
        )
    }


    override fun start() {
        // Returns without touching languageData when the repository gives no LiveData, so the list
        // keeps whatever value it had (null on a first call).
        val createLanguageData = globalRepository.createLanguageData() ?: return
        // Drops the repository's languageLiveData as a source before adding the new one, so
        // repeated start() calls don't leave an older source also writing here; removing a source
        // that was never added does nothing.
        globalRepository.languageLiveData?.let { languageData.removeSource(it) }
        // The callback runs only while languageData has an active observer, and on the main
        // thread, which the plain value assignment at the end requires.
        languageData.addSource(createLanguageData) {
            val list = arrayListOf<LanguageBean>()
            var language = KVUtils.getInstance().getString("locale_language");
            var country = KVUtils.getInstance().getString("locale_country");
            // The saved pair is used only when both parts are present; if either is missing, both
            // come from the system locale, so a saved language is never mixed with the system
            // country.
            if (language.isNullOrEmpty() || country.isNullOrEmpty()) {
                language = LanguageUtil.getSystemLanguage().language
                country = LanguageUtil.getSystemLanguage().country
            }
            var isMatch = false
            if (it.isNotEmpty()) {
                it.forEach { info ->
                    val key = info.languageKey
                    // Server keys outside the list are dropped: "pt-BR" is skipped, while "pt-PT"
                    // becomes language "pt" and country "PT".
                    if (mSupportLanguageList.contains(key)) {
                        val first = key.split("-").get(0);
                        val second = key.split("-").get(1);
                        list.add(
                            LanguageBean(
                                languageKey = key,
                                language = first,
                                country = second
                            )
                        )
                    }

                }
            } else {
                // Used only when the repository emits an empty list; entries are built already
                // split, in this fixed order.
                list.add(LanguageBean("zh-CN", "zh", "CN"))
                list.add(LanguageBean("en-US", "en", "US"))
                list.add(LanguageBean("ja-JP", "ja", "JP"))
                list.add(LanguageBean("ko-KR", "ko", "KR"))
                list.add(LanguageBean("fr-FR", "fr", "FR"))
                list.add(LanguageBean("ar-AE", "ar", "AE"))
                list.add(LanguageBean("de-DE", "de", "DE"))
                list.add(LanguageBean("es-ES", "es", "ES"))
                list.add(LanguageBean("in-ID", "in", "ID"))
                list.add(LanguageBean("id-ID", "id", "ID"))
                list.add(LanguageBean("it-IT", "it", "IT"))
                list.add(LanguageBean("pt-PT", "pt", "PT"))
                list.add(LanguageBean("ru-RU", "ru", "RU"))
                list.add(LanguageBean("th-TH", "th", "TH"))
                list.add(LanguageBean("tr-TR", "tr", "TR"))
                list.add(LanguageBean("vi-VN", "vi", "VN"))
                list.add(LanguageBean("pl-PL", "pl", "PL"))
                list.add(LanguageBean("ms-MY", "ms", "MY"))
                list.add(LanguageBean("nl-NL", "nl", "NL"))
                list.add(LanguageBean("uz-UZ", "uz", "UZ"))
                list.add(LanguageBean("bg-BG", "bg", "BG"))
                list.add(LanguageBean("cs-CZ", "cs", "CZ"))
                list.add(LanguageBean("da-DK", "da", "DK"))
                list.add(LanguageBean("el-GR", "el", "GR"))
                list.add(LanguageBean("et-EE", "et", "EE"))
                list.add(LanguageBean("fi-FI", "fi", "FI"))
                list.add(LanguageBean("hr-HR", "hr", "HR"))
                list.add(LanguageBean("hu-HU", "hu", "HU"))
                list.add(LanguageBean("is-IS", "is", "IS"))
                list.add(LanguageBean("km-KH", "km", "KH"))
                list.add(LanguageBean("lo-LA", "lo", "LA"))
                list.add(LanguageBean("lt-LT", "lt", "LT"))
                list.add(LanguageBean("lv-LV", "lv", "LV"))
                list.add(LanguageBean("nb-NO", "nb", "NO"))
                list.add(LanguageBean("ro-RO", "ro", "RO"))
                list.add(LanguageBean("sk-SK", "sk", "SK"))
                list.add(LanguageBean("sl-SI", "sl", "SI"))
                list.add(LanguageBean("sq-AL", "sq", "AL"))
                list.add(LanguageBean("sv-SE", "sv", "SE"))
            }

            // Marks every entry whose language and country both equal the current pair exactly, so
            // "en" with "us" matches nothing.
            list.forEach { bean ->
                if (bean.country == country && bean.language == language) {
                    isMatch = true
                    bean.selected = true
                }
            }
            // With no match, for example saved "de" with "AT", en-US is selected instead; if en-US
            // is also absent, no entry is selected.
            if (!isMatch) {
                list.forEach { bean ->
                    if (bean.country == "US" && bean.language == "en") {
                        bean.selected = true
                    }
                }
            }
            // A new ArrayList is set on each emission rather than the old one being edited.
            languageData.value = list
        }
    }
}
