package com.ixvonia.refact.business.downloadconfig

import com.ixvonia.refact.ServiceManager

/**
 * Base address of the back-end that serves the configuration files: the configuration value
 * DOWN_CFG_BASE_URL, which the app sets (IUcloudAccess.addConfig) - the engine has no address of
 * its own. Without it the query has no host and fails.
 */
object DownCfgUtil {
    const val KEY_BASE_URL = "DOWN_CFG_BASE_URL"

    @JvmStatic
    fun setBaseUrl(): String =
        ServiceManager.system.systemConfig.getConfig(KEY_BASE_URL, "", String::class.java).trimEnd('/')
}
