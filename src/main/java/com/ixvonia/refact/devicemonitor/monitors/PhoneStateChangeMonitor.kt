/*
 * Listens for the service-state broadcast and, on each one, reads every CellInfo from the
 * telephony manager reached through ServiceManager, then walks the registered cells by radio type.
 * registerReceiver always unregisters any earlier receiver first, so at most one
 * OperatorBroadcastReceiver is registered by this monitor. The receiver hands the cell list to
 * parseCellInfo, which reads identity fields for WCDMA, GSM, LTE and CDMA cells, and for NR cells
 * on Android R and later.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.utils.JLog

/** TelephonyManager.ACTION_SERVICE_STATE_CHANGED, which the public SDK does not expose. */
private const val ACTION_SERVICE_STATE = "android.intent.action.SERVICE_STATE"

class PhoneStateChangeMonitor(val mContext: Context)  {
    var operatorBroadcastReceiver: OperatorBroadcastReceiver? = null
    val TAG = "PhoneStateChangeMonitor";
    fun registerReceiver(){
        // Calling register twice would otherwise leave the first receiver registered with no
        // reference to remove it.
        unregisterReceiver();
        operatorBroadcastReceiver = OperatorBroadcastReceiver();
        val intentFilter = IntentFilter(ACTION_SERVICE_STATE)
        mContext.registerReceiver(operatorBroadcastReceiver, intentFilter)
    }
    fun unregisterReceiver(){
        operatorBroadcastReceiver?.apply {
            mContext.unregisterReceiver(this)
        }
        // Nulled after unregistering, so a second unregisterReceiver call does nothing.
        operatorBroadcastReceiver = null
    }
    inner class OperatorBroadcastReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The tracking hook runs for every broadcast, before the action is checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // A null intent or any other action is ignored.
            if(intent?.action == ACTION_SERVICE_STATE) {
                JLog.logd(TAG,"intent=$intent")
                // getAllCellInfo may return null, and parseCellInfo accepts a null list.
                val info = ServiceManager.system.androidApi.telephonyManager.getAllCellInfo()
                JLog.logd(NetworkManager.TAG, "getNetInfo cellInfos: "+info)
                parseCellInfo(info)
            }
        }
    }
    /**
     * The annotation only silences the lint permission check. It grants nothing at run time.
     */
    @SuppressLint("MissingPermission")
    private fun parseCellInfo(info: List<CellInfo>?) {

        if(info != null){
            // Keeps only cells the device is registered on, dropping neighbouring cells.
            val infoMap = info.filter { it.isRegistered }
            infoMap.forEach {
                // Each branch reads that radio's own identity fields: cid and lac for WCDMA and
                // GSM, ci and tac for LTE, and basestationId and systemId for CDMA.
                if (it is CellInfoWcdma) {
                    with(it.cellIdentity) {
                        val cid = this.cid.toString()
                        val lac = this.lac.toString()
                        JLog.logd(NetworkManager.TAG, "CellInfoWcdma:$this")
                        val mmc = this.mcc.toString()
                        val mnc = this.mnc.toString()

                    }
                } else if (it is CellInfoGsm) {
                    with(it.cellIdentity) {
                        val cid = this.cid.toString()
                        val lac = this.lac.toString()
                        val mmc = this.mcc.toString()
                        val mnc = this.mnc.toString()
                    }
                } else if (it is CellInfoLte) {
                    with(it.cellIdentity) {
                        val cid = this.ci.toString()
                        val tac = this.tac.toString()
                        val mmc = this.mcc.toString()
                        val mnc = this.mnc.toString()
                    }
                }
                else if (it is CellInfoCdma) {
                    with(it.cellIdentity) {
                        val cid = this.basestationId.toString()
                        val lac = this.systemId.toString()
                    }
                }
            }
        }

        // NR cells are handled in a second pass over the same registered cells, and only on
        // Android R or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            info?.let { cellInfo->
                val infoMap = cellInfo.filter { it.isRegistered }
                infoMap.forEach {
                    if(it is CellInfoNr){
                        try{
                            // The try sits inside forEach, so a failing cast or field read on one
                            // NR cell is logged and the remaining cells are still processed.
                            val cellIdentity = it.cellIdentity as CellIdentityNr
                            with(cellIdentity) {
                                val nrarfcn = this.nrarfcn
                                val cid = this.nci
                                val tac = this.tac
                                val band = this.bands
                                JLog.logd(NetworkManager.TAG, "get mCellIdentity :$this")
                            }
                        } catch (e:Exception){
                            JLog.logd(NetworkManager.TAG, "get CellInfoNr e:${e.message}")
                        }
                    }
                }
            }
        }
    }
}
