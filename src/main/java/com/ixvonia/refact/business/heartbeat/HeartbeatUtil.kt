/*
 * Runs a periodic heartbeat exchange with the server and turns heartbeats that are missed or fail
 * into relogin or logout events. start picks one of two schedulers from a config flag: a
 * HeartbeatTask, or USER_HEART_BEAT_SEND_CMD events that reschedule themselves, backed by a sleep
 * watcher that catches sends the device slept through. Each send goes through sendHeartBeat and
 * heartBeatAction. The result comes back as USER_HEART_BEAT_RSP_CMD to heartBeatRspProc, whose
 * success path calls refreshHeartBeat to reset the timers. useHearBeatAlarm is set by start and
 * decides which scheduler refreshHeartBeat and end act on, so start must run before them.
 */
package com.ixvonia.refact.business.heartbeat

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.ixvonia.framework.protocol.protobuf.HeartBeatResp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import rx.Single
import rx.Subscription

class HeartbeatUtil {
    /**
     * Delay in milliseconds that the sleep check compares with the time since the last successful
     * heartbeat; -1 turns that check off.
     */
    private var nextHeartbeatSec: Long = -1L
    private var heartBeatSub: Subscription? = null
    private var heartbeatTask: HeartbeatTask? = null
    private var sleepWatchSub: Subscription? = null

    /**
     * True from the first send of a cycle until refreshHeartBeat or end. It makes the channel get
     * required once per cycle, and makes the sleep check measure from lastHeartBeatSendTime
     * instead.
     */
    private var isWaitForHeartBeatRsp: Boolean = false
    private var lastHeartBeatSendTime: Long = 0

    /**
     * Time already used toward the first heartbeat, subtracted from the first delay in start. It
     * is cleared once that delay is overdue or a heartbeat succeeds.
     */
    var hasPassTime: Long = 0L
        set(value) {
            field = value
            JLog.logd(this, "hasPassTime:$value")
        }
    private var useHearBeatAlarm: Boolean = true

    /**
     * Elapsed-realtime of the last successful heartbeat, or of start; sendHeartBeat asks for
     * relogin once this is older than the max timeout.
     */
    var lastHeartBeatTime: Long = 0L

    private var firstSendHeartbeatTime: Long = 0L

    fun start(context: Context) {
        // Example: a 60 s first interval with hasPassTime 20000 gives a 40000 ms first delay,
        // while hasPassTime 70000 gives -10000, an overdue heartbeat.
        firstSendHeartbeatTime =
                TimeUnit.SECONDS.toMillis(TimeoutValue.getHeartbeatSendIntvlFirst()) - hasPassTime
        useHearBeatAlarm = ServiceManager.system.systemConfig
                .getConfig("GLOBAL_IS_USE_HEARBEAT_ALARM", Boolean::class.java)
        lastHeartBeatTime = SystemClock.elapsedRealtime()
        JLog.logd(this, "start useHearBeatAlarm:$useHearBeatAlarm ,firstSendHeartbeatTime:" +
                "$firstSendHeartbeatTime ,lastHeartBeatTime init:$lastHeartBeatTime")
        // The task gets the first delay and the repeat interval, both in milliseconds.
        if (useHearBeatAlarm) {
            heartbeatTask = HeartbeatTask(context)
            heartbeatTask!!.start(firstSendHeartbeatTime,
                    TimeUnit.SECONDS.toMillis(TimeoutValue.getHeartbeatSendIntvlSecond()))
            if (firstSendHeartbeatTime < 0L) {
                hasPassTime = 0L
            }
        } else {
            // When overdue, send now and use the full first interval for the sleep check;
            // otherwise delay the send event by the remaining time.
            if (firstSendHeartbeatTime < 0L) {
                nextHeartbeatSec = TimeUnit.SECONDS.toMillis(TimeoutValue.getHeartbeatSendIntvlFirst())
                ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal)
                hasPassTime = 0L
            } else {
                nextHeartbeatSec = firstSendHeartbeatTime
                ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal, 0, 0, null, firstSendHeartbeatTime)
            }
            // Only this event-driven mode needs the sleep watcher.
            startWatchSleep()
        }
    }

    private fun startWatchSleep() {
        val replaySubject = SleepWatcher.subject
        // Unsubscribing resets nextHeartbeatSec to -1, so a notification that arrives late does
        // nothing.
        sleepWatchSub = replaySubject.doOnUnsubscribe {
            nextHeartbeatSec = -1L
        }.subscribe { t: Long? ->
            val nextSec = nextHeartbeatSec
            val waitForRsp = isWaitForHeartBeatRsp
            JLog.logd(this, "nextHeartbeatSec:$nextSec,isWaitForHeartBeatRsp$waitForRsp")
            // Each sleep notification checks whether a send came due while the device slept.
            if (nextSec >= 0) {
                // While a reply is awaited, resend once the last send is older than the request
                // timeout, which is one second under the repeat interval (a 30 s interval gives
                // 29000 ms).
                if(waitForRsp) {
                    val sendPassTime = SystemClock.elapsedRealtime() - lastHeartBeatSendTime
                    if (sendPassTime >= (TimeoutValue.getHeartbeatSendIntvlSecond() - 1) * 1000) {
                        JLog.logd(HeartbeatUtil@this, "sendPassTime:$sendPassTime,nextHeartbeatSec:$nextSec")
                        ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal)
                        return@subscribe
                    }
                }else{
                    // With no reply pending, send once the time since the last successful
                    // heartbeat reaches the scheduled delay.
                    val passTime = SystemClock.elapsedRealtime() - lastHeartBeatTime
                    if (passTime >= nextSec) {
                        JLog.logd(HeartbeatUtil@this, "passTime:$passTime,nextHeartbeatSec:$nextSec")
                        ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal)
                    }
                }
            }
        }
    }

    /**
     * Clears the field before cancelling, so it never holds a subscription that has ended.
     */
    private fun endWatchSleep() {
        val temp = sleepWatchSub
        sleepWatchSub = null
        unsubscribeSub(temp)
    }

    /**
     * Asks for relogin when no heartbeat has succeeded within the max timeout. Otherwise it sends
     * one whose request timeout is a second under the repeat interval, and in event mode schedules
     * the next send after the full interval (30 s gives a 29 s timeout and the next send at 30000
     * ms).
     */
    fun sendHeartBeat() {
        val passTime = SystemClock.elapsedRealtime() - lastHeartBeatTime
        if (passTime >= (TimeoutValue.getHeartbeatMaxTimeout() * 1000)) {
            JLog.loge(this@HeartbeatUtil, "heartbeat timeout passTime:$passTime, relogin!!!")
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, 0, 0,
                    "heartbeat timeout over passTime $passTime")
            return
        }
        val timeOutSec = TimeoutValue.getHeartbeatSendIntvlSecond()
        heartBeatAction((timeOutSec - 1).toInt())

        if (!useHearBeatAlarm) {
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal, 0, 0, null,
                    TimeUnit.SECONDS.toMillis(timeOutSec))
        }
    }

    private fun heartBeatAction(timeout: Int) {
        JLog.logd(this, "heartBeatAction timeout:$timeout isWaitForHeartBeatRsp:" +
                "$isWaitForHeartBeatRsp heartBeatSub:$heartBeatSub")
        // The channel is required only on the first send of a waiting cycle; resends reuse it.
        if (!isWaitForHeartBeatRsp) {
            Requestor.requireChannel("StateMachine")
            isWaitForHeartBeatRsp = true
        }

        // Cancelling the previous request keeps one heartbeat in flight, and through
        // requestHeartBeat's doOnUnsubscribe it also cancels the inner Requestor call.
        unsubscribeSub(heartBeatSub)

        lastHeartBeatSendTime = SystemClock.elapsedRealtime()
        // Both outcomes, the rx timeout error included, are reported through
        // USER_HEART_BEAT_RSP_CMD: arg1 0 on success, or -1 with the Throwable on failure.
        heartBeatSub = requestHeartBeat(timeout)
                .timeout(timeout.toLong(), TimeUnit.SECONDS)
                .subscribe({
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_RSP_CMD.ordinal, 0)
                }, {
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_RSP_CMD.ordinal, -1, 0, it)
                })
    }

    /**
     * Wraps Requestor.requestHeartBeat in a Single that succeeds only with a HeartBeatResp, fails
     * with a PARSE error for any other reply, and passes errors through.
     */
    private fun requestHeartBeat(timeout: Int): Single<Any> {
        var subRequestHeartBeat: Subscription? = null
        JLog.logd(this, "requestHeartBeat start!")
        val sub = Single.create<Any> { sub ->
            subRequestHeartBeat = Requestor.requestHeartBeat(timeout)
                    .subscribe({
                        if (it is HeartBeatResp) {
                            sub.onSuccess(it)
                        }else {
                            sub.onError(Exception("PARSE:${it.toString()}"))
                        }

                    }, {
                        sub.onError(it)
                    })
        }.doOnUnsubscribe {
            // Unsubscribing the Single, for example after a timeout, cancels the inner request if
            // it is still running.
            subRequestHeartBeat?.let {
                if (!it.isUnsubscribed) {
                    it.unsubscribe()
                }
            }
        }
        return sub
    }

    /**
     * Handles the result that heartBeatAction posts; arg1 0 means success.
     */
    fun heartBeatRspProc(arg1: Int, arg2: Int, any: Any?) {
        if (arg1 == 0) {
            JLog.logd(this@HeartbeatUtil, "heartbeat recv succ!")
            refreshHeartBeat()
            ServiceManager.accessEntry.notifyEvent(AccessEventId.UPLOAD_FLOW_MANUAL_CMD.ordinal)
        } else {
            // A failure that comes without a Throwable is only logged.
            if (any == null) {
                JLog.loge(this@HeartbeatUtil, "heartBeatRspProc failed!")
                return
            }
            val errString = ErrorCode.getErrString(any as Throwable)
            val errInfo = ErrorCode.getErrInfoByStr(errString)
            JLog.loge(this@HeartbeatUtil, "heartBeatRspProc failed " + errInfo + " err:" + errString)
            // The error string decides the action: ACT_EXIT posts a logout with the error code and
            // message, ACT_RELOGIN posts a relogin, and any other action is ignored here.
            when (errInfo.action) {
                ErrorCode.ErrActType.ACT_EXIT -> {
                    JLog.loge(this@HeartbeatUtil, "inner logout req")
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,
                            errInfo.code, 0,
                            ErrorCode.getErrRealMsg(errInfo, errString))
                }
                ErrorCode.ErrActType.ACT_RELOGIN -> ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_RELOGIN_REQ_CMD.ordinal, 0, 0,
                        "heartBeatRspProc rpc error:" + errString)
                else -> {}
            }
        }
    }

    /**
     * Records a successful heartbeat: it resets the reference time and hasPassTime, ends the
     * waiting cycle and restarts the schedule from now.
     */
    fun refreshHeartBeat() {
        JLog.logd(this, "start to refreshHeartBeat")
        lastHeartBeatTime = SystemClock.elapsedRealtime()
        hasPassTime = 0L
        if(isWaitForHeartBeatRsp){
            isWaitForHeartBeatRsp = false
        }
        val sessionId = ServiceManager.accessEntry.sessionId
        // For smart recovery, the session is stored together with the heartbeat time as
        // "sessionId_time".
        if(ServiceRestore.isChipSupportVsimSmartRecovery() && !TextUtils.isEmpty(sessionId)){
            ServiceRestore.putLastSessionAndTime(sessionId + "_" + lastHeartBeatTime)
        }
        JLog.logd(this, "start to refreshHeartBeat")
        if (useHearBeatAlarm) {
            JLog.logd(this, "refresh heartbeat alarm!!!")
            heartbeatTask?.refresh()
        } else {
            // The pending send event is removed and a new one queued after the full first
            // interval, which also becomes the sleep check's delay.
            ServiceManager.accessEntry.removeEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal)
            val newSec = TimeUnit.SECONDS.toMillis(TimeoutValue.getHeartbeatSendIntvlFirst())
            nextHeartbeatSec = newSec
            JLog.logd(HeartbeatUtil@ this, "refresh heartbeat new time:$newSec")
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal, 0, 0, null, newSec)
        }
    }

    /**
     * Stops whichever scheduler start chose and cancels any request in flight, so its callbacks
     * post no further events.
     */
    fun end() {
        if(isWaitForHeartBeatRsp){
            isWaitForHeartBeatRsp = false
        }
        if (useHearBeatAlarm) {
            heartbeatTask?.stop()
        } else {
            ServiceManager.accessEntry.removeEvent(AccessEventId.USER_HEART_BEAT_SEND_CMD.ordinal)
            endWatchSleep()
        }
        unsubscribeSub(heartBeatSub)
    }

    /**
     * Subscriptions that are null or already cancelled are skipped.
     */
    private fun unsubscribeSub(sub: Subscription?) {
        sub?.let {
            JLog.logd(this, "unsubscribeSub: hash:${it.hashCode()}, state:${!it.isUnsubscribed}")
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }
}
