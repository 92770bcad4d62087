/*
 * Lists the kinds of action a settings row can trigger; ACTION_NONE is the default a SettingItem
 * holds.
 */
package com.ixvonia.ui.main.setting_page.data

enum class SettingAction {
    ACTION_OPEN_PAGE,//打开页面
    ACTION_OPEN_PERMISSION_MANAGER,//打开权限管理页
    ACTION_OPEN_NOTIFICATION_PERMISSION_MANAGER,//打开通知权限管理列表页
    ACTION_OPEN_ONLINE_SERVICE,//打开在线客服
    ACTION_OPEN_APP_MARKET,//打开应用商店
    ACTION_CHECK_APP_VERSION,//检查版本更新
    ACTION_SWITCH_DARK_MODE,
    ACTION_LOGIN_OR_LOGOUT,
    ACTION_NONE;
}
