/*
 * Holds one settings row's text, icons and action data for SettingAdapter; the default
 * left_drawable of -1 leaves the icon hidden.
 */
package com.ixvonia.ui.main.setting_page.data

data class SettingItem(
    var title: String = "",
    var content: String = "",
    var left_drawable: Int = -1,
    var right_drawable: Int = -1,
    var action: SettingAction = SettingAction.ACTION_NONE,
    var action_value: String = "",
    var action_param: Map<Any, Any> = LinkedHashMap<Any, Any>(),
    var request_code: Int = -1,
    var visible: Boolean = false
)
