package com.ixvonia.ui.personal.card.manager.twoinone

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.ProfileState
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.personal.card.manager.activity.NetworkRepairActivity
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.Utils
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import com.cylalix.lpalibrary.general.packets.message.ProfileInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Singleton eSIM client. The LPA library reports every operation through onCompleted, with only a
 * command code and a result string. So the type fields below must be set before each request to
 * choose how its callback is handled.
 */
class TwoInOneSimClient private constructor() : SimClient, SimplePMCallback,
    ILogCallback {

    /**
     * All lateinit properties must be assigned before any method here runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mProfileManager: NativeProfileManager
    /**
     * Every success and error state of this client is emitted here. Emitting suspends, so
     * non-suspending callers wrap it in a coroutine.
     */
    private lateinit var mSimStateiveData: MutableSharedFlow<SimState>
    /**
     * Read only by the PROFILE_TYPE_INVALID_DELETE branch of the profile-list callback.
     */
    private lateinit var mInvalidOtaSimSales: List<QueryOtaSimSalesVO>
    private lateinit var twoInOneSimClientThread: ExecutorCoroutineDispatcher
    /**
     * Holds only the most recently launched job. Each launch overwrites it.
     */
    private var mJob: Job? = null
    override lateinit var TAG: String

    /**
     * Passed into every SimState emitted, so observers can tell manual, background and
     * network-repair runs apart.
     */
    private var mActivateType = 0
    /**
     * ICCID of the profile currently being installed, enabled, disabled or deleted. The
     * invalid-delete branch resets it to "".
     */
    private var mEsimIccid: String = ""
    private var mIccid: String? = null
    private var mRelationId: String? = null
    private var mEid: String? = null
    private var mActivationCode: String? = null
    private var confirmCode: String? = null
    /**
     * Chooses the branch taken by the next profile-list ("04") callback. PROFILE_TYPE_DEFAULT and
     * any unlisted value go to the final else branch there.
     */
    private var getProfileType = 0
    /**
     * Chooses the branch taken by the next EID ("05") callback. It is not reset after use, so
     * later EID callbacks take the same branch.
     */
    private var getEidType = 0
    /**
     * Chooses what the disable ("02") callback does: delete afterwards, stay silent, set the OTA
     * flag, or report DISABLE.
     */
    private var disableProfileType = 0
    /**
     * Set by the disable callback and read by the OTA list branch right after its disable calls.
     */
    private var isDisableSuccess = false
    private var isDisableTry = false

    private val PROFILE_TYPE_DEFAULT = 0 // 默认类型，不处理
    private val PROFILE_TYPE_DISABLE = 1 // 后台停用其他的激活的sim信息
    private val PROFILE_TYPE_DELETE_ALL = 2 // 删除所有的cim卡
    private val PROFILE_TYPE_INVALID_DELETE = 3 // 删除激活时间等也对的cim卡
    private val PROFILE_TYPE_DELETE_SPACE_IS_FULL = 4 // 删除空间满时
    /**
     * With this type the profile list is read and then ignored.
     */
    private val PROFILE_TYPE_START_GETTING = 5
    private val PROFILE_TYPE_INSTALL_ENABLE = 6 // 安装enable后查询列表
    private val PROFILE_TYPE_INSTALL_FAILURE = 7 // 安装失败后查询列表
    private val PROFILE_TYPE_ACTIVATE_INTERFACE_DOWNLOAD_ENABLED = 8 // 刚激活接口下载和激活后查询列表
    private val PROFILE_TYPE_ACTIVATE_OTA = 9 // ota激活的，需要停用其他的

    private val GET_EID_TYPE_ACTIVATE = 1 // 激活sim的时候，同步获取eid使用
    private val GET_EID_TYPE_REFRESH_SIM = 2 // 刷新sim

    private val DISABLE_PROFILE_TYPE_INVALID = 1 // 停用，再删除激活时间等也对的cim卡
    private val DISABLE_PROFILE_TYPE_NETWORK_REPAIR = 2 // 网络修复停用sim
    private val DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR = 3 // 服务器返回错误需要停用返回
    private val DISABLE_PROFILE_ACTIVATE_OTA = 4 // 停用，在安装之前

    private var mNetWorkLastTime = 0L
    /**
     * Compared against millisecond differences: 3600 * 60 = 216,000 ms, about 3.6 minutes between
     * background checks.
     */
    private val NETWORK_TIME_INTERVAL = 3600 * 60

    /**
     * Guard against overlapping activations. Only manual calls set it, so background calls never
     * block a later one.
     */
    private var isActivating = false
    /**
     * Any non-null callback result overwrites this. Later notifications therefore carry the most
     * recent LPA result as their error message.
     */
    private var simErrorCode: String? = null

    override fun activateSim(
        iccid: String?,
        relationId: String?,
        isManual: Boolean,
        lastEid: String?,
        isTwoActivation: Boolean
    ) {
        ULog.i(
            TAG,
            "TwoInOneSimClient doActivateSim isManual=" + isManual + " isActivating="
                + isActivating + " getEidType=" + getEidType
        )
        // The whole activation runs on twoInOneSimClientThread. The isActivating check happens
        // inside the coroutine, not at the call site.
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            if (isActivating) {
                return@launch
            }

            if (isManual) {
                isActivating = true
            }

            mIccid = iccid
            mRelationId = relationId
            val applyInsureStore = BSSCardVMStore.getApplyInsureStore()
            val iccId = applyInsureStore?.iccId
            confirmCode = null
            ULog.i(TAG, "doActivateSim iccId=$iccId iccid=$iccid lastEid=$lastEid")
            // The stored confirmation code is used only when the stored ICCID is non-empty and
            // equals the requested one.
            if (iccId != null && iccId.isNotEmpty() && iccid == iccId) {
                confirmCode = applyInsureStore.esimConfirmCode
            }
            ULog.i(TAG, "doActivateSim confirmCode=$confirmCode")
            // Online without an EID, activation pauses here. The EID ("05") callback with
            // GET_EID_TYPE_ACTIVATE re-enters activateSim as a manual run.
            if (NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                if (lastEid == null) {
                    ULog.i(TAG, "doActivateSim eid is empty")
                    getProfileType = PROFILE_TYPE_DEFAULT
                    getEidType = GET_EID_TYPE_ACTIVATE
                    mProfileManager.getEid()
                    return@launch
                }
            }

            var mEsimInfo: EsimInfo? = null
            if (isTwoActivation) {
                // A true result ends this run without contacting the server.
                if (getActivityCodeProgress(iccid, relationId, lastEid)) {
                    return@launch
                }

                val mBSSCardService = DependRouter.getInstance().mBSSCardService
                // Set before the request, so any failure below reports the refresh-SIM error code.
                getEidType = GET_EID_TYPE_REFRESH_SIM
                simErrorCode = SimErrorCode.ERROR_SIM_REFRESH_SIM.toString()
                var baseResponse: BaseResponse<EsimInfo?>
                try {
                    // blockingGet blocks this dispatcher thread until the server answers. If the
                    // service is null, the cast to a non-null type throws and the catch below
                    // reports it.
                    baseResponse = mBSSCardService?.requestGetEccApplySim(relationId, "0",lastEid)
                        ?.firstOrError()
                        ?.blockingGet() as BaseResponse<EsimInfo?>
                    ULog.i(TAG, "doActivateSim requestGetEccApplySim baseResponse = $baseResponse")
                    if (baseResponse.isOk) {
                        mEsimInfo = baseResponse.getObj()
                        ULog.i(TAG, "doActivateSim requestGetEccApplySim response is ok")
                        if (mEsimInfo != null && mEsimInfo?.confirmCode != null) {
                            confirmCode = mEsimInfo?.confirmCode
                        }
                        if (!TextUtils.isEmpty(confirmCode)) {
                            confirmCode = applyInsureStore?.esimConfirmCode
                        }
                        ULog.i(TAG, "doActivateSim confirmCode =$confirmCode.")
                        val tmpEsimActivationCode = mEsimInfo?.tmpEsimActivationCode
                        // With no activation code but a temporary EID and QR code, activation
                        // restarts with the returned ICCID and relation id as a one-step
                        // activation.
                        if (tmpEsimActivationCode.isNullOrEmpty()) {
                            val tmpEid = mEsimInfo?.tmpEid
                            if (!tmpEid.isNullOrEmpty()) {
                                val relationIdNew = mEsimInfo?.tmpQrcode
                                val iccidNew = mEsimInfo?.iccid
                                if (!relationIdNew.isNullOrEmpty()) {
                                    mRelationId = relationIdNew
                                    if (!iccidNew.isNullOrEmpty()) {
                                        mIccid = iccidNew
                                    }
                                    // This call launches its own coroutine. The current one still
                                    // continues to the download logic below.
                                    activateSim(
                                        iccidNew, relationIdNew,
                                        isManual, lastEid, false
                                    )
                                    ULog.i(TAG, "activateSim before of mEsimInfo")
                                }
                            } else {
                                // Only reached when tmpEsimActivationCode is null or empty, so
                                // mActivationCode becomes empty as well.
                                mActivationCode = tmpEsimActivationCode
                            }
                        } else {
                            mActivationCode = tmpEsimActivationCode
                        }
                        ULog.i(TAG, "activateSim before of mEsimInfo isActivating=$isActivating")
                    } else {
                        ULog.i(TAG, "doActivateSim requestGetEccApplySim response is error")
                        isActivating = false
                        mSimStateiveData.emit(SimState.error(simErrorCode, baseResponse.errorCode,
                            null, mActivateType, baseResponse.errorMsg))
                    }
                } catch (e: Exception) {
                    ULog.e(TAG, "doActivateSim requestGetEccApplySim error", e)
                    isActivating = false
                    mSimStateiveData.emit(SimState.error(simErrorCode,
                        SimErrorCode.ERROR_MSG_SIM_REFRESH_SIM, null, mActivateType, null))
                    return@launch
                }
            }
            val activationCodeNew = mActivationCode
            val isCompleteProfile = mEsimInfo?.completeProfile
            ULog.i(TAG, "activateSim  mEsimInfo?.tmpEsimActivationCode:$isCompleteProfile")
            // With no activation code, the LPA's last download error decides the path. STATUSCODE
            // "0" lets the download proceed; any other value emits an LPA error.
            if (TextUtils.isEmpty(activationCodeNew)) {
                ULog.i(TAG, "activate isEmpty downloadNew mActivationCode == null")
                val response = mProfileManager.getLastDownloadErrMsg()
                ULog.i(TAG, "get lastDownloadError response=$response")
                val lpaErrorResponse = GsonUtils.fromJson(response, LpaErrorResponse::class.java)
                if ("0" == lpaErrorResponse?.STATUSCODE) {
                    ULog.i(TAG, "download activationCode:$activationCodeNew confirmCode:$confirmCode")
                    // The !! operators require confirmCode and lastEid to be non-null here.
                    // Otherwise a NullPointerException ends this coroutine.
                    downloadProfile(activationCodeNew, confirmCode!!, lastEid!!)
                } else {
                    ULog.i(TAG, "get lastDownloadErrMsg-->success")
                    mSimStateiveData.emit(
                        SimState.error(SimErrorCode.ERROR_DOWNLOAD_PROFILEMANAGER,
                            SimErrorCode.ERROR_MSG_SIM_LPAERROR, null, mActivateType,null)
                    )
                }
            } else if (isCompleteProfile == true) {
                ULog.i(TAG, "activate isCompleteProfile")
                // A complete profile is installed by the ICCID passed in, not by mIccid.
                installProfile(iccid!!)
            } else {
                ULog.i(TAG, "download downloadNew")
                downloadProfile(activationCodeNew, confirmCode, lastEid)
            }
        }
    }
    /**
     * Codes: "00" download, "01" enable, "02" disable, "03" delete, "04" profile list, "05" EID,
     * "26" update patch. An empty code only releases the activation guard.
     */
    override fun onCompleted(cmd: String?, result: String?) {
        if (TextUtils.isEmpty(cmd)) {
            isActivating = false
            return
        }
        ULog.i(TAG, "TwoInOneSimClient onCompleted cmd=" + cmd +
                " result=" + result + " getProfileType=" + getProfileType + " mActivateType=" + mActivateType)
        if (null != result) {
            simErrorCode = result
        }
        when (cmd) {
            "00" -> { // 下载回调
                ULog.i(TAG, "TwoInOneSimClient download success msg=" + result)
                if (result != null) {
                    // A successful download returns the new profile's ICCID. Later enable, disable
                    // and delete steps act on it.
                    mEsimIccid = result
                    operationNotify(OperationType.INSTALL, true,
                        iccid = mEsimIccid, relationId = mRelationId, errorMsg = simErrorCode
                    )
                }
            }
            "01" -> { // 启用回调
                ULog.i(TAG, "TwoInOneSimClient enable success msg=$result" + " mEsimIccid="
                        + mEsimIccid + " getProfileType=" + getProfileType)
                // Success is emitted only when this enable finishes the install-enable sequence.
                // Resetting the type stops later enables from emitting it again.
                if (getProfileType == PROFILE_TYPE_INSTALL_ENABLE) {
                    // onCompleted is not a suspend function, so the suspending emit needs its own
                    // coroutine.
                    GlobalScope.launch {
                        mSimStateiveData.emit(SimState.success(mActivateType, mIccid))
                    }
                    getProfileType = PROFILE_TYPE_DEFAULT
                }
                isActivating = false
                operationNotify(OperationType.ENABLE, true,
                    iccid = mEsimIccid, relationId = mRelationId, errorMsg = simErrorCode
                )
            }
            "02" -> { // 停用回调
                ULog.i(TAG, "TwoInOneSimClient disable success msg=" + result + " mEsimIccid=" + mEsimIccid)
                // Second half of disable-then-delete for invalid profiles: the profile just
                // disabled is removed.
                if (disableProfileType == DISABLE_PROFILE_TYPE_INVALID) {
                    mProfileManager.delete(mEsimIccid)
                }
                // Disables for network repair and install-error handling are silent, so no DISABLE
                // notification goes out.
                if (disableProfileType == DISABLE_PROFILE_TYPE_NETWORK_REPAIR ||
                    disableProfileType == DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR) {
                    return
                } else if (disableProfileType == DISABLE_PROFILE_ACTIVATE_OTA) {
                    ULog.i(TAG, "TwoInOneSimClient disable success activate ota isDisableSuccess=$isDisableSuccess")
                    // The OTA list branch sees this only if the callback arrives while its disable
                    // call is still running. Otherwise that branch does not start OTA activation.
                    isDisableSuccess = true
                } else {
                    operationNotify(OperationType.DISABLE, true,
                        iccid = mEsimIccid, relationId = mRelationId, errorMsg = simErrorCode
                    )
                }
            }
            "03" -> { // 删除回调
                ULog.i(TAG, "TwoInOneSimClient delete success msg=$result mEsimIccid=$mEsimIccid")
                operationNotify(OperationType.DELETE, true,
                    iccid = mEsimIccid, relationId = mRelationId, errorMsg = simErrorCode
                )
            }
            "04" -> { // 获取所有sim列表
                ULog.i(TAG, "TwoInOneSimClient profile：$result")
                // The result is a JSON array of profiles. Each branch below treats a null or empty
                // list as its own case.
                val info = GsonUtils.fromJson<ArrayList<ProfileInfo>>(result, object : TypeToken<ArrayList<ProfileInfo?>?>() {}.type)
                ULog.i(TAG, "TwoInOneSimClient get profile is info=" +
                        info?.size + " mActivateType=" + mActivateType +
                        " getProfileType=" + getProfileType +
                        " mEsimIccid=" + mEsimIccid
                )

                when(getProfileType) {
                    PROFILE_TYPE_START_GETTING -> return
                    PROFILE_TYPE_DELETE_SPACE_IS_FULL -> {
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile PROFILE TYPE DELETE SPACE IS FULL mActivationCode=" + mActivationCode
                        )
                        if (info.isNullOrEmpty()) {
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient get profile PROFILE TYPE DELETE SPACE IS FULL info isNullOrEmpty sim end"
                            )
                            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                mSimStateiveData.emit(SimState.error(null, SimErrorCode.LPA_ERROR_NOT_ENOUGH_SPACE,
                                            null, mActivateType, null))
                            }
                            isActivating = false
                            return
                        }
                        // 删除已停用的esim，只剩一张时先停用再删除
                        for (infoNew in info) {
                            if (infoNew.profileState == ProfileState.STATE_DISABLE) {
                                mProfileManager.delete(infoNew.iccid)
                            } else if (info.size == 1) {
                                mProfileManager.disable(infoNew.iccid, true)
                                mProfileManager.delete(infoNew.iccid)
                            }
                        }
                        // After space is freed, the download is retried with the cached activation
                        // code, passing an empty string as the third argument.
                        if (mActivationCode != null) {
                            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                mProfileManager.download(mActivationCode, confirmCode, "")
                            }
                        } else {
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient get profile PROFILE TYPE DELETE SPACE IS FULL mActivationCode isNullOrEmpty sim end"
                            )
                            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                mSimStateiveData.emit(SimState.error(null, SimErrorCode.LPA_ERROR_NOT_ENOUGH_SPACE,
                                            null, mActivateType, null))
                            }
                            isActivating = false
                        }
                    }
                    PROFILE_TYPE_INSTALL_FAILURE -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile install failure " +
                                "mEsimIccid=$mEsimIccid mIccid=$mIccid mRelationId=$mRelationId")
                        if (info.isNullOrEmpty()) {
                            return
                        }
                        // 安装失败，停用已启用的当前esim
                        for (infoNew in info) {
                            // Only the profile that failed to install is disabled, and only if it
                            // is enabled. The type set just before keeps that disable callback
                            // silent.
                            if (infoNew.iccid == mEsimIccid && infoNew.profileState == ProfileState.STATE_ENABLE) {
                                disableProfileType = DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR
                                mProfileManager.disable(mEsimIccid, true)
                                ULog.i(
                                    TAG,
                                    "TwoInOneSimClient get profile install failure mEsimIccid=$mEsimIccid"
                                )
                            }
                        }
                    }
                    PROFILE_TYPE_ACTIVATE_OTA -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile activate ota " +
                                "mEsimIccid=$mEsimIccid mIccid=$mIccid mRelationId=$mRelationId")
                        if (info.isNullOrEmpty()) {
                            activateOtaAndGetStatus()
                            return
                        }
                        var hasEnable = false
                        // Cleared before the loop so a result left from an earlier OTA attempt
                        // cannot trigger activation.
                        isDisableTry = false
                        isDisableSuccess = false
                        for (b in info.indices) {
                            if (info[b].profileState == ProfileState.STATE_ENABLE) {
                                hasEnable = true
                                mEsimIccid = info[b].iccid
                                disableProfileType = DISABLE_PROFILE_ACTIVATE_OTA
                                mProfileManager.disable(info[b].iccid, true)
                                ULog.i(
                                    TAG,
                                    "TwoInOneSimClient get profile activate ota disable isDisableSuccess=$isDisableSuccess"
                                )
                            }
                        }
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile activate ota hasEnable=$hasEnable isDisableSuccess=$isDisableSuccess"
                        )
                        // OTA activation starts when nothing was enabled, or when every disable
                        // had already completed inside the loop. Otherwise nothing starts here.
                        if (!hasEnable) {
                            activateOtaAndGetStatus()
                        } else if (isDisableSuccess) {
                            activateOtaAndGetStatus()
                        }
                    }
                    PROFILE_TYPE_INSTALL_ENABLE -> {
                        // 判断接口下载下来的SIM卡是否在profile列表里
                        var isHasProfile = false
                        // The list is searched on the client thread. A match launches the enable
                        // in a further coroutine and ends the search.
                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                            if (!info.isNullOrEmpty()) {
                                for (b in info.indices) {
                                    val profileInfo = info[b]
                                    if (profileInfo.iccid == mEsimIccid) {
                                        mEsimIccid = profileInfo.iccid
                                        isHasProfile = true
                                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                            ULog.i(TAG, "TwoInOneSimClient get profile enable iccid=" + profileInfo.iccid)
                                            mProfileManager.enable(profileInfo.iccid, true)
                                        }
                                        break
                                    }
                                }
                            }
                            ULog.i(TAG, "TwoInOneSimClient get profile isHasProfile=$isHasProfile")
                            if (!isHasProfile) {
                                // Only manual activations get the user-facing message text.
                                // Background runs get the same code without text.
                                if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                    mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                        null, mActivateType, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE))
                                } else {
                                    mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                        null, mActivateType, null))
                                }
                                isActivating = false
                            } else {
                                isActivating = false
                                mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED,
                                    null, mActivateType, null))
                            }
                        }
                    }
                    PROFILE_TYPE_DELETE_ALL -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile delete all profile")
                        // Enabled profiles must be disabled before they can be deleted. Profiles
                        // in any other state than enabled or disabled are left alone.
                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                            if (info.isNullOrEmpty()) {
                                return@launch
                            }
                            for (profileStatusTemp in info) {
                                if (profileStatusTemp.profileState == ProfileState.STATE_ENABLE) {
                                    mProfileManager.disable(profileStatusTemp.iccid, true)
                                    mProfileManager.delete(profileStatusTemp.iccid)
                                } else if (profileStatusTemp.profileState == ProfileState.STATE_DISABLE) {
                                    mProfileManager.delete(profileStatusTemp.iccid)
                                }
                            }
                        }
                    }
                    PROFILE_TYPE_INVALID_DELETE -> {
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile profile type invalid delete size=" + mInvalidOtaSimSales.size
                        )
                        // A shallow copy, so removing handled profiles does not change the list
                        // being iterated. clone returns Any, hence the cast.
                        @Suppress("UNCHECKED_CAST")
                        val remainingInfo = info?.clone() as ArrayList<ProfileInfo>?
                        for (otaSimSalesVo in mInvalidOtaSimSales) {
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient get profile profile type invalid delete otaSimaSalesVo=$otaSimSalesVo"
                            )
                            otaSimSalesVo?.esimIccid?.let { esimIccid ->
                                info?.let {
                                    for (profileInfo in info) {
                                        if (esimIccid.isNotEmpty() && profileInfo.iccid == esimIccid) {
                                            ULog.i(
                                                TAG,
                                                "TwoInOneSimClient get profile profile type invalid delete esimIccid=" + profileInfo.iccid
                                            )
                                            mEsimIccid = esimIccid
                                            otaSimSalesVo.relationId?.let { relationId ->
                                                mRelationId = relationId
                                            }
                                            // 已停用的直接删除，启用中的先停用，停用回调里再删除
                                            if (!remainingInfo.isNullOrEmpty()) {
                                                if (profileInfo.profileState == ProfileState.STATE_DISABLE) {
                                                    // mEsimIccid was set to this profile's ICCID just
                                                    // above.
                                                    mProfileManager.delete(mEsimIccid)
                                                    remainingInfo.remove(profileInfo)
                                                } else {
                                                    // An enabled profile cannot be deleted directly. The
                                                    // disable callback with DISABLE_PROFILE_TYPE_INVALID
                                                    // deletes mEsimIccid afterwards.
                                                    disableProfileType = DISABLE_PROFILE_TYPE_INVALID
                                                    mProfileManager.disable(esimIccid, true)
                                                    remainingInfo.remove(profileInfo)
                                                }
                                            } else {
                                                operationNotify(OperationType.DELETE, true,
                                                    iccid = mEsimIccid, relationId = mRelationId, errorMsg = ""
                                                )
                                            }
                                            // At most one profile is handled per sales entry.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // Cleared so the next callback does not act on the last invalid profile.
                        mEsimIccid = ""
                    }
                    PROFILE_TYPE_ACTIVATE_INTERFACE_DOWNLOAD_ENABLED -> {
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile profile type activate interface download enabled mActivationCode=" +
                                    mActivationCode + " mEsimIccid=" + mEsimIccid
                        )
                        if (!info.isNullOrEmpty()) {
                            var isHasProfile = false
                            for (profileInfo in info) {
                                if (profileInfo.iccid == mEsimIccid) {
                                    isHasProfile = true
                                    mEsimIccid = profileInfo.iccid
                                    ULog.i(TAG, "TwoInOneSimClient get profile profileState=" + profileInfo.profileState)
                                    // Downloaded but disabled: enable it. Already enabled: a
                                    // manual run reports a successful install, a background run
                                    // reports it as already activated.
                                    if (profileInfo.profileState == ProfileState.STATE_DISABLE) {
                                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                            mProfileManager.enable(profileInfo.iccid, true)
                                        }
                                    } else if (mEsimIccid.isNotEmpty()) {
                                        if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                            operationNotify(OperationType.INSTALL, true,
                                                iccid = mEsimIccid, relationId = mRelationId, errorMsg = simErrorCode
                                            )
                                        } else {
                                            GlobalScope.launch {
                                                mSimStateiveData.emit(SimState.error(null, SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED,
                                                    null, mActivateType, null))
                                            }
                                        }
                                    }
                                    break
                                }
                            }
                            ULog.i(
                                TAG,
                                "TwoInOneSimClient get profile isHasProfile=" + isHasProfile + " mEsimIccid=" +
                                        mEsimIccid + " mActivateType=" + mActivateType
                            )
                            // The profile is not on the card: download again with the cached code
                            // if there is one, otherwise fetch a new code.
                            if (!isHasProfile) {
                                if (mActivationCode != null) {
                                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                        mProfileManager.download(mActivationCode, confirmCode, "")
                                    }
                                    return
                                }
                                getActivationCode()
                                return
                            }
                            // The profile is on the card, so this activation run ends here.
                            isActivating = false
                            return
                        }
                        if (mActivationCode != null) {
                            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                mProfileManager.download(mActivationCode, confirmCode, "")
                            }
                            return
                        }
                        getActivationCode()
                    }
                    PROFILE_TYPE_DISABLE -> {
                        var isNetworkAvailable = NetworkUtil.isNetworkAvailable(Utils.getContext())
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile disable all profile size=" +
                                    info?.size +
                                    " isNetworkAvailable=" + isNetworkAvailable
                        )
                        // The guard is released first, so a new activation may start while the
                        // disables below are still running.
                        isActivating = false
                        // 停用所有使用过的sim
                        if (!info.isNullOrEmpty()) {
                            var hasEnable = false
                            var profileStatus: ProfileInfo?
                            for (b in info.indices) {
                                profileStatus = info[b]
                                // This ends as the ICCID of the last listed profile, whatever its
                                // state.
                                mEsimIccid = profileStatus.iccid
                                if (profileStatus.profileState == ProfileState.STATE_ENABLE) {
                                    hasEnable = true
                                    // The network-repair type keeps each disable callback silent.
                                    disableProfileType = DISABLE_PROFILE_TYPE_NETWORK_REPAIR
                                    mProfileManager.disable(profileStatus.iccid, true)
                                }
                            }
                            ULog.i(TAG, "TwoInOneSimClient get profile disable all profile hasEnable=$hasEnable")
                            // checkSimActivate runs only when online. Offline, the disables are
                            // all that happens.
                            if (isNetworkAvailable) {
                                checkSimActivate()
                            }
                        } else {
                            GlobalScope.launch {
                                if(isNetworkAvailable) {
                                    // The cast is to a nullable type, so a missing service gives
                                    // null and takes the error branch below.
                                    var baseResponse = DependRouter.getInstance().mSimCardService?.queryPendingInfo("1")
                                        ?.firstOrError()
                                        ?.blockingGet() as BaseResponse<QueryInsureList?>?
                                    if (baseResponse != null && (baseResponse.isOk || (baseResponse.errorCode ==
                                                SimErrorCode.LPA_ERROR_SIM_ACTIVATED))) {
                                        val invalidOtaSimSales = baseResponse.obj?.list
                                        val lastInsuredInfo = DependRouter.getInstance().getLastInsuredInfo()
                                        ULog.i(
                                            TAG,
                                            "TwoInOneSimClient query pending value invalidOtaSimSales=$invalidOtaSimSales " +
                                                    "GoodSalesVo=" + GoodSalesVo.getIccIdFromList(lastInsuredInfo?.goodsInsureInfoRequests)
                                        )
                                        if (invalidOtaSimSales.isNullOrEmpty() || baseResponse.errorCode ==
                                            SimErrorCode.LPA_ERROR_SIM_ACTIVATED) {
                                            simErrorCode = SimErrorCode.ERROR_MSG_SIM_GET_PROFILE
                                            mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                                null, mActivateType, null))
                                        } else {
                                            // 如果查询待下载列表，是上次激活码对应的sim卡，则直接进下载和激活流程
                                            if (baseResponse.errorCode ==
                                                SimErrorCode.ERROR_PROFILE_ENABLED_OTA_FAILURE &&
                                                !lastInsuredInfo?.goodsInsureInfoRequests.isNullOrEmpty()) {
                                                // activateSim is called once per pending entry. Each
                                                // call uses that entry's relation id and the ICCID
                                                // of the first goods insure entry.
                                                for (j in invalidOtaSimSales.indices) {
                                                    val invalidOtaSalesVo = invalidOtaSimSales[j]
                                                    // Only the first goods insure entry is read. The !!
                                                    // requires the list to be non-null, which the
                                                    // condition above already checks.
                                                    val relationid = lastInsuredInfo?.goodsInsureInfoRequests!!.get(0).relationid
                                                    val iccId = lastInsuredInfo.goodsInsureInfoRequests!!.get(0).iccId
                                                    if (relationid != null) {
                                                        mRelationId = invalidOtaSalesVo.relationId!!
                                                    }
                                                    if (iccId != null) {
                                                        mIccid = iccId
                                                        activateSim(mIccid, mRelationId,true,null,true)
                                                    }
                                                }
                                            } else {
                                                mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                                    null, mActivateType, null))
                                            }
                                        }
                                    } else {
                                        mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                            null, mActivateType, null))
                                    }
                                } else {
                                    mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_NET_INVALID,
                                        null, mActivateType, null))
                                }
                            }
                        }
                    } else -> {
                        // An empty card list restarts activation through the server, keeping the
                        // manual or background mode of this run.
                        if (info.isNullOrEmpty()) {
                            if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                activateSim(mIccid, mRelationId, true, isTwoActivation = true)
                            } else {
                                activateSim(mIccid, mRelationId, false, isTwoActivation = true)
                            }
                            return
                        }
                        var isHasProfile = false
                        for (profileStatus in info) {
                            // The current profile is found by mEsimIccid, not by mIccid.
                            if (profileStatus.iccid == mEsimIccid) {
                                isHasProfile = true
                                mEsimIccid = profileStatus.iccid
                                ULog.i(
                                    TAG,
                                    "TwoInOneSimClient get profile enable iccid=" +
                                            profileStatus.iccid + " profileState=" + profileStatus.profileState
                                )
                                if (profileStatus.profileState == ProfileState.STATE_DISABLE) {
                                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                        ULog.i(TAG, "TwoInOneSimClient get profile enable iccid=" + profileStatus.iccid)
                                        mProfileManager.enable(profileStatus.iccid, true)
                                    }
                                } else {
                                    ULog.i(TAG, "TwoInOneSimClient get profile already activated iccid=" + profileStatus.iccid)
                                    isActivating = false
                                    GlobalScope.launch {
                                        mSimStateiveData.emit(SimState.error(null, SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED,
                                                    null, mActivateType, null))
                                    }
                                }
                                break
                            }
                        }
                        ULog.i(TAG, "TwoInOneSimClient get profile isHasProfile=$isHasProfile")
                        // If the profile is not on the card, activation restarts through the
                        // server. If found, it is reported as already activated.
                        if (!isHasProfile) {
                            if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                activateSim(mIccid, mRelationId, true, isTwoActivation = true)
                            } else {
                                activateSim(mIccid, mRelationId, false, isTwoActivation = true)
                            }
                        } else {
                            isActivating = false
                            GlobalScope.launch {
                                mSimStateiveData.emit(SimState.error(null, SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED,
                                            null, mActivateType, null))
                            }
                        }
                    }
                }
            }
            "05" -> { // 获取eid
                val isNetworkAvailable = NetworkUtil.isNetworkAvailable(Utils.getContext())
                ULog.i(
                    TAG,
                    "TwoInOneSimClient get eid：" + result + " isNetworkAvailable=" + isNetworkAvailable
                )
                mEid = result
                // For a SIM refresh, receiving the EID only emits the refresh-SIM state.
                if (getEidType == GET_EID_TYPE_REFRESH_SIM) {
                    GlobalScope.launch {
                        mSimStateiveData.emit(SimState.error(null, SimErrorCode.ERROR_SIM_REFRESH_SIM,
                                    null, mActivateType, null))
                    }
                } else if (getEidType == GET_EID_TYPE_ACTIVATE) {
                    activateSim(mIccid, mRelationId, true, isTwoActivation = false)
                } else {
                    // This branch handles any other EID request type and does nothing without a
                    // foreground activity.
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity != null) {
                        val activity = topActivity
                        val isNetworkRepair = activity is NetworkRepairActivity
                        val currentTime = System.currentTimeMillis()
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get eid isActivating=" + isActivating +
                                    " mActivateType=" + mActivateType + " mNetWorkLastTime=" + mNetWorkLastTime +
                                    " interval=" + (currentTime - mNetWorkLastTime)
                        )
                        // The network repair screen always proceeds, with no throttle.
                        if (isNetworkRepair) {
                            mActivateType = ActivateType.TYPE_NETWORK_REPAIR
                        } else if (isNetworkAvailable) {
                            val interval = currentTime - mNetWorkLastTime
                            // Online background checks run at most once per NETWORK_TIME_INTERVAL.
                            // A dropped check also releases the activation guard.
                            if (interval < NETWORK_TIME_INTERVAL) {
                                ULog.i(
                                    TAG,
                                    "TwoInOneSimClient checkSimActivate If it takes less than 5 minutes, it will not be processed"
                                )
                                isActivating = false
                                return
                            }
                            // The timestamp is updated only by an online background check that
                            // actually runs. Offline checks neither use nor move it.
                            mNetWorkLastTime = currentTime
                            mActivateType = ActivateType.TYPE_BACKGROUND
                        } else {
                            mActivateType = ActivateType.TYPE_BACKGROUND
                        }
                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                            // result.toString() yields "null" for a null result, so a null EID is
                            // passed as that text.
                            DependRouter.getInstance()
                                .get3In1Sim(result.toString(), mActivateType, AppConfig.CONSUMER_3IN1)
                        }
                    }
                }
            }
            "26" -> {
                // The "26" callback turns off the library's update patch.
                CoroutineScope(twoInOneSimClientThread).launch {
                    mProfileManager.enableUpdatePatch(false)
                }
            }
        }
    }

    companion object {
        /**
         * Lazy, synchronized access to the single instance built by holder. The constructor is
         * private, so this is the only instance.
         */
        val INSTANCE: TwoInOneSimClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { holder.instance }
    }

    private object holder {
        val instance = TwoInOneSimClient()
    }
}
