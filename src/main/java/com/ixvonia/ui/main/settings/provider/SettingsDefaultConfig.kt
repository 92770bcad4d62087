/*
 * Holds the visibility flags for settings entries, each read from the viewState of
 * MConfigManager's config bean with a fixed default. Every property is computed once, when the
 * object is first accessed. Later config changes are therefore not seen, and a bean or viewState
 * missing at that moment leaves every flag at its default.
 */
package com.ixvonia.ui.main.settings.provider

import com.ixvonia.ui.common.config.MConfigManager

/**
 * 设置默认配置
 */
object SettingsDefaultConfig {

     /**
      * From here through showOccupySlot, a flag the config does not supply defaults to hidden
      * (false).
      */
     val showDarkMode = MConfigManager.getInstance().getConfigBean()?.viewState?.showDarkMode ?: false

     val showSpecialLine = MConfigManager.getInstance().getConfigBean()?.viewState?.showSpecialLine ?: false

     val showTrafficAccount = MConfigManager.getInstance().getConfigBean()?.viewState?.showTrafficAccount ?: false

     val showRoamingrunAllow = MConfigManager.getInstance().getConfigBean()?.viewState?.showRoamingrunAllow ?: false

     val showTrafficProtect = MConfigManager.getInstance().getConfigBean()?.viewState?.showTrafficProtect ?: false

     val showBootConnection = MConfigManager.getInstance().getConfigBean()?.viewState?.showBootConnection ?: false

     val showOccupySlot = MConfigManager.getInstance().getConfigBean()?.viewState?.showOccupySlot ?: false

     /**
      * From showLanguage through showReceiveNotify the default is shown (true).
      */
     val showLanguage = MConfigManager.getInstance().getConfigBean()?.viewState?.showLanguage ?: true

     /**
      * Unlike the others this is a var, so code can change it after load; assigning it updates
      * only this object and is not written back to MConfigManager.
      */
     var showChangePwd = MConfigManager.getInstance().getConfigBean()?.viewState?.showChangePwd ?: true

     val showAccountManage = MConfigManager.getInstance().getConfigBean()?.viewState?.showAccountManage ?: true

     val showReceiveNotify = MConfigManager.getInstance().getConfigBean()?.viewState?.showReceiveNotify ?: true

     /**
      * From here through showOnlineService the defaults are false again.
      */
     val showReceiveEmail = MConfigManager.getInstance().getConfigBean()?.viewState?.showReceiveEmail ?: false

     val showReceiveMessage = MConfigManager.getInstance().getConfigBean()?.viewState?.showReceiveMessage ?: false

     val showSystemPermission = MConfigManager.getInstance().getConfigBean()?.viewState?.showSystemPermission ?: false

     val showCommonProblem = MConfigManager.getInstance().getConfigBean()?.viewState?.showCommonProblem ?: false

     val showOnlineService = MConfigManager.getInstance().getConfigBean()?.viewState?.showOnlineService ?: false

     /**
      * From showGuide to the end the defaults are true.
      */
     val showGuide = MConfigManager.getInstance().getConfigBean()?.viewState?.showGuide ?: true

     val showVersion = MConfigManager.getInstance().getConfigBean()?.viewState?.showVersion ?: true

     val showAppraise = MConfigManager.getInstance().getConfigBean()?.viewState?.showAppraise ?: true

     val showPolicy = MConfigManager.getInstance().getConfigBean()?.viewState?.showPolicy ?: true

     val showLogout = MConfigManager.getInstance().getConfigBean()?.viewState?.showLogout ?: true

     val showAutoSwitchPackage = MConfigManager.getInstance().getConfigBean()?.viewState?.showAutoSwitchPackage ?: true

     val showDeviceManual = MConfigManager.getInstance().getConfigBean()?.viewState?.showDeviceManual ?: true

}
