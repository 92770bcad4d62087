package com.ixvonia.ui.main.settings.provider

import com.ixvonia.ui.common.config.MConfigManager

/**
 * 设置默认配置
 */
object SettingsDefaultConfig {

     /**
      * Each flag is read once, on first access to this object, so later changes to the config bean
      * are not seen. A missing config or viewState gives the value after ?:, which is false for
      * some flags and true for others.
      */
     val showDarkMode = MConfigManager.getInstance().configBean?.viewState?.showDarkMode ?: false

     val showSpecialLine = MConfigManager.getInstance().configBean?.viewState?.showSpecialLine ?: false

     val showTrafficAccount = MConfigManager.getInstance().configBean?.viewState?.showTrafficAccount ?: false

     val showRoamingrunAllow = MConfigManager.getInstance().configBean?.viewState?.showRoamingrunAllow ?: false

     val showTrafficProtect = MConfigManager.getInstance().configBean?.viewState?.showTrafficProtect ?: false

     val showBootConnection = MConfigManager.getInstance().configBean?.viewState?.showBootConnection ?: false

     val showOccupySlot = MConfigManager.getInstance().configBean?.viewState?.showOccupySlot ?: false

     /**
      * From here on most flags default to shown, so they stay visible without a config.
      */
     val showLanguage = MConfigManager.getInstance().configBean?.viewState?.showLanguage ?: true

     /**
      * This flag alone is a var, so it can be reassigned after it is read from the config.
      */
     var showChangePwd = MConfigManager.getInstance().configBean?.viewState?.showChangePwd ?: true

     val showAccountManage = MConfigManager.getInstance().configBean?.viewState?.showAccountManage ?: true

     val showReceiveNotify = MConfigManager.getInstance().configBean?.viewState?.showReceiveNotify ?: true

     val showReceiveEmail = MConfigManager.getInstance().configBean?.viewState?.showReceiveEmail ?: false

     val showReceiveMessage = MConfigManager.getInstance().configBean?.viewState?.showReceiveMessage ?: false

     val showSystemPermission = MConfigManager.getInstance().configBean?.viewState?.showSystemPermission ?: false

     val showCommonProblem = MConfigManager.getInstance().configBean?.viewState?.showCommonProblem ?: false

     val showOnlineService = MConfigManager.getInstance().configBean?.viewState?.showOnlineService ?: false

     val showGuide = MConfigManager.getInstance().configBean?.viewState?.showGuide ?: true

     val showVersion = MConfigManager.getInstance().configBean?.viewState?.showVersion ?: true

     val showAppraise = MConfigManager.getInstance().configBean?.viewState?.showAppraise ?: true

     val showPolicy = MConfigManager.getInstance().configBean?.viewState?.showPolicy ?: true

     val showLogout = MConfigManager.getInstance().configBean?.viewState?.showLogout ?: true

     val showAutoSwitchPackage = MConfigManager.getInstance().configBean?.viewState?.showAutoSwitchPackage ?: true

     val showDeviceManual = MConfigManager.getInstance().configBean?.viewState?.showDeviceManual ?: true

}
