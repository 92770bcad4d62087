package com.ixvonia.ui.common.config

import android.util.Log
import com.ixvonia.sdk.env.EnvironmentManager
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.background.BackgroundManager

/**
 * The integration environment the app runs against. The name written to env.cfg by the
 * environment switch (EnvironmentManager.switchEnv) is taken as BackgroundManager.mode at start,
 * so getEnv and MConfigManager.getEnvironment pick the matching entry of uc_config's
 * environmentList; without the file the default mode stays.
 */
object EnvironmentConfig {

    @JvmStatic
    fun initConfig() {
        val env = EnvironmentManager.getEnvContext(app).trim()
        if (env.isNotEmpty()) {
            BackgroundManager.mode = env
        }
        Log.d("EnvironmentConfig", "initConfig mode = ${BackgroundManager.mode}")
    }
}
