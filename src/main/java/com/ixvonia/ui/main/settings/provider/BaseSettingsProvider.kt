/*
 * Builds the grouped rows of a settings screen. Each group method creates SubSettingsItem rows and
 * fills in a label, a display text, a click type and a route taken from the application's route
 * manager, reading stored switch states through KVUtils. It keeps only the rows whose
 * SettingsDefaultConfig flag is on and wraps them in one titled SettingsItem group. When no row
 * survives it returns an empty list. Several rows pick a different route or label while the user
 * is in guest login. The helpers at the bottom turn stored "true"/"false" strings into booleans,
 * on/off labels or "1"/"0".
 */
package com.ixvonia.ui.main.settings.provider

import android.os.Build
import android.os.LocaleList
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.main.settings.SettingsItem
import java.util.Locale

/**
 * Implements ISettingProvider with open group builders. Each returns either a one-element list
 * holding a titled group or an empty list, so a caller can addAll any of them without null or
 * emptiness checks and never gets an empty section.
 */
open class BaseSettingsProvider : ISettingProvider {

    /**
     * Only the logout group is included here. A subclass that wants network, account, message,
     * help or other groups overrides this and adds their lists in the order they should appear.
     * Because every group method returns an empty list when all its rows are hidden, adding a
     * group can never insert a blank header.
     */
    override fun getSettingsList(): ArrayList<SettingsItem> {
        val settingsList = ArrayList<SettingsItem>()
        settingsList.addAll(getLogoutSettingsList())
        return settingsList
    }

    /**
     * 网络设置
     * 按量计费
     * 允许漫游
     * 流量保护
     * 开机自动连接
     * 云卡卡槽
     * 套餐自动切换
     */
    open fun getNetSettingsList(): ArrayList<SettingsItem> {
        // Builds six network rows first, then appends the visible ones in a fixed order that
        // differs from the build order: auto package switch, pay-as-you-go, roaming, traffic
        // protection, boot connection, then cloud-card slot. Every row here is fully built even
        // when hidden; visibility only decides whether it is appended.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val payAsGo = SettingsItem.SubSettingsItem()
        payAsGo.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_payg)
        payAsGo.state = 0
        // Pay-as-you-go reads traffic_account as a stored boolean, while the roaming, protection
        // and boot rows below read string values through getItemState. A missing key shows the off
        // label in both cases, because both paths default to false.
        payAsGo.content = castToDis(KVUtils.getInstance().getBoolean("traffic_account", false))
        payAsGo.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        payAsGo.path = MyApplication.instance.routeManager.trafficAccount
        payAsGo.navigation = 102
        payAsGo.visible = SettingsDefaultConfig.showTrafficAccount

        val roamRun = SettingsItem.SubSettingsItem()
        roamRun.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_roamingrun_allow)
        roamRun.state = 0
        // Through getItemState only a stored "true" gives the on label. Any other stored text, for
        // example "1" or "yes", and a key that was never written all show off.
        roamRun.content = castToDis(getItemState("sim_roam", false))
        roamRun.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        roamRun.path = MyApplication.instance.routeManager.simRoamActivity
        roamRun.navigation = 103
        roamRun.visible = SettingsDefaultConfig.showRoamingrunAllow

        val trafficRemindAndProtect = SettingsItem.SubSettingsItem()
        trafficRemindAndProtect.subTitle = MyApplication.instance.getString(R.string.ui_main_traffic_protect)
        trafficRemindAndProtect.state = 0
        trafficRemindAndProtect.content = castToDis(getItemState("traffic_protection", false))
        trafficRemindAndProtect.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        trafficRemindAndProtect.path = MyApplication.instance.routeManager.trafficProtectionActivity
        trafficRemindAndProtect.navigation = 104
        trafficRemindAndProtect.visible = SettingsDefaultConfig.showTrafficProtect

        val autoConnectionReboot = SettingsItem.SubSettingsItem()
        autoConnectionReboot.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_autorun_reboot)
        autoConnectionReboot.state = 0
        autoConnectionReboot.content = castToDis(getItemState("boot_connection", false))
        autoConnectionReboot.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        autoConnectionReboot.path = MyApplication.instance.routeManager.bootConnectionActivity
        autoConnectionReboot.navigation = 105
        autoConnectionReboot.visible = SettingsDefaultConfig.showBootConnection

        val occupySlot = SettingsItem.SubSettingsItem()
        occupySlot.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_set_cloudsim_slot)
        occupySlot.state = 0
        // This row shows which SIM slot holds the cloud card instead of an on/off label, and it
        // uses the OCCUPY_SLOT type rather than a plain route type. See getSlotDes for how the
        // stored value picks the text.
        occupySlot.content = getSlotDes()
        occupySlot.type = SettingsItem.CTYPE.OCCUPY_SLOT
        occupySlot.path = MyApplication.instance.routeManager.bootConnectionActivity
        occupySlot.navigation = 105
        occupySlot.visible = SettingsDefaultConfig.showOccupySlot

        val autoSwitchPackage = SettingsItem.SubSettingsItem()
        autoSwitchPackage.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_switch_package)
        autoSwitchPackage.state = 0
        // Guests get an empty state text for package switching. Tapping the row sends them to the
        // login route instead of the switch screen. isGuestLogin is read separately for the
        // content and for the path, both at the moment the list is built.
        autoSwitchPackage.content = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            ""
        } else {
            castToDis(KVUtils.getInstance().getBoolean("auto_switch_package", false))
        }

        autoSwitchPackage.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        autoSwitchPackage.path = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            MyApplication.instance.routeManager.loginActivity
        } else {
            MyApplication.instance.routeManager.autoSwitchPkgActivity
        }
        autoSwitchPackage.navigation = 109
        autoSwitchPackage.visible = SettingsDefaultConfig.showAutoSwitchPackage

        // Rows are appended only when their flag is on, so a hidden row leaves no gap and the rows
        // after it move up one position in the group.
        if (autoSwitchPackage.visible) {
            subSettings.add(autoSwitchPackage)
        }
        if (payAsGo.visible) {
            subSettings.add(payAsGo)
        }
        if (roamRun.visible) {
            subSettings.add(roamRun)
        }
        if (trafficRemindAndProtect.visible) {
            subSettings.add(trafficRemindAndProtect)
        }
        if (autoConnectionReboot.visible) {
            subSettings.add(autoConnectionReboot)
        }
        if (occupySlot.visible) {
            subSettings.add(occupySlot)
        }
        val netSettingsItem = SettingsItem()
        netSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_network_settings)
        netSettingsItem.subSettingsList = subSettings
        // The group header is only added when at least one row survived. This keeps a titled but
        // empty section off the screen.
        if (subSettings.isNotEmpty()) {
            settingsList.add(netSettingsItem)
        }
        return settingsList
    }

    /**
     * 账号设置 多语言   修改密码  账号管理
     */
    open fun getAccountSettingsList(): ArrayList<SettingsItem> {
        // Builds the language, change password and account management rows. The language row shows
        // the name of the current app language rather than an on/off state.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val language = SettingsItem.SubSettingsItem()
        language.subTitle = MyApplication.instance.getString(R.string.ui_main_language)
        language.state = 0
        // 读取本地保存的语言，未保存时使用系统语言
        var locale_language: String? = KVUtils.getInstance().getString("locale_language")
        var locale_country: String? = KVUtils.getInstance().getString("locale_country")

        // The saved choice is used only when both parts are stored. If either the language or the
        // country is null or empty, both are replaced from the system locale, so a stored language
        // is never paired with a system country. For example, a stored "zh" with no stored country
        // falls back entirely to the system locale.
        if (locale_language.isNullOrEmpty() || locale_country.isNullOrEmpty()) {
            locale_language = getSystemLanguage().language
            locale_country = getSystemLanguage().country
        }

        // Maps the language code to a display name. "zh" is split by country: "zh" with "CN" gives
        // the zh_cn label, and any other country, such as "TW" or "HK", gives the zh_tw label. A
        // code not listed, for example "hi", falls back to the English label, so the row always
        // has text.
        val selection = when (locale_language) {
            "zh" ->
                if (locale_country == "CN") {
                    MyApplication.instance.getString(R.string.ui_main_language_zh_cn)
                } else {
                    MyApplication.instance.getString(R.string.ui_main_language_zh_tw)
                }
            "ms" -> MyApplication.instance.getString(R.string.ui_main_language_ms)
            "en" -> MyApplication.instance.getString(R.string.ui_main_language_en)
            "da" -> MyApplication.instance.getString(R.string.ui_main_language_da)
            "de" -> MyApplication.instance.getString(R.string.ui_main_language_de)
            "ru" -> MyApplication.instance.getString(R.string.ui_main_language_ru)
            "ko" -> MyApplication.instance.getString(R.string.ui_main_language_ko)
            "es" -> MyApplication.instance.getString(R.string.ui_main_language_es)
            "it" -> MyApplication.instance.getString(R.string.ui_main_language_it)
            "fi" -> MyApplication.instance.getString(R.string.ui_main_language_fi)
            "fr" -> MyApplication.instance.getString(R.string.ui_main_language_fr)
            "ja" -> MyApplication.instance.getString(R.string.ui_main_language_ja)
            "ar" -> MyApplication.instance.getString(R.string.ui_main_language_ar)
            "nb" -> MyApplication.instance.getString(R.string.ui_main_language_nb)
            "nl" -> MyApplication.instance.getString(R.string.ui_main_language_nl)
            "pl" -> MyApplication.instance.getString(R.string.ui_main_language_pl)
            "pt" -> MyApplication.instance.getString(R.string.ui_main_language_pt)
            "sv" -> MyApplication.instance.getString(R.string.ui_main_language_sv)
            "th" -> MyApplication.instance.getString(R.string.ui_main_language_th)
            "vi" -> MyApplication.instance.getString(R.string.ui_main_language_vi)
            "tr" -> MyApplication.instance.getString(R.string.ui_main_language_tr)
            "sl" -> MyApplication.instance.getString(R.string.ui_main_language_sl)
            "sq" -> MyApplication.instance.getString(R.string.ui_main_language_sq)
            "is" -> MyApplication.instance.getString(R.string.ui_main_language_is)
            "km" -> MyApplication.instance.getString(R.string.ui_main_language_km)
            "lo" -> MyApplication.instance.getString(R.string.ui_main_language_lo)
            "uz" -> MyApplication.instance.getString(R.string.ui_main_language_uz)
            "bg" -> MyApplication.instance.getString(R.string.ui_main_language_bg)
            "ro" -> MyApplication.instance.getString(R.string.ui_main_language_ro)
            "el" -> MyApplication.instance.getString(R.string.ui_main_language_el)
            "cs" -> MyApplication.instance.getString(R.string.ui_main_language_cs)
            "lv" -> MyApplication.instance.getString(R.string.ui_main_language_lv)
            "in" -> MyApplication.instance.getString(R.string.ui_main_language_in)
            "et" -> MyApplication.instance.getString(R.string.ui_main_language_et)
            "hu" -> MyApplication.instance.getString(R.string.ui_main_language_hu)
            "sk" -> MyApplication.instance.getString(R.string.ui_main_language_sk)
            "lt" -> MyApplication.instance.getString(R.string.ui_main_language_lt)
            "hr" -> MyApplication.instance.getString(R.string.ui_main_language_hr)
            else -> MyApplication.instance.getString(R.string.ui_main_language_en)
        }

        language.content = selection
        // Account rows use AROUTER_PATH and set no navigation code, unlike the network rows, which
        // use AROUTER_PATH_WITH_NAV with a number.
        language.type = SettingsItem.CTYPE.AROUTER_PATH
        language.path = MyApplication.instance.routeManager.languageActivity
        language.visible = SettingsDefaultConfig.showLanguage

        val changePassword = SettingsItem.SubSettingsItem()
        changePassword.subTitle = MyApplication.instance.getString(R.string.ui_main_passwd)
        changePassword.state = 0
        changePassword.content = ""
        changePassword.type = SettingsItem.CTYPE.AROUTER_PATH
        // Guests are routed to login instead of the password screen. The account management row
        // below follows the same rule, so a guest can reach neither screen directly from here.
        changePassword.path = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            MyApplication.instance.routeManager.loginActivity
        } else {
            MyApplication.instance.routeManager.passwordActivity
        }
        changePassword.visible = SettingsDefaultConfig.showChangePwd

        val accountManagement = SettingsItem.SubSettingsItem()
        accountManagement.subTitle = MyApplication.instance.getString(R.string.ui_main_account_manage)
        accountManagement.state = 0
        accountManagement.content = ""
        accountManagement.type = SettingsItem.CTYPE.AROUTER_PATH
        accountManagement.path = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            MyApplication.instance.routeManager.loginActivity
        } else {
            MyApplication.instance.routeManager.accountManagerActivity
        }
        accountManagement.visible = SettingsDefaultConfig.showAccountManage

        if (language.visible) {
            subSettings.add(language)
        }
        if (changePassword.visible) {
            subSettings.add(changePassword)
        }
        if (accountManagement.visible) {
            subSettings.add(accountManagement)
        }
        val accountSettingsItem = SettingsItem()
        accountSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_account_settings)
        accountSettingsItem.subSettingsList = subSettings
        if (subSettings.isNotEmpty()) {
            settingsList.add(accountSettingsItem)
        }
        return settingsList
    }


    /**
     * Returns the device's preferred locale. Below Android N (API 24) only the single default
     * Locale is available. From N on, the first entry of the default LocaleList is the user's
     * highest-priority language. getAccountSettingsList calls this twice, once for the language
     * and once for the country.
     */
    fun getSystemLanguage(): Locale {
        val language: Locale
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            language = Locale.getDefault()
        } else {
            val config = LocaleList.getDefault()
            language = config.get(0)
        }
        return language
    }

    /**
     * 消息设置 接收通知
     * 接收邮件
     * 接收消息
     */
    open fun getMessageSettingsList(): ArrayList<SettingsItem> {
        // Builds the notification, email and message rows, none of which shows state text. The
        // message row uses the WEB_VIEW_RECEIVE_MESSAGE type and sets no navigation code, while
        // the two rows above use AROUTER_PATH_WITH_NAV with codes 107 and 108.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val notifyCenter = SettingsItem.SubSettingsItem()
        notifyCenter.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_receive_notify_title)
        notifyCenter.state = 0
        notifyCenter.content = ""
        notifyCenter.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        notifyCenter.path = MyApplication.instance.routeManager.receiveNotifyActivity
        notifyCenter.navigation = 107
        notifyCenter.visible = SettingsDefaultConfig.showReceiveNotify

        val acceptMail = SettingsItem.SubSettingsItem()
        acceptMail.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_receive_email_title)
        acceptMail.state = 0
        acceptMail.content = ""
        acceptMail.type = SettingsItem.CTYPE.AROUTER_PATH_WITH_NAV
        acceptMail.path =  MyApplication.instance.routeManager.receiveEmailActivity
        acceptMail.navigation = 108
        acceptMail.visible = SettingsDefaultConfig.showReceiveEmail

        val acceptMessage = SettingsItem.SubSettingsItem()
        acceptMessage.subTitle = MyApplication.instance.getString(R.string.ui_main_setting_receive_message_web)
        acceptMessage.state = 0
        acceptMessage.content = ""
        acceptMessage.type = SettingsItem.CTYPE.WEB_VIEW_RECEIVE_MESSAGE
        acceptMessage.path = MyApplication.instance.routeManager.receiveMessageActivity
        acceptMessage.visible = SettingsDefaultConfig.showReceiveMessage

        if (notifyCenter.visible) {
            subSettings.add(notifyCenter)
        }
        if (acceptMail.visible) {
            subSettings.add(acceptMail)
        }
        if (acceptMessage.visible) {
            subSettings.add(acceptMessage)
        }

        val messageSettingsItem = SettingsItem()
        messageSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_message_settings)
        messageSettingsItem.subSettingsList = subSettings
        if (subSettings.isNotEmpty()) {
            settingsList.add(messageSettingsItem)
        }
        return settingsList
    }

    /**
     * 权限管理   -> >系统权限管理列表
     * @return ArrayList<SettingsItem>
     */
    open fun getPermissionManagerList(): ArrayList<SettingsItem> {
        // Produces a group with at most one row. The row has the PERMISSION_MANAGE type and sets
        // no path, so it carries no route of its own.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val systemPermission = SettingsItem.SubSettingsItem()
        systemPermission.subTitle = MyApplication.instance.getString(R.string.ui_main_system_permission)
        systemPermission.state = 0
        systemPermission.content = ""
        systemPermission.type = SettingsItem.CTYPE.PERMISSION_MANAGE
        systemPermission.visible = SettingsDefaultConfig.showSystemPermission

        if (systemPermission.visible) {
            subSettings.add(systemPermission)
        }

        val systemPermissionSettingsItem = SettingsItem()
        systemPermissionSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_permission_manage)
        systemPermissionSettingsItem.subSettingsList = subSettings
        if (subSettings.isNotEmpty()) {
            settingsList.add(systemPermissionSettingsItem)
        }
        return settingsList
    }

    /**
     * 获取帮助   常见问题   在线客服    FAQ
     */
    open fun getHelpSettingsList(): ArrayList<SettingsItem> {
        // The FAQ and customer service rows point at the same FAQ route. They differ only in
        // label, click type (FAQS versus ONLINE_SERVICE) and the config flag that controls their
        // visibility.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val fAQItem = SettingsItem.SubSettingsItem()
        fAQItem.subTitle = MyApplication.instance.getString(R.string.ui_main_common_problems)
        fAQItem.state = 0
        fAQItem.content = ""
        fAQItem.type = SettingsItem.CTYPE.FAQS
        fAQItem.path = MyApplication.instance.routeManager.faqActivity
        fAQItem.visible = SettingsDefaultConfig.showCommonProblem

        val customService = SettingsItem.SubSettingsItem()
        customService.subTitle = MyApplication.instance.getString(R.string.ui_main_customer_service)
        customService.state = 0
        customService.content = ""
        customService.type = SettingsItem.CTYPE.ONLINE_SERVICE
        customService.path = MyApplication.instance.routeManager.faqActivity
        customService.visible = SettingsDefaultConfig.showOnlineService

        if (fAQItem.visible) {
            subSettings.add(fAQItem)
        }
        if (customService.visible) {
            subSettings.add(customService)
        }
        val helpSettingsItem = SettingsItem()
        helpSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_help)
        helpSettingsItem.subSettingsList = subSettings

        if (subSettings.isNotEmpty()) {
            settingsList.add(helpSettingsItem)
        }
        return settingsList
    }

    /**
     * 关于   新手指引    版本     评分    协议
     * @return ArrayList<SettingsItem>
     */
    open fun getAboutSettingsList(): ArrayList<SettingsItem> {
        // Builds guide, version, rating, feedback and agreement rows, then appends the visible
        // ones in the order guide, feedback, rating, version, agreement. Neither the rating row
        // nor the feedback row sets a path.
        val settingsList = ArrayList<SettingsItem>()
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val guide = SettingsItem.SubSettingsItem()
        guide.subTitle = MyApplication.instance.getString(R.string.ui_common_novice_guide)
        guide.state = 0
        guide.content = ""
        guide.type = SettingsItem.CTYPE.GUIDE_NEW_USER
        guide.path = MyApplication.instance.routeManager.getCommonWebActivity(14)
        guide.visible = SettingsDefaultConfig.showGuide

        val version = SettingsItem.SubSettingsItem()
        version.subTitle = MyApplication.instance.getString(R.string.ui_main_app_update_version)
        version.state = 0
        // When DeviceUtil.isLansatra() is true, the version text gets a "V" prefix, for example
        // "1.2.3" becomes "V1.2.3". Otherwise the version name is shown as is.
        version.content = if(DeviceUtil.isLansatra())
                            "V" + PackageUtil.appVersionName
                            else PackageUtil.appVersionName
        version.type = SettingsItem.CTYPE.CHECK_VERSION
        version.path = MyApplication.instance.routeManager.languageActivity
        version.visible = SettingsDefaultConfig.showVersion

        val rating = SettingsItem.SubSettingsItem()
        rating.subTitle = MyApplication.instance.getString(R.string.ui_main_app_appraise)
        rating.state = 0
        rating.content = ""
        rating.type = SettingsItem.CTYPE.APPRAISE
        rating.visible = SettingsDefaultConfig.showAppraise


        val feedback = SettingsItem.SubSettingsItem()
        feedback.subTitle = MyApplication.instance.getString(R.string.ui_main_app_feedback)
        feedback.subTitle = MyApplication.instance.getString(R.string.ui_main_app_feedback)
        feedback.state = 0
        feedback.type = SettingsItem.CTYPE.FEEDBACK
        feedback.visible = false

        val about = SettingsItem.SubSettingsItem()
        about.subTitle = MyApplication.instance.getString(R.string.ui_main_agreement)
        about.state = 0
        about.content = ""
        about.type = SettingsItem.CTYPE.AROUTER_PATH
        about.path = MyApplication.instance.routeManager.provisionActivity
        about.visible = SettingsDefaultConfig.showPolicy

        if (guide.visible) {
            subSettings.add(guide)
        }
        if (feedback.visible) {
            subSettings.add(feedback)
        }
        if (rating.visible) {
            subSettings.add(rating)
        }
        if (version.visible) {
            subSettings.add(version)
        }
        if (about.visible) {
            subSettings.add(about)
        }
        val aboutSettingsItem = SettingsItem()
        aboutSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_about)
        aboutSettingsItem.subSettingsList = subSettings

        if (subSettings.isNotEmpty()) {
            settingsList.add(aboutSettingsItem)
        }
        return settingsList
    }

    open fun getDarkModeSettingsList(): ArrayList<SettingsItem> {
        // The dark-mode group and its single row both get viewType 0, while the logout group uses
        // 2. The group title uses the same string as its only row.
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()

        val nightMode = SettingsItem.SubSettingsItem()
        nightMode.subTitle = MyApplication.instance.getString(R.string.ui_main_dark_mode)
        nightMode.state = 0
        nightMode.type = SettingsItem.CTYPE.DARKMODE
        nightMode.path = MyApplication.instance.routeManager.provisionActivity
        nightMode.viewType = 0
        nightMode.visible = SettingsDefaultConfig.showDarkMode

        if (nightMode.visible) {
            subSettings.add(nightMode)
        }
        val nightSettingsItem = SettingsItem()
        nightSettingsItem.title = MyApplication.instance.getString(R.string.ui_main_dark_mode)
        nightSettingsItem.viewType = 0
        nightSettingsItem.subSettingsList = subSettings

        val settingsList = ArrayList<SettingsItem>()
        if (subSettings.isNotEmpty()) {
            settingsList.add(nightSettingsItem)
        }
        return settingsList
    }

    /**
     * 退出登录
     * @return ArrayList<SettingsItem>
     */
    open fun getLogoutSettingsList(): ArrayList<SettingsItem> {
        // Both the row and the group title switch their label with the login state: guests see the
        // guest login text and signed-in users see the logout text. Both labels are fixed when the
        // list is built, so the list must be rebuilt after the login state changes for the label
        // to follow.
        val subSettings = ArrayList<SettingsItem.SubSettingsItem>()
        val logout = SettingsItem.SubSettingsItem()
        logout.subTitle = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            MyApplication.instance.getString(R.string.ui_common_guest_login_in)
        } else {
            MyApplication.instance.getString(R.string.ui_main_logout)
        }
        logout.state = 0
        logout.type = SettingsItem.CTYPE.LOUGOUT
        logout.path = MyApplication.instance.routeManager.provisionActivity
        logout.viewType = 2
        logout.visible = SettingsDefaultConfig.showLogout

        if (logout.visible) {
            subSettings.add(logout)
        }
        val logoutSettingsItem = SettingsItem()
        logoutSettingsItem.title = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            MyApplication.instance.getString(R.string.ui_common_guest_login_in)
        } else {
            MyApplication.instance.getString(R.string.ui_main_logout)
        }
        logoutSettingsItem.viewType = 2
        logoutSettingsItem.subSettingsList = subSettings

        val settingsList = ArrayList<SettingsItem>()
        if (subSettings.isNotEmpty()) {
            settingsList.add(logoutSettingsItem)
        }
        return settingsList
    }

    /**
     * 根据开关状态值，返回显示文字
     */
    private fun castToDis(b: Boolean?): String {
        // A null flag is shown the same as false, so only a true value produces the on label. For
        // example, null gives the off label and true gives the on label.
        return if (b == null) {
            MyApplication.instance.getString(R.string.ui_common_state_off_dis)
        } else {
            if (b) {
                MyApplication.instance.getString(R.string.ui_common_state_on_dis)
            } else {
                MyApplication.instance.getString(R.string.ui_common_state_off_dis)
            }
        }
    }

    /**
     * get item state: open/close
     * @param key stored key
     * @param defaultValue returned when nothing is stored for the key
     * @return
     */
    fun getItemState(key: String, defaultValue: Boolean): Boolean {
        // A key with nothing stored returns defaultValue unchanged. Any stored string goes through
        // valueToBoolean, so a stored value that is not exactly "true" yields false even when
        // defaultValue is true.
        val value = KVUtils.getInstance().getString(key) ?: return defaultValue
        return valueToBoolean(value)
    }

    /**
     * "true"/"false" to "ON"/"OFF", other values unchanged
     * @param bool
     * @return
     */
    fun valueToOnOrOff(bool: String): String {
        // Matching is exact and case-sensitive. Traced: "true" gives "ON", "false" gives "OFF",
        // and "TRUE" or "1" come back unchanged.
        return when {
            bool == "true" -> {
                "ON"
            }

            bool == "false" -> {
                "OFF"
            }

            else -> {
                bool
            }
        }
    }

    /**
     * Only the exact string "true" yields true. "false", "True", "1" and any other text all yield
     * false, so this never fails on unexpected input.
     */
    fun valueToBoolean(value: String): Boolean {
        return when (value) {
            "true" -> {
                true
            }

            "false" -> {
                false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Maps "true" to "1". "false" and every other string, such as "yes" or "True", map to "0".
     */
    fun valueToOneOrZero(value: String): String{
        return when (value) {
            "true" -> {
                "1"
            }

            "false" -> {
                "0"
            }

            else -> {
                "0"
            }
        }
    }

    /**
     * Reads a stored string through KVUtils, and the result may be null. getSlotDes treats null
     * like any value other than "1".
     */
    fun getStringValue(key: String): String? {
        return KVUtils.getInstance().getString(key)

    }

    /**
     * Only the exact stored string "1" selects the SIM 2 label. "0", any other text, or no stored
     * value at all select the SIM 1 label, so the row always shows one of the two.
     */
    private fun getSlotDes(): String{
        val slotString = getStringValue("occupy_slot")
        return if (slotString == "1") {
            MyApplication.instance.getString(R.string.ui_main_home_sim2_cloudslot) //cloud sim slot:sim 2
        } else {
            MyApplication.instance.getString(R.string.ui_main_home_sim1_cloudslot) //cloud sim slot:sim 1
        }
    }
}
