/*
 * On entry the recovery state records itself as current, notifies listeners and picks a path from
 * the stored recover mode. The paths are: resume an interrupted logout, re-initialise the
 * environment under a 120-second timeout, log in again, restore the saved session straight into
 * service, or exit the service. After that, posted messages drive the chosen path. INIT_ENV leads
 * to a network check and then a login, while a timeout either ends the service or recovers the C
 * card and logs in. On exit the state sets stop flags and cancels pending timers.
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
import com.ixvonia.refact.business.flow.UploadFlowComponent
import com.ixvonia.refact.business.routetable.ServerRouter
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeUnit

/**
 * description: at this state, the framework will try to start recovery process until recovery succeed or fail.
 */
class RecoveryState(private val ctx: Context, private  val holder: StateHolder, private val access: AccessState) : BaseState("5") {

    override fun enterMethod() {
        // The shared holder tracks the current state here, and exit() later records this state as
        // the last one.
        holder.currState = this
        access.setStateProcess(5)

        AccessCallbackUpdater.updateEnterRecoveryState()

        // Outside a reboot, a stored logout flag resumes the logout by posting a request whose
        // handler below moves to the default state.
        if(!ServiceRestore.isReBoot() && ServiceRestore.getLogoutFlag(ctx)){
            access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal, 0, 0, "Exception recovery,continue logout!!!")
            return
        }

        val recoverMode = ServiceRestore.getRecoverMode(ctx)
        JLog.logd("AccessState","RecoveryState: RecoveryMode:"+ServiceRestore.getModeStr(recoverMode))

        // A mode outside 0 to 3 matches no branch, so the state just waits for messages.
        when(recoverMode){
            0 -> {
                //环境恢复
                clearEnvRecovery()
            }
            1 ->{
                //重新登录方式
                startToLogin()
            }
            2 ->{
                //智能恢复模式：恢复鉴权session
                smartRecovery()
            }
            3 ->{
                //异常重启方式：退出服务
                ServiceManager.getSystem().productApi.serviceExit()
                access.transToNextState(holder.defaultState)
            }
        }
    }

    override fun processMessage(msg: Message): Boolean {
        logStateMsg(msg, javaClass.simpleName)
        when (msg.what) {
            AccessEventId.USER_LOGIN_RECOVERY_CMD.ordinal -> {
                access.recvLoginStart()
            }
            AccessEventId.DO_RECOVERY_TIMEOUT.ordinal -> {
                //超时情况下，错误码动作为退出则结束服务，否则恢复C卡并处理登录流程
                val errInfoByCode = ErrorCode.getErrInfoByCode(1009)
                if (errInfoByCode?.action == ErrorCode.ErrActType.ACT_EXIT) {
                    access.processSystemErrcode(1009);
                    access.transToNextState(holder.defaultState)
                }else{
                    ServiceRestore.recoverCSim()
                    startToLogin()
                }
            }
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                // arg1 becomes the termination reason; the logout posted from enterMethod passes
                // 0.
                access.terFlowReason = msg.arg1
                // Logout requests from enterMethod carry their reason text in msg.obj.
                access.termFlowReasonInfo = msg.obj as String?
                access.transToNextState(holder.defaultState)
            }
            AccessEventId.NETWORK_CHECK_INTVL.ordinal -> {
                startToLogin()
            }
            AccessEventId.INIT_ENV.ordinal -> {
                // This posts NETWORK_CHECK_INTVL after three seconds, and that message starts the
                // login.
                access.sendMessageDelayed(AccessEventId.NETWORK_CHECK_INTVL.ordinal, TimeUnit.SECONDS.toMillis(3));
            }
            AccessEventId.EVENT_EXCEPTION_AIRMODE_CLOSE.ordinal -> {
                //飞行模式关闭，直接登录
                access.sendMessage(AccessEventId.USER_LOGIN_RECOVERY_CMD.ordinal);
            }
            else -> {
                logUnhandleMsg(msg, javaClass.simpleName)
                // Returning false reports the message as not consumed by this state.
                return false
            }
        }
        return true
    }

    override fun exit() {
        super.exit()
        holder.lastState = this

        AccessCallbackUpdater.updateExitRecoveryState()

        // These flags are set on every exit, whichever path left the state.
        ServiceRestore.setStopServiceFlag(ctx)
        ServiceRestore.stopNormalStartFlag(ctx)

        //移除定时消息
        access.removeMultiMessages(AccessEventId.DISCONNECT_ALL_SIM_WAIT.ordinal, AccessEventId.DO_RECOVERY_TIMEOUT.ordinal)

    }

    private fun startToLogin() {
        // Login info is saved with saveToRunning false before the recovery login is requested.
        LoginInfoUtils.saveLoginInfo(saveToRunning = false)
        access.sendMessage(AccessEventId.USER_LOGIN_RECOVERY_CMD.ordinal)
    }

    private fun clearEnvRecovery(){
        //请求重新等网
        access.sendMessage(AccessEventId.INIT_ENV.ordinal)
        // If the state is still active after 120 seconds, the DO_RECOVERY_TIMEOUT branch runs;
        // exit() removes this message when the state is left earlier.
        access.sendMessageDelayed(AccessEventId.DO_RECOVERY_TIMEOUT.ordinal, TimeUnit.SECONDS.toMillis(120));
    }

    private fun smartRecovery() {
        try {
            JLog.logd("AccessState", "start smartRecovery")
            val lastSessionAndTime = ServiceRestore.getLastSessionAndTime()
            // 格式为 session_time
            val s = lastSessionAndTime.split("_".toRegex()).toTypedArray()
            access.setSessionId(s[0])
            access.heartbeatUtil.lastHeartBeatTime = java.lang.Long.valueOf(s[1])
            ServerRouter.initIpByCurrentMode()
            LoginInfoUtils.saveLoginInfo(saveToRunning = false)
            //设置首次上传标志
            ServiceManager.getComponentRepo().getComponent(UploadFlowComponent::class.java)?.setFlagFirstLoginUploadCloudFlow(true)
            // 不需要开启虚拟网卡
            access.needEnableVsim = false
            // The restored session goes directly to the in-service state without a new login.
            access.transToNextState(holder.inServiceState)
        } catch (e: Throwable) {
            JLog.loge("AccessState","smartRecovery fail! e:$e")
            e.printStackTrace()
            // Any failure in restoring the session falls back to environment recovery and its
            // timeout.
            clearEnvRecovery()
        }
    }
}
