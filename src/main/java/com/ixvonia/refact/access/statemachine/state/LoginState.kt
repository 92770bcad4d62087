/*
 * Runs the login step of the access state machine. On entry it posts a delayed retry message, and
 * that message starts a login through the session only when stored login info exists and the BT
 * SIM component reports the default data slot ready. The Rx callbacks of that request never change
 * state directly: they post USER_LOGIN_RSP_CMD back to the machine. processMessage then records
 * success or hands failure to loginFailProcess, which retries or requests logout. Leaving to the
 * in-service state waits for both a successful login and a BLE connected event, and exit clears
 * every per-visit flag.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import com.ixvonia.framework.protocol.protobuf.LoginResp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.statemachine.punishment.LoginPunishment
import com.ixvonia.refact.access.struct.LoginInfo
import com.ixvonia.refact.business.accesscontrol.LoginInfoUtils
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.btsim.SimCardState
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.business.log.privacyshield.usernameFormat
import com.ixvonia.refact.business.login.Session
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.PerformanceStatistics
import com.ixvonia.refact.utils.ProcessState
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.functions.Action1

class LoginState(private val holder: StateHolder, private val access: AccessState) : BaseState("35") {
    /**
     * Decides in loginFailProcess whether another retry is allowed; its fail count is zeroed on
     * success and the whole object is reset on exit.
     */
    private val loginPunish = LoginPunishment()//登录处罚机制
    private var loginSub: Subscription? = null
    /**
     * Set only by a success response; while true, BLE_CLOUD_DATA_CHANGE is ignored so a data
     * change cannot start a second login. Cleared by startLogin and exit.
     */
    private var loginComplete = false
    private var retryBlueSimInfoCount = 0

    var btSimComponent: IBTSimComponent? = null
    /**
     * Set together with loginComplete on success; it is the only gate for moving to inServiceState
     * when BLE_STATE_CONNECTED arrives.
     */
    private var getBtsimInfoCompelete = false

    override fun enterMethod() {
        // Looked up on every entry and may be null; then every btSimComponent call is skipped,
        // including the callbacks that start a login.
        btSimComponent = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
        holder.currState = this
        access.setStateProcess(35)
        access.requireChannel()
        access.isNeedUpdatePhyUplmn = true

        ServiceManager.componentRepo.getComponent(UploadFlowComponent::class.java)?.setFlagFirstLoginUploadCloudFlow(true)
        // The first attempt also goes through USER_LOGIN_RETRY_CMD, 1000 ms after entry, so it
        // takes the same stored-info and data-slot checks as later retries.
        access.sendMessageDelayed(AccessEventId.USER_LOGIN_RETRY_CMD.ordinal, 1000)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal -> {
                JLog.loge("AccessState", "receive BLE_CLOUD_DATA_CHANGE")
                if (loginComplete) {
                    return true
                }
                // obj is expected to be a SimCardState; its slot is used to wait for the data
                // connection before requiring the channel again and scheduling a retry.
                message.obj?.apply {
                    val simCardState = message.obj as SimCardState
                    btSimComponent?.onDataConnectionChange(simCardState.slot) {
                        access.requireChannel()
                        access.sendMessageDelayed(AccessEventId.USER_LOGIN_RETRY_CMD.ordinal, 1000)
                    }
                }
            }
            AccessEventId.USER_LOGIN_RSP_CMD.ordinal -> {
                when (message.arg1) {
                    -1 -> {
                        //用户登录失败处理
                        loginFailProcess(message.arg1, message.arg2, message.obj)
                    }
                    0 -> {
                        //用户登录成功处理
                        loginComplete = true
                        getBtsimInfoCompelete = true
                        access.reloginReason = ""
                        access.isBUSINESS_RESTART = false
                        // Zeroing the fail count means a later failure in this visit starts the
                        // retry budget from the beginning.
                        loginPunish.loginFailCount = 0
                        PerformanceStatistics.process = ProcessState.LOGIN_OK
                        // A BLE connected event after this success is what moves the machine to
                        // inServiceState.
                        btSimComponent?.scanLeDevice(true)
                    }
                }
            }
            AccessEventId.BLE_STATE_CONNECTED.ordinal -> {
                if (getBtsimInfoCompelete) {
                    access.transToNextState(holder.inServiceState)
                }
            }
            AccessEventId.USER_LOGIN_RETRY_CMD.ordinal -> {
                // Without stored login info the retry is dropped and nothing reschedules it here.
                if (LoginInfoUtils.hasLoginInfo()) {
                    // startLogin runs only from the callback that btSimComponent invokes for the
                    // default data slot.
                    btSimComponent?.onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()){
                        startLogin() // 触发登录流程
                    }
                }
            }
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                //有地方主动触发登出，落实到传接参数
                //清除重登原因
                access.reloginReason = ""
                access.isBUSINESS_RESTART = false

                //user logout
                access.terFlowReason = message.arg1
                // The same nullable String obj is stored both as the flow-termination detail and,
                // below, as the VSim reset reason; a non-String obj would throw
                // ClassCastException.
                access.termFlowReasonInfo = message.obj as String?
                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                //rpc logout,save msg info
                access.mResetCoudsimReason = message.obj as String?

                holder.nextStateAfterAllRest = holder.logoutWaitState//需重置VSim，先走重置VSim，再登出
                // Logout always passes through waitResetCardState first; nextStateAfterAllRest
                // tells it to continue to logoutWaitState.
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_S2CCMD_RELOGIN.ordinal -> {
                //cloudsim recovery，relogin processing
                access.reloginReason = "EVENT_S2CCMD_RELOGIN"
                holder.nextStateAfterAllRest = holder.loginState
                // arg2 of 5 replaces the default target: after the reset the machine goes to
                // seedChEstablishState instead of logging in again, with a different relogin
                // reason.
                if (message.arg2 == 5){
                    holder.nextStateAfterAllRest = holder.seedChEstablishState
                    access.reloginReason = "S2c_redirect_route"
                }

                JLog.logk("AccessState", "relogin action!!" + access.reloginReason + " ")
                access.mResetCoudsimReason = "user relogin, " + access.reloginReason
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.EVENT_SWITCH_MODE_BLE_CLOUDSIM.ordinal->{
                access.transToNextState(holder.seedChEstablishState)
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        loginPunish.reset()
        // Unsubscribing stops a pending login from posting responses into whatever state comes
        // next.
        loginSub?.unsubscribe()
        holder.lastState = this
        loginComplete = false
        getBtsimInfoCompelete = false
    }

    private fun startLogin() {
        // Reset so that BLE_CLOUD_DATA_CHANGE is handled again while this attempt is in flight.
        loginComplete = false
        val loginInfo = LoginInfoUtils.fetchLoginInfo()
        JLog.logk("AccessState", "startLogin: " + PrivacyFormat.privacyUsername.format(loginInfo.username))
        // Only the newest attempt stays subscribed, so an earlier request cannot post a second
        // response.
        loginSub?.unsubscribe()
        // True unless this state was entered straight from preLoginIpCheckState.
        val isPreCheckUpgrade =  holder.lastState != holder.preLoginIpCheckState
        // The timeout is in seconds. If no response arrives within loginTimeoutTotal, the error
        // callback receives the timeout exception and reports failure.
        loginSub = access.session.login2(loginInfo.username, loginInfo.passwd, TimeoutValue.loginTimeout, isPreCheckUpgrade,access.reloginReason,access.isBUSINESS_RESTART)
                .timeout(TimeoutValue.loginTimeoutTotal, TimeUnit.SECONDS)
                .subscribe(object : Action1<LoginResp> {
                    override fun call(resp: LoginResp) {
                        JLog.logd(this@LoginState, "login rsp over " + PrivacyFormat.privacyFormatAny(resp))
                        // Codes 100 and 1160019 both save the returned usercode and password, but
                        // only when neither is null or empty.
                        if (resp.errorCode?.toInt() == 100 || resp.errorCode?.toInt() == 1160019) {
                            JLog.logd(this@LoginState, "username = " + resp.usercode?.let { usernameFormat(it) })
                            //并保存新的USERNAME和Password，
                            if (resp.usercode != null && resp.usercode != ""
                                    && resp.password != null && resp.password != "") {
                                LoginInfoUtils.saveLoginInfo(LoginInfo(resp.usercode, resp.password))
                                Configuration.username = resp.usercode
                            }
                        }

                        // Any other code, including a null errorCode, clears personal info and is
                        // reported as a failure carrying "RPC:" plus the code. Code 1160019 keeps
                        // personal info but is still reported as a failure.
                        if (resp.errorCode?.toInt() != 100 && resp.errorCode?.toInt() != 1160019) {
                            access.cleanPersonalInfo() //登录失败时清除个人信息
                        }
                        if (resp.errorCode?.toInt() != 100 && resp.errorCode?.toInt() != 1160019) {
                            access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, -1, 0, Throwable("RPC:" + resp.errorCode))
                        } else if (resp.errorCode?.toInt() == 1160019) {
                            access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, -1, 0, Throwable("RPC:1160019"))
                        }

                        // Code 100 counts as success only with a non-empty sessionId. Without one,
                        // the failure is "RPC:2160001" when credentials are missing and "1101"
                        // otherwise.
                        if (resp.errorCode?.toInt() == 100) {
                            if (TextUtils.isEmpty(resp.sessionId)) {
                                if (TextUtils.isEmpty(resp.usercode) || TextUtils.isEmpty(resp.password)) {
                                    //没有返回帐号或者密码
                                    access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, -1, 0, Throwable("RPC:2160001"))
                                } else {
                                    access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, -1, 0, Throwable("1101"))
                                }
                            } else {
                                access.sessionId = resp.sessionId
                                if (ServiceRestore.isChipSupportVsimSmartRecovery() && !TextUtils.isEmpty(access.mSessionId)) {
                                    // Stored as mSessionId, an underscore, then elapsedRealtime in
                                    // ms, e.g. "abc" and 5000 give "abc_5000".
                                    ServiceRestore.putLastSessionAndTime(access.mSessionId + "_" + SystemClock.elapsedRealtime())
                                }
                                JLog.logd("AccessState", "login succ!!" + resp)
                                access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, 0)
                            }
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        throwable.printStackTrace()
                        JLog.loge(this@LoginState, "login fail:" + throwable.message)
                        // Stream errors, including the timeout, become the same -1 response, so
                        // loginFailProcess handles them like RPC failures.
                        access.sendMessage(AccessEventId.USER_LOGIN_RSP_CMD.ordinal, -1, 0, throwable)
                    }
                })
        JLog.logd("AccessState", "login start: " + (loginSub?.hashCode() ?: 0))
    }

    private fun loginFailProcess(arg1: Int, arg2: Int, `object`: Any?) {
        // Every -1 response posted by startLogin carries a Throwable in obj; other senders must do
        // the same or this cast throws.
        val throwable = `object` as Throwable
        // An invalid network-info error skips the retry budget and goes straight to
        // seedChEstablishState.
        if (throwable is Session.NetInfoParamNotValid) {
            access.transToNextState(holder.seedChEstablishState)
            return
        }
        val errStr = ErrorCode.getErrString(throwable)
        JLog.logd("AccessState", "login failed:" + errStr)
        JLog.logd("AccessState", "get login errinfo:" + ErrorCode.getErrInfoByStr(errStr))

        // Every failure that reaches this point is recorded as "login timeout!", whatever errStr
        // says.
        access.reloginReason = "login timeout!"
        // When allowed, the count grows and a retry goes out 5000 ms later through
        // USER_LOGIN_RETRY_CMD.
        if (loginPunish.allowLoginWithTimeout()) {
            loginPunish.loginFailCount++
            access.requireChannel()
            access.sendMessageDelayed(AccessEventId.USER_LOGIN_RETRY_CMD.ordinal, 5 * 1000)
        } else {
            JLog.logd("AccessState", "login count MAX, so logout")
            // Once retries are refused, this posts the logout request handled above with arg1
            // 41014 as the termination reason and the code's string as obj.
            access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, 41014, 0, ErrorCode.errorCodeToString(41014))
        }
    }
}
