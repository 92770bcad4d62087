package com.ixvonia.refact.access.ui

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixvonia.framework.ui.ExceptionValue
import com.ixvonia.framework.ui.FlowOrder
import com.ixvonia.framework.ui.IUcloudAccess
import com.ixvonia.framework.ui.IUcloudAccessCallback
import com.ixvonia.framework.ui.IUcloudDownloadSoftsimCallback
import com.ixvonia.framework.ui.PlmnInfo
import com.ixvonia.framework.ui.UiEvent
import com.ixvonia.refact.Framework
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.access.statemachine.state.RecoveryState
import com.ixvonia.refact.access.ui.struct.AppNotification
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

/**
 * The cloud-SIM engine's service, in its own process (":uservice"): started by UcConnectCtrl as a
 * foreground service, it brings the engine up (Framework) and hands the app an [IUcloudAccess]
 * binder - start/stop of the BT-SIM business, its progress and state, configuration, and the
 * callbacks the engine reports through (AccessCallbackUpdater).
 */
class AccessEntryService : Service() {
    private val binder = object : IUcloudAccess.Stub() {
        /**
         * Starts the business with what the app hands over (UServiceManager.doStartCloudsimService):
         * the BT-SIM, the order and the device, kept in RunningStates for the login and the
         * dispatch; the first two arguments are not used.
         */
        override fun startBlesimService(unused1: String?, unused2: String?, imei: String?, seedIccid: String?, saleId: String?,
                                        validTime: Long, orderId: String?, deviceName: String?, btsimName: String?,
                                        btsimPin: String?, btsimRootKey: String?, skipPath: String?, mcc: String?) {
            JLog.logk(TAG, "startBlesimService")
            RunningStates.putBtsimInfo(RunningStates.BTSIM_SEEDICCID, seedIccid)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_SALEID, saleId)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_VALIDTIME, validTime.toString())
            RunningStates.putBtsimInfo(RunningStates.BTSIM_DEVICENAME, deviceName)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_BTSIMNAME, btsimName)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_BTSIMPIN, btsimPin)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_BTSIMROOTKEY, btsimRootKey)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_SKIPPATH, skipPath)
            RunningStates.putBtsimInfo(RunningStates.BTSIM_MCC, mcc)
            Configuration.orderId = orderId
            AppNotification.updateNotification()
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_LOGIN_REQ_CMD.ordinal)
        }

        override fun startCloudsimService(ip: String?, tId: String?, mac: String?) {
            JLog.logk(TAG, "startCloudsimService")
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_LOGIN_REQ_CMD.ordinal)
        }

        override fun stopCloudsimService() {
            JLog.logk(TAG, "stopCloudsimService")
            ServiceManager.accessEntry.logoutReq(0)
        }

        override fun registerCallback(callback: IUcloudAccessCallback?) = AccessCallbackUpdater.registerUnsoliCb(callback)

        override fun unRegisterCallback(callback: IUcloudAccessCallback?) = AccessCallbackUpdater.unregisterUnsoliCb(callback)

        /** Progress of the business, 0 (not running) to 100 (cloud SIM in service). */
        override fun getProcessState(): Int = ServiceManager.accessEntry.systemPercent

        /** AidlConstValue: disconnected (not running), connecting, connected (100). */
        override fun queryAccessStatus(): Int = when (ServiceManager.accessEntry.systemPercent) {
            0 -> AidlConstValue.DISCONNECTED
            100 -> AidlConstValue.CONNECTED
            else -> AidlConstValue.CONNECTING
        }

        /** Stores a setting of the app for the engine, as given (e.g. a JSON array). */
        override fun addConfig(key: String?, value: String?): Int {
            if (key.isNullOrEmpty()) return -1
            ServiceManager.system.systemConfig.putConfig("PURE_$key", value ?: "")
            return 0
        }

        /**
         * IS_SUPPORT_DEVICE(_V2): this engine serves the device; GET_DEFAULT_IMEI: the phone's IMEI;
         * QUERY_OEM_CONFIG:<key> or <key>: that configuration value as text, null when unset.
         */
        override fun queryConfig(key: String?): String? {
            if (key == null) return null
            return when (key) {
                "IS_SUPPORT_DEVICE", "IS_SUPPORT_DEVICE_V2" -> "true"
                "GET_DEFAULT_IMEI" -> Configuration.getImei(ServiceManager.appContext)
                else -> try {
                    ServiceManager.system.systemConfig.getConfig(key.removePrefix(OEM_PREFIX), Any::class.java)?.toString()
                } catch (e: Exception) {
                    null
                }
            }
        }

        override fun getServiceSidAndVersion(): String =
            "${ServiceManager.accessEntry.sessionId ?: ""}:${ServiceManager.system.systemInfo.getUServiceVersionName()}"

        override fun getStateStatus(type: Int): String = ServiceManager.accessEntry.currState?.getName() ?: ""

        override fun isInException(): Boolean = ServiceManager.accessEntry.exceptionCmdList.isNotEmpty()

        override fun isInRecovery(): Boolean = ServiceManager.accessEntry.currState is RecoveryState

        override fun getExceptionState(): ExceptionValue = ExceptionValue().apply {
            inException = isInException()
            code = ServiceManager.accessEntry.exceptionCmdList.lastOrNull() ?: 0
        }

        override fun getSeedSimPlmn(): PlmnInfo = PlmnInfo().apply {
            val plmn = NetworkManager.plmn
            if (plmn.length > 3) {
                mcc = plmn.substring(0, 3)
                mnc = plmn.substring(3)
            }
        }

        override fun dispatchUiEvent(uiEvent: UiEvent?) {
            JLog.logd(TAG, "dispatchUiEvent ${uiEvent?.event} ${uiEvent?.msg}")
        }

        override fun dispatchUiMsg(uiMsg: String?) {
            JLog.logd(TAG, "dispatchUiMsg $uiMsg")
        }

        override fun setParam(network: Int) {
            JLog.logd(TAG, "setParam $network")
        }

        /** User orders are activated by the back-end, not through the engine: not supported (-1). */
        override fun activateUserOrder(custId: String?, protocolId: String?, validTime: Long, curTime: Long): Int = NOT_SUPPORTED

        /** Soft SIMs of the phone's own slot are not part of this engine: not supported. */
        override fun startSeedSoftsim(imsi: String?, imei: String?, plmnSearchType: Int): Int = NOT_SUPPORTED

        override fun stopSeedSoftsim(): Int = NOT_SUPPORTED

        override fun downloadSoftsim(imsi: String?, imei: String?, list: MutableList<FlowOrder>?) {
            JLog.logd(TAG, "downloadSoftsim: not supported")
        }

        override fun registerDownloadSoftsimCallback(callback: IUcloudDownloadSoftsimCallback?) {}

        override fun unregisterDownloadSoftsimCb(callback: IUcloudDownloadSoftsimCallback?) {}
    }

    override fun onCreate() {
        super.onCreate()
        // The engine (and its preferences, which the notification reads) comes up first.
        Framework.init(this)
        AppNotification.init(this)
        AppNotification.startForegroudService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        JLog.logd(TAG, "onStartCommand cancelNotify=${intent?.getBooleanExtra("cancelNotify", false)}")
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private companion object {
        const val TAG = "AccessEntryService"
        const val OEM_PREFIX = "QUERY_OEM_CONFIG:"
        const val NOT_SUPPORTED = -1
    }
}
