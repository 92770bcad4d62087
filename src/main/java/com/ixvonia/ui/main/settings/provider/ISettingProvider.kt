/*
 * Contract for classes that supply the settings screen's item list.
 */
package com.ixvonia.ui.main.settings.provider

import com.ixvonia.ui.main.settings.SettingsItem

/**
 * 设置Provider
 */
interface ISettingProvider {
    fun getSettingsList(): ArrayList<SettingsItem>
}
