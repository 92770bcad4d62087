/*
 * Declares soft access point and Wi-Fi control: reading and writing the hotspot WifiConfiguration,
 * switching it on or off, a MAC-string whitelist, a Wifi_usr_info list and status queries.
 */
package com.ixvonia.refact.system.androidapi.interfaces

import android.net.wifi.WifiConfiguration

import com.ixvonia.framework.protocol.protobuf.preflog.Wifi_usr_info

interface IWiFiManagerApi {
    fun getWifiApConfiguration(): WifiConfiguration?
    fun setWifiApConfiguration(config: WifiConfiguration?)
    /**
     * When config is omitted, getWifiApConfiguration() is evaluated on the same object at each
     * call, so the switch uses whatever configuration it reports at that moment.
     */
    fun setWifiApEnabled(apStatus: Boolean, config: WifiConfiguration? = getWifiApConfiguration())
    fun setWifiApEnabledForAndroidO(isEnable: Boolean)
    fun getWifiApMode(): Int
    fun getWifiAPChannel(): Int
    fun setEnableWhiteList(enable: Boolean) : Boolean
    fun getWifiUserInfoList(): List<Wifi_usr_info>
    fun addSoftApAddToWhiteList(mac: String) : Boolean
    fun deleteSoftApRemoveFromWhiteList(mac: String) : Boolean
    fun getSoftApGetStationWhiteList() : String?
    fun getWifiApStatus() : Int
    fun isWifiApOpen() : Boolean
    fun getWiFiStatus() : Int
}
