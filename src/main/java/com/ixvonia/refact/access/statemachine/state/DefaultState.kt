/*
 * Drives the access state machine's initial state: entry prepares the device and either resets
 * leftovers from a nonzero progress value or simply sets progress to 0, and then the state waits
 * for a login request. enterMethod checks the environment, runs phone-only setup, calls
 * setHoldLock(false), summarizes and resets data usage, and sends the repository logout event.
 * processMessage handles only the login request: it loads and saves the credentials, runs optional
 * pre-login checks, and hands off through access.recvLoginStart(). exit records this state as the
 * last one and calls setHoldLock(true).
 */
package com.ixvonia.refact.access.statemachine.state

import com.ixvonia.refact.business.base.IComponent
import android.content.Context
import android.os.Message
import android.provider.Settings
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.struct.LoginInfo
import com.ixvonia.refact.business.accesscontrol.LoginInfoUtils
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.repo.REPO_EVENT_REPO_DESTROY_LOGOUT
import com.ixvonia.refact.business.repo.REPO_EVENT_REPO_INIT_LOGIN
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.flow.record.DataFlowRecord
import com.ixvonia.refact.product.phone.PhoneProductForm
import com.ixvonia.refact.system.objs.env.interfaces.EnumEnvCode
import com.ixvonia.refact.utils.EncryptUtils
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.PerformanceStatistics
import com.ixvonia.refact.utils.ProcessState
import java.util.UUID

/**
 * Shares the holder and the access state with the rest of the machine; this state writes
 * holder.currState on entry and holder.lastState on exit.
 */
class DefaultState constructor(private val ctx: Context, private val holder: StateHolder,
        private val access: AccessState) : BaseState("0") {
    private var isGetLoginReq = false
    private var reloginCount = 0

    private val reLoginPublishTime = longArrayOf(15,30,60,120,240,240,240,
    240, 480, 600, 600)

    override fun enterMethod() {
        JLog.logd(TAG, "branch name: "+
            "last commit id: f5b0d8d3989606e19504125c25254088dbf380f1")
        // Set first, so the holder reports this state even when entry returns early below.
        holder.currState = this
        var deviceUuid: UUID
        val sID = Settings.System.getString(
            ServiceManager.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        val uuid = UUID.randomUUID().toString()
        // The fixed second argument means that the same settings value always produces the same
        // UUID.
        deviceUuid = UUID(sID.hashCode().toLong(), 1582201320202L)
        EncryptUtils.getSHA1(deviceUuid.toString())
        JLog.logd(TAG, "androidId=$sID,deviceUuid=$deviceUuid,uuid=$uuid")

        var code = ServiceManager.getSystem().obj.getEnvObj().allowInitEnv()
        // If the environment refuses init, entry sends a reset response, sets progress to 0 and
        // skips every later step, including the hold-lock call.
        if (code !== EnumEnvCode.ENV_OK) {
            JLog.logd(TAG, "errorCode:$code")
            AccessCallbackUpdater.updateResetRsp(access.terFlowReason, access.termFlowReasonInfo)
            access.setStateProcess(0)
            return
        }
        if (ServiceManager.getSystem().productApi is PhoneProductForm) {
            // 处理手机特殊策略
            ServiceManager.initOtherDependencies("DefaultState");
        }

        // The summary is taken before the reset, so it covers the counts that the reset then
        // clears.
        stopSystemSleep()
        DataFlowRecord.INSTANCE.summaryUsedData()
        DataFlowRecord.INSTANCE.reset() // 重置流量信息
        // The logout event goes to the component repository only after ServiceManager reports that
        // it is inited.
        if (ServiceManager.isInited()) {
            ServiceManager.componentRepo.updateEvent<IComponent>(REPO_EVENT_REPO_DESTROY_LOGOUT, null)
        }
        JLog.logd(TAG, "processPercent:" + access.systemPercent)
        if (ServiceRestore.isReBoot()) {
            access.reset()
        }
        if (PerformanceStatistics.process == ProcessState.UI_RESET_REQ) {
            JLog.logd("AccessState", "Back to phy state by logout from UI")
        }
        // For example, a systemPercent of 40 takes this branch: reset response, progress set to 0,
        // BT SIM deinit if that component exists, alarm stopped and session id cleared. A value of
        // 0 only sets progress to 0.
        if (access.systemPercent > 0) {
            AccessCallbackUpdater.updateResetRsp(access.terFlowReason, access.termFlowReasonInfo)
            JLog.logd(TAG, "last is not 0, " + access.systemPercent)
            access.setStateProcess(0)
            var btSim: IBTSimComponent? = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
            btSim?.deInitBTSim(true)
            DeviceState.stopAlarm()
            access.setSessionId(null) // 重置当前会话ID
            return
        }
        access.setStateProcess(0)
    }

    override fun processMessage(msg: Message): Boolean {
        logStateMsg(msg, javaClass.simpleName)
        when (msg.what) {
            // Only this event is consumed here; any other value falls through to logUnhandleMsg
            // and returns false.
            AccessEventId.USER_LOGIN_REQ_CMD.ordinal-> {
                ServiceManager.componentRepo.updateEvent<IComponent>(REPO_EVENT_REPO_INIT_LOGIN, null)
                var loginInfo:LoginInfo = LoginInfoUtils.fetchLoginInfo()
                JLog.logd(TAG, "LoginInfo=$loginInfo")
                var loginType:Int = ServiceManager.getSystem().systemConfig.getConfig("PRODUCT_LOGIN_TYPE_V2", Int::class.java)
                // With login type 0 and an empty stored name, the credentials become "a"/"a" and
                // pass the empty check below; with any other type, an empty name ends handling
                // there while still returning true.
                if(loginType == 0 && loginInfo.username.isEmpty()) {
                    // 登录类型为0且用户名为空时，使用默认用户名和密码
                    JLog.logd(TAG, "login type is 0 reset init username to a")
                    loginInfo.username = "a"
                    loginInfo.passwd = "a"
                }
                if(loginInfo.username.length == 0) {
                    JLog.logd(TAG,"processMessage: login error username and password is null!")
                    return true
                }
                // Saved before the checks, so the credentials persist even if a check then blocks
                // the login.
                LoginInfoUtils.saveLoginInfo(loginInfo.username, loginInfo.passwd, false)
                // The config default is true; a null result takes the else branch and starts login
                // without checking.
                val isNeedCheckEnv:Boolean? = ServiceManager.getSystem().systemConfig.getConfig("PRODUCT_NEED_CHECK_BEFORE_LOGIN", true, Boolean::class.java)
                if(isNeedCheckEnv == true) {
                    // On failure, the check has already reported an error code, and the message
                    // still counts as handled.
                    if(checkEnvBeforeLogin(loginInfo)) {
                        access.recvLoginStart()
                    }
                }else{
                    access.recvLoginStart()
                }
                return true
            }
            else -> {
            }
        }
        logUnhandleMsg(msg, javaClass.simpleName)
        return false
    }

    override fun exit() {
        // Also resets the request flag before the state is recorded as the last state.
        isGetLoginReq = false
        holder.lastState = this
        startSystemSleep()
    }

    /**
     * A null or empty name reports error code 1022 and fails; null is logged as an empty string.
     */
    private fun checkUsernameValid(username: String?): Boolean {
        JLog.logd(TAG,"username:${PrivacyFormat.privacyUsername.format(username?:"")}")
        if(username.isNullOrEmpty()) {
            access.processSystemErrcode(1022)
            return false
        }
        return true
    }

    /**
     * The checks stop at the first failure, and each one reports its own code: first the username,
     * then airplane mode with 1007.
     */
    private fun checkEnvBeforeLogin(info: LoginInfo): Boolean {
        if(!checkUsernameValid(info.username)) {
            return false
        }

        val airplaneModeOn = DeviceState.isAirPlaneModeOn()
        if(airplaneModeOn) {
            access.processSystemErrcode(1007)
            return false
        }

        return true
    }

    private fun stopSystemSleep() {
        access.setHoldLock(false)
    }

    private fun startSystemSleep() {
        access.setHoldLock(true)
    }

    companion object {
        private val TAG = "AccessState"
    }

}
