/*
 * Builds the rows of the settings screen as headed groups of SettingItem, one group per section,
 * for a list adapter to show. Each init method checks SettingsDefaultConfig flags to decide which
 * rows exist, reads stored values through KVUtils to fill a row's status text, and picks a target
 * from MyApplication.routeManager. For a guest login, several rows route to the login page instead
 * of their own page. The private helpers at the end turn stored strings and booleans into display
 * text and find the system locale. Nothing is cached: each call builds a new list from the current
 * stored values, so calling a method again shows changes made since.
 */
package com.ixvonia.ui.main.setting_page.provider

import android.os.Build
import android.os.LocaleList
import com.ixvonia.app_core.recycleview.data.Group
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.setting_page.data.SettingAction
import com.ixvonia.ui.main.setting_page.data.SettingItem
import com.ixvonia.ui.main.settings.provider.SettingsDefaultConfig
import java.util.Locale

/**
 * Holds no fields, so every init method can be called at any time and in any order; each one
 * builds its group from scratch.
 */
object SettingProvider {

    /**
     * Builds the network section. Each row is added only when its config flag is on, so the list
     * can hold from zero to six rows, in the order written here. The request codes (109, 102 to
     * 105) go with the page each row opens.
     */
    fun initNetSettingGroup(): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        // For a guest, the status text is empty and the row opens the login page instead of the
        // auto-switch page; otherwise the status is the on/off label for the stored boolean, which
        // reads as off when the key was never saved.
        if (SettingsDefaultConfig.showAutoSwitchPackage) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_switch_package),
                    if (MyApplication.instance.backgroundManager.isGuestLogin()) ""
                    else castToDis(KVUtils.getInstance().getBoolean("auto_switch_package", false)),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = if (MyApplication.instance.backgroundManager.isGuestLogin()) MyApplication.instance.routeManager.loginActivity
                    else MyApplication.instance.routeManager.autoSwitchPkgActivity,
                    request_code = 109,
                    visible = true
                )
            )
        }

        // Reads the stored value as a real boolean, not as a string through getItemState, so the
        // value must have been saved with the boolean accessor.
        if (SettingsDefaultConfig.showTrafficAccount) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_payg),
                    castToDis(KVUtils.getInstance().getBoolean("traffic_account", false)),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.trafficAccount,
                    request_code = 102,
                    visible = true
                )
            )
        }

        // The roaming, traffic-protection and boot rows store their state as the text "true" or
        // "false"; getItemState turns that into a boolean and treats a missing key as false.
        if (SettingsDefaultConfig.showRoamingrunAllow) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_roamingrun_allow),
                    castToDis(getItemState("sim_roam", false)),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.simRoamActivity,
                    request_code = 103,
                    visible = true
                )
            )
        }

        if (SettingsDefaultConfig.showTrafficProtect) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_traffic_protect),
                    castToDis(getItemState("traffic_protection", false)),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.trafficProtectionActivity,
                    request_code = 104,
                    visible = true
                )
            )
        }

        if (SettingsDefaultConfig.showBootConnection) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_autorun_reboot),
                    castToDis(getItemState("boot_connection", false)),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.bootConnectionActivity,
                    request_code = 105,
                    visible = true
                )
            )
        }

        // The status text comes from getSlotDes, which names SIM 2 when "occupy_slot" holds "1"
        // and SIM 1 in every other case.
        if (SettingsDefaultConfig.showOccupySlot) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_set_cloudsim_slot),
                    getSlotDes(),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.bootConnectionActivity,
                    request_code = 105,
                    visible = true
                )
            )
        }

        // The header is set even when no flag is on, so the caller may get a group that has a
        // header but no rows.
        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_network_settings)
        )
    }

    /**
     * isShowChangePwd lets the caller hide the password row even when the config flag would show
     * it. The row needs both to be true.
     */
    fun initAccountSettingGroup(isShowChangePwd:Boolean): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        // This theme row is always added, but it is visible only at skin user level 1, so at any
        // other level it stays in the list hidden.
        list.add(
            SettingItem(
                MyApplication.instance.getString(R.string.ui_main_theme_switch),
                action = SettingAction.ACTION_OPEN_PAGE,
                action_value = MyApplication.instance.routeManager.themeSwitchActivity,
                visible = SkinUtil.getUserLevel() == 1
            )
        )

        if (SettingsDefaultConfig.showLanguage) {
            // Both keys must be stored and non-empty for the saved choice to be used. If either
            // one is missing, both are taken from the system locale, so a saved language without a
            // saved country is ignored.
            var language = KVUtils.getInstance().getString("locale_language")
            var countryValue = KVUtils.getInstance().getString("locale_country")
            if (language.isNullOrEmpty() || countryValue.isNullOrEmpty()) {
                language = getSystemLanguage().language
                countryValue = getSystemLanguage().country
            }
            // The language code is matched exactly and is case-sensitive. For "zh", only country
            // "CN" gives the simplified-Chinese label, and any other country such as "TW" gives
            // the other Chinese label. A code not listed here, or an uppercase form such as "EN",
            // falls through to the English label.
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_language),
                    when(language) {
                        "zh" ->  if (countryValue == "CN") MyApplication.instance.getString(R.string.ui_main_language_zh_cn) else MyApplication.instance.getString(R.string.ui_main_language_zh_tw)
                        "ar" -> MyApplication.instance.getString(R.string.ui_main_language_ar)
                        "in" -> MyApplication.instance.getString(R.string.ui_main_language_in)
                        "es" -> MyApplication.instance.getString(R.string.ui_main_language_es)
                        "de" -> MyApplication.instance.getString(R.string.ui_main_language_de)
                        "fr" -> MyApplication.instance.getString(R.string.ui_main_language_fr)
                        "it" -> MyApplication.instance.getString(R.string.ui_main_language_it)
                        "nl" -> MyApplication.instance.getString(R.string.ui_main_language_nl)
                        "pt" -> MyApplication.instance.getString(R.string.ui_main_language_pt)
                        "ru" -> MyApplication.instance.getString(R.string.ui_main_language_ru)
                        "ja" -> MyApplication.instance.getString(R.string.ui_main_language_ja)
                        "ko" -> MyApplication.instance.getString(R.string.ui_main_language_ko)
                        "uz" -> MyApplication.instance.getString(R.string.ui_main_language_uz)
                        "tr" -> MyApplication.instance.getString(R.string.ui_main_language_tr)
                        "pl" -> MyApplication.instance.getString(R.string.ui_main_language_pl)
                        "en" -> MyApplication.instance.getString(R.string.ui_main_language_en)
                        "bg" -> MyApplication.instance.getString(R.string.ui_main_language_bg)
                        "cs" -> MyApplication.instance.getString(R.string.ui_main_language_cs)
                        "el" -> MyApplication.instance.getString(R.string.ui_main_language_el)
                        "et" -> MyApplication.instance.getString(R.string.ui_main_language_et)
                        "lv" -> MyApplication.instance.getString(R.string.ui_main_language_lv)
                        "nb" -> MyApplication.instance.getString(R.string.ui_main_language_nb)
                        "sk" -> MyApplication.instance.getString(R.string.ui_main_language_sk)
                        "sq" -> MyApplication.instance.getString(R.string.ui_main_language_sq)
                        "th" -> MyApplication.instance.getString(R.string.ui_main_language_th)
                        "vi" -> MyApplication.instance.getString(R.string.ui_main_language_vi)
                        "km" -> MyApplication.instance.getString(R.string.ui_main_language_km)
                        "da" -> MyApplication.instance.getString(R.string.ui_main_language_da)
                        "is" -> MyApplication.instance.getString(R.string.ui_main_language_is)
                        "fi" -> MyApplication.instance.getString(R.string.ui_main_language_fi)
                        "hr" -> MyApplication.instance.getString(R.string.ui_main_language_hr)
                        "hu" -> MyApplication.instance.getString(R.string.ui_main_language_hu)
                        "lo" -> MyApplication.instance.getString(R.string.ui_main_language_lo)
                        "lt" -> MyApplication.instance.getString(R.string.ui_main_language_lt)
                        "ms" -> MyApplication.instance.getString(R.string.ui_main_language_ms)
                        "ro" -> MyApplication.instance.getString(R.string.ui_main_language_ro)
                        "sl" -> MyApplication.instance.getString(R.string.ui_main_language_sl)
                        "sv" -> MyApplication.instance.getString(R.string.ui_main_language_sv)
                        else -> {MyApplication.instance.getString(R.string.ui_main_language_en)}
                    },
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.languageActivity,
                    visible = true
                )
            )
        }

        // For a guest, the row opens the login page instead of the password page.
        if (SettingsDefaultConfig.showChangePwd && isShowChangePwd) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_passwd),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = if (MyApplication.instance.backgroundManager.isGuestLogin()) MyApplication.instance.routeManager.loginActivity
                    else MyApplication.instance.routeManager.passwordActivity,
                    visible = true
                )
            )
        }

        // For a guest, the row opens the login page instead of account management.
        if (SettingsDefaultConfig.showAccountManage) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_account_manage),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = if (MyApplication.instance.backgroundManager.isGuestLogin()) MyApplication.instance.routeManager.loginActivity
                    else MyApplication.instance.routeManager.accountManagerActivity,
                    visible = true
                )
            )
        }

        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_account_settings)
        )
    }

    /**
     * Builds the message section. The notify and email rows pass request codes 107 and 108, and
     * the web-message row passes url_type 7 in its params.
     */
    fun initMessageSettingGroup(): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        if (SettingsDefaultConfig.showReceiveNotify) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_receive_notify_title),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.receiveNotifyActivity,
                    request_code = 107,
                    visible = true
                )
            )
        }

        if (SettingsDefaultConfig.showReceiveEmail) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_receive_email_title),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.receiveEmailActivity,
                    request_code = 108,
                    visible = true
                )
            )
        }

        // This guest check goes through myBackgroundManager, while the other rows use
        // backgroundManager. A guest is sent to login, and anyone else gets the common web page
        // with url_type 7.
        if (SettingsDefaultConfig.showReceiveMessage) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_setting_receive_message_web),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = if (MyApplication.instance.myBackgroundManager.isGuestLogin()) MyApplication.instance.routeManager.loginActivity else MyApplication.instance.routeManager.getCommonWebActivity(),
                    action_param = mutableMapOf("url_type" to 7),
                    visible = true
                )
            )
        }

        // Added with no config flag, so this section always has at least this
        // notification-permission row.
        list.add(
            SettingItem(
                MyApplication.instance.getString(R.string.ui_common_post_notification_dialog_title),
                action = SettingAction.ACTION_OPEN_NOTIFICATION_PERMISSION_MANAGER,
                visible = true
            )
        )

        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_message_settings)
        )
    }

    /**
     * Holds the single system-permission row when its flag is on; otherwise it returns an empty
     * group with a header.
     */
    fun initPermissionManageGroup(): Group<SettingItem> {
        val list = arrayListOf<SettingItem>()
        if (SettingsDefaultConfig.showSystemPermission) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_system_permission),
                    action = SettingAction.ACTION_OPEN_PERMISSION_MANAGER,
                    visible = true
                )
            )
        }
        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_permission_manage)
        )
    }

    /**
     * Builds the help section. The FAQ row passes 8 both to the route lookup and as url_type in
     * its params, so the page and its params agree.
     */
    fun initHelpSettingGroup(): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        if (SettingsDefaultConfig.showCommonProblem) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_common_problems),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.getCommonWebActivity(
                        8
                    ),
                    action_param = mutableMapOf("url_type" to 8),
                    visible = true
                )
            )
        }

        // The customer-service row has no route of its own; whatever handles
        // ACTION_OPEN_ONLINE_SERVICE decides what opens.
        if (SettingsDefaultConfig.showOnlineService) {
            val action_param = mutableMapOf<String, Any>("url_type" to 8)
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_customer_service),
                    action = SettingAction.ACTION_OPEN_ONLINE_SERVICE,
                    visible = true
                )
            )
        }

        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_help)
        )
    }

    /**
     * isNewVersion defaults to false. When true, the version row shows the update tip drawable.
     */
    fun initAboutSettingGroup(isNewVersion: Boolean = false): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        // On devices where DeviceUtil.isLansatra() is true, the version text gets a "V" prefix,
        // for example "1.2.3" becomes "V1.2.3". The third argument is the tip drawable, or -1 for
        // no icon.
        if (SettingsDefaultConfig.showVersion) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_app_update_version),
                    if(DeviceUtil.isLansatra()) "V" + PackageUtil.getAppVersionName() else PackageUtil.getAppVersionName(),
                    if (isNewVersion) R.drawable.comm_version_tip else -1,
                    action = SettingAction.ACTION_CHECK_APP_VERSION,
                    visible = true
                )
            )
        }

        if (SettingsDefaultConfig.showPolicy) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_agreement),
                    action = SettingAction.ACTION_OPEN_PAGE,
                    action_value = MyApplication.instance.routeManager.provisionActivity,
                    visible = true
                )
            )
        }

        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_about)
        )
    }

    /**
     * The header and the single row use the same string. With the flag off, the group still has
     * its header but no rows.
     */
    fun initDarkModeSettingGroup(): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        if (SettingsDefaultConfig.showDarkMode) {
            list.add(
                SettingItem(
                    MyApplication.instance.getString(R.string.ui_main_dark_mode),
                    action = SettingAction.ACTION_SWITCH_DARK_MODE,
                    visible = true
                )
            )
        }

        return Group(
            list = list,
            hasHeader = true,
            header = MyApplication.instance.getString(R.string.ui_main_dark_mode)
        )
    }

    /**
     * This group has no header. With the flag on, its one row says guest sign-in for a guest and
     * logout for anyone else, and both cases send ACTION_LOGIN_OR_LOGOUT, so its handler must tell
     * the two apart.
     */
    fun initLoginActionGroup(): Group<SettingItem> {
        val list = ArrayList<SettingItem>()

        if (SettingsDefaultConfig.showLogout) {
            list.add(
                SettingItem(
                    if (MyApplication.instance.backgroundManager.isGuestLogin()) MyApplication.instance.getString(
                        R.string.ui_common_guest_login_in
                    ) else MyApplication.instance.getString(R.string.ui_main_logout),
                    action = SettingAction.ACTION_LOGIN_OR_LOGOUT,
                    visible = true
                )
            )
        }

        return Group(
            list = list
        )
    }

    /**
     * Only true gives the "on" label; false and null both give "off".
     */
    private fun castToDis(value: Boolean?): String {
        return when (value){
            null -> { MyApplication.instance.getString(R.string.ui_common_state_off_dis) }
            true -> { MyApplication.instance.getString(R.string.ui_common_state_on_dis) }
            else -> { MyApplication.instance.getString(R.string.ui_common_state_off_dis) }
        }
    }

    /**
     * Returns defaultValue only when nothing is stored under key. A stored value is parsed by
     * valueToBoolean, so for example "yes" gives false, not the default.
     */
    private fun getItemState(key: String, defaultValue: Boolean): Boolean {
        val destValue = KVUtils.getInstance().getString(key) ?: return defaultValue
        return valueToBoolean(destValue)
    }
    /**
     * Only the exact lowercase text "true" counts as true. "TRUE", "1" and an empty string all
     * give false.
     */
    private fun valueToBoolean(str: String): Boolean {
        return when (str) {
            "true" -> { true }
            "false" -> { false }
            else -> { false }
        }
    }

    /**
     * Only the exact text "1" picks the SIM 2 label. Any other value, including null, "0" or "2",
     * picks SIM 1.
     */
    private fun getSlotDes(): String {
        return if (getStringValue("occupy_slot") == "1") {
            MyApplication.instance.getString(R.string.ui_main_home_sim2_cloudslot)
        } else {
            MyApplication.instance.getString(R.string.ui_main_home_sim1_cloudslot)
        }
    }
    private fun getStringValue(key: String): String? {
        return KVUtils.getInstance().getString(key)
    }

    /**
     * Used when no language and country are stored. Below API 24 (N) the default Locale is the
     * only source. From API 24 on, the first entry of the default LocaleList, the top preferred
     * locale, is used.
     */
    private fun getSystemLanguage(): Locale {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            Locale.getDefault()
        } else {
            LocaleList.getDefault()[0]
        }
    }
}
