package com.ixvonia.refact.flow

import android.net.NetworkInfo
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeReq
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.flow.statis.FlowStatsIn
import com.ixvonia.refact.flow.statis.cloud.CloudFlowCtrlUtil
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.LOG_TAG_CLOUD_FLOW_UPLOAD
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription

/**
 * Counts the traffic of the cloud SIM and reports it to the access server (UploadFlowsizeReq):
 * counting starts when the cloud SIM's data connection is up, the used bytes since the last
 * report go up every [UPLOAD_INTERVAL_MIN] minutes and with the heartbeat, and a last report is
 * made on release; its result goes to the state machine (EVENT_C2SCMD_UPLOAD_FLOW_SUCC/FAIL).
 * Bytes not yet reported are kept across restarts ([saveCacheFlow]).
 */
object UploadFlowTask {
    private const val TAG = LOG_TAG_CLOUD_FLOW_UPLOAD
    private const val UPLOAD_INTERVAL_MIN = 10L
    private const val TIMEOUT_S = 30
    private const val KEY_CACHE_UP = "UPLOAD_FLOW_CACHE_UP"
    private const val KEY_CACHE_DOWN = "UPLOAD_FLOW_CACHE_DOWN"

    /** The first report after a login goes out at once. */
    @Volatile
    var flagFirstLoginUploadCloudFlow = false

    private var statsId = 0
    private var periodic: Subscription? = null
    private var uploadSub: Subscription? = null
    private var dataStateSub: Subscription? = null

    fun init() {
        JLog.logd(TAG, "init")
        CloudFlowCtrlUtil.init()
    }

    fun registerDataStateChangeListenser() {
        dataStateSub?.unsubscribe()
        // Counting follows the data connection: on while connected, off otherwise.
        dataStateSub = DeviceStateDispatcher.dataConnectionStateSubject.subscribe({
            JLog.logd(TAG, "data state ${it.state}")
            if (it.state == NetworkInfo.State.CONNECTED) CloudFlowCtrlUtil.startStats() else CloudFlowCtrlUtil.stopStats()
        }, { JLog.loge(TAG, "dataConnectionState error $it") })
    }

    fun unRegisterDataStateChangeListenser() {
        dataStateSub?.unsubscribe()
        dataStateSub = null
    }

    fun onCloudSimConnect() {
        CloudFlowCtrlUtil.startStats()
        periodic?.unsubscribe()
        periodic = Observable.interval(if (flagFirstLoginUploadCloudFlow) 0 else UPLOAD_INTERVAL_MIN, UPLOAD_INTERVAL_MIN, TimeUnit.MINUTES)
            .subscribe({ upload(false) }, { JLog.loge(TAG, "periodic upload error $it") })
        flagFirstLoginUploadCloudFlow = false
    }

    fun onCloudSimDisConnect() {
        periodic?.unsubscribe()
        periodic = null
        CloudFlowCtrlUtil.stopStats()
    }

    fun forceUploadFlowWithHeartbeat() = upload(false)

    /** Last report before the cloud SIM goes away; the result is sent to the state machine. */
    fun release() = upload(true)

    fun unSubUploadFlowStats() {
        uploadSub?.unsubscribe()
        uploadSub = null
        periodic?.unsubscribe()
        periodic = null
    }

    /** Keeps the bytes not yet reported, so they are reported after a restart. */
    fun saveCacheFlow(tag: String) {
        val stats = CloudFlowCtrlUtil.getStats(statsId) ?: return
        JLog.logd(TAG, "saveCacheFlow $tag $stats")
        SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_CACHE_UP,
            SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_CACHE_UP, 0L) + stats.userTxIn)
        SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_CACHE_DOWN,
            SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_CACHE_DOWN, 0L) + stats.userRxIn)
    }

    @Synchronized
    private fun upload(notifyResult: Boolean) {
        statsId++
        val stats: FlowStatsIn = CloudFlowCtrlUtil.getStats(statsId, true) ?: FlowStatsIn(statsId)
        val cachedUp = SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_CACHE_UP, 0L)
        val cachedDown = SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_CACHE_DOWN, 0L)
        val imsi = ServiceManager.accessEntry.curImis.toLongOrNull() ?: 0L
        val req = UploadFlowsizeReq.Builder()
            .ufId(statsId)
            .imsi(imsi)
            .flowSizeup(stats.userTxIn + cachedUp)
            .flowSizedown(stats.userRxIn + cachedDown)
            .systemFlowSizeUp(stats.sysTxIn)
            .systemFlowSizeDown(stats.sysRxIn)
            .plmn(ServiceManager.system.androidApi.telephonyManager.getSimOperator(Configuration.cloudSimSlot))
            .build()
        JLog.logd(TAG, "upload $stats cached $cachedUp/$cachedDown")
        uploadSub = Requestor.request(MessagePacker.createUploadFlowPacket(req))
            .timeout(TIMEOUT_S.toLong(), TimeUnit.SECONDS)
            .subscribe({
                val ok = it is UploadFlowsizeResp && (it.errorCode == null || it.errorCode == 100)
                if (ok) {
                    SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_CACHE_UP, 0L)
                    SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_CACHE_DOWN, 0L)
                }
                if (notifyResult) {
                    ServiceManager.accessEntry.notifyEvent(
                        if (ok) AccessEventId.EVENT_C2SCMD_UPLOAD_FLOW_SUCC.ordinal else AccessEventId.EVENT_C2SCMD_UPLOAD_FLOW_FAIL.ordinal,
                        exception = if (ok) null else Exception("RPC:${(it as? UploadFlowsizeResp)?.errorCode}"))
                }
            }, {
                JLog.loge(TAG, "upload failed $it")
                if (notifyResult) {
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_C2SCMD_UPLOAD_FLOW_FAIL.ordinal, exception = it)
                }
            })
    }
}
