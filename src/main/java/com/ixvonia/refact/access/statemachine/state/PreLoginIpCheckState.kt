/*
 * Checks that the login route can be reached before login, and decides what happens when it
 * cannot. Each check runs Route.getAss() on the io scheduler and posts its outcome back as
 * PRELOGIN_IP_CHECK_RSP_CMD, so every decision is taken in processMessage. Success moves to the
 * login state. Failures are sorted by their error text into a retry, a fall-back to seed channel
 * setup, or a stop. Two per-visit counters allow at most three immediate retries each; past that,
 * PRELOGIN_IP_FAIL_STOP schedules a delayed retry whose wait grows by 10 s per attempt, up to 60
 * s.
 */
package com.ixvonia.refact.access.statemachine.state

import android.os.Message
import android.os.SystemClock

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.btsim.SimCardState
import com.ixvonia.refact.business.routetable.RouteTableManager
import com.ixvonia.refact.business.routetable.ServerRouter
import com.ixvonia.refact.channel.transceiver.socket.Route
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.utils.CloseUtils
import com.ixvonia.refact.utils.JLog

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.schedulers.Schedulers

class PreLoginIpCheckState(private val holder: StateHolder,private val access :AccessState): BaseState("20") {
    /**
     * The in-flight check: when it is non-null and still subscribed, a check is running, and
     * preloginCheckIpSocket will not start a second one.
     */
    private var msubIpCheckState: Subscription? = null
    /**
     * Counts the delayed retries scheduled from PRELOGIN_IP_FAIL_STOP; unlike the socket counters
     * it survives exit and is reset only through clearRetryTime.
     */
    private var mRetryTime = 0                     //used for checkip retry
    private val mRetryDelay = 10      // 10s for first delay
    private var seedStatuSub: Subscription? = null
    private var seedExceptSub: Subscription? = null
    private var isSeedAbsent = false
    /**
     * Caps the retries made through safePreloginCheckIpSocket; reset on both enter and exit.
     */
    private var preloginCheckIpSocketCount = 0
    /**
     * A separate cap for retries after a timeout while the network is connected, so the two kinds
     * of failure are counted independently.
     */
    private var preloginCheckIpSocketCount2 = 0
    override fun enterMethod() {
        holder.currState = this
        access.setStateProcess(20)
        preloginCheckIpSocketCount=0
        preloginCheckIpSocketCount2=0
        // Both callbacks handed to the BT SIM component start a capped check for the default data
        // slot; if no such component is registered, entry starts no check at all.
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()
                ,{
                    safePreloginCheckIpSocket()
        },{
            safePreloginCheckIpSocket()
        })
        // mRetryTime is cleared on entry only for a business restart; otherwise the backoff
        // carries on from earlier visits.
        if (access.isBUSINESS_RESTART) {
            clearRetryTime()
        }
    }

    override fun exit() {
        super.exit()
        JLog.logd(TAG, "exit PreloginIpCheckState")
        // Cancelling the running check stops its callback from posting a result after this state
        // has been left.
        msubIpCheckState?.unsubscribe()
        seedExceptSub?.unsubscribe()
        seedStatuSub?.unsubscribe()
        holder.lastState = this
        preloginCheckIpSocketCount = 0
        preloginCheckIpSocketCount2 = 0
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message, javaClass.simpleName)
        when (message.what) {
            AccessEventId.PRELOGIN_IP_CHECK_RSP_CMD.ordinal -> {
                // arg1 0 is the success value set by preloginCheckIpSocket; any other value means
                // obj carries the Throwable.
                if (message.arg1 == 0) {
                    JLog.logd(TAG, "tRoute PRELOGIN_IP_CHECK_RSP_CMD OK")
                    access.transToNextState(holder.loginState)
                } else {
                    JLog.loge(TAG, "tRoute PRELOGIN_IP_CHECK_RSP_CMD Fail:retry")
                    val error = message.obj as Throwable
                    val errMsg = RouteTableManager.getErrMsg(error)
                    JLog.logd(TAG,"tRoute -----------Retry or TestSpeed------------"+error)
                    // Timeout failures: with the network connected, retry on the second counter;
                    // without a network, go to seed channel setup instead.
                    if(errMsg.equals("Fail:Ass and RC IP Socket Timeout",true)
                            ||errMsg.equals("Fail:Socket SecureTimeout",true)
                            ||errMsg.equals("Fail:Server Socket Timeout",true)
                            ||errMsg.equals("Fail:Server Response Timeout",true)
                            || errMsg.equals("Fail:Netty Socket StatusObservable Timeout",true)){
                        JLog.logd(TAG,"tRoute netState\uff1a"+ DeviceState+".isNetWorkConnected()")
                        if(DeviceState.isNetWorkConnected()){
                            safePreloginCheckIpSocketSeedNetConnect()
                        }else{
                            access.transToNextState(holder.seedChEstablishState)
                        }
                    }else if(errMsg.equals("Fail:No Update",true)
                            ||errMsg.equals("Fail:Result Fail",true)
                            ||errMsg.equals("Fail:Not RouteTable",true)){
                        JLog.logd(TAG,"tRoute fatal error retry")
                        safePreloginCheckIpSocket()
                    }else if(errMsg.equals("Fail:Socket SecureError",true)){
                        access.sendMessage(AccessEventId.PRELOGIN_IP_FAIL_STOP.ordinal,1024)
                    }else if (errMsg.equals("Route is updating", true)) {
                        JLog.logd(TAG,"ROUTE_IS_UPDATING retry")
                        safePreLoginCheckIpSocketRouteUpdating()
                    }
                    else{
                        JLog.logd(TAG,"tRoute other error retry")
                        safePreloginCheckIpSocket()
                    }
                }
            }
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                JLog.logd(TAG, "tRoute USER_LOGOUT_REQ_CMD")
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = message.obj?.toString()
                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                access.mResetCoudsimReason = message.obj as String?
                holder.nextStateAfterAllRest = holder.defaultState
                // nextStateAfterAllRest is set to the default state just above, before this
                // transition, so the follow-up state is in place once waitResetCardState takes
                // over.
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.PRELOGIN_IP_FAIL_STOP.ordinal->{
                JLog.loge(TAG, "tRoute PRELOGIN_IP_CHECK_RSP_CMD Fail:Stop")
                val code = message.arg1
                val errInfo = ErrorCode.getErrInfoByCode(code)
                // Code 1024 resets the server IPs for the current mode, flags the secure error and
                // requests a logout with the error message; every other code, such as 1077 from
                // the retry caps, schedules a delayed retry instead.
                if(code == 1024){
                    ServerRouter.initIpByCurrentMode()
                    access.isSecureError = true
                    access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,code,0,errInfo?.msg)
                }else{
                    // The backoff grows by 10 s per attempt and is capped at 60 s: attempts 1 to 6
                    // wait 10, 20, 30, 40, 50 and 60 s, and attempt 7 computes 70, which is
                    // clamped to 60.
                    mRetryTime++
                    var checkIpDuration = mRetryDelay*mRetryTime
                    if (checkIpDuration > 60) {
                        checkIpDuration = 60
                    }
                    JLog.logd(TAG,"tRoute retry to checkip! after"+mRetryTime+"- "+checkIpDuration+"s PRELOGIN_IP_FAIL_STOP")
                    // Removing any pending retry first keeps at most one PRELOGIN_IP_FAIL_RETRY
                    // queued.
                    access.removeMessagesWrap(AccessEventId.PRELOGIN_IP_FAIL_RETRY.ordinal)
                    access.sendMessageDelayed(AccessEventId.PRELOGIN_IP_FAIL_RETRY.ordinal,
                            TimeUnit.SECONDS.toMillis(checkIpDuration.toLong()))
                }
            }
            AccessEventId.PRELOGIN_IP_FAIL_RETRY.ordinal->{
                JLog.logd(TAG, "tRoute PRELOGIN_IP_FAIL_RETRY")
                // Calls the unguarded check directly, so delayed retries leave both socket
                // counters untouched; the call does nothing if a check is still running.
                preloginCheckIpSocket()
            }
            AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal -> {
                JLog.loge(TAG, "receive BLE_CLOUD_DATA_CHANGE")
                if(message.obj != null){
                    val simCardState = message.obj as SimCardState
                    JLog.loge(TAG, "receive BLE_CLOUD_DATA_CHANGE simState "+simCardState)
                    // Registers again on the slot reported in the SimCardState, and that callback
                    // starts another capped check; a null obj is consumed without any action.
                    ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.onDataConnectionChange(simCardState.slot){
                        safePreloginCheckIpSocket()
                    }
                }
            }
            else -> {
                logUnhandleMsg(message, javaClass.simpleName)
                return false
            }
        }
        return true
    }

    private fun preloginCheckIpSocket() {
        // Only one check runs at a time: while the subscription is live, this call is a no-op.
        if (msubIpCheckState != null && !msubIpCheckState!!.isUnsubscribed) {
            JLog.logd(TAG, "tRoute preloginCheckIpSocket ignore!! checking now")
        } else {
            val beginTimeMillis = SystemClock.elapsedRealtime()
            // Posts either (0, serverLine) or (-1, throwable) as PRELOGIN_IP_CHECK_RSP_CMD through
            // access.sendMessage, so processMessage handles the result instead of the io callback.
            msubIpCheckState = Route.getAss()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ serverLine ->
                        JLog.logd(TAG, "tRoute preloginCheckIpSocket success -> getRouteTableFromRCIfNeed -> ExcuteTimeMillis = " + (SystemClock.elapsedRealtime() - beginTimeMillis))
                        access.sendMessage(AccessEventId.PRELOGIN_IP_CHECK_RSP_CMD.ordinal, 0, 0,serverLine)
                    }, { throwable ->
                        JLog.loge(TAG, "tRoute preloginCheckIpSocket Fail :" + throwable.message)
                        access.sendMessage(AccessEventId.PRELOGIN_IP_CHECK_RSP_CMD.ordinal, -1, 0,throwable)
                    })
        }
    }

    private fun safePreloginCheckIpSocket(){
        // Unsubscribing first means the running-check guard never blocks this path; a newer call
        // always replaces any check in flight.
        msubIpCheckState?.unsubscribe()
        preloginCheckIpSocketCount++
        JLog.logd(TAG, "tRoute safePreloginCheckIpSocket() , count="+preloginCheckIpSocketCount)
        // The fourth call in one visit (count 4) stops with code 1077 instead of checking; the
        // count goes back to zero on enter and exit.
        if(preloginCheckIpSocketCount>3){
            access.sendMessage(AccessEventId.PRELOGIN_IP_FAIL_STOP.ordinal,1077)
            return
        }
        preloginCheckIpSocket()
    }

    private fun safePreLoginCheckIpSocketRouteUpdating() {
        // A route update retries after a fixed 2000 ms and does not increment mRetryTime or either
        // counter.
        access.removeMessagesWrap(AccessEventId.PRELOGIN_IP_FAIL_RETRY.ordinal)
        access.sendMessageDelayed(AccessEventId.PRELOGIN_IP_FAIL_RETRY.ordinal,2000)
    }

    private fun safePreloginCheckIpSocketSeedNetConnect(){
        msubIpCheckState?.unsubscribe()
        preloginCheckIpSocketCount2++
        JLog.logd(TAG, "tRoute safePreloginCheckIpSocketSeedNetConnect() , count2="+preloginCheckIpSocketCount2)
        // Same cap as safePreloginCheckIpSocket but on count2, so timeouts on a connected network
        // get their own three tries.
        if(preloginCheckIpSocketCount2>3){
            access.sendMessage(AccessEventId.PRELOGIN_IP_FAIL_STOP.ordinal,1077)
            return
        }
        preloginCheckIpSocket()
    }

    private fun pingOnetime(ipAddress:String):Int{
        var ret = -1
        var ins: BufferedReader? = null
        var p: Process? = null
        try {
            JLog.logd(TAG,"pingOnetime:"+ipAddress)
            p = Runtime.getRuntime().exec("ping -c 1 -W 5 "+ipAddress)
            ins = BufferedReader(InputStreamReader(p!!.inputStream))
            var line: String? = null
            while (ins.readLine().also { line = it } != null) {
                JLog.logd(TAG,"pingOnetime:"+line)
            }
            ret = p.waitFor()
            JLog.logd(TAG,"pingOnetime restult="+ret)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (p != null) {
                try {
                    p?.exitValue()
                } catch (e: IllegalThreadStateException) {
                    p?.destroy()
                }
            }
            CloseUtils.closeIO(ins)
        }
        return ret
    }

    /**
     * Resets the backoff so the next PRELOGIN_IP_FAIL_STOP waits 10 s again; it is public, so code
     * other than enterMethod can call it.
     */
    fun clearRetryTime() {
        mRetryTime = 0
    }

    companion object {


        private val TAG = "AccessState"
    }
}
