package com.ixvonia.ui.personal.card.manager.twoinone

import android.os.Build
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.personal.card.manager.MsgType
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.Utils
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 二合一卡管理客户端：管理两合一SIM卡的激活、查询和状态流程
 * <p>
 * 主要功能：
 * 1. 管理两合一SIM卡的激活流程，包括网络检查和业务逻辑处理
 * 2. 处理激活和查询过程中的各种错误状态
 * 3. 提供套餐查询和购买功能，与后端API交互
 * 4. 校验SIM卡与eID的绑定关系
 * 5. 管理SIM卡状态流（SimState），通知UI层状态变化
 */
class TwoInOneSimClient : SimClient, SimplePMCallback, ILogCallback {
    /**
     * TAG is used by the log calls in hasBindingSim and activateSim. It must be assigned before
     * they run, or reading it throws.
     */
    private lateinit var TAG: String

    private lateinit var mSimRepository: SimRepository

    private lateinit var mProfileManager: NativeProfileManager
    private var mIccid: String? = null
    private var mRelationId: String? = null
    private var mLocalIccid: String? = null
    private var mEid: String? = null
    override var mActivateType: Int = 0
        set(value) {
            field = value
        }
    private lateinit var mSimStateiveData: MutableSharedFlow<SimState>
    private lateinit var twoInOneSimClientThread: ExecutorCoroutineDispatcher

    private var mJob: Job? = null
    private var mActivationCode : String? = null
    private var mOtaSimBean: OtaSimBean? = null
    /**
     * This is set to true only inside the activateSim coroutine. Every failure path in this file
     * sets it back to false.
     */
    var isActivating: Boolean = false

    /**
     * 检查eID是否已有绑定的SIM卡，并获取当前绑定卡的ICCID
     * <p>
     * @param eid 要检查的eID
     */
    fun hasBindingSim(eid: String?) {
        ULog.i(TAG, "TwoInOneSimClient hasBindingSim eid=$eid")
        var loadingBipFlag = false
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // 直接查询所有SIM卡
            queryAllSims({
                // 在回调中更新绑定SIM卡状态
                mProfileManager.isBindingSim = it?.sims?.isNotEmpty() == true
                if (mProfileManager.isBindingSim == true) {
                    // The cache is cleared before it is refilled, so an ICCID that is no longer
                    // returned cannot keep an old expired flag. Only CMSS cards get an entry.
                    mRepository.simCacheMap.clear()
                    it?.sims?.forEach { sim ->
                        // 更新绑定ICCID记录
                        mProfileManager.setBindingSimIccid(sim.iccid)

                        if (sim.org?.uppercase() == "CMSS") {
                            // 更新CMSS卡的过期标志缓存
                            mRepository.simCacheMap[sim.iccid] = sim.expired == true
                        }
                    }
                }

                // 开启协程查询是否有过期套餐
                mJob = CoroutineScope(twoInOneSimClientThread).launch {
                    if (mProfileManager.isBindingSim == true) {
                        mProfileManager.setBindingSimExpiredFlag(false)
                        // 使用loadBipAsync + await确保BIP加载完成
                        val bipJob = mainScope.async {
                            val loadBip = mProfileManager.loadBipAsync()
                            if (loadBip < LpaResultCode.ERR_CODE_SUCCESS) {
                                loadingBipFlag = false
                                ULog.e(TAG, "loadBipAsync failed: $loadBip")
                            } else {
                                loadingBipFlag = true
                                ULog.i(TAG, "loadBipAsync success: $loadBip")
                            }
                        }
                        // await() makes the async block finish before loadingBipFlag is read
                        // below, so the flag always holds this run's BIP result and never its
                        // initial false.
                        bipJob.await()

                        // A failed BIP load ends only this inner coroutine. The binding flags set
                        // above stay in place, but the EID and form-info queries are skipped.
                        if (!loadingBipFlag) {
                            return@launch // 直接return
                        }
                        mProfileManager.loadDefaultDpAddress()

                        // 两个异步任务并发执行
                        val withTimeoutEidJob = async {
                            withContext(Dispatchers.IO) {
                                withTimeout(Constants.GET_EID_TIMEOUT_10S) {
                                    suspendCoroutine<String?> { continuation ->
                                        mProfileManager.getEidWithResult { e -> continuation.resume(e) }
                                    }
                                }
                            }
                        }
                        val withTimeoutFormInfoJob = async {
                            withContext(Dispatchers.IO) {
                                withTimeout(Constants.GET_EID_TIMEOUT_10S) {
                                    suspendCoroutine<String?> { continuation ->
                                        mProfileManager.getLpaFormInfoWithResult { e -> continuation.resume(e) }
                                    }
                                }
                            }
                        }
                        // 同时等待两个异步任务完成，并把结果分别赋值给变量
                        val eidResult = try {
                            withTimeoutEidJob.await()
                        } catch (eiderror: TimeoutCancellationException) {
                            ULog.e(TAG, "withTimeoutEidJob timeout=$eiderror")
                            null
                        }

                        val res2 = try {
                            withTimeoutFormInfoJob.await()
                        } catch (e: TimeoutCancellationException) {
                            ULog.e(TAG, "withTimeoutFormInfoJob timeout=$e")
                            null
                        }
                        ULog.i(TAG, "getEidWithResult: $eidResult, getLpaFormInfoWithResult: $res2, isSooSimCard: ${mRepository.isSooSimCard()}")

                        // mEid is only stored here. activateSim needs a non-empty mEid, so it
                        // fails with ERROR_GET_EID until this branch has run.
                        if (eidResult != null && !mRepository.isSooSimCard()) {
                            mEid = eidResult
                            queryProfilesInfo(eidResult)
                        }
                    }
                }
            }, {
                // 处理查询全部SIM卡失败的情况
                ULog.i(TAG, "TwoInOneSimClient hasBindingSim QueryAllSims error,message = ${it?.msg} sim end")
            })

        }
    }

    /**
     * 查询OTA套餐列表（无效套餐状态）
     */
    private fun queryInvalidOtaSimOfferList(iccid: String?, success: (invalidOtaSimOfferList: List<QueryOtaSimSalesVO>?) -> Unit) {
        mSimRepository.QueryInvalidOtaSimOfferList(iccid, { invalidOtaSimOfferList ->
            ULog.d("TwoInOneSimClient queryInvalidOtaSimOfferList size = ${invalidOtaSimOfferList?.size}")
            success(invalidOtaSimOfferList)
        }, {
            ULog.i("TwoInOneSimClient queryInvalidOtaSimOfferList error,message = ${it?.msg} subCode=${it?.subCode} sim end")
            isActivating = false
            when {
                // A null error goes to the no-offer handler. The success callback is never called
                // on this path, so handleExpiredSim goes no further.
                it == null -> GlobalScope.launch { handleNoInvalidOfferList(this@TwoInOneSimClient) }
                // 20000007:不做处理
                it.subCode == "20000007" -> {}
                it.code == 1006 -> {
                    val serviceException = it.cause as ServiceException
                    GlobalScope.launch {
                        queryInvalidOtaSimOfferListServiceFailed(this@TwoInOneSimClient, it, serviceException)
                    }
                }
                else -> {
                    GlobalScope.launch {
                        queryInvalidOtaSimOfferListFailed(this@TwoInOneSimClient, it)
                    }
                }
            }
        })
    }

    /**
     * 过期卡处理：查询无效套餐列表后，查询套餐信息并执行激活流程
     * <p>
     * 1. 检查是否有无效的OTA套餐列表
     * 2. 如果有无效套餐，连同无效套餐一起查询套餐信息
     * 3. 如果没有无效套餐，直接查询套餐信息
     * <p>
     * @param iccid SIM卡ICCID
     */
    fun handleExpiredSim(iccid: String?, otaSimBean: OtaSimBean?) {
        mIccid = iccid
        // 先查无效套餐
        queryInvalidOtaSimOfferList(iccid) { invalidOtaSimOfferList ->
            if (!invalidOtaSimOfferList.isNullOrEmpty()) {
                ULog.i(TAG, "TwoInOneSimClient handleExpiredSim expired deleteProfile iccid=$iccid invalidOtaSimOfferListSize=${invalidOtaSimOfferList?.size}")

                queryOtaSimOfferListAndActivate(iccid, otaSimBean, invalidOtaSimOfferList)

            }else{
                ULog.i(TAG, "TwoInOneSimClient handleExpiredSim not has expired iccid=$iccid")
                queryOtaSimOfferListAndActivate(iccid, otaSimBean, null)
            }

        }

    }

    /**
     * 查询OTA套餐列表并执行激活流程
     * <p>
     * 业务逻辑：
     * 1. 先查询SIM卡的OTA套餐列表
     * 2. 提取所有有效套餐的ESIM ICCID列表
     * 3. 执行过期卡处理或激活/下载流程
     * <p>
     * @param iccid 要查询的SIM卡ICCID
     * @param otaSimBean OTA SIM卡信息
     * @param invalidOtaSimOfferList 无效套餐列表
     */
    private fun queryOtaSimOfferListAndActivate(iccid: String?, otaSimBean: OtaSimBean?, invalidOtaSimOfferList: List<QueryOtaSimSalesVO>?) {
        mOtaSimBean = otaSimBean
        // 直接查询OTA套餐列表
        queryOtaSimOfferList(iccid) { data ->

            val esimIccidList = arrayListOf<String?>().apply {
                // Sales with a null entry or a null esimIccid are skipped, so the list never holds
                // a null.
                data?.forEach { sale -> sale?.esimIccid?.let { add(it) } }
            }

            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                // 将LocalIccid与Iccid转为小写进行比较
                val normalizedLocalIccid = mLocalIccid?.lowercase()
                val normalizedIccid = iccid?.lowercase()

                // The comparison ignores case. Null entries were never added to the list, so a
                // null mLocalIccid never matches, and the card is then treated as unbound.
                val isBindingSim = esimIccidList?.any { it?.lowercase() == normalizedLocalIccid }

                // 只有当未绑定SIM卡时，才同步绑定ICCID
                if (mProfileManager.isBindingSim == false) {
                    ULog.d(TAG, "queryOtaSimOfferListAndActivate bindingSimIccid is empty, setting from eid=$mEid")

                    // A null iccid is stored as an empty string, never as null.
                    mProfileManager.setBindingSimIccid(normalizedIccid ?: "")
                }

                // The EID is read once, so both branches below use the same value even if mEid
                // changes while they run.
                val queryEid = mEid

                ULog.i(TAG, "queryOtaSimOfferListAndActivate iccid=$iccid localIccid=$normalizedLocalIccid " +
                        "isBinding=${isBindingSim} queryEid=$queryEid bindingSimIccid=${mProfileManager.bindingSimIccid} expired=${mProfileManager.isBindingSimExpired()}")

                // 调用下载或激活流程
                if (isBindingSim == true) {
                    handleRemoveExpiredSimWithResult(this@TwoInOneSimClient, normalizedIccid, queryEid, invalidOtaSimOfferList, otaSimBean, data, esimIccidList)
                } else{
                    activateOrDownloadProfile(iccid, queryEid, otaSimBean, data, esimIccidList)
                }
            }
        }
    }

    /**
     * 执行SIM卡激活流程
     * <p>
     * @param iccid 要激活的SIM卡ICCID
     * @param relationId 关联ID
     * @param isActivate 是否为激活操作
     * @param simRoute SIM卡路由
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun activateSim(
        iccid: String, relationId: String, isActivate: Boolean, simRoute: String?, isProfileToActivate: Boolean?
    ) {
        // 检查网络连接状态，无网络时返回错误状态
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ULog.i(TAG, "TwoInOneSimClient activateSim no network iccid=$iccid relationId=$relationId simRoute=$simRoute " +
                    "isActivate=$isActivate mLocalIccid=$mLocalIccid mEid=$mEid")
            GlobalScope.launch {
                mSimStateiveData.emit(
                    SimState.error(
                        errorCode = SimErrorCode.ERROR_NETWORK,
                        activateType = mActivateType
                    )
                )
            }
            isActivating = false
            return
        }

        // 启动异步协程处理激活逻辑
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            mIccid = iccid
            mRelationId = relationId
            mActivationCode = null
            isActivating = true
            // enableOtaAndBip runs before the EID check, so it is called even when activation is
            // rejected just below. Its result is sent later as the activation message.
            val bipResult = mProfileManager.enableOtaAndBip(true)
            ULog.i(TAG, "TwoInOneSimClient activateSim iccid=$iccid relationId=$mRelationId massage=$bipResult " +
                    "simRoute=$simRoute isActivate=$isActivate mLocalIccid=$mLocalIccid mEid=$mEid")
            // 校验EID和本地ICCID是否存在且匹配
            if (mEid.isNullOrEmpty() || mLocalIccid.isNullOrEmpty() || mLocalIccid != iccid) {
                // 延迟1秒后，发出对应错误状态
                delay(1000)
                mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_GET_EID, activateType = mActivateType))
                isActivating = false
                ULog.i(TAG, "TwoInOneSimClient activateSim iccid inconsistent failed sim end")
                return@launch
            }
            // 获取当前系统版本号和设备型号信息
            val systemVersion = Build.VERSION.RELEASE
            val deviceModel = Build.MODEL

            // 如果信息为空，发出激活失败错误，结束流程
            if (bipResult == null) {
                ULog.i(TAG, "TwoInOneSimClient error location acquisition failed sim end")
                mSimStateiveData.emit(
                    SimState.error(
                        errorCode = SimErrorCode.ERROR_LOCATION_ACQUISITION_FAILED,
                        activateType = mActivateType
                    )
                )
                isActivating = false
                return@launch
            }
            // 执行激活请求
            mSimRepository.activateSim(
                iccid = iccid,
                relationId = if (isActivate) mRelationId else null,
                msgType = if (isActivate) MsgType.MSG_ACTIVATE else MsgType.MSG_ONE_REPAIR,
                massage = bipResult,
                systemVersion = systemVersion,
                deviceModel = deviceModel,
                success = { activateSimBean ->
                    // 执行激活结果处理
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        activateSimResult(this@TwoInOneSimClient, activateSimBean, isProfileToActivate, bipResult)
                    }
                },
                failed = {
                    ULog.i("TwoInOneSimClient activateSim error=${it?.code} msg=${it?.msg} subCode=${it?.subCode}  sim end")
                    isActivating = false
                    // 错误码1003：启动重试激活流程
                    if (it?.code == 1003) {
                        GlobalScope.launch { retryActivateSim(this@TwoInOneSimClient) }
                        return@activateSim
                    }
                    if (it != null) {
                        // 错误码20000007：不做处理
                        if (it.subCode != "20000007") {
                            // 处理激活失败的不同错误码
                            when {
                                // 错误码10000022：显示激活对话框
                                it.subCode == "10000022" -> mOtaSimBean?.let { otaSimBean ->  showActivateDialog(otaSimBean, true) }
                                // 错误码10000024：显示购买套餐对话框
                                it.subCode == "10000024" -> mOtaSimBean?.let { otaSimBean -> showBuyPackageDialog(otaSimBean, true) }
                            }

                            when(it.code){
                                1006 -> {
                                    // Code 1006 requires the cause to be a ServiceException. Any
                                    // other cause makes the cast throw.
                                    val serviceException = it.cause as ServiceException
                                    GlobalScope.launch {
                                        reportServiceActivateFailure(this@TwoInOneSimClient, it, serviceException)
                                    }
                                }
                                else -> {
                                    GlobalScope.launch {
                                        // 其余错误判定为激活失败
                                        reportActivateFailure(this@TwoInOneSimClient, it)
                                    }
                                }
                            }
                        }
                    } else {
                        // A null error carries no code, so it is reported as an unknown failure.
                        GlobalScope.launch { reportActivateUnknownFailure(this@TwoInOneSimClient) }
                    }

                }
            )
        }
    }
}
