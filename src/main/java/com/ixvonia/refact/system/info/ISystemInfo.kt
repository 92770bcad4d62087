/*
 * Declares the read-only queries the rest of the system uses to learn about the device, its chip
 * and ABI support, its model names, and the installed app, UI and ROM versions. SystemInfoBase
 * implements all of them.
 */
package com.ixvonia.refact.system.info

interface ISystemInfo {

    fun getProductType(): ProductTypeEnum
    fun getSID(): String
    fun getVendor(): Int
    fun isRoot(): Boolean
    fun getCarrier(): String
    fun getSDK(): Int
    fun getModelName(): String
    fun getModelNameUpload(): String
    fun getUServiceVersionName(): String
    fun getUServiceVersionCode(): Int
    fun getRomVersion(): String
    fun getUiVersionName(): String
    fun isRadioPermission(): Boolean
    fun getChip():ChipType
    fun getBIT_ABIS_64():Boolean
}
