package com.ixvonia.refact.business.statereport

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.ixvonia.framework.protocol.protobuf.StateReportReq
import com.ixvonia.framework.protocol.protobuf.StateReportResp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import rx.Subscription

object StateReportTask {
    private var SOCKET_TIME_OUT = 35
    private const val MAX_TRY_TIME = 2
    private const val MSG_STATE_REPORT = 1
    private const val MSG_STATE_REPORT_FAIL = 2

    private var data: Data? = null

    lateinit var faHandler: Handler

    private var subRequestStateReportReq: Subscription? = null
    private var retryTimes = 1


    /**
     * faHandler is assigned only once the thread's looper is prepared. needReport before that
     * point fails on the uninitialized lateinit property.
     */
    fun init() {
        JLog.logd( this, "StateReportTask init")
        object : HandlerThread("StateReportTask") {
            override fun onLooperPrepared() {
                faHandler = object : Handler(Looper.myLooper()!!) {
                    override fun handleMessage(msg: Message) {
                        when (msg.what) {
                            MSG_STATE_REPORT -> {
                                stateReportRequest()
                            }
                            MSG_STATE_REPORT_FAIL -> {
                                // needReport resets retryTimes to 0, so with MAX_TRY_TIME 2 the
                                // check passes at 0 and 1: the first request plus at most two
                                // retries. The starting value 1 allows only one retry.
                                if (retryTimes++ < MAX_TRY_TIME) {
                                    faHandler.sendEmptyMessage(MSG_STATE_REPORT)
                                }
                            }
                        }
                    }
                }
            }
        }.start()
    }

    internal fun stateReportRequest() {
        JLog.logd( this, "stateReportRequest start")
        val imei = Configuration.getImei(ServiceManager.appContext)
        val stateReportReq = StateReportReq(
                data?.type,
                imei,
                data?.state,
                data?.version,
                data?.time)

        // Each attempt reads data when it is sent, so a retry sends the latest report given to
        // needReport. Before any needReport, every field but imei is null.
        subRequestStateReportReq = Requestor.requestStateReport(stateReportReq, SOCKET_TIME_OUT)
                .subscribe({ resp ->
                    subRequestStateReportReq?.unsubscribe()
                    if (resp is StateReportResp) {
                        JLog.logd( this, "stateReportRequest success errorCode=" + resp.errorCode)
                        if (resp.errorCode == 100) {
                            JLog.logd( this, "stateReportRequest success!!!")
                        } else {
                            JLog.logd( this, "stateReportRequest fail 1: " + resp)
                        }
                    } else {
                        JLog.logd( this, "stateReportRequest fail 2: " + resp)
                    }
                }, { throwable ->
                    subRequestStateReportReq?.unsubscribe()
                    JLog.logd( this, "stateReportRequest fail 3: " + throwable)
                    // Only a stream error schedules a retry, 60 s later. A non-100 errorCode or
                    // another response type is logged and not retried.
                    faHandler.sendEmptyMessageDelayed(MSG_STATE_REPORT_FAIL, 60 * 1000L)
                })
    }

    fun needReport(type: Int, state: String, version: String, time: Long) {
        JLog.logd( this, "recReport type " + type + " state " + state + " version " + version + " time " + time)
        // A new report replaces the pending one and restarts the retry count.
        data = Data(type, state, version, time)
        retryTimes = 0
        faHandler.sendEmptyMessage(MSG_STATE_REPORT)
    }

    data class Data(
            val type: Int,
            val state: String,
            val version: String,
            val time: Long
    )
}
