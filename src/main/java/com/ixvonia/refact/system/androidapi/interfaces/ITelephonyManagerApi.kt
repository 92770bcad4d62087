/*
 * Declares telephony queries by slot or subscription id: cell info, SIM operator and SIM state,
 * and a TelephonyManager for one subscription id, which may be null.
 */
package com.ixvonia.refact.system.androidapi.interfaces

import android.telephony.CellInfo
import android.telephony.TelephonyManager

interface ITelephonyManagerApi {
    fun getAllCellInfo(): List<CellInfo>?
    fun getSimOperator(slot: Int): String
    fun getSimOperatorSubid(subId: Int): String
    fun getSimState(slot: Int): Int
    fun createForSubscriptionId(subId: Int): TelephonyManager?
}
