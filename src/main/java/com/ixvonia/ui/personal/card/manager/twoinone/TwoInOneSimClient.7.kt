package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TwoInOneSimClient : SimplePMCallback, ILogCallback, SimClient {

    private val TAG: String

    private val GET_EID_TYPE_REFRESH_SIM: Int //刷新sim卡的时候，获取eid

    private lateinit var twoInOneSimClientThread: ExecutorCoroutineDispatcher
    private lateinit var mProfileManager: NativeProfileManager


    private lateinit var mSimStateiveData : MutableSharedFlow<SimState>

    private lateinit var mIccid: String
    private var mLocalIccid: String? = null

    private lateinit var mRelationId: String
    private var mActivateType =  ActivateType.TYPE_IMPORT_CODE
    private var mEid: String? = null


    private var timer: Timer? = null //获取激活码轮询
    private var otaActivateTimer: Timer? = null //ota激活状态轮询
    private var repairTimer: Timer? = null //网络修复轮询
    private var isStopGetCode: Boolean = false //轮询停止获取激活码

    private var isOtaActivate = false //是否已经收到ota激活成功状态

    private var otaGetStatusTime: Long = 0//记录启动轮询查询状态的时间

    private var mJob: Job? = null
    private var mNetWorkLastTime: Long = 0 //获取网络ota时间

    // 是否正在激活过程中
    private var isActivating = false

    private lateinit var mSimRepository: SimRepository

    /**
     * 查询卡面值套餐列表
     */
    private fun queryOtaSimOfferList(iccid: String, success: (List<QueryOtaSimSalesVO>?) -> Unit) {
        mSimRepository.queryOtaSimOfferList(iccid, { result ->
            ULog.d("TwoInOneSimClient queryOtaSimOfferList size = ${result?.size}")
            success(result)
        }, { error ->
            ULog.i("TwoInOneSimClient queryOtaSimOfferList error,message = ${error?.msg} subCode=${error?.subCode} sim end")
            isActivating = false
            if (error != null) {
                // With sub-code "20000007" no failure handler is launched; only isActivating is
                // cleared.
                if (error.subCode != "20000007") {
                    if(error.code != 1006){
                        GlobalScope.launch {
                            queryOtaSimOfferListFailure(this@TwoInOneSimClient,error)
                        }
                    } else {
                        // Code 1006 requires the error's cause to be a ServiceException; the cast
                        // throws otherwise.
                        val serviceException = error.cause as ServiceException
                        GlobalScope.launch {
                            queryOtaSimOfferListCodeFailure(this@TwoInOneSimClient,error, serviceException)
                        }
                    }
                }
            } else {
                // A null error is treated as the empty-list case, not as a failure.
                GlobalScope.launch {
                    queryOtaSimOfferListEmpty(this@TwoInOneSimClient)
                }
            }
        })
    }

    /**
     * 获取激活码
     */
    private fun getActivationCode() {
        ULog.i(TAG, "TwoInOneSimClient getActivationCode")
        isStopGetCode = false
        // Any previous timer is cancelled so only one activation-code poll runs.
        timer?.let {
            it.cancel()
            timer = null
        }
        timer = Timer()
        // Each restart gets a new Ref.IntRef, so state held in it never carries over. The first
        // run is immediate, then every 10000 ms.
        timer?.schedule(getActivationCodeTimerTask(Ref.IntRef(),this), 0, 10000)
    }

    /**
     * 获取Ota激活状态
     */
    private fun getOtaActivationStatus(iccid: String,relationId: String) {
        ULog.i(TAG, "TwoInOneSimClient getOtaActivationStatus iccid=$iccid relationId=$relationId")
        // Reset before the new poll so a flag left from an earlier run does not count for this
        // one.
        isOtaActivate = false
        otaActivateTimer?.let {
            it.cancel()
            otaActivateTimer = null
        }
        otaActivateTimer = Timer()
        otaGetStatusTime = System.currentTimeMillis()
        otaActivateTimer?.schedule(getOtaActivationStatusTimerTask(Ref.IntRef(),this,iccid,relationId), 0, 10000)
    }

    override fun reportOperation() {
        //检查数据库是否有未上报的数据并上报
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            val simReports = UiDataBase.getInstance().simReportDao().queryAll()
            ULog.d("TwoInOneSimClient reportOperation simReports=:${simReports?.size}")
            simReports?.forEach{
                // Rows lacking iccid or relationId cannot be reported and are deleted instead.
                if(it.esimIccid.isNotEmpty() && it.relationId.isNotEmpty()) {
                    operationNotify(
                        it.operationType,
                        it.operationSuccess == 0,
                        it.esimIccid,
                        it.relationId,
                        simErrorCode = it.simErrorCode,
                        fromReport = true
                    )
                } else {
                    UiDataBase.getInstance().simReportDao().delete(it)
                }
            }

        }
    }

    override fun networkRepair() {
        ULog.i(TAG,"TwoInOneSimClient network repair eid=$mEid")
        try {
            mJob?.cancel()
        } catch (e: Exception) {

        }
        // Without an EID repair cannot start; the error carries the activate type that was active
        // before repair.
        if(mEid != null) {
            CoroutineScope(twoInOneSimClientThread).launch {
                try {
                    mJob?.cancel()
                } catch (e: Exception) {

                }
                ULog.i(TAG,"TwoInOneSimClient network repair mActivateType=$mActivateType")
                // The type switches only on the dispatcher thread, after the previous type is
                // logged.
                mActivateType = ActivateType.TYPE_NETWORK_REPAIR
                isActivating = true
                mEid?.let {
                    // 执行禁用配置
                    disableSim(it)
                    if (repairTimer != null) {
                        repairTimer?.cancel()
                        repairTimer = null
                    }
                    repairTimer = Timer()
                    // One-shot task fired once after 90000 ms (90 s), not periodic. Any earlier
                    // repair timer is cancelled first so only one is pending.
                    repairTimer?.schedule(getNetworkRepairTimerTask(this@TwoInOneSimClient), 90000)
                }
            }
        } else {
            isActivating = false
            GlobalScope.launch {
                mSimStateiveData.emit(SimState.error(
                    errorCode = SimErrorCode.ERROR_GET_EID,
                    operationType = mActivateType
                ))
            }
        }

    }

    override fun refreshSim() {
        ULog.i(TAG,
            "TwoInOneSimClient refreshSim activateType=${mActivateType} isActivating=$isActivating mEid=$mEid mLocalIccid=${mLocalIccid}"
        )
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                try {
                    // Set before getEID so the EID result is handled as a refresh.
                    getEidType = GET_EID_TYPE_REFRESH_SIM
                    mProfileManager.getEID()
                } catch (e: Exception) {
                    ULog.i(
                        TAG,
                        "TwoInOneSimClient checkSimExistActivateSim get eid error=：$e sim end"
                    )
                }
        }
    }

    override fun updateIccid(iccid: String) {
        mLocalIccid = iccid
    }

    override fun cancelJob() {
        //取消协程
        try {
            mJob?.cancel()
        } catch (e: Exception) {

        }
    }

    override fun reset() {
        mNetWorkLastTime = 0L
    }

    override fun e(tag: String?, msg: String?) {
        // logError runs in a coroutine, off the library's calling thread.
        GlobalScope.launch {
            logError(tag,msg)
        }
    }

    private fun activateOtaAndGetStatus() {
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            val result = mProfileManager.enableOtaAndBip(true)
            ULog.i(TAG, "TwoInOneSimClient activateSim ota again enableOtaAndBip=$result")
            try {
                mProfileManager.updateNotificationList()
            } catch (e: Exception) {
                ULog.i(
                    TAG,
                    "TwoInOneSimClient updateNotificationList error=：$e"
                )
            }

        }
        // Polling starts outside the job, so it runs alongside enableOtaAndBip instead of waiting
        // for it. mIccid and mRelationId must already be set, or lateinit throws.
        getOtaActivationStatus(mIccid,mRelationId)
    }
}
