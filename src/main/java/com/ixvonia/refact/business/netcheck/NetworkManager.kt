/*
 * Finds the operator code (PLMN) and country code (MCC) for this device and packs them into a
 * NetInfo. getPlmns reads SIM slot 0 and falls back to slot 1. getNetInfo takes mcc from the last
 * network location, then from the PLMN's first three digits, then from Configuration. It writes
 * any fresh mcc and PLMN back to Configuration so later calls can fall back on them. The object's
 * mcc and plmn fields persist between calls, so an mcc found earlier is reused when no location is
 * available.
 */
package com.ixvonia.refact.business.netcheck

import android.location.Location
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.log.privacyshield.mccFormat
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

object NetworkManager {
    val TAG = "NetworkManager"

    var location: Location? = null
    var mcc: String = ""
    var plmn: String = ""
    fun isMccmncValid(mccmnc: String?): Boolean {
        JLog.logi(this, "isMccmncValid mccmnc:" + mccmnc?.let { mccFormat(it) })
        // A null value fails the range check, so only strings of length 5 or 6 pass.
        if (mccmnc?.length in 5..6) {
            return true
        }
        return false
    }

    /**
     * 获取本地运营商信息
     */
    fun getPlmns(): String {
        JLog.logd(TAG, "getPlmns start")
        var plmn: String = ""
        // A value above -1 means slot 0 has a subscription; otherwise only slot 1 is queried.
        val perId = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(0)
        if (perId > -1) {
            val operData = ServiceManager.system.androidApi.telephonyManager.createForSubscriptionId(perId)
            if (operData != null) {
                JLog.logd(TAG, "slot0 operator =  " + operData.networkOperator)
                val result = operData.networkOperator
                // Slot 0 counts as having no operator when its code is empty or all zeros; only
                // then is slot 1 tried.
                if (result.isNullOrEmpty() || result == "00000" || result == "000000") {
                    val perId1 = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(1)
                    if (perId1 > -1) {
                        val operData1 =
                            ServiceManager.system.androidApi.telephonyManager.createForSubscriptionId(
                                perId1
                            )
                        JLog.logd(TAG, "slot1 operator =  " + operData1?.networkOperator)
                        if (operData1 != null) {
                            // Slot 1's code is taken as is, even if empty or zeros; getNetInfo
                            // treats those the same as no PLMN.
                            operData1.networkOperator?.let { plmn = it }
                        }
                    }
                } else {
                    plmn = result
                }
            } else {
                val perId1 = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(1)
                if (perId1 > -1) {
                    val operData1 =
                        ServiceManager.system.androidApi.telephonyManager.createForSubscriptionId(perId1)
                    JLog.logd(TAG, "slot1 operator =  " + operData1?.networkOperator)
                    if (operData1 != null) {
                        operData1.networkOperator?.let { plmn = it }
                    }
                }
            }
        } else {
            val perId2 = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(1)
            if (perId2 > -1) {
                val operData2 =
                    ServiceManager.system.androidApi.telephonyManager.createForSubscriptionId(perId2)
                JLog.logd(TAG, "slot1 operator =  " + operData2?.networkOperator)
                if (operData2 != null) {
                    operData2.networkOperator?.let { plmn = it }
                }
            }
        }
        JLog.logd(TAG, "getPlmns end")
        return plmn
    }

    fun getNetInfo(slot: Int): NetInfo {
        JLog.logd(TAG, "getNetInfo start")
        // The result's second component is the Location; when it is null, mcc keeps whatever
        // earlier calls left in it.
        val location = ServiceManager.system.androidApi.locationManager.getLastKnownLocation("network")
        plmn = getPlmns()
        JLog.logd(TAG, "location.second = " + location.second)
        if (location.second != null) {
            mcc = ServiceManager.system.androidApi.locationManager.getMcc(
                location.second!!.latitude,
                location.second!!.longitude
            )
        }
        plmn?.apply {
            // Without a usable mcc, the first three PLMN characters are used, e.g. plmn "12345"
            // gives mcc "123".
            if (mcc.isNullOrEmpty() || mcc == "000") {
                if (isNotEmpty() && length >= 3) {
                    mcc = subSequence(0, 3).toString()
                }
            }
        }
        // Joined with " | ", which NetInfo.toString later splits at the "|".
        val version = ServiceManager.system.systemInfo.getRomVersion() + " | " + ServiceManager.system.systemInfo.getUServiceVersionName()
        val imei = Configuration.getImei(ServiceManager.appContext)

        // Saved config fills a missing mcc; a found mcc overwrites the saved one for next time.
        if (mcc.isEmpty() || mcc == "000") {
            mcc = Configuration.configMcc
        } else {
            Configuration.configMcc = mcc
        }
        // With no PLMN but an mcc, a PLMN is built as mcc plus "00", e.g. "123" becomes "12300".
        if ((plmn.isEmpty() || plmn == "00000" || plmn == "000000") && mcc.isNotEmpty()) {
            plmn = mcc + "00"
        }
        // This fallback only applies when mcc is also empty, because the step above otherwise
        // supplies a PLMN.
        if (plmn.isEmpty() || plmn == "00000" || plmn == "000000") {
            plmn = Configuration.configPlmn
        } else {
            Configuration.configPlmn = plmn
        }
        // Only imei, version, plmn and mcc come from the device here; the other arguments are
        // fixed literals.
        val netInfo = NetInfo(
            4,
            imei,
            0,
            0,
            "1000000000000000",
            "10000000000000000000",
            version,
            3,
            plmn,
            mcc
        )
        JLog.logd(TAG, "getNetInfo end netInfo = $netInfo")
        return netInfo
    }

    /**
     * 根据 MCC、MNC 生成 PLMN
     */
    fun getOperator(mcc: Int, mnc: Int): String {
        // Int.MAX_VALUE in either part is treated as unavailable and yields "".
        return if (mcc == Int.MAX_VALUE || mnc == Int.MAX_VALUE) {
            ""
        } else {
            // The widths are minimums: mcc 1 and mnc 5 give "00105", while mnc 123 stays "123".
            String.format("%03d", mcc) +
                String.format("%02d", mnc)
        }
    }


}
