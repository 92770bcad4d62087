/*
 * Wraps TelephonyManager for per-SIM queries. Slot-based calls first turn the slot into a
 * subscription id through ServiceManager's subscription API. Ids from 1 to 100000000 then get a
 * per-subscription manager via createForSubscriptionId, which exists only from N. Its
 * networkOperator or simState is read from that manager. Any other id, or a null manager, leaves
 * the defaults "" and 0. getAllCellInfo instead uses the default manager and returns null unless
 * location permission is granted.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.system.androidapi.interfaces.ITelephonyManagerApi
import com.ixvonia.refact.utils.JLog

open class TelephonyApiBase : ITelephonyManagerApi {

    val TAG = "TelephonyApiBase"
    val context: Context
    protected val manager: TelephonyManager

    constructor(context: Context) {
        this.context = context
        manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Below N this returns null, so callers keep their default values.
     */
    override fun createForSubscriptionId(subId: Int): TelephonyManager? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return manager.createForSubscriptionId(subId)
        } else {
            JLog.logd(TAG, " no support android " + Build.VERSION.SDK_INT)
            return null
        }
    }

    override fun getAllCellInfo(): List<CellInfo>? {
        // checkSelfPermission exists from M, and cell info needs fine location permission;
        // otherwise null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
            return manager.allCellInfo
        } else {
            return null
        }
    }

    override fun getSimOperator(slot: Int): String {
        // An empty slot maps to -1, which getSimOperatorSubid rejects, giving "".
        var subid = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(slot)
        return getSimOperatorSubid(subid)
    }

    override fun getSimOperatorSubid(subId: Int): String {
        var operator = ""
        // Ids outside 1..100000000 skip the lookup, e.g. -1 returns "".
        if (subId >= 1 && subId <= 100000000) {
            createForSubscriptionId(subId)?.let {
                operator = it.networkOperator
            }
        }
        JLog.logd(TAG, "getSimOperatorSubid operator= " + operator)
        return operator
    }

    override fun getSimState(slot: Int): Int {
        var subscriptionID = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(slot)
        // 0 equals TelephonyManager.SIM_STATE_UNKNOWN, returned when the slot has no valid
        // subscription or the SDK is below N.
        var simState = 0
        if (subscriptionID >= 1 && subscriptionID <= 100000000) {
            createForSubscriptionId(subscriptionID)?.let {
                simState = it.simState
            }
        }
        JLog.logd(TAG, "getSimState= " + simState)
        return simState
    }
}
