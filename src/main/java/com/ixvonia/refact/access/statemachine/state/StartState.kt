/*
 * Serves as the running phase of the access state machine. Entering it records itself as the
 * current state, announces service start, sets restore flags, reports the Wi-Fi state and opens
 * the socket and data-enable subscriptions; exit reverses these steps. While it is active,
 * processMessage maps event ids to restore-flag updates, app callback updates, logout or relogin
 * requests sent back through access, or a move to the card-reset state. Shared state lives in
 * access (isWifiOn, dataEnableFromSelf, exceptionCmdList) and in holder (currState, lastState,
 * nextStateAfterAllRest). Subscriptions opened in enterMethod are released in exit.
 */
package com.ixvonia.refact.access.statemachine.state

import android.content.Context
import android.os.Message
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.accesscontrol.LoginInfoUtils
import com.ixvonia.refact.business.repo.DataEnabledate
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.socket.SocketStatus
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.TcpdumpHelper
import rx.Subscription

/**
 * Start State of Access StateMachine.
 * Marks the service as started and listens to socket and data enable status while the service runs.
 */
class StartState (
    private val ctx: Context,
    private val holder: StateHolder,
    private val access: AccessState) : BaseState("5") {

    /**
     * Holds the connected-socket subscription that listenSocketStatus creates and exit
     * unsubscribes.
     */
    private var subscribeSocket: Subscription? = null
    private var cloudCardSub : Subscription? = null
    private var seedCardSub : Subscription? = null
    private var seedExceptSub : Subscription? = null

    /**
     * Holds the data-enable broadcast subscription. enterMethod drops any earlier one before
     * subscribing again, and exit releases and clears it.
     */
    private var dataEnableSub : Subscription? = null

    /**
     * Records this state as holder.currState before any other step. The exception command list is
     * cleared both here and in exit, so nothing queued before entry is kept.
     */
    override fun enterMethod() {
        holder.currState = this

        access.exceptionCmdList.clear()
        ServiceManager.system.productApi.serviceStart()
        // Wi-Fi is sampled once here and stored in access.isWifiOn. The WIFI_CONNECTED and
        // WIFI_DISCONNECTED handlers then compare against this stored value.
        if(DeviceState.isWifiConnected()){
            JLog.logd("AccessState","wifi is on!!!")
            access.isWifiOn = true
            //面向APP更新Wifi状态
            AccessCallbackUpdater.updateCommMessage(4,"true")
        }else{
            JLog.logd("AccessState","wifi is off!!!")
            access.isWifiOn = false
            //面向APP更新Wifi状态
            AccessCallbackUpdater.updateCommMessage(4,"false")
        }

        // 用于重启恢复.
        ServiceRestore.setStartServiceFlag(ctx)
        ServiceRestore.setNormalStartFlag(ctx)
        // Login parameters are recorded for restart recovery only when login info exists. With
        // none, the two start flags above are still set.
        if (LoginInfoUtils.hasLoginInfo()){
		// 记录登录参数信息用于重启恢复
            ServiceRestore.recordLoginParams(LoginInfoUtils.fetchLoginInfo())
        }
        listenCardStatus()
        listenSocketStatus()

        // getConfig defaults to false, so an unset key counts as not in develop mode and tcpdump
        // is told the business is running. exit applies the same check to reset it.
        if(!(ServiceManager.system.systemConfig.getConfig(
                        "GLOBAL_IS_UNDER_DEVELOP_MODE",
                        false, Boolean::class.java))!!) {
            TcpdumpHelper.getInstance().setBusinessRunning(true)
        }

        //监听数据使能
       dataEnableSub?.unsubscribe()
       dataEnableSub = null
       // Each DataEnabledate broadcast overwrites access.dataEnableFromSelf with its myself value,
       // so the field holds the last broadcast received until exit unsubscribes.
       dataEnableSub = ServiceManager.componentRepo.listenBroadcast(DataEnabledate::class.java).subscribe {
            JLog.logd("AccessState","DataEnabled =${it.myself}")
            access.dataEnableFromSelf = it.myself
        }
    }

    /**
     * Every listed event id returns true as handled, including the branches that only log or do
     * nothing. Only ids reaching the else branch are logged as unhandled and return false.
     */
    override fun processMessage(msg: Message): Boolean {
        logStateMsg(msg, javaClass.simpleName)
        when(msg.what) {
            AccessEventId.USER_LOGOUT_COMM_PROC.ordinal -> {
                ServiceRestore.setLogoutFlag(ctx)
            }
            AccessEventId.EVENT_SEEDSIM_ENABLE_FAIL.ordinal -> { //the card is disabled
                JLog.logd("AccessState","recv AccessEventId.EVENT_SEEDSIM_ENABLE_FAIL ${msg.obj}")
                // msg.obj must be an Int here, or the cast throws. The code is looked up by its
                // string form. An ACT_EXIT action becomes a logout request with the code in arg1,
                // 0 in arg2 and the error text in obj. Any other action goes to
                // processSystemErrcode.
                val errCode = msg.obj as Int
                val errCodeInfo = ErrorCode.getErrInfoByStr(errCode.toString())
                JLog.logd("AccessState","ErrCodeInfo $errCodeInfo")
                if(errCodeInfo.action == ErrorCode.ErrActType.ACT_EXIT){//退出,通知APP
                    access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,errCodeInfo.code,0,errCodeInfo.msg)
                }else{//继续等待
                    access.processSystemErrcode(errCodeInfo.code)
                }
            }
            AccessEventId.EVENT_NET_SECURITY_CHECK_FAIL.ordinal -> {
                // 安全验证失败
                JLog.logd("AccessState", "processMessage: recv EVENT_NET_SECURITY_CHECK_FAIL")
                // If the lookup returns null, the logout request still goes out, with code 0 and a
                // null message.
                val info = ErrorCode.getErrInfoByCode(1024)
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                        info?.code ?: 0, 0, info?.msg ?: null)
            }
            AccessEventId.EVENT_NET_SECURITY_CHECK_TIMEOUT.ordinal -> {
                // 安全验证超时
                JLog.logd("AccessState", "processMessage: recv EVENT_NET_SECURITY_CHECK_TIMEOUT")
            }
            AccessEventId.EVENT_NET_SOCKET_TIMEOUT.ordinal -> {
                // socket 连接超时
                JLog.logd("AccessState", "processMessage: recv EVENT_NET_SOCKET_TIMEOUT")
            }

            // The app is updated only when isWifiOn actually changes. Repeated connect or
            // disconnect events therefore produce one update each way.
            AccessEventId.WIFI_CONNECTED.ordinal -> { //wifi connected
                if(!access.isWifiOn){
                    AccessCallbackUpdater.updateCommMessage(5,"true")
                    access.isWifiOn = true
                }
            }
            AccessEventId.WIFI_DISCONNECTED.ordinal -> { //wifi disconnected
                if(access.isWifiOn){
                    AccessCallbackUpdater.updateCommMessage(5,"false")
                    access.isWifiOn = false
                }
            }
            AccessEventId.EVENT_S2CCMD_DOWMLOAD_EXT_SOFTSIM_REQ.ordinal,
            AccessEventId.EVENT_S2CCMD_UPDATE_EXT_SOFTSIM_REQ.ordinal,
            AccessEventId.EVENT_S2CCMD_RECYCLE_EXT_SOFTSIM_REQ.ordinal -> {   //softsim 相关操作,此状态下不处理
            } 
            AccessEventId.EVENT_CLOUDSIM_READY_TIMEOUT.ordinal -> { // attach timeout
                access.switchVsimWithTimeout(msg.what,"EVENT_CLOUDSIM_READY_TIMEOUT", errCode = 16)
            }
            AccessEventId.EVENT_SEED_MCC_CHANGE.ordinal -> {
                val  mcc = msg.obj as String
                JLog.logd("AccessState","EVENT_SEED_MCC_CHANGE need relogin,currState:${holder.currState?.name}")
                // If the recorded current state is the seed channel establish state or the
                // pre-login IP check state, the MCC change is consumed without any reset.
                if(holder.currState == holder.seedChEstablishState
                        || holder.currState == holder.preLoginIpCheckState){
                    return true
                }
                // Otherwise loginState is stored as the state to enter once all resets finish, and
                // the machine moves to waitResetCardState with the reason "mcc change".
                holder.nextStateAfterAllRest = holder.loginState
                access.mResetCoudsimReason = "mcc change"
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_SEEDSIM_CELL_LOCATION_CHANGED.ordinal -> {
                AccessCallbackUpdater.updateSeedPlmn()
            }
            AccessEventId.EVENT_CLOUDSIM_CELL_LOCATION_CHANGED.ordinal -> {
                AccessCallbackUpdater.updateCloudPlmn()
            }
            // The same value, 1059, is sent to the app as a string under 6 and passed to
            // processSystemErrcode.
            AccessEventId.EVENT_EXCEPTION_SEED_CARD_DISABLE.ordinal -> {
                AccessCallbackUpdater.updateCommMessage(6,1059.toString())
                access.processSystemErrcode(1059)
            }
            // 查看物理卡插卡状态超时，此状态下不处理
            AccessEventId.WAIT_CHECK_PHYCARD_STATE_TIMEOUT.ordinal -> {
            }
            AccessEventId.EVENT_S2CCMD_RELOGIN.ordinal -> {
                JLog.logd("AccessState","recv s2c cmd relogin!")
                // arg2 picks the relogin reason. A value of 5 gives "S2c_redirect_route"; any
                // other value, such as 0, gives "EVENT_S2CCMD_RELOGIN".
                val reson = if(msg.arg2 == 5){"S2c_redirect_route"}else{"EVENT_S2CCMD_RELOGIN"}
                access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal,reson)
            }

            AccessEventId.EVENT_NET_RECONNECT_MSG_FAIL.ordinal -> {
                JLog.logd("AccessState","recv AccessEventId.EVENT_NET_RECONNECT_MSG_FAIL")
                processReconnectErrMsg(msg.arg1, msg.arg2, msg.obj)
            }

            AccessEventId.EVENT_NET_APDU_MSG_FAIL.ordinal -> {
                JLog.logd("AccessState","recv msg: AccessEventId.EVENT_NET_APDU_MSG_FAIL" )
                processApduErrMsg(msg.arg1, msg.arg2, msg.obj)
            }

            else -> {
                logUnhandleMsg(msg, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    /**
     * super.exit runs first, then this state is stored as holder.lastState before teardown. The
     * service is reported as exited and the restore flags switch to their stopped values,
     * reversing those set in enterMethod.
     */
    override fun exit() {
        super.exit()
        holder.lastState = this
        subscribeSocket?.unsubscribe()
        access.exceptionCmdList.clear()
        ServiceManager.system.productApi.serviceExit()

        ServiceRestore.clearLogoutFlag(ctx)
        ServiceRestore.setStopServiceFlag(ctx)
        ServiceRestore.stopNormalStartFlag(ctx)
        ServiceRestore.stopModemReaetByBusstartFlag()
        ServiceManager.system.productApi.restoreCheck()

        deListenCardStatus()
        dataEnableSub?.unsubscribe()
        dataEnableSub = null
        JLog.logd("AccessState", "Action:Logout")
        // The last session and time are cleared only when the chip supports vsim smart recovery.
        if(ServiceRestore.isChipSupportVsimSmartRecovery()) {// 支持vsim flash 恢复.
            ServiceRestore.clearLastSessionAndTime()
        }

		 // 非开发模式下通知tcpdump业务已停止
        if(!(ServiceManager.system.systemConfig.getConfig(
                        "GLOBAL_IS_UNDER_DEVELOP_MODE",
                        false, Boolean::class.java))!!) {
            TcpdumpHelper.getInstance().setBusinessRunning(false)
        }
    }

    private fun deListenCardStatus(){
        cloudCardSub?.unsubscribe()
        cloudCardSub = null

        seedCardSub?.unsubscribe()
        seedCardSub = null

        seedExceptSub?.unsubscribe()
        seedExceptSub = null
    }
    private fun listenCardStatus(){
    }
    // 处理在收到重连消息时的错误信息.
    private fun processReconnectErrMsg(arg1: Int, arg2: Int, obj: Any) {
        // Only arg1 == -1 counts as failure; any other value is logged as success. On failure obj
        // must be a Throwable. Its error string is mapped to an action: ACT_EXIT sends a logout
        // request, ACT_RELOGIN sends a relogin request, and any other action is only logged.
        if(arg1 == -1) {
            // 失败
            val errString = ErrorCode.getErrString(obj as Throwable)
            val errCodeInfo = ErrorCode.getErrInfoByStr(errString)
            JLog.loge("AccessState", "reconnect failed $errCodeInfo err:$errString")

            if (errCodeInfo.action == ErrorCode.ErrActType.ACT_EXIT) {//退出,通知APP
                JLog.loge("AccessState", "inner logout req")
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, errCodeInfo.code,
                        0, ErrorCode.getErrRealMsg(errCodeInfo, errString))
            } else if (errCodeInfo.action == ErrorCode.ErrActType.ACT_RELOGIN ) { //重登
                access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "processReconnectErrMsg rpc error:$errString")
            }
        } else {
            // 成功
            JLog.logd ("AccessState", "reconnect succ")
        }
    }
    // 处理apdu 消息失败
    private fun processApduErrMsg(arg1:Int, arg2:Int, obj:Any) {
        // Here only arg1 == 0 is success, unlike processReconnectErrMsg. So arg1 = 1 counts as
        // success for a reconnect but as failure for an APDU. Success triggers a heartbeat
        // refresh. Failure is mapped to logout or relogin in the same way as in the reconnect
        // handler.
        if(arg1 == 0) {//succ
            JLog.logd ("AccessState", "apdu recv succ")
            // pdu消息成功，刷心跳
            access.sendMessage(AccessEventId.USER_REFRESH_HEART_BEAT_CMD.ordinal)
        } else {
            // 失败
            val errString = ErrorCode.getErrString(obj as Throwable)
            val errCodeInfo = ErrorCode.getErrInfoByStr(errString)
            JLog.loge("AccessState", "processApduErrMsg failed $errCodeInfo err:$errString")

            if (errCodeInfo.action == ErrorCode.ErrActType.ACT_EXIT) {//退出,通知APP
                JLog.loge("AccessState", "inner logout req")
                access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, errCodeInfo.code,
                        0, ErrorCode.getErrRealMsg(errCodeInfo, errString))
            } else if (errCodeInfo.action == ErrorCode.ErrActType.ACT_RELOGIN ) { //重登
                access.sendMessage(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, "processApduErrMsg rpc error:$errString")
            }
        }
    }
    private fun listenSocketStatus() {
        // Only Connected emissions for Dest.ASS pass the filter, and each one sends
        // EVENT_NET_SOCKET_CONNECTED to access. The subscription is stored so that exit can
        // release it.
        subscribeSocket = ServiceManager.transceiver.statusObservable(Dest.ASS)
                .filter { it.data == SocketStatus.Connected }
                .subscribe {
                    access.sendMessage(AccessEventId.EVENT_NET_SOCKET_CONNECTED.ordinal)
                }
    }
}
