package com.ixvonia.ui.personal.card.manager.twoinone

import android.os.Build
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TwoInOneSimClient : SimClient, SimplePMCallback, ILogCallback {

    private val PROFILE_TYPE_DISABLE = 0
    /**
     * A single worker thread, so coroutines launched on it run one at a time and in submission
     * order.
     */
    private val twoInOneSimClientThread: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val mSimRepository = SimRepository
    private val mUserRepository = UserRepository
    private var mLocalIccid:String?=null
    var isActivating=false
    /**
     * Each launch overwrites this, so only the most recent job is kept.
     */
    private var mJob: Job? = null
    var mActivateType: Int=0
    private val mSimStateiveData = MutableSharedFlow<SimState>()
    private var getProfileType=0//删除type一致区分，卸载获取到profile类型
    /**
     * This client is registered as both the profile callback and the log callback. It is declared
     * last so the fields above already exist when callbacks start.
     */
    private val mProfileManager = NativeProfileManager.getInstance(
        this,
        this
    )

    fun querySimList(eid:String) {
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // Without a logged-in user no query is made and the activating flag is cleared.
            mUserRepository.user() ?: run {
                ULog.d("TwoInOneSimClient querySimList but user is null sim end")
                isActivating=false
                return@launch
            }
            mSimRepository.queryOtaSimList(
                null,
                { result ->//解析数据
                    var hasSim = false
                    var expireTime: Long? = null
                    result?.let {
                        // A result with no data list leaves hasSim false yet skips the no-SIM
                        // report below, since that check sits inside this let.
                        if (result.dataList == null) return@let
                        for (dataListBean in result.dataList!!) {
                            if (dataListBean.eid.equals(eid)) {
                                hasSim = true
                                dataListBean.iccid?.let {mLocalIccid=it }
                                // Assigned before the null check below, so a later match with no
                                // expiry clears an earlier one. mLocalIccid, by contrast, keeps
                                // the last non-null iccid.
                                expireTime = dataListBean.expireTime
                                dataListBean.expireTime?.let { expireTime ->
                                    if (expireTime >= System.currentTimeMillis()) {//查询sim过期
                                        val otaSimBean = OtaSimBean(
                                            dataListBean.iccid,
                                            dataListBean.expireTime,
                                            dataListBean.expired,
                                            dataListBean.stkSimType,
                                            dataListBean.eid,
                                            null,//use
                                            null,//day
                                            null,//byte
                                            null
                                        )
                                        ULog.d("TwoInOneSimClient querySimList iccid=${otaSimBean.iccid}")
                                        otaSimBean.iccid?.let { iccid -> handleExpiredSim(iccid, otaSimBean) }
                                    }
                                }
                            }

                        }
                        ULog.d("TwoInOneSimClient querySimList eid=$eid hasSim=$hasSim expireTime=$expireTime")
                        // ERROR_QUERY_SIMLIST is reported for the callback and auto-activated
                        // types, and ERROR_QUERY_NO_SIM for manual and auto-unactivated. Any other
                        // type reports nothing, but the bind reminder is still shown.
                        if (!hasSim) {//判断sim是否存在,上报自动覆盖激活失败
                            ULog.d("TwoInOneSimClient querySimList no hasSim sim end")
                            GlobalScope.launch{
                                if(mActivateType==ActivateType.TYPE_2OR3G_UN_ACTIVATION_CALLBACK){
                                   activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST)
                                }else if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION) {
                                    activateClientError(SimErrorCode.ERROR_QUERY_NO_SIM)
                                }else if(mActivateType==ActivateType.TYPE_AUTO_ACTIVATED){
                                    activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST)
                                }
                            }
                            showReminderBindDialog(false)
                            isActivating=false
                            return@let
                        }
                        // expireTime holds the value of the last entry whose eid matched, so with
                        // several matches only that one decides. A null expiry never counts as
                        // expired and falls through with the flag still set.
                        if (null != expireTime && expireTime!! < System.currentTimeMillis()) {
                            //sim卡已过期
                            ULog.d("TwoInOneSimClient querySimList sim Invalid sim end")
                            GlobalScope.launch {
                                activateClientError(SimErrorCode.ERROR_INVALID_SIM)
                                if(mActivateType!=ActivateType.TYPE_2OR3G_UN_ACTIVATION_CALLBACK) {
                                    GlobalScope.launch {
                                        if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION || mActivateType == ActivateType.TYPE_AUTO_UN_ACTIVATION) {
                                            activateClientError(SimErrorCode.ERROR_INVALID_SIM)
                                        }
                                    }
                                }
                            }
                            isActivating=false
                            return@let
                        }
                    }
                },
                { e ->//返回参数错误
                    ULog.i("TwoInOneSimClient querySimList error,message = ${e?.msg} subCode=${e?.subCode} subCode=${e?.subCode} sim end")
                    isActivating=false
                    e?.let {
                        // This subCode ends handling with no error reported. isActivating has
                        // already been cleared above.
                        if (it.subCode == "20000007") {
                            return@let
                        }
                        // Code 1006 is treated as not logged in and reported with the wrapped
                        // ServiceException.
                        if (null != e.code && 1006 == e.code) {//未登陆
                            (e.cause as ServiceException).let { serviceException ->
                                GlobalScope.launch {
                                    activateClientServiceError(SimErrorCode.ERROR_NO_LOGIN, serviceException)
                                    if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION){
                                        activateClientError(SimErrorCode.ERROR_NO_LOGIN)
                                    }
                                }
                            }
                        } else {
                            GlobalScope.launch {
                                activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST,it)
                                if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION){
                                    activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST,it)
                                }
                            }
                        }

                    }?:GlobalScope.launch {
                        activateClientEnd()
                    }
                })

        }
    }

    //禁用sim，删除
    private fun disableSim(eid: String) {
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // A null list from the DAO ends the operation and clears the activating flag. An empty
            // list instead falls through to the no-eid branch.
            val list = UiDataBase.instance.simCardDao().queryAll() ?: kotlin.run {
                isActivating=false
                return@launch
            }
            var hasEid = false;
            ULog.i("TwoInOneSimClient disableSim simCardBeans size= ${list.size}")
            //判断当前设备是否存在sim（该接口是同步）
            list.iterator().forEach {
                if (it.eid == eid) {
                    hasEid = true
                    ULog.i("TwoInOneSimClient disableSim simCardBeans = ${list.size}")
                    // Set before getProfilesInfo so the profile callback can tell why profiles
                    // were requested. The value matches the initial getProfileType, so an unset
                    // type also reads as disable.
                    getProfileType=PROFILE_TYPE_DISABLE
                    // Called once per local card whose eid matches, so duplicates in the table
                    // cause repeated queries. The outcome arrives through the callback, not here.
                    mProfileManager.getProfilesInfo(null,null,"02")
                }
            }
            if (hasEid) {//存在sim，判断启用的iccid
                isActivating=false
            }else{
                ULog.i("TwoInOneSimClient disableSim simCardBeans no has eid sim end")
                // No matching card is reported as a list-query error with no iccid, and the
                // reminder is shown with true. isActivating is not cleared on this path.
                mSimStateiveData.emit(SimState.error(null,
                    SimErrorCode.ERROR_QUERY_SIMLIST,
                    null,
                    mActivateType,
                    null))
                //显示提醒弹框
                showReminderBindDialog(true)
            }
        }
    }

    internal fun handleOperation(operationType: Int, operationSuccess: Boolean, code: Int?,isHistotyData:Boolean = false) {
        ULog.d("TwoInOneSimClient handleOperation operationType=${operationType} operationSuccess=${operationSuccess} code=${code} isHistotyData=${isHistotyData}")
        // History data is only logged; nothing is mapped or reported.
        if (isHistotyData)return
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // Any code not listed, including null, maps to ERROR_BUSY. Code 1001 depends on
            // operationSuccess: success when true, busy when false.
            var errorCode = when (code) {
                999 -> SimErrorCode.ERROR_SDK_RUNNING
                1001 -> if (operationSuccess) SimErrorCode.ERROR_SUCCESS else SimErrorCode.ERROR_BUSY
                2001 -> SimErrorCode.ERROR_COMMAND_FAILED
                2002 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                2003 -> SimErrorCode.ERROR_RETRY_COMMAND
                2004 -> SimErrorCode.ERROR_MAX_RETRY_COMMAND
                3001 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                3002 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                3003 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                3004 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                3005 -> SimErrorCode.ERROR_COMMAND_FAILED_NEW
                6000 -> SimErrorCode.ERROR_SDK_VERSION
                0 -> SimErrorCode.ERROR_SUCCESS
                -1 -> SimErrorCode.ERROR_INVALID_PARAM
                -2, -3 -> SimErrorCode.ERROR_PARAM_PARSING
                -400 -> SimErrorCode.ERROR_NO_AGREEMENT
                5001 -> SimErrorCode.ERROR_JSON_NON_COMPLIANT
                5002 -> SimErrorCode.ERROR_INCOMPLETE_JSON
                5003 -> SimErrorCode.ERROR_CHECK_SM_DP_FAILED
                5004 -> SimErrorCode.ERROR_EID_MISMATCH
                5005 -> SimErrorCode.ERROR_RESPONSE_MISSING_DATA
                5007, 5008 -> SimErrorCode.ERROR_DPP_AVAILABLE_RANDOM_PRIVACY
                5009 -> SimErrorCode.ERROR_CARD_JSON
                5010 -> SimErrorCode.ERROR_ESIM_DATA
                5011 -> SimErrorCode.ERROR_ESIM_NO_INSTALL
                5012 -> SimErrorCode.ERROR_ESIM_INSTALL_TOO_MUCH
                5013 -> SimErrorCode.ERROR_ESIM_DISABLE
                5014 -> SimErrorCode.ERROR_INSUFFICIENT_STORAGE
                5005001 -> SimErrorCode.ERROR_SSL_VALID
                5005003 -> SimErrorCode.ERROR_SM_SR_SECURITY
                5005005 -> SimErrorCode.ERROR_NEED_CHECK_LOGGING
                5005006 -> SimErrorCode.ERROR_CARD_INTERNAL
                5005007 -> SimErrorCode.ERROR_CANNOT_PARSE_PARAMETERS
                5005008 -> SimErrorCode.ERROR_PARAMETERS
                5005009 -> SimErrorCode.ERROR_NO_DOWNLOAD_ORDER
                5005010 -> SimErrorCode.ERROR_CARD_LPA_DATA
                5005011 -> SimErrorCode.ERROR_CANNOT_PARSE_IDENTIFICATION
                5005012 -> SimErrorCode.ERROR_CARD_MEMORY
                5005013 -> SimErrorCode.ERROR_EUICC_SECURITY
                5005014 -> SimErrorCode.ERROR_PARAMETERS
                5005015 -> SimErrorCode.ERROR_CARD_PROCESSOR
                5005016 -> SimErrorCode.ERROR_CARD_PROCESSOR_UNICODE
                5005017 -> SimErrorCode.ERROR_CARD_PROCESSOR_SERVICE
                5005018 -> SimErrorCode.ERROR_CARD_WRONG_ORDER
                5005019 -> SimErrorCode.ERROR_CARD_PROFILE_EXISTS
                5005020 -> SimErrorCode.ERROR_CARD_PROFILE_NOT_FOUND
                5005021 -> SimErrorCode.ERROR_CARD_PROFILE_NOT_SUPPORTED
                5005022 -> SimErrorCode.ERROR_CARD_MEMORY_AGAIN
                5005023 -> SimErrorCode.ERROR_CARD_MEMORY_SHORT
                5005024 -> SimErrorCode.ERROR_PARAMETERS_AGAIN
                5005025 -> SimErrorCode.ERROR_CARD_NO_OPERATE
                5005027 -> SimErrorCode.ERROR_CARD_POLICY_RULES
                5005029 -> SimErrorCode.ERROR_CARD_ICCID_EXISTS
                5005030 -> SimErrorCode.ERROR_PROFILE_US_SECOND
                5005031 -> SimErrorCode.ERROR_PROFILE_US_FIVE
                5005032 -> SimErrorCode.ERROR_PROFILE_US_TEN
                5005033 -> SimErrorCode.ERROR_PROFILE_FORGET
                5005034 -> SimErrorCode.ERROR_PROFILE_LPA
                5006001 -> SimErrorCode.ERROR_DOWNLOAD_PARAMETERS
                5006002, 5006003, 5007001 -> SimErrorCode.ERROR_DOWNLOAD_DOWNLOAD
                5006004, 5006005, 5006200 -> SimErrorCode.ERROR_DOWNLOAD_ACCESS
                5006006, 5006007, 5006008, 5007002, 5007003 -> SimErrorCode.ERROR_MAX_DOWNLOAD
                5006011 -> SimErrorCode.ERROR_DOWNLOAD_LOW
                5006100 -> SimErrorCode.ERROR_INSTALL_FAILURE
                6002 -> SimErrorCode.ERROR_PM6002
                6003 -> SimErrorCode.ERROR_SMALLER_VERSION
                6004 -> SimErrorCode.ERROR_PROFILE_OLD
                6005 -> SimErrorCode.ERROR_EID_INFORMATION_ERROR
                400 -> SimErrorCode.ERROR_DEVELOPMENT_SLOPING
                7000, 7001 -> SimErrorCode.ERROR_DATA_RESOLUTION
                7003 -> SimErrorCode.ERROR_COMMAND
                500 -> SimErrorCode.ERROR_SERVER_EXCEPTION2
                -2009 -> SimErrorCode.ERROR_PROFILE_INCOMPLETE
                else -> SimErrorCode.ERROR_BUSY
            }
            ULog.d("TwoInOneSimClient handleOperation start engine operationType=${operationType} operationSuccess=${operationSuccess} errorCode=${errorCode}")
            when (operationType) {
                OperationType.INSTALL -> {
                    val iccid: String? = mLocalIccid
                    // Codes 5005019, -2009, 5011 and 5012 (profile exists, profile incomplete,
                    // eSIM not installed, too many installs) are reported to the backend as a
                    // successful install, while errorCode still carries the mapped failure.
                    val isInstall: Boolean = (operationSuccess
                            || code == 5005019
                            || code == -2009
                            || code == 5011
                            || code == 5012
                    ) // 安装，删除需要上报后台的成功失败需要处理上述错误
                    ULog.d("operationNotify handleOperation iccid=$iccid errorCode=$errorCode operationSuccess=$operationSuccess")
                    //后台上报结果
                    operationNotify(operationType,
                        isInstall,
                        iccid,
                        null,//mRelationId ipass 使用
                        errorCode,
                        null)
                }
                // These three types report mLocalIccid as it stands when the coroutine runs, which
                // may have changed since the call.
                OperationType.ENABLE,
                OperationType.DISABLE, OperationType.DELETE -> {
                    ULog.d("TwoInOneSimClient handleOperation operationNotify mLocalIccid=${mLocalIccid}")
                    operationNotify(operationType,
                        operationSuccess,
                        mLocalIccid,
                        null,
                        errorCode,
                        null)
                }
            }
        }
    }

    private fun operationNotify(operationType: Int,
                                operationSuccess: Boolean,
                                iccid: String?,
                                mRelationId: String?,
                                errorCode: Int? = null,
                                simErrorCode: String?,isHistotyData: Boolean=false) {
        ULog.d("TwoInOneSimClient operationNotify iccid=${iccid} operationType=:${operationType} errorCode=${errorCode} mRelationId=${mRelationId} simErrorCode=${simErrorCode} operationSuccess=${operationSuccess} isHistotyData=${isHistotyData}" )
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            realOperationNotify(
                operationType,
                mRelationId,
                operationSuccess,
                iccid,
                errorCode,
                simErrorCode,
                isHistotyData
            )
        }
    }

    /**
     * Runs on the caller's thread. operationNotify is the entry point that moves it onto the
     * client thread.
     */
    private fun realOperationNotify(operationType: Int,
                                    relationId: String?,
                                    operationSuccess: Boolean,
                                    iccid: String?,
                                    errorCode: Int?,
                                    simErrorCode: String?,isHistotyData: Boolean=false) {
        //上报结果
        mSimRepository.operationNotify(
            iccid,
            relationId,
            operationType,
            operationSuccess,
             simErrorCode.takeIf { !operationSuccess },
            Build.MODEL,
            { licenseResp ->
                mJob = CoroutineScope(twoInOneSimClientThread).launch {
                    // A successful report hands all follow-up to realOperationNotifyTask. The
                    // per-type handlers below run only when the report fails.
                    realOperationNotifyTask(
                        operationType,
                        operationSuccess,
                        iccid,
                        "NEED_ACTIVATE_TWO_SIM",
                        isHistotyData,
                        errorCode,
                        relationId
                    )
                }
            },
            { e ->
                ULog.i("TwoInOneSimClient operationType=$operationType operationSuccess=$operationSuccess error,message = ${e?.msg} subCode=${e?.subCode} iccid=$iccid  sim end")
                // These two subCodes only add a log line; handling continues below as for any
                // other error.
                if (e != null && ("10000011" == e.subCode || "10000015" == e.subCode)) {
                    GlobalScope.launch {
                        ULog.i("TwoInOneSimClient realOperationNotify relationId=$relationId")
                    }
                }
                // INSTALL follow-up stays on the client thread. The other types run on
                // GlobalScope, so their order relative to client-thread work is not fixed.
                if (operationType == OperationType.INSTALL) {
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        installResult(iccid, isHistotyData, errorCode)
                    }
                } else if (operationType == OperationType.ENABLE) {
                    if (!operationSuccess) {
                        GlobalScope.launch {
                            enableFailure(isHistotyData)
                        }
                    } else {
                        // Only manual-click activation takes the manual path; every other activate
                        // type counts as automatic.
                        if(mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION){
                            GlobalScope.launch { enableManual() }
                        }else {
                           GlobalScope.launch {   enableAuto() }
                        }
                    }
                }else if (operationType == OperationType.DISABLE) {
                    GlobalScope.launch { disableResult(isHistotyData) }
                } else if (operationType == OperationType.DELETE) {
                    GlobalScope.launch {  deleteResult(isHistotyData)
                    }

                }
                // Cleared right after the handlers are launched, so it can read false before they
                // finish.
                isActivating = false
            })
    }

}
