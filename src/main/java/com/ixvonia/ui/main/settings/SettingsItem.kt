/*
 * Data model for a settings list: each SettingsItem is a titled section whose viewType picks a
 * header, common or footer layout and which holds SubSettingsItem rows; each row carries display
 * text, a CTYPE action, an optional route path with arguments, and a state.
 */
package com.ixvonia.ui.main.settings

class SettingsItem {
    var title: String = ""
    var viewType: Int? = TYPE_COMMON
    var subSettingsList: MutableList<SubSettingsItem> = mutableListOf()

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_COMMON = 1
        const val TYPE_FOOTER = 2
    }

    class SubSettingsItem {
        var subTitle: String? = ""
        var content: String? = ""
        var type: CTYPE? = CTYPE.NONE
        var viewType: Int? = TYPE_COMMON
        var path: String? = ""
        var with: Map<Any, Any> = mutableMapOf() //Aroute传值
        var navigation: Int? = -1//0 startActivity, 非0 startActivityForResult
        var state: Int? = -1 //0 OFF, 1 ON
        /**
         * Rows start hidden, since visible defaults to false.
         */
        var visible: Boolean = false
    }

    enum class CTYPE {
        AROUTER_PATH,
        AROUTER_PATH_WITH_NAV,
        NONE,
        CHECK_VERSION,
        OCCUPY_SLOT,
        PERMISSION_MANAGE,
        ONLINE_SERVICE,
        LOUGOUT,  //退出登录
        DARKMODE,
        WEB_VIEW_RECEIVE_MESSAGE,
        FEEDBACK,
        APPRAISE,
        FAQS,
        GUIDE_NEW_USER //新手引导
    }
}
