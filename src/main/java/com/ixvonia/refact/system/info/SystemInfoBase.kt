/*
 * Implements ISystemInfo from Android build data, the package manager, ProductHelper constants and
 * the device and root utilities. Three nested subclasses fix the product type to phone, MIFI or
 * module. Constructor arguments supply the SID, the vendor code and the ROM prefix, and the vendor
 * code also steers getRomVersion and getChip. Model names and the chip type are computed on their
 * first call and then kept in private fields.
 */
package com.ixvonia.refact.system.info

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.system.ProductHelper
import com.ixvonia.refact.utils.DeviceUtil
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.RootUtil

open class SystemInfoBase(
        val context: Context,
        private val productType: ProductTypeEnum,
        private val SID: String = "",
        private val vendor: Int = 1,
        val ROMPrefix: String = ""
) : ISystemInfo {
    override fun getSID(): String = SID
    override fun getProductType(): ProductTypeEnum = productType
    override fun getVendor(): Int = vendor
    override fun isRoot(): Boolean {
        return RootUtil.isRoot()
    }

    override fun getCarrier(): String {
        return ""
    }

    override fun getSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * An empty value means not yet computed, so an empty result from DeviceUtil is looked up again
     * on the next call.
     */
    private var sModelName: String = ""
    private var sModelNameUpload: String = ""
    override fun getModelName(): String {
        if(sModelName.isNotEmpty()) return sModelName
        sModelName = DeviceUtil.getModifyModel(DeviceUtil.getModel())
        return sModelName
    }

    override fun getModelNameUpload(): String {
        if (sModelNameUpload.isNotEmpty()) return sModelNameUpload
        sModelNameUpload = DeviceUtil.getModifyModel(DeviceUtil.getModelUpload())
        return sModelNameUpload
    }


    override fun getUServiceVersionName(): String {
        // A non-empty custom version name from ProductHelper takes precedence over the installed
        // package's versionName.
        return if(!TextUtils.isEmpty(ProductHelper.CUSTOM_VERSION_NAME)){
            JLog.logv(this, "customVersionName -- ${ProductHelper.CUSTOM_VERSION_NAME}")
            ProductHelper.CUSTOM_VERSION_NAME
        }else {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }

    override fun getUServiceVersionCode(): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    override fun getRomVersion(): String {
        try {
            // Only vendor 2 appends the incremental build property to ROMPrefix. If reading that
            // property throws, the exception is logged and the bare prefix is returned.
            return "$ROMPrefix${if (getVendor() == 2) ServiceManager.getSystemProperty("ro.build.version.incremental") else ""}"
        } catch (e: Exception) {
            JLog.logd(this, "getSystemVersionName: Exception$e")
        }
        return ROMPrefix
    }

    override fun getUiVersionName(): String {
        try {
            // If the UI package is not installed, NameNotFoundException is swallowed and a message
            // naming the package is returned in place of a version.
            return context.packageManager.getPackageInfo(ProductHelper.UI_PKG_NAME, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return "UI package name ${ProductHelper.UI_PKG_NAME} not found"
    }

    override fun isRadioPermission(): Boolean {
        return DeviceUtil.isRadioPermission()
    }

    private var chipInfo:ChipType? = null
    override fun getChip():ChipType{
        // Once set, the cached chip type is returned without reading Build.HARDWARE again.
        if(chipInfo!=null){return chipInfo!!}
        var cs: ChipType? = null
        val hardware = Build.HARDWARE
        JLog.logk(this, "CURRENT DEVICE HARDWARE INFO:$hardware")
        // Branches are tested in order and the first match wins, all case-insensitive. For
        // example, "qcom" gives CHIP_QC and "sp9863a" gives CHIP_SPRD. Vendor 5 yields CHIP_SPRD
        // only when no Qualcomm keyword matched first.
        when{
            hardware.contains("Qualcomm", true) || hardware.contains("qcom", true)->{
                cs = ChipType.CHIP_QC
            }
            hardware.contains("Spreadtrum", true) || hardware.startsWith("sp", true)
                    || hardware.startsWith("s9863", true) || hardware.startsWith("sl8541e_1h10_go", true)
                    || getVendor() == 5->{
                cs = ChipType.CHIP_SPRD
            }
            hardware.contains("MediaTek", true)->{
                cs = ChipType.CHIP_MTK
            }
            else->{//暂时只取这些，如有定制芯片，添加定制芯片的特征关键字
                // Unknown hardware is logged and then cached like any other result.
                JLog.logk(this, "DANGER UNKNOWN HARDWARE:$hardware")
                cs = ChipType.CHIP_UNKNOWN
            }
        }
        chipInfo = cs
        return cs!!
    }

    override fun getBIT_ABIS_64(): Boolean {
        val supportLib = Build.SUPPORTED_64_BIT_ABIS
        // True only when the device reports at least one 64-bit ABI.
        return supportLib!==null&&supportLib.isNotEmpty()
    }

    /**
     * Phone products take only a vendor code, so SID and ROMPrefix keep their defaults.
     */
    class PhoneSystemInfo(context: Context,
                               vendor: Int = 1)
        : SystemInfoBase(context, ProductTypeEnum.PHONE, vendor = vendor)

    open class MifiSystemInfo(context: Context,
                              vendor: Int = 1, ROMPrefix: String = "")
        : SystemInfoBase(context, ProductTypeEnum.MIFI,
            vendor = vendor, ROMPrefix = ROMPrefix)

    open class ModuleSystemInfo(context: Context,
                                vendor: Int = 1)
        : SystemInfoBase(context, ProductTypeEnum.MODULE, vendor = vendor){
    }
}
