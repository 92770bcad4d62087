/*
 * Manages the eSIM profiles on a device through a native profile manager. It reads the EID, lists,
 * downloads, enables, disables and deletes profiles, and reports each outcome to a server and to
 * observers. Requests are made from coroutines on one single-thread dispatcher, and results come
 * back through onCompleted and onError, keyed by a two-digit command string. Those callbacks get
 * no other context, so mode fields such as getProfileType, getEidType and disableProfileType must
 * be set before each request; they decide what the callback does next. isActivating marks a flow
 * in progress, and SimState outcomes go out on one shared flow that init mirrors into mSimState.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import com.cylalix.lpalibrary.general.packets.message.ProfileInfo
import com.cylalix.oma.core.EnumSlotType
import com.google.gson.reflect.TypeToken
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sim.SimPacketBean
import com.ixvonia.ui.common.pay.PayActivity
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.main.goods_detail.GoodsDetailActivity
import com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.MsgType
import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.ProfileState
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.personal.card.manager.activity.NetworkRepairActivity
import com.ixvonia.ui.personal.card.pkg.OtaSimPacketListActivity
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.Utils
import java.util.Timer
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// SIM client for two-in-one devices. It holds the SIM activation state, the
// profile and EID type constants, and the startup, activation and OTA
// update-patch handling.
class TwoInOneSimClient : SimClient, SimplePMCallback, ILogCallback {
    internal val TAG = "TwoInOneSimClient"

    /**
     * Version number written to the log by init and checkSimActivate.
     */
    internal val SIM_VISION = 11


    /**
     * Values of getProfileType, which the profile-list callback (command "04") branches on.
     * START_GETTING ignores the list, and disableSim sets DISABLE. A download that fails for an
     * existing profile or for lack of space sets DELETE_SPACE_IS_FULL. DEFAULT, and any type
     * without a branch of its own, falls to the branch that enables the profile matching
     * mEsimIccid or starts doActivateSim.
     */
    internal val PROFILE_TYPE_DEFAULT = 1
    internal val PROFILE_TYPE_DISABLE = 2
    internal val PROFILE_TYPE_DELETE_ALL = 3
    internal val PROFILE_TYPE_ACTIVATE_INTERFACE_DOWNLOAD_ENABLED = 4
    internal val PROFILE_TYPE_START_GETTING =
        5
    internal val PROFILE_TYPE_INVALID_DELETE = 6
    internal val PROFILE_TYPE_DELETE_SPACE_IS_FULL = 7
    internal val PROFILE_TYPE_INSTALL_ENABLE = 8
    internal val PROFILE_TYPE_ACTIVATE_OTA = 9
    internal val PROFILE_TYPE_INSTALL_FAILURE = 10
    /**
     * Values of getEidType, read when the EID arrives (command "05"). DEFAULT runs the throttled
     * background check, ACTIVATE continues into doActivateSim, and REFRESH_SIM only emits
     * ERROR_SIM_REFRESH_SIM.
     */
    internal val GET_EID_TYPE_DEFAULT = 1
    internal val GET_EID_TYPE_ACTIVATE = 2
    internal val GET_EID_TYPE_REFRESH_SIM = 3
    internal val DELETE_PROFILE_TYPE_DEFAULT = 1
    internal val DELETE_PROFILE_TYPE_EID_NOT_MATCH = 2
    /**
     * Values of disableProfileType, read by both disable callbacks. INVALID deletes the profile
     * after disabling it. NETWORK_REPAIR and INSTALL_NOTIFY_ERROR keep the results unreported.
     * ACTIVATE_OTA records success in isDisableSuccess, and DEFAULT reports the result to the
     * server.
     */
    internal val DISABLE_PROFILE_TYPE_DEFAULT = 1
    internal val DISABLE_PROFILE_TYPE_INVALID = 2
    internal val DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR = 3
    internal val DISABLE_PROFILE_TYPE_NETWORK_REPAIR = 4
    internal val DISABLE_PROFILE_ACTIVATE_OTA = 5

    /**
     * Status a cached SIM packet must carry before checkESimEnable treats it as usable.
     */
    internal val STATUS_VALID = "VALID"
    /**
     * Lower bound, in milliseconds, on the remaining time that handlePackageToExpire accepts. A
     * package with 0 or less left gets no dialog.
     */
    internal val EXPIRY_TIME_VALIDITY_PERIOD = 1

    /**
     * Both values are in milliseconds. ONE_DAY = 86,400,000 is the expiry warning window.
     * NETWORK_TIME_INTERVAL = 300,000 (five minutes) is the shortest gap allowed between two
     * background checks started by an EID callback while the network is up.
     */
    internal val ONE_DAY = 1000 * 60 * 60 * 24
    internal val NETWORK_TIME_INTERVAL = 1000 * 60 * 5


    /**
     * Single-thread dispatcher used by most coroutines the class launches, so profile-manager
     * calls made through it run one at a time in launch order. A blocking call inside one of these
     * coroutines, such as a blockingGet request, holds up everything queued behind it.
     */
    internal val twoInOneSimClientThread = newSingleThreadContext("twoInOneSimClientThread")

    /**
     * Activation-code poll timer created by getActivationCode. Together with isStopGetCode it
     * tells getActivityCodeProgress whether a poll is running.
     */
    internal var timer: Timer? = null
    /**
     * One-shot retry latches for disable and enable failures. The first failure retries with the
     * second argument false and sets the flag; the next failure is handled as final.
     * checkSimActivate and checkSimExistActivateSim clear both latches.
     */
    internal var isDisableTry = false
    internal var isEnableTry = false
    /**
     * Once-per-session flags for the dialogs. Each show method below states when its flag is set
     * and when it is bypassed.
     */
    internal var isShowReminderBindDialog = false
    internal var isShowActivateDialog = false
    internal var isShowBuyPackageDialog = false
    internal var isShowPackageToExpireDialog = false

    /**
     * repairTimer is the one-shot timer that networkRepair arms for NetworkRepairTimerTask after
     * 90 seconds. mNetWorkLastTime holds the start time of the last throttled background check,
     * and reset() sets it back to 0.
     */
    internal var repairTimer: Timer? = null
    internal var mNetWorkLastTime: Long = 0

    internal val OTA_ACTIVATE_COUNTDOWN = 12
    internal val COUNTDOWN = 18
    /**
     * Timer for the OTA status poll started by getOtaActivationStatus, which also stamps
     * otaGetStatusTime with the poll's start time in milliseconds.
     */
    internal var otaActivateTimer: Timer? = null
    internal var lastActivateTime: Long = 0

    internal var otaGetStatusTime: Long = 0
    internal var tryAgainEidNotMatch = false
    /**
     * Together with timer, tells whether the activation-code poll still counts as running.
     * getActivationCode resets it to false.
     */
    internal var isStopGetCode: Boolean = false

    /**
     * Reset to false by getOtaActivationStatus each time a status poll starts.
     */
    internal var isOtaActivate: Boolean = false

    /**
     * Handle of the most recently launched coroutine. Each launch overwrites it, so cancelJob,
     * networkRepair and checkSimExistActivateSim can cancel only the latest job, not older ones
     * still running.
     */
    internal var mJob: Job? = null
    /**
     * Guards against overlapping activations: checkSimActivate, doActivateSim and checkESimEnable
     * return early while it is true. Most error and end branches clear it again.
     */
    internal var isActivating = false
    /**
     * Set by the disable-success callback when disableProfileType is ACTIVATE_OTA. The OTA branch
     * of the profile-list callback resets it before disabling and reads it afterwards.
     */
    internal var isDisableSuccess: Boolean = false

    /**
     * isTryUpdatePatch allows one download retry with the update patch enabled after certain
     * download errors. isQueryOtaUpdatepatchUrl stops two patch-URL queries from overlapping.
     */
    internal var isTryUpdatePatch = false
    internal var isQueryOtaUpdatepatchUrl = false
    internal val mSimRepository = SimRepository()
    internal val mUserRepository = UserRepository()
    /**
     * Card slot the profile manager talks to. EID reads start on slot 1 and fall back once to slot
     * 2 when the read fails.
     */
    internal var setSlotIndex: EnumSlotType = EnumSlotType.SLOT_TYPE_1
    /**
     * mIccid is the card the current flow works on. mLocalIccid is the device's own ICCID, set by
     * updateIccid or by querySimList when the server list has an entry for this EID. activateSim
     * and checkESimEnable require the two to be equal.
     */
    internal var mIccid = ""
    internal var mLocalIccid = ""
    /**
     * EID from the last successful read. It is null before the first read and after a failed one;
     * doActivateSim, activateSim, checkESimEnable and networkRepair depend on it.
     */
    internal var mEid: String? = null
    internal var mRelationId = ""
    internal var mTransactionId = ""
    /**
     * Activation code for the next download. activateSim clears it and doActivateSim fills it from
     * the server answer. The space-freeing, interface-download and update-patch retry paths all
     * download with it.
     */
    internal var mActivationCode: String? = null
    /**
     * Confirmation code sent with each download. doActivateSim resets it to null, then fills it
     * from the apply-insure store or the server answer.
     */
    internal var confirmCode: String? = ""
    /**
     * Kind of activation in progress. It selects which error codes and dialogs each flow emits.
     */
    internal var mActivateType: Int = ActivateType.TYPE_BACKGROUND
    /**
     * Stored by queryOtaSimOfferListAndActivate so the error path of activateSim can show a dialog
     * for it.
     */
    internal var mOtaSimBean: OtaSimBean? = null

    /**
     * Stream of SimState for observers. With no replay or buffer, emit suspends until every
     * subscriber has taken the value. The collector started in init keeps one subscriber present,
     * so each emission also lands in mSimState.
     */
    internal val mSimStateiveData = MutableSharedFlow<SimState>()
    override fun getSimStateiveData(): MutableSharedFlow<SimState> = mSimStateiveData

    /**
     * Last state seen by SimStateCollector. It starts at standby and is read through getSimState.
     */
    internal var mSimState: SimState = SimState.standby()
    override fun getSimState(): SimState {
        return mSimState
    }

    /**
     * Only logs the device model, OS release, process id and SIM_VISION. The profile manager's
     * callbacks are registered in the constructor, not here.
     */
    override fun init() {
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val pid = Process.myPid()
        ULog.i(
            TAG, "TwoInOneSimClient init deviceModel=" + deviceModel + " osVersion=" + osVersion + " pid=" + pid
                    + " simVision=" + SIM_VISION
        )
    }


    /**
     * Pushes one patch-URL entry, plus network settings fixed at build time, into the profile
     * manager. Result 0 switches the patch on. Any other result, or an exception, clears the query
     * flag and refreshes notifications so queryOtaUpdatepatchUrl can run again.
     */
    internal suspend fun queryOtaUpdatepatchUrlInfo(
        scope: CoroutineScope,
        info: DictionaryInfo
    ) {
        ULog.i(TAG, "TwoInOneSimClient queryOtaUpdatepatchUrl updatepatchUrl=" + info.toString())
        // The launch returns at once, so the caller's coroutine does not wait for
        // setUpdatePatchInfo or its callback.
        scope.launch {
            try {
                mProfileManager.setUpdatePatchInfo(
                    info.key,
                    info.value,
                    BuildConfig.UPDATE_PATCH_SSID,
                    BuildConfig.UPDATE_PATCH_RECONNECT_FREQ,
                    BuildConfig.UPDATE_PATCH_RECONNECT_INTER,
                    BuildConfig.UPDATE_PATCH_CONNECT_TIMEOUT,
                    BuildConfig.UPDATE_PATCH_READ_TIMEOUT,
                    object : NativeProfileManager.ISimpleCallback {
                        override fun onResult(result: Int, error: Error?) {
                            ULog.i(TAG, "TwoInOneSimClient setUpdatePatchInfo result=" + result)
                            if (result == 0) {
                                scope.launch {
                                    mProfileManager.enableUpdatePatch(true)
                                }
                            } else {
                                isQueryOtaUpdatepatchUrl = false
                                updateNotificationList()
                            }

                        }
                    })
            } catch (e: Exception) {
                ULog.i(TAG, "TwoInOneSimClient setUpdatePatchInfo error=" + e)
                isQueryOtaUpdatepatchUrl = false
                updateNotificationList()
            }
        }
    }

    /**
     * Fetches the update-patch URL list and hands the first usable entry to
     * queryOtaUpdatepatchUrlInfo.
     */
    internal fun queryOtaUpdatepatchUrl() {
        // Guards against overlapping update-patch queries. The flag is cleared when the URL query
        // fails or setUpdatePatchInfo reports failure or throws, which allows a later retry.
        if(!isQueryOtaUpdatepatchUrl){
            isQueryOtaUpdatepatchUrl = true
            updateNotificationList()
            // The patch is switched off before the query. Only queryOtaUpdatepatchUrlInfo switches
            // it back on, and only after setUpdatePatchInfo returns 0.
            CoroutineScope(twoInOneSimClientThread).launch {
                mProfileManager.enableUpdatePatch(false)
            }
            mSimRepository.queryOtaUpdatepatchUrl(
                {
                    val client = this@TwoInOneSimClient
                    ULog.i(client.TAG, "TwoInOneSimClient queryOtaUpdatepatchUrl data=" + it)
                    // Only the first entry with a non-empty key is used, because the labelled
                    // return leaves the success lambda right after launching it. Example: entries
                    // with keys "", "k1" and "k2" send only "k1".
                    it?.run {
                        for (updatepatchUrl in this) {
                            if (updatepatchUrl.key.isNotEmpty()) {
                                CoroutineScope(client.twoInOneSimClientThread).launch {
                                    queryOtaUpdatepatchUrlInfo(
                                        this,
                                        updatepatchUrl
                                    )
                                }
                                return@queryOtaUpdatepatchUrl
                            }
                        }
                    }
                },
                {
                    isQueryOtaUpdatepatchUrl = false
                }
            )
        }
    }

    override fun getEid(): String? {
        return mEid
    }

    /**
     * Starts a background check of the local card. Pending reports are replayed and the retry
     * latches cleared first. Two requests then go out on the client thread: the profile list with
     * START_GETTING, whose callback returns at once, and the EID with the default type. The EID
     * callback then decides whether to ask the server.
     */
    override fun checkSimActivate() {
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val pid = Process.myPid()
        ULog.i(
            TAG, "TwoInOneSimClient checkSimActivate mActivateType=" + mActivateType + " isActivating=" + isActivating + " deviceModel="
                    + deviceModel + " osVersion=" + osVersion + " pid=" + pid + " simVision=" + SIM_VISION
        )
        // A call while a flow is running does nothing. The flag is cleared again by the EID
        // callbacks or by the catch below.
        if (isActivating) return
        isActivating = true
        isEnableTry = false
        isDisableTry = false
        reportOperation()

        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // Restarting on slot 1 gives the slot-2 fallback in onError's EID branch another
            // chance.
            setSlotIndex = EnumSlotType.SLOT_TYPE_1
            mProfileManager.setSlotIndex(setSlotIndex)
            ULog.i(TAG, "TwoInOneSimClient checkSimActivate mActivateType=" + mActivateType)
            try {
                getProfileType = PROFILE_TYPE_START_GETTING
                mProfileManager.getProfilesInfo(null, null, "02")
                getEidType = GET_EID_TYPE_DEFAULT
                mProfileManager.getEID()
            } catch (e: Exception) {
                ULog.i(TAG, "TwoInOneSimClient get eid error=：" + e + " sim end")
                mSimStateiveData.emit(
                    SimState.error(
                        null,
                        SimErrorCode.ERROR_GET_EID, null, mActivateType,null
                    )
                )
                mEid = null
                isActivating = false
            }
        }
    }

    /**
     * Runs updateNotificationListChecked on the client thread, queued behind other profile-manager
     * work instead of on the caller's thread.
     */
    override fun updateNotificationList() {
        GlobalScope.launch {

            CoroutineScope(twoInOneSimClientThread).launch {
                updateNotificationListChecked(this@TwoInOneSimClient)
            }
        }
    }
    /**
     * Mode fields read by the callbacks. Each must be set before its request is made, because
     * onCompleted and onError get no other hint of why a command was sent.
     */
    internal var getProfileType: Int = PROFILE_TYPE_DEFAULT
    internal var getEidType: Int = GET_EID_TYPE_DEFAULT
    internal var deleteProfileType: Int = DELETE_PROFILE_TYPE_DEFAULT
    internal var disableProfileType: Int = DISABLE_PROFILE_TYPE_DEFAULT
    /**
     * mEsimIccid is the profile the current operation acts on. A download success stores the ICCID
     * the profile manager returns here, and the enable, disable and delete retries use it.
     * simErrorCode holds the last callback's result or error code as text for server reports.
     */
    internal var mEsimIccid: String = ""
    internal var simErrorCode = ""
    internal val mainScope = MainScope()

    /**
     * True while an activation-code poll (getActivationCode) is still running, so a second
     * activation does not ask the server again.
     */
    internal fun getActivityCodeProgress(iccid: String?, relationId: String?, eid: String?): Boolean {
        val inProgress = timer != null && !isStopGetCode
        ULog.i(TAG, "getActivityCodeProgress iccid=$iccid relationId=$relationId eid=$eid inProgress=$inProgress")
        return inProgress
    }

    /**
     * Flow collector that copies each SimState into the client's mSimState, so getSimState returns
     * the last emitted value.
     */
    class SimStateCollector(mSelf: TwoInOneSimClient) :
        FlowCollector<SimState> {
        private val mClient = mSelf

        /**
         * Collects the value emitted by the upstream.
         *
         * This method is not thread-safe and should not be invoked concurrently.
         */
        override suspend fun emit(value: SimState) {
            mClient.mSimState = value
        }
    }

    /**
     * Invalid sales whose profiles are to be removed. The INVALID_DELETE branch of the
     * profile-list callback reads it.
     */
    internal val mInvalidOtaSimSales = mutableListOf<QueryOtaSimSalesVO>()
    /**
     * Declared before the init block so it already exists when the block registers the callbacks.
     * Kotlin runs property initializers and init blocks in source order.
     */
    internal val mProfileManager = NativeProfileManager.newInstance(Utils.getContext())

    init {
        // The client itself receives every command result (onCompleted, onError) and every library
        // log line (e).
        mProfileManager.setPMCallback(this)
        mProfileManager.setLogCallback(this)
        // Keeps mSimState in step with every state emitted on mSimStateiveData.
        GlobalScope.launch {
            mSimStateiveData.collect(SimStateCollector(this@TwoInOneSimClient))
        }
    }

    /**
     * Starts a download or apply for iccid/relationId on the client thread. With no EID and
     * network up, it only requests one; the EID callback with GET_EID_TYPE_ACTIVATE then calls
     * back in. With isTwoActivation it first asks the server for the activation and confirmation
     * codes. It then applies a complete profile, downloads with the code, or, with no code, checks
     * the last download error first. lastEid defaults to mEid as it is at call time.
     */
    internal fun doActivateSim(
        iccid: String?,
        relationId: String?,
        isManual: Boolean,
        lastEid: String? = mEid,
        isTwoActivation: Boolean
    ) {
        ULog.i(
            TAG,
            "TwoInOneSimClient doActivateSim isManual=" + isManual + " isActivating="
                + isActivating + " getEidType=" + getEidType
        )
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // Checked inside the coroutine, on the client thread. Only a manual run claims the
            // flag, so an automatic run does not block a later manual one.
            if (isActivating) {
                return@launch
            }

            if (isManual) {
                isActivating = true
            }

            mIccid = iccid ?: ""
            mRelationId = relationId ?: ""
            // A confirmation code saved in the apply-insure store is used only when its ICCID
            // equals the requested one. Example: store ICCID "A" with iccid "B" leaves confirmCode
            // null.
            val applyInsureStore = BSSCardVMStore.getApplyInsureStore()
            val iccId = applyInsureStore?.iccId
            confirmCode = null
            ULog.i(TAG, "doActivateSim iccId=$iccId iccid=$iccid lastEid=$lastEid")
            if (iccId != null && iccId.isNotEmpty() && iccid == iccId) {
                confirmCode = applyInsureStore.esimConfirmCode
            }
            ULog.i(TAG, "doActivateSim confirmCode=$confirmCode")
            // Without network the EID request is skipped, and the flow continues even with a null
            // lastEid.
            if (NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                if (lastEid == null) {
                    ULog.i(TAG, "doActivateSim eid is empty")
                    getProfileType = PROFILE_TYPE_DEFAULT
                    getEidType = GET_EID_TYPE_ACTIVATE
                    mProfileManager.getEID()
                    return@launch
                }
            }

            var mEsimInfo: EsimInfo? = null
            // While the activation-code poll runs, the server request is skipped and this call
            // ends.
            if (isTwoActivation) {
                if (getActivityCodeProgress(iccid, relationId, lastEid)) {
                    return@launch
                }

                val mBSSCardService = DependRouter.getInstance().mBSSCardService
                getEidType = GET_EID_TYPE_REFRESH_SIM
                simErrorCode = SimErrorCode.ERROR_SIM_REFRESH_SIM.toString()
                var baseResponse: BaseResponse<EsimInfo?>
                try {
                    // RxJava request made blocking with firstOrError().blockingGet(). It holds the
                    // client thread until the server answers or fails.
                    baseResponse = mBSSCardService?.requestGetEccApplySim(relationId, "0",lastEid)
                        ?.firstOrError()
                        ?.blockingGet() as BaseResponse<EsimInfo?>
                    ULog.i(TAG, "doActivateSim requestGetEccApplySim baseResponse = $baseResponse")
                    if (baseResponse.isOk) {
                        mEsimInfo = baseResponse.getObj()
                        ULog.i(TAG, "doActivateSim requestGetEccApplySim response is ok")
                        // The server's confirmation code takes priority. The stored code is used
                        // only when the answer has none.
                        if (mEsimInfo != null && mEsimInfo?.confirmCode != null) {
                            confirmCode = mEsimInfo?.confirmCode
                        }
                        if (TextUtils.isEmpty(confirmCode)) {
                            confirmCode = applyInsureStore?.esimConfirmCode
                        }
                        ULog.i(TAG, "doActivateSim confirmCode =$confirmCode.")
                        val tmpEsimActivationCode = mEsimInfo?.tmpEsimActivationCode
                        // A non-empty tmpEsimActivationCode is used directly. Without one, a
                        // non-empty tmpEid plus tmpQrcode switches to the relation id and ICCID in
                        // the answer and calls doActivateSim again with isTwoActivation false. A
                        // tmpEid with an empty tmpQrcode leaves mActivationCode unchanged. An
                        // empty tmpEid stores the empty code, which leads to the empty-code branch
                        // below.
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
                                    doActivateSim(
                                        iccidNew, relationIdNew,
                                        isManual, lastEid, false
                                    )
                                    ULog.i(TAG, "activateSim before of mEsimInfo")
                                }
                            } else {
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
            // Read after the server step. When isTwoActivation is false, mActivationCode keeps
            // whatever an earlier step left in it.
            val activationCodeNew = mActivationCode
            val isCompleteProfile = mEsimInfo?.completeProfile
            ULog.i(TAG, "activateSim  mEsimInfo?.tmpEsimActivationCode:$isCompleteProfile")
            // Three outcomes. No code consults the library's last download error; completeProfile
            // true calls profileApply for iccid; otherwise the code is downloaded with the
            // confirmation code and lastEid.
            if (TextUtils.isEmpty(activationCodeNew)) {
                ULog.i(TAG, "activate isEmpty downloadNew mActivationCode == null")
                val response = mProfileManager.getLastDownloadErrMsg()
                ULog.i(TAG, "get lastDownloadError response=$response")
                // The last download error is JSON. A STATUSCODE of "0" leads to a download
                // attempt; any other value, or a null parse result, emits the LPA error state.
                val lpaErrorResponse = GsonUtils.fromJson(response, LpaErrorResponse::class.java)
                if ("0" == lpaErrorResponse?.STATUSCODE) {
                    ULog.i(TAG, "download activationCode:$activationCodeNew confirmCode:$confirmCode")
                    mProfileManager.download(activationCodeNew, confirmCode!!, lastEid!!)
                } else {
                    ULog.i(TAG, "get lastDownloadErrMsg-->success")
                    mSimStateiveData.emit(
                        SimState.error(SimErrorCode.ERROR_DOWNLOAD_PROFILEMANAGER.toString(),
                            SimErrorCode.ERROR_MSG_SIM_LPAERROR, null, mActivateType,null)
                    )
                }
            } else if (isCompleteProfile == true) {
                ULog.i(TAG, "activate isCompleteProfile")
                mProfileManager.profileApply(iccid!!, "")
            } else {
                ULog.i(TAG, "download downloadNew")
                mProfileManager.download(activationCodeNew, confirmCode, lastEid)
            }
        }
    }
    /**
     * Success callback from the profile manager. cmd names the command ("00" download, "01"
     * enable, "02" disable, "03" delete, "04" profile list, "05" EID, "26" turns the update patch
     * off). The mode fields set before the request choose the next step.
     */
    override fun onCompleted(cmd: String?, result: String?) {
        // An empty command cannot be matched to a flow, so the flow is ended.
        if (TextUtils.isEmpty(cmd)) {
            isActivating = false
            return
        }
        ULog.i(TAG, "TwoInOneSimClient onCompleted cmd=" + cmd +
                " result=" + result + " getProfileType=" + getProfileType + " mActivateType=" + mActivateType)
        // Any non-null result, even an ICCID or a JSON list, overwrites simErrorCode. Later
        // failure reports send it as the error text.
        if (null != result) {
            simErrorCode = result
        }
        when (cmd) {
            "00" -> { // 下载回调
                ULog.i(TAG, "TwoInOneSimClient download success msg=" + result)
                if (result != null) {
                    // The download result is the new profile's ICCID. It becomes mEsimIccid for
                    // the reports and for later enable, disable and delete calls.
                    mEsimIccid = result
                    operationNotify(OperationType.INSTALL, true,
                        iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = simErrorCode
                    )
                }
            }
            "01" -> { // 启用回调
                ULog.i(TAG, "TwoInOneSimClient enable success msg=$result" + " mEsimIccid="
                        + mEsimIccid + " getProfileType=" + getProfileType)
                // Success is emitted only for an enable started by the INSTALL_ENABLE branch, and
                // the type is then reset so a later enable does not emit again. The server report
                // is sent for every enable.
                if (getProfileType == PROFILE_TYPE_INSTALL_ENABLE) {
                    GlobalScope.launch {
                        mSimStateiveData.emit(SimState.success(mActivateType, mIccid))
                    }
                    getProfileType = PROFILE_TYPE_DEFAULT
                }
                isActivating = false
                operationNotify(OperationType.ENABLE, true,
                    iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = simErrorCode
                )
            }
            "02" -> { // 停用回调
                ULog.i(TAG, "TwoInOneSimClient disable success msg=" + result + " mEsimIccid=" + mEsimIccid)
                // With INVALID, the profile is deleted next, and the disable is still reported
                // below because INVALID is neither a silent type nor the OTA type.
                if (disableProfileType == DISABLE_PROFILE_TYPE_INVALID) {
                    mProfileManager.delete(mEsimIccid)
                }
                // Disables made during network repair or install cleanup are not reported.
                if (disableProfileType == DISABLE_PROFILE_TYPE_NETWORK_REPAIR ||
                    disableProfileType == DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR) {
                    return
                } else if (disableProfileType == DISABLE_PROFILE_ACTIVATE_OTA) {
                    ULog.i(TAG, "TwoInOneSimClient disable success activate ota isDisableSuccess=$isDisableSuccess")
                    // Tells the OTA branch of the profile-list callback that disabling the enabled
                    // profile succeeded.
                    isDisableSuccess = true
                } else {
                    operationNotify(OperationType.DISABLE, true,
                        iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = simErrorCode
                    )
                }
            }
            "03" -> { // 删除回调
                ULog.i(TAG, "TwoInOneSimClient delete success msg=$result mEsimIccid=$mEsimIccid")
                operationNotify(OperationType.DELETE, true,
                    iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = simErrorCode
                )
            }
            "04" -> { // 获取所有sim列表
                ULog.i(TAG, "TwoInOneSimClient profile：$result")
                // info may be null, so every branch below checks it before use.
                val info = GsonUtils.fromJson<ArrayList<ProfileInfo>>(result, object : TypeToken<ArrayList<ProfileInfo?>?>() {}.type)
                ULog.i(TAG, "TwoInOneSimClient get profile is info=" +
                        info?.size + " mActivateType=" + mActivateType +
                        " getProfileType=" + getProfileType +
                        " mEsimIccid=" + mEsimIccid
                )

                when(getProfileType) {
                    // checkSimActivate's list answer is ignored here; the EID callback carries
                    // that flow on.
                    PROFILE_TYPE_START_GETTING -> return
                    // Reached after a download failed because the profile already exists or the
                    // card lacks space. Disabled profiles are deleted; an enabled one is disabled
                    // and deleted only when it is the only profile. Example: [A disabled, B
                    // enabled] deletes A and keeps B, while [B enabled] disables and deletes B.
                    // The stored code is then downloaded again with an empty EID.
                    PROFILE_TYPE_DELETE_SPACE_IS_FULL -> {
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile PROFILE TYPE DELETE SPACE IS FULL mActivationCode=" + mActivationCode
                        )
                        // With no profiles nothing can be freed, so the flow ends with the
                        // not-enough-space error.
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
                    // Cleanup after a failed install: if the installed profile is enabled, it is
                    // disabled with type INSTALL_NOTIFY_ERROR so neither disable callback reports
                    // it.
                    PROFILE_TYPE_INSTALL_FAILURE -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile install failure " +
                                "mEsimIccid=$mEsimIccid mIccid=$mIccid mRelationId=$mRelationId")
                        if (info.isNullOrEmpty()) {
                            return
                        }
                        // 安装失败，停用已启用的当前esim
                        for (infoNew in info) {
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
                    // Before OTA activation, every enabled profile is disabled with type
                    // ACTIVATE_OTA. The status poll starts right away when none was enabled. It
                    // also starts when isDisableSuccess is already true after the loop, which
                    // means the disable callback ran before this point. Otherwise this branch does
                    // not start it.
                    PROFILE_TYPE_ACTIVATE_OTA -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile activate ota " +
                                "mEsimIccid=$mEsimIccid mIccid=$mIccid mRelationId=$mRelationId")
                        if (info.isNullOrEmpty()) {
                            activateOtaAndGetStatus()
                            return
                        }
                        var hasEnable = false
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
                        if (!hasEnable) {
                            activateOtaAndGetStatus()
                        } else if (isDisableSuccess) {
                            activateOtaAndGetStatus()
                        }
                    }
                    // Enables the downloaded profile if the list contains mEsimIccid. Either way
                    // the flow ends here with isActivating cleared. A missing profile emits
                    // ERROR_MSG_SIM_GET_PROFILE, with a text message for a manual click; a present
                    // one emits ERROR_SIM_REPAIR_ACTIVATED. The later enable callback emits
                    // success because getProfileType is still INSTALL_ENABLE.
                    PROFILE_TYPE_INSTALL_ENABLE -> {
                        // 判断接口下载下来的SIM卡是否在profile列表里
                        var isHasProfile = false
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
                                if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                    mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                        null, mActivateType, SimErrorCode.getErrorString(Utils.getContext(), SimErrorCode.ERROR_MSG_SIM_GET_PROFILE, null)))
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
                    // Removes every profile on the card: enabled ones are disabled and then
                    // deleted, disabled ones are deleted, and profiles in other states are left
                    // alone.
                    PROFILE_TYPE_DELETE_ALL -> {
                        ULog.i(TAG, "TwoInOneSimClient get profile delete all profile")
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
                    // Removes profiles whose ICCIDs appear among mInvalidOtaSimSales. Disabled
                    // ones are deleted now; enabled ones are disabled with type INVALID and
                    // deleted in the disable callback. remainingInfo, a shallow copy of the list,
                    // drops each handled profile. Once it is empty, any further match only reports
                    // a delete success with an empty error text.
                    PROFILE_TYPE_INVALID_DELETE -> {
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile profile type invalid delete size=" + mInvalidOtaSimSales.size
                        )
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
                                                    mProfileManager.delete(mEsimIccid)
                                                    remainingInfo.remove(profileInfo)
                                                } else {
                                                    disableProfileType = DISABLE_PROFILE_TYPE_INVALID
                                                    mProfileManager.disable(esimIccid, true)
                                                    remainingInfo.remove(profileInfo)
                                                }
                                            } else {
                                                operationNotify(OperationType.DELETE, true,
                                                    iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = ""
                                                )
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        mEsimIccid = ""
                    }
                    // Follows a download reported through the server interface. A listed but
                    // disabled mEsimIccid is enabled. A listed enabled one ends the flow as
                    // installed for a manual click, or as already activated otherwise. If it is
                    // not listed, or the list is empty, the stored code is downloaded again; with
                    // no code, the activation-code poll starts.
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
                                    if (profileInfo.profileState == ProfileState.STATE_DISABLE) {
                                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                                            mProfileManager.enable(profileInfo.iccid, true)
                                        }
                                    } else if (mEsimIccid.isNotEmpty()) {
                                        if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                            operationNotify(OperationType.INSTALL, true,
                                                iccid = mEsimIccid, mRelationId = mRelationId, simErrorCode = simErrorCode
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
                    // List requested by disableSim during network repair. Each enabled profile is
                    // disabled with type NETWORK_REPAIR, so its callbacks stay silent, and a new
                    // checkSimActivate follows when the network is up. mEsimIccid ends as the last
                    // listed ICCID.
                    PROFILE_TYPE_DISABLE -> {
                        var isNetworkAvailable = NetworkUtil.isNetworkAvailable(Utils.getContext())
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient get profile disable all profile size=" +
                                    info?.size +
                                    " isNetworkAvailable=" + isNetworkAvailable
                        )
                        isActivating = false
                        // 停用所有使用过的sim
                        if (!info.isNullOrEmpty()) {
                            var hasEnable = false
                            var profileStatus: ProfileInfo?
                            for (b in info.indices) {
                                profileStatus = info[b]
                                mEsimIccid = profileStatus.iccid
                                if (profileStatus.profileState == ProfileState.STATE_ENABLE) {
                                    hasEnable = true
                                    disableProfileType = DISABLE_PROFILE_TYPE_NETWORK_REPAIR
                                    mProfileManager.disable(profileStatus.iccid, true)
                                }
                            }
                            ULog.i(TAG, "TwoInOneSimClient get profile disable all profile hasEnable=$hasEnable")
                            if (isNetworkAvailable) {
                                checkSimActivate()
                            }
                        } else {
                            // The card is empty. With network, the pending-download list is
                            // fetched with a blocking call. The only path that activates is an OK
                            // answer with entries, error code ERROR_PROFILE_ENABLED_OTA_FAILURE
                            // and a last insured record. It runs doActivateSim for each entry with
                            // the entry's relation id and the record's ICCID. Other outcomes emit
                            // ERROR_MSG_SIM_GET_PROFILE, or ERROR_MSG_SIM_NET_INVALID when
                            // offline.
                            GlobalScope.launch {
                                if(isNetworkAvailable) {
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
                                            simErrorCode = SimErrorCode.ERROR_MSG_SIM_GET_PROFILE.toString()
                                            mSimStateiveData.emit(SimState.error(simErrorCode, SimErrorCode.ERROR_MSG_SIM_GET_PROFILE,
                                                null, mActivateType, null))
                                        } else {
                                            // 如果查询待下载列表，是上次激活码对应的sim卡，则直接进下载和激活流程
                                            if (baseResponse.errorCode ==
                                                SimErrorCode.ERROR_PROFILE_ENABLED_OTA_FAILURE &&
                                                !lastInsuredInfo?.goodsInsureInfoRequests.isNullOrEmpty()) {
                                                for (j in invalidOtaSimSales.indices) {
                                                    val invalidOtaSalesVo = invalidOtaSimSales[j]
                                                    val relationid = lastInsuredInfo?.goodsInsureInfoRequests!!.get(0).relationid
                                                    val iccId = lastInsuredInfo.goodsInsureInfoRequests!!.get(0).iccId
                                                    if (relationid != null) {
                                                        mRelationId = invalidOtaSalesVo.relationId!!
                                                    }
                                                    if (iccId != null) {
                                                        mIccid = iccId
                                                        doActivateSim(mIccid, mRelationId,true,null,true)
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
                        // Default branch for PROFILE_TYPE_DEFAULT and any type without its own
                        // branch. An empty card, or a list without mEsimIccid, goes to
                        // doActivateSim with isTwoActivation true, as manual only for a manual
                        // click. A listed disabled profile is enabled. After the loop, any listed
                        // profile clears isActivating and emits ERROR_SIM_REPAIR_ACTIVATED; an
                        // already enabled one also emits it inside the loop.
                        if (info.isNullOrEmpty()) {
                            if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                doActivateSim(mIccid, mRelationId, true, isTwoActivation = true)
                            } else {
                                doActivateSim(mIccid, mRelationId, false, isTwoActivation = true)
                            }
                            return
                        }
                        var isHasProfile = false
                        for (profileStatus in info) {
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
                        if (!isHasProfile) {
                            if (mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION) {
                                doActivateSim(mIccid, mRelationId, true, isTwoActivation = true)
                            } else {
                                doActivateSim(mIccid, mRelationId, false, isTwoActivation = true)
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
                // EID callback. The EID is stored first, then getEidType chooses the next step:
                // REFRESH_SIM emits the refresh state, ACTIVATE continues the activation, and the
                // default runs the throttled background check.
                val isNetworkAvailable = NetworkUtil.isNetworkAvailable(Utils.getContext())
                ULog.i(
                    TAG,
                    "TwoInOneSimClient get eid：" + result + " isNetworkAvailable=" + isNetworkAvailable
                )
                mEid = result
                if (getEidType == GET_EID_TYPE_REFRESH_SIM) {
                    GlobalScope.launch {
                        mSimStateiveData.emit(SimState.error(null, SimErrorCode.ERROR_SIM_REFRESH_SIM,
                                    null, mActivateType, null))
                    }
                } else if (getEidType == GET_EID_TYPE_ACTIVATE) {
                    // Cleared first because doActivateSim returns at once while isActivating is
                    // true. The manual call sets it again.
                    isActivating = false
                    doActivateSim(mIccid, mRelationId, true, isTwoActivation = false)
                } else {
                    // Without a foreground activity, nothing more happens here.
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
                        // On the repair screen the check always runs as TYPE_NETWORK_REPAIR. With
                        // network, checks less than five minutes apart are dropped. Example: a
                        // last check at 1,000,000 ms and now 1,200,000 ms gives 200,000 < 300,000,
                        // so the flow ends. Offline checks run without throttling and leave
                        // mNetWorkLastTime unchanged.
                        if (isNetworkRepair) {
                            mActivateType = ActivateType.TYPE_NETWORK_REPAIR
                        } else if (isNetworkAvailable) {
                            val interval = currentTime - mNetWorkLastTime
                            if (interval < NETWORK_TIME_INTERVAL) {
                                ULog.i(
                                    TAG,
                                    "TwoInOneSimClient checkSimActivate If it takes less than 5 minutes, it will not be processed"
                                )
                                isActivating = false
                                return
                            }
                            mNetWorkLastTime = currentTime
                            mActivateType = ActivateType.TYPE_BACKGROUND
                        } else {
                            mActivateType = ActivateType.TYPE_BACKGROUND
                        }
                        // Passes the EID text to get3In1Sim with the chosen activation type and
                        // AppConfig.CONSUMER_3IN1.
                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                            DependRouter.getInstance()
                                .get3In1Sim(result.toString(), mActivateType, AppConfig.CONSUMER_3IN1)
                        }
                    }
                }
            }
            "26" -> {
                // The patch command's success turns the update patch off on the client thread.
                CoroutineScope(twoInOneSimClientThread).launch {
                    mProfileManager.enableUpdatePatch(false)
                }
            }
        }
    }


    /**
     * Errors of the SIM-list query: the code given, tagged with the current activate type; the
     * service variant carries the server's description.
     */
    internal suspend fun activateClientError(errorCode: Int) {
        mSimStateiveData.emit(SimState.error(errorCode = errorCode, activateType = mActivateType))
    }

    internal suspend fun activateClientServiceError(errorCode: Int, serviceException: ServiceException) {
        mSimStateiveData.emit(
            SimState.error(errorCode = errorCode, activateType = mActivateType, errorMsg = serviceException.resultDesc)
        )
    }

    /**
     * Outcomes of the OTA activation-status poll (OtaActivationStatusTimerTask): a VALID status
     * ends activation with success; no status, no offer list or no answer in time report the
     * activation-status error; a failed query reports the server's error.
     */
    internal suspend fun activateValidOtaSim() = emitActivationSuccess(this)

    internal suspend fun reportOtaStatusUnavailable() = emitActivationStatusFailure(this)

    internal suspend fun reportOfferListMissing() = emitActivationStatusFailure(this)

    internal suspend fun reportOtaStatusNotReturned() = emitActivationStatusFailure(this)

    internal suspend fun reportOtaActivationFailure(error: ResponseThrowable) = emitResponseFailure(this, error)

    internal suspend fun reportServiceActivationFailure(error: ResponseThrowable, cause: ServiceException) =
        emitServiceFailure(this, error, cause)

    /**
     * Process-wide single instance, created on first access through the holder object. Its
     * constructor registers the callbacks and starts the state collector.
     */
    companion object {
        val INSTANCE: TwoInOneSimClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { holder.instance }
    }

    private object holder {
        val instance = TwoInOneSimClient()
    }

    /**
     * Failure callback. Three LPA error codes are handled first, whatever the command. For command
     * "24", the no-response and authentication codes fall through to the command switch, which has
     * no "24" branch, so nothing happens. All other errors are handled per command, with one-time
     * retries and recovery steps.
     */
    override fun onError(cmd: String?, errorCode: Int, result: String?) {
        if (TextUtils.isEmpty(cmd)) {
            isActivating = false
            return
        }
        ULog.i(TAG, "TwoInOneSimClient onError cmd=" + cmd + " errorCode=" + errorCode + " result=" + result + " getProfileType=" + getProfileType + " mActivateType=" + mActivateType)
        // The numeric code becomes the text sent with later failure reports.
        simErrorCode = errorCode.toString()
        when (errorCode) {
            SimErrorCode.LPA_ERROR_NO_RESPONSE_FROM_SERVER -> {
                if (cmd != "24") {
                    ULog.i(TAG, "TwoInOneSimClient lpa error no response from server sim end")
                    isActivating = false
                    operationNotify(
                        OperationType.INSTALL,
                        false,
                        mEsimIccid,
                        mRelationId,
                        errorCode = errorCode,
                        simErrorCode = simErrorCode
                    )
                    return
                }
            }
            SimErrorCode.LPA_ERROR_AUTHENTICATION_FAILED -> {
                ULog.i(TAG, "TwoInOneSimClient lpa error authentication failed sim end")
                if ("24" != cmd) {
                    GlobalScope.launch {
                        val simState = SimState.error(
                            errorCode = errorCode,
                            activateType = mActivateType
                        )
                        mSimStateiveData.emit(simState)
                    }
                    isActivating = false
                    return
                }
            }
            // An EID mismatch is reported as a failed install for any command, and isActivating is
            // left as it is.
            SimErrorCode.LPA_ERROR_EID_NOT_MATCH -> {
                ULog.i(TAG, "TwoInOneSimClient lpa error eid not match sim end")
                operationNotify(
                    OperationType.INSTALL,
                    false,
                    mEsimIccid,
                    mRelationId,
                    errorCode = errorCode,
                    simErrorCode = simErrorCode
                )
                return
            }
        }
        when (cmd) {
            "00" -> {
                ULog.i(TAG, "TwoInOneSimClient download fail: " + result)
                // The first download failure with one of these codes retries once with the update
                // patch on. isTryUpdatePatch is only ever set to true in this class, so later
                // failures of these kinds take the normal paths.
                if (!isTryUpdatePatch && (errorCode == -61 || errorCode in -66..-64 || errorCode in -72..-71 || errorCode == -76)) {
                    isTryUpdatePatch = true
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        mProfileManager.enableUpdatePatch(true)
                        mProfileManager.download(mActivationCode, confirmCode, "")
                    }
                    return
                }

                // An existing profile and a full card both lead to the space-freeing branch of the
                // profile-list callback, which downloads again afterwards.
                if (errorCode == SimErrorCode.LPA_ERROR_DOWNLOAD_ALREADY_EXISTS) { // downloadprofile already exists,已存在profile
                    getProfileType = PROFILE_TYPE_DELETE_SPACE_IS_FULL
                    mProfileManager.getProfilesInfo(null, null, "02")
                    return
                }
                if (errorCode == SimErrorCode.LPA_ERROR_NOT_ENOUGH_SPACE) { //需要先要释放出剩余的空间
                    getProfileType = PROFILE_TYPE_DELETE_SPACE_IS_FULL
                    mProfileManager.getProfilesInfo(null, null, "02")
                    return
                }
                // A download interrupt ends the flow with its own state and sends no server
                // report.
                if (errorCode == SimErrorCode.LPA_ERROR_DOWNLOAD_INTERRUPT) {
                    GlobalScope.launch {
                        val simState = SimState.error(
                            errorCode = errorCode,
                            activateType = mActivateType
                        )
                        mSimStateiveData.emit(simState)
                    }
                    isActivating = false
                    return
                }
                // Any other download failure is reported to the server as a failed install.
                operationNotify(
                    OperationType.INSTALL,
                    false,
                    mEsimIccid,
                    mRelationId,
                    errorCode = errorCode,
                    simErrorCode = simErrorCode
                )
                isActivating = false
            }
            "01" -> {
                // Enable failure. An unknown ICCID/AID is ignored. The first other failure, unless
                // it is ENABLE_APDU, retries enable with the second argument false. A later
                // failure counts as success when the profile was already enabled; otherwise it
                // ends the flow and reports the failure.
                if (errorCode == SimErrorCode.LPA_ERROR_ENABLE_ICCID_AID_NOT_FOUND) {
                    return
                } else if (!isEnableTry && errorCode != SimErrorCode.LPA_ERROR_ENABLE_APDU) {
                    isEnableTry = true
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        ULog.i(TAG, "TwoInOneSimClient enable fail: " + result + " enable try")
                        mProfileManager.enable(mEsimIccid, false)
                    }
                    return
                } else {
                    if (errorCode == SimErrorCode.LPA_ERROR_ENABLE_NOT_DISABLED) {//已经激活的，变为success
                        operationNotify(
                            OperationType.ENABLE,
                            true,
                            mEsimIccid,
                            mRelationId,
                            simErrorCode = simErrorCode
                        )
                        return
                    }

                    isActivating = false
                    ULog.i(TAG, "TwoInOneSimClient enable fail: " + result + " sim end")
                    operationNotify(
                        OperationType.ENABLE,
                        false,
                        mEsimIccid,
                        mRelationId,
                        simErrorCode = simErrorCode
                    )
                    return
                }
            }
            "02" -> {
                ULog.i(TAG, "TwoInOneSimClient disable fail: " + result)
                // Disable failure. Three codes are ignored, and the silent types end here. The
                // first other failure retries with the second argument false. The second is
                // handled by type: INVALID still deletes and then reports, ACTIVATE_OTA emits the
                // error and resets the type, and the rest report the failure.
                if (errorCode == SimErrorCode.LPA_ERROR_DISABLE_ICCID_AID_NOT_FOUND || errorCode == SimErrorCode.LPA_ERROR_PARA_ERROR || errorCode == SimErrorCode.LPA_ERROR_DISABLE_NOT_ENABLED
                ) {
                    return
                }

                if (disableProfileType == DISABLE_PROFILE_TYPE_NETWORK_REPAIR || disableProfileType == DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR) {
                    return
                }

                if (!isDisableTry) {
                    isDisableTry = true
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        ULog.i(TAG, "TwoInOneSimClient enable fail: " + result + " disable try")
                        //还有第二次机会,先disable操作
                        mProfileManager.disable(mEsimIccid, false)
                    }
                } else {
                    if (disableProfileType == DISABLE_PROFILE_TYPE_INVALID) {
                        mProfileManager.delete(mEsimIccid)
                    }
                    if (disableProfileType == DISABLE_PROFILE_ACTIVATE_OTA) {
                        isDisableSuccess = false
                        GlobalScope.launch {
                            val simState = SimState.error(
                                errorCode = errorCode,
                                activateType = mActivateType
                            )
                            mSimStateiveData.emit(simState)
                        }
                        disableProfileType = DISABLE_PROFILE_TYPE_DEFAULT
                        return
                    }
                    operationNotify(
                        OperationType.DISABLE,
                        false,
                        mEsimIccid,
                        mRelationId,
                        errorCode = errorCode,
                        simErrorCode = simErrorCode
                    )
                }
            }
            "03" -> {
                ULog.i(TAG, "TwoInOneSimClient delete fail: " + result)
                if (errorCode == SimErrorCode.LPA_ERROR_DELETE_ICCID_AID_NOT_FOUND) {
                    return
                }

                // Delete refused because the profile is not disabled: disable it, wait 200 ms,
                // then delete again. The disable uses type DEFAULT, so its success is reported.
                if (errorCode == SimErrorCode.LPA_ERROR_DELETE_NOT_DISABLED) {
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        if (mEsimIccid.isNotEmpty()) {
                            disableProfileType = DISABLE_PROFILE_TYPE_DEFAULT
                            mProfileManager.disable(mEsimIccid, true)
                            delay(200)
                            mProfileManager.delete(mEsimIccid)
                        }
                    }
                } else {
                    operationNotify(
                        OperationType.DELETE,
                        false,
                        mEsimIccid,
                        mRelationId,
                        errorCode,
                        simErrorCode
                    )
                }
            }
            "04" -> {
                ULog.i(TAG, "TwoInOneSimClient getProfile fail: " + result)
                ActivateType.TYPE_DETAIL_BACKGROUND
            }

            "05" -> {
                ULog.i(TAG, "TwoInOneSimClient get eid fail：" + result + " setSlotIndex=" + setSlotIndex)
                // The EID read failed. It is tried once more on slot 2; a failure on slot 2 ends
                // the flow with ERROR_GET_EID and a null EID.
                if (setSlotIndex == EnumSlotType.SLOT_TYPE_1) {
                    setSlotIndex = EnumSlotType.SLOT_TYPE_2
                    mProfileManager.setSlotIndex(setSlotIndex)
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        try {
                            mProfileManager.getEID()
                        } catch (e: Exception) {
                            ULog.i(TAG, "TwoInOneSimClient get eid error=：" + e + " sim end")
                            val simState = SimState.error(
                                errorCode = SimErrorCode.ERROR_GET_EID,
                                activateType = mActivateType
                            )
                            mSimStateiveData.emit(simState)
                            isActivating = false
                            mEid = null
                        }
                    }
                } else if (setSlotIndex == EnumSlotType.SLOT_TYPE_2) {
                    ULog.i(TAG, "TwoInOneSimClient get eid error sim end")
                    GlobalScope.launch {
                        val simState = SimState.error(
                            errorCode = SimErrorCode.ERROR_GET_EID,
                            activateType = mActivateType
                        )
                        mSimStateiveData.emit(simState)
                    }
                    mEid = null
                    isActivating = false

                }
            }

            "26" -> {// 关掉升级patch包
                CoroutineScope(twoInOneSimClientThread).launch {
                    mProfileManager.enableUpdatePatch(false)
                }
            }
            else -> {
            }
        }

    }


    /**
     * 查询OTA套餐列表（无效套餐状态）
     */
    internal fun queryInvalidOtaSimOfferList(iccid: String?, success: (invalidOtaSimOfferList: List<QueryOtaSimSalesVO>?) -> Unit) {
        // Any error clears isActivating. A null error emits a server error and sub-code 20000007
        // emits nothing. Code 1006 emits the service error built from its ServiceException cause,
        // and anything else emits a response error. success is called only on success.
        mSimRepository.QueryInvalidOtaSimOfferList(iccid, { invalidOtaSimOfferList ->
            ULog.d("TwoInOneSimClient queryInvalidOtaSimOfferList size = ${invalidOtaSimOfferList?.size}")
            success(invalidOtaSimOfferList)
        }, {
            ULog.i("TwoInOneSimClient queryInvalidOtaSimOfferList error,message = ${it?.msg} subCode=${it?.subCode} sim end")
            isActivating = false
            when {
                it == null -> GlobalScope.launch { emitInvalidServerError() }
                // 20000007:不做处理
                it.subCode == "20000007" -> {}
                it.code == 1006 -> {
                    val serviceException = it.cause as ServiceException
                    GlobalScope.launch {
                        emitInvalidServiceError(it, serviceException)
                    }
                }
                else -> {
                    GlobalScope.launch {
                        emitInvalidResponseError(it)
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
        // Both branches go on to queryOtaSimOfferListAndActivate; the invalid list is passed only
        // when non-empty, otherwise null. If the invalid-list query fails, the flow stops here,
        // because the lambda runs only on success.
        mIccid = iccid ?: ""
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
    internal fun queryOtaSimOfferListAndActivate(iccid: String?, otaSimBean: OtaSimBean?, invalidOtaSimOfferList: List<QueryOtaSimSalesVO>?) {
        mOtaSimBean = otaSimBean
        // 直接查询OTA套餐列表
        queryOtaSimOfferList(iccid ?: "") { data ->

            val esimIccidList = arrayListOf<String>().apply {
                // Collects every non-null esimIccid of the sales. Example: sales with "X", null
                // and "Y" give [X, Y].
                data?.forEach { sale -> sale?.esimIccid?.let { add(it) } }
            }

            mJob = CoroutineScope(twoInOneSimClientThread).launch {
                // 将LocalIccid与Iccid转为小写进行比较
                val normalizedLocalIccid = mLocalIccid?.lowercase()
                val normalizedIccid = iccid?.lowercase()

                // True when any sale's eSIM ICCID equals mLocalIccid, ignoring case. Example:
                // local "89AB" matches a sale with "89ab".
                val isBindingSim = esimIccidList?.any { it?.lowercase() == normalizedLocalIccid }

                // 只有当未绑定SIM卡时，才同步绑定ICCID
                if (mProfileManager.isBindingSim == false) {
                    ULog.d(TAG, "queryOtaSimOfferListAndActivate bindingSimIccid is empty, setting from eid=$mEid")

                    // Stored lowercase; a null iccid stores an empty string.
                    mProfileManager.setBindingSimIccid(normalizedIccid ?: "")
                }

                val queryEid = mEid

                ULog.i(TAG, "queryOtaSimOfferListAndActivate iccid=$iccid localIccid=$normalizedLocalIccid " +
                        "isBinding=${isBindingSim} queryEid=$queryEid bindingSimIccid=${mProfileManager.bindingSimIccid} expired=${mProfileManager.isBindingSimExpired()}")

                // 调用下载或激活流程
                if (isBindingSim == true) {
                    // For a bound SIM, the invalid list and the lowercase iccid are passed on.
                    // Otherwise the invalid list is dropped and the iccid keeps its case.
                    handleOtaSimOfferList(invalidOtaSimOfferList, data, otaSimBean, normalizedIccid, esimIccidList)
                } else{
                    handleOtaSimOfferList(null, data, otaSimBean, iccid, esimIccidList)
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
            // Inputs are stored and the code cleared before anything else, so later callbacks and
            // retries see this request's values.
            mIccid = iccid
            mRelationId = relationId
            mActivationCode = null
            isActivating = true
            // Switches OTA and BIP on. The returned value is sent to the server as the message,
            // and a null result ends the flow with ERROR_LOCATION_ACQUISITION_FAILED.
            val bipResult = mProfileManager.enableOtaAndBip(true)
            ULog.i(TAG, "TwoInOneSimClient activateSim iccid=$iccid relationId=$mRelationId massage=$bipResult " +
                    "simRoute=$simRoute isActivate=$isActivate mLocalIccid=$mLocalIccid mEid=$mEid")
            // 校验EID和本地ICCID是否存在且匹配
            if (mEid.isNullOrEmpty() || mLocalIccid.isNullOrEmpty() || mLocalIccid != iccid) {
                // 延迟1秒后，发出对应错误状态
                delay(1000)
                // Example: mLocalIccid "A" with iccid "B" fails here even when the EID is known.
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
                message = bipResult,
                osVersion = systemVersion,
                deviceModel = deviceModel,
                success = { activateSimBean ->
                    // 执行激活结果处理
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        // On success, the server answer and the BIP message go to
                        // ActivateSimRouteHandler on the client thread.
                        ActivateSimRouteHandler(this@TwoInOneSimClient, activateSimBean!!, isProfileToActivate, bipResult).run()
                    }
                },
                error = {
                    ULog.i("TwoInOneSimClient activateSim error=${it?.code} msg=${it?.msg} subCode=${it?.subCode}  sim end")
                    isActivating = false
                    // 错误码1003：启动重试激活流程
                    if (it?.code == 1003) {
                        // The labelled return leaves only this error lambda, so no other error
                        // state is emitted for code 1003.
                        GlobalScope.launch { ActivateSimNetworkErrorEmit(this@TwoInOneSimClient).run() }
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

                            // Every error except sub-code 20000007 also emits a state here: code
                            // 1006 uses its ServiceException cause, and other codes a response
                            // error. Sub-codes 10000022 and 10000024 first add a dialog for
                            // mOtaSimBean.
                            when(it.code){
                                1006 -> {
                                    val serviceException = it.cause as ServiceException
                                    GlobalScope.launch {
                                        ActivateSimServiceErrorEmit(this@TwoInOneSimClient, it, serviceException).run()
                                    }
                                }
                                else -> {
                                    GlobalScope.launch {
                                        // 其余错误判定为激活失败
                                        ActivateSimResponseErrorEmit(this@TwoInOneSimClient, it).run()
                                    }
                                }
                            }
                        }
                    } else {
                        GlobalScope.launch { emitActivationServerError() }
                    }

                }
            )
        }
    }

    /**
     * Starts an activation for a card. The previous job is cancelled on the caller's thread and
     * again on the client thread. The slot and retry state are then reset, and an EID read with
     * type ACTIVATE continues into doActivateSim. The new coroutine is not stored in mJob, so its
     * own cancel call reaches only the earlier job.
     */
    override fun checkSimExistActivateSim(
        iccid: String,
        relationId: String,
        isActivate: Boolean,
        activateType: Int,
    ) {
        ULog.i(TAG, "TwoInOneSimClient checkSimExistActivateSim isActivating=$isActivating")
        try {
            mJob?.cancel()
        }catch (e: Exception) {
        }
        CoroutineScope(twoInOneSimClientThread).launch {
            try {
                mJob?.cancel()
            }catch (e: Exception) {
            }
            mIccid = iccid
            mRelationId = relationId
            setSlotIndex = EnumSlotType.SLOT_TYPE_1
            mEsimIccid = ""
            mProfileManager.setSlotIndex(setSlotIndex)
            isActivating = true
            mActivateType = activateType
            isEnableTry = false
            isDisableTry = false
            ULog.i(TAG, "TwoInOneSimClient checkSimExistActivateSim getEID mActivateType=$mActivateType")
            try {
                getEidType = GET_EID_TYPE_ACTIVATE
                mProfileManager.getEID()
            }catch (e: Exception){
                ULog.i(TAG, "TwoInOneSimClient checkSimExistActivateSim get eid error=：$e sim end")
                mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_GET_EID, activateType = mActivateType))
                mEid = null
                isActivating = false
            }
        }
    }

    /**
     * Runs only with a known EID, a local ICCID equal to iccid and no activation in progress. The
     * first cached packet with status VALID triggers the expiry check and a repair-type
     * activateSim. That call passes isActivate false, so no relation id is sent.
     */
    override fun checkESimEnable(iccid: String, activateType: Int) {
        ULog.i(TAG, "TwoInOneSimClient checkESimEnable activateType=$activateType isActivating=$isActivating mEid=$mEid mLocalIccid=$mLocalIccid iccid=$iccid")
        reportOperation()
        if (mEid.isNullOrEmpty() || mLocalIccid.isNullOrEmpty() || mLocalIccid != iccid||isActivating) return
        mActivateType = activateType
        mIccid = iccid
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            var isValid = false
            var ota: List<SimPacketBean>? = null
            ota = UiDataBase.getInstance().simPacketDao().queryAll()
            if (ota != null) {
                for (otaSimBean in ota) {
                    ULog.i(TAG, "TwoInOneSimClient checkESimEnable otaSimBean=$otaSimBean")
                    if (otaSimBean.status == STATUS_VALID) {
                        val relationId = otaSimBean.relationId
                        val simRoute = otaSimBean.simRoute
                        handlePackageToExpire(null, otaSimBean, iccid)
                        ULog.i(
                            TAG,
                            "TwoInOneSimClient checkESimEnable relationId=$relationId simRoute=$simRoute"
                        )
                        isValid = true
                        break
                    }
                }
            }
            if (isValid) {
                activateSim(mIccid, "", false)
            }
            ULog.i(TAG, "TwoInOneSimClient checkESimEnable isValid=$isValid")
        }
    }


    /**
     * 卡包距到期少于1天时进行到期处理
     */
    internal fun handlePackageToExpire(otaSimBean: QueryOtaSimSalesVO?, simPacketBean: SimPacketBean?, iccid: String) {
        // remainDay holds milliseconds. The dialog is queued when 1 ≤ remaining < 86,400,000:
        // expiry 2 hours ahead gives 7,200,000 and shows it, while expiry 2 days ahead or in the
        // past does not. The sale is checked when given, otherwise the cached packet.
        if (otaSimBean != null) {
            val expiryTime = otaSimBean.expiryTime
            if (expiryTime != null) {
                val remainDay = expiryTime - System.currentTimeMillis()
                if (EXPIRY_TIME_VALIDITY_PERIOD <= remainDay && remainDay < ONE_DAY) {
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        showPackageToExpireDialogFor(iccid)
                    }
                }
            }
        } else {
            if (simPacketBean != null) {
                val expiryTime = simPacketBean.expiryTime
                if (expiryTime != null) {
                    val remainDay = expiryTime - System.currentTimeMillis()
                    if (EXPIRY_TIME_VALIDITY_PERIOD <= remainDay && remainDay < ONE_DAY) {
                        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                            showPackageToExpireDialogFor(iccid)
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped on the detail and package-list screens and on jump-in goods or pay screens.
     * Activation errors (isActivate true) and the repair screen bypass the once flag, and only a
     * dialog shown outside both sets it. Example: a first background call sets the flag, a second
     * one returns early, and an isActivate call still shows.
     */
    internal fun showActivateDialog(
        otaSimBean: OtaSimBean,
        isActivate: Boolean,
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity is OtaSimDetailActivity || topActivity is OtaSimPacketListActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump) || (topActivity is PayActivity && topActivity.isDetailJump)) return
        val isNetRec = topActivity is NetworkRepairActivity
        if (isNetRec || isActivate || !isShowActivateDialog) {
            if (!isActivate && !isNetRec) {
                isShowActivateDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            showActivateDialogDelay(topActivity, otaSimBean)
        }
    }

    /**
     * Shown at most once, because isShowPackageToExpireDialog is only ever set to true in this
     * class.
     */
    internal fun showPackageToExpireDialog(
        otaSimBean: OtaSimBean,
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity is OtaSimPacketListActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump)|| (topActivity is PayActivity && topActivity.isDetailJump)) return
        if (!isShowPackageToExpireDialog) {
            isShowPackageToExpireDialog = true
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            showPackageToExpireDialogDelayed(topActivity, otaSimBean)
        }
    }

    /**
     * Same rules as showActivateDialog, but using its own flag, isShowBuyPackageDialog.
     */
    internal fun showBuyPackageDialog(
        otaSimBean: OtaSimBean,
        isActivate: Boolean
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity is OtaSimPacketListActivity || topActivity is OtaSimDetailActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump)|| (topActivity is PayActivity && topActivity.isDetailJump)) return
        val isNetRec = topActivity is NetworkRepairActivity
        if (isNetRec || isActivate || !isShowBuyPackageDialog) {
            if (!isActivate && !isNetRec) {
                isShowBuyPackageDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            showBuyPackageDialogDelayed(topActivity, otaSimBean)
        }
    }


    /**
     * direct bypasses the once flag. Any call outside the repair screen sets the flag, direct
     * calls included.
     */
    internal fun showReminderBindDialog(direct: Boolean) {
        val topActivity = ActivityUtils.getTopActivity()?:return
        if (topActivity is OtaSimPacketListActivity) return
        val isNetRec = topActivity is NetworkRepairActivity
        if (isNetRec || direct || !isShowReminderBindDialog) {
            if (!isNetRec) {
                isShowReminderBindDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            showReminderBindDialogDelayed(topActivity)
        }
    }


    /**
     * Looks up the server's SIM list for this EID on the client thread; a logged-in user is
     * required. A match records mLocalIccid and, if not yet expired, goes on to handleExpiredSim.
     * No match emits an error chosen by activation type and offers the bind reminder. An expired
     * match emits ERROR_INVALID_SIM.
     */
    fun querySimList(eid:String) {
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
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
                        if (result.dataList == null) return@let
                        for (dataListBean in result.dataList!!) {
                            // With several matching entries, the last one decides mLocalIccid and
                            // expireTime.
                            if (dataListBean.eid.equals(eid)) {
                                hasSim = true
                                dataListBean.iccid?.let {mLocalIccid=it }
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
                        if (!hasSim) {//判断sim是否存在,上报自动覆盖激活失败
                            ULog.d("TwoInOneSimClient querySimList no hasSim sim end")
                            // The 2/3G callback and auto-activated types emit ERROR_QUERY_SIMLIST.
                            // Manual click and auto-un-activation emit ERROR_SIM_NOT_BOUND. Other
                            // types emit nothing.
                            GlobalScope.launch{
                                if(mActivateType==ActivateType.TYPE_2OR3G_UN_ACTIVATION_CALLBACK){
                                   activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST)
                                }else if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION) {
                                    activateClientError(SimErrorCode.ERROR_SIM_NOT_BOUND)
                                }else if(mActivateType==ActivateType.TYPE_AUTO_ACTIVATED){
                                    activateClientError(SimErrorCode.ERROR_QUERY_SIMLIST)
                                }
                            }
                            showReminderBindDialog(false)
                            isActivating=false
                            return@let
                        }
                        if (null != expireTime && expireTime!! < System.currentTimeMillis()) {
                            //sim卡已过期
                            ULog.d("TwoInOneSimClient querySimList sim Invalid sim end")
                            // ERROR_INVALID_SIM is emitted once for every type, and once more for
                            // manual click and auto-un-activation.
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
                    // Sub-code 20000007 emits nothing. Code 1006 emits ERROR_USER_NULL with the
                    // server text, plus a plain ERROR_USER_NULL for manual click and
                    // auto-un-activation. Other errors emit emitQuerySimListError, twice for those
                    // two types. A null error takes the elvis branch, because let returns non-null
                    // whenever e is non-null.
                    e?.let {
                        if (it.subCode == "20000007") {
                            return@let
                        }
                        if (null != e.code && 1006 == e.code) {//未登陆
                            (e.cause as ServiceException).let { serviceException ->
                                GlobalScope.launch {
                                    activateClientServiceError(SimErrorCode.ERROR_USER_NULL, serviceException)
                                    if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION){
                                        activateClientError(SimErrorCode.ERROR_USER_NULL)
                                    }
                                }
                            }
                        } else {
                            GlobalScope.launch {
                                emitQuerySimListError(it)
                                if(mActivateType==ActivateType.TYPE_MANUAL_CLICK_ACTIVATION||mActivateType==ActivateType.TYPE_AUTO_UN_ACTIVATION){
                                    emitQuerySimListError(it)
                                }
                            }
                        }

                    }?:GlobalScope.launch {
                        emitSimServerError()
                    }
                })

        }
    }

    //禁用sim，删除
    internal fun disableSim(eid: String) {
        // Starts the repair disable: the profile list is requested with type DISABLE once for each
        // local card row whose eid matches, and the profile-list callback does the disabling. No
        // matching row emits ERROR_QUERY_SIMLIST and shows the bind reminder directly.
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // A null card table ends the flow with isActivating cleared and nothing emitted.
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
                    getProfileType=PROFILE_TYPE_DISABLE
                    mProfileManager.getProfilesInfo(null,null,"02")
                }
            }
            if (hasEid) {//存在sim，判断启用的iccid
                isActivating=false
            }else{
                ULog.i("TwoInOneSimClient disableSim simCardBeans no has eid sim end")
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

    /**
     * Turns a profile-manager result code into a SimErrorCode and reports it with mLocalIccid and
     * no relation id. Code 1001 becomes ERROR_SUCCESS or ERROR_BUSY according to operationSuccess,
     * and unknown codes become ERROR_BUSY. Historical data returns at once.
     */
    internal fun handleOperation(operationType: Int, operationSuccess: Boolean, code: Int?,isHistotyData:Boolean = false) {
        ULog.d("TwoInOneSimClient handleOperation operationType=${operationType} operationSuccess=${operationSuccess} code=${code} isHistotyData=${isHistotyData}")
        if (isHistotyData)return
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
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
                    // Example: code 5012 with operationSuccess false is reported as an install
                    // success carrying ERROR_ESIM_INSTALL_TOO_MUCH.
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

    /**
     * Queues the report on the client thread through runOperationNotify. mRelationId here is the
     * parameter, which shadows the field of the same name.
     */
    internal fun operationNotify(operationType: Int,
                                operationSuccess: Boolean,
                                iccid: String?,
                                mRelationId: String?,
                                errorCode: Int? = null,
                                simErrorCode: String?,isHistotyData: Boolean=false) {
        ULog.d("TwoInOneSimClient operationNotify iccid=${iccid} operationType=:${operationType} errorCode=${errorCode} mRelationId=${mRelationId} simErrorCode=${simErrorCode} operationSuccess=${operationSuccess} isHistotyData=${isHistotyData}" )
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            runOperationNotify(
                isHistotyData,
                mRelationId,
                operationType,
                iccid,
                operationSuccess,
                simErrorCode,
                errorCode
            )
        }
    }

    /**
     * Sends one operation result to the server. The error text is sent only with failures, so a
     * success sends null. Success continues in handleRealOperationNotify; failure emits a state
     * chosen by operation type and clears isActivating.
     */
    internal fun realOperationNotify(operationType: Int,
                                    relationId: String?,
                                    operationSuccess: Boolean,
                                    iccid: String?,
                                    errorCode: Int?,
                                    simErrorCode: String?,isHistotyData: Boolean=false) {
        //上报结果
        mSimRepository.operationNotify(
            iccid ?: "",
            relationId ?: "",
            operationType,
            operationSuccess,
             simErrorCode.takeIf { !operationSuccess },
            Build.MODEL,
            { licenseResp ->
                mJob = CoroutineScope(twoInOneSimClientThread).launch {
                    handleRealOperationNotify(
                        operationType,
                        operationSuccess,
                        iccid ?: "",
                        isHistotyData,
                        errorCode,
                        relationId ?: ""
                    )
                }
            },
            { e ->
                ULog.i("TwoInOneSimClient operationType=$operationType operationSuccess=$operationSuccess error,message = ${e?.msg} subCode=${e?.subCode} iccid=$iccid  sim end")
                // These two sub-codes only log the relation id.
                if (e != null && ("10000011" == e.subCode || "10000015" == e.subCode)) {
                    GlobalScope.launch {
                        ULog.i("TwoInOneSimClient realOperationNotify relationId=$relationId")
                    }
                }
                if (operationType == OperationType.INSTALL) {
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        emitRealOperationFailure(iccid ?: "", isHistotyData, errorCode)
                    }
                } else if (operationType == OperationType.ENABLE) {
                    if (!operationSuccess) {
                        GlobalScope.launch {
                            realOperationNotifyEnableError(isHistotyData)
                        }
                    } else {
                        // The server report failed but the enable itself worked. A manual click
                        // still gets success; other types get the already-activated state.
                        if(mActivateType == ActivateType.TYPE_MANUAL_CLICK_ACTIVATION){
                            GlobalScope.launch { realOperationNotifySuccess() }
                        }else {
                           GlobalScope.launch {   realOperationNotifyRepairActivatedError() }
                        }
                    }
                }else if (operationType == OperationType.DISABLE) {
                    GlobalScope.launch { realOperationNotifyDisableError(isHistotyData) }
                } else if (operationType == OperationType.DELETE) {
                    GlobalScope.launch {  realOperationNotifyDeleteError(isHistotyData)
                    }

                }
                isActivating = false
            })
    }


    /**
     * 查询卡面值套餐列表
     */
    internal fun queryOtaSimOfferList(iccid: String, success: (List<QueryOtaSimSalesVO>?) -> Unit) {
        // Errors are handled as in queryInvalidOtaSimOfferList: isActivating is cleared, 20000007
        // emits nothing, 1006 uses its ServiceException cause, others emit a response error, and
        // null emits an exception state. success is called only on success.
        mSimRepository.queryOtaSimOfferList(iccid, { result ->
            ULog.d("TwoInOneSimClient queryOtaSimOfferList size = ${result?.size}")
            success(result)
        }, { error ->
            ULog.i("TwoInOneSimClient queryOtaSimOfferList error,message = ${error?.msg} subCode=${error?.subCode} sim end")
            isActivating = false
            if (error != null) {
                if (error.subCode != "20000007") {
                    if(error.code != 1006){
                        GlobalScope.launch {
                            emitOtaResponseError(error)
                        }
                    } else {
                        val serviceException = error.cause as ServiceException
                        GlobalScope.launch {
                            emitOtaServiceError(error, serviceException)
                        }
                    }
                }
            } else {
                GlobalScope.launch {
                    emitSimServerException()
                }
            }
        })
    }

    /**
     * 获取激活码
     */
    internal fun getActivationCode() {
        ULog.i(TAG, "TwoInOneSimClient getActivationCode")
        // Clearing isStopGetCode and replacing any running timer makes getActivityCodeProgress
        // report a poll in progress. The task runs at once and then every 10,000 ms, with a fresh
        // Ref.IntRef.
        isStopGetCode = false
        timer?.let {
            it.cancel()
            timer = null
        }
        timer = Timer()
        timer?.schedule(ActivationCodeTimerTask(Ref.IntRef(),this), 0, 10000)
    }

    /**
     * 获取Ota激活状态
     */
    internal fun getOtaActivationStatus(iccid: String,relationId: String) {
        ULog.i(TAG, "TwoInOneSimClient getOtaActivationStatus iccid=$iccid relationId=$relationId")
        // Any earlier status poll is cancelled. The new one starts now and runs every 10,000 ms,
        // and otaGetStatusTime records when it began.
        isOtaActivate = false
        otaActivateTimer?.let {
            it.cancel()
            otaActivateTimer = null
        }
        otaActivateTimer = Timer()
        otaGetStatusTime = System.currentTimeMillis()
        otaActivateTimer?.schedule(OtaActivationStatusTimerTask(Ref.IntRef(),this,iccid,relationId), 0, 10000)
    }

    /**
     * Replays stored operation reports with isHistotyData true; a stored operationSuccess of 0
     * means success. Rows missing the eSIM ICCID or relation id are deleted instead.
     */
    override fun reportOperation() {
        //检查数据库是否有未上报的数据并上报
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            val simReports = UiDataBase.getInstance().simReportDao().queryAll()
            ULog.d("TwoInOneSimClient reportOperation simReports=:${simReports?.size}")
            simReports?.forEach{
                if(it.esimIccid.isNotEmpty() && it.relationId.isNotEmpty()) {
                    operationNotify(
                        it.operationType,
                        it.operationSuccess == 0,
                        it.esimIccid,
                        it.relationId,
                        simErrorCode = it.simErrorCode,
                        isHistotyData = true
                    )
                } else {
                    UiDataBase.getInstance().simReportDao().delete(it)
                }
            }

        }
    }

    /**
     * Repair needs an EID; without one it emits ERROR_GET_EID. Otherwise the previous job is
     * cancelled, the type is set to network repair and disableSim starts. A one-shot
     * NetworkRepairTimerTask is armed 90,000 ms later, replacing any earlier one.
     */
    override fun networkRepair() {
        ULog.i(TAG,"TwoInOneSimClient network repair eid=$mEid")
        try {
            mJob?.cancel()
        } catch (e: Exception) {

        }
        if(mEid != null) {
            CoroutineScope(twoInOneSimClientThread).launch {
                try {
                    mJob?.cancel()
                } catch (e: Exception) {

                }
                ULog.i(TAG,"TwoInOneSimClient network repair mActivateType=$mActivateType")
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
                    repairTimer?.schedule(NetworkRepairTimerTask(this@TwoInOneSimClient), 90000)
                }
            }
        } else {
            isActivating = false
            GlobalScope.launch {
                mSimStateiveData.emit(SimState.error(
                    errorCode = SimErrorCode.ERROR_GET_EID,
                    activateType = mActivateType
                ))
            }
        }

    }

    /**
     * Reads the EID with type REFRESH_SIM, whose callback emits ERROR_SIM_REFRESH_SIM;
     * isActivating is not touched.
     */
    override fun refreshSim() {
        ULog.i(TAG,
            "TwoInOneSimClient refreshSim activateType=${mActivateType} isActivating=$isActivating mEid=$mEid mLocalIccid=${mLocalIccid}"
        )
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
                try {
                    getEidType = GET_EID_TYPE_REFRESH_SIM
                    mProfileManager.getEID()
                } catch (e: Exception) {
                    ULog.i(
                        TAG,
                        "TwoInOneSimClient checkSimExistActivateSim get eid error=：$e sim end"
                    )
                    mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_GET_EID, activateType = mActivateType))
                }
        }
    }

    /**
     * mLocalIccid gates activateSim and checkESimEnable and decides the binding check in
     * queryOtaSimOfferListAndActivate.
     */
    override fun updateIccid(iccid: String) {
        mLocalIccid = iccid
    }

    /**
     * Cancels only the coroutine last stored in mJob.
     */
    override fun cancelJob() {
        //取消协程
        try {
            mJob?.cancel()
        } catch (e: Exception) {

        }
    }

    /**
     * With mNetWorkLastTime at 0, the next EID-driven background check passes the five-minute
     * throttle, because the interval then equals the current time.
     */
    override fun reset() {
        mNetWorkLastTime = 0L
    }

    /**
     * Forwards the library's error log line, turning a null tag or message into an empty string.
     */
    override fun e(tag: String?, msg: String?) {
        // logSimOperation runs in a coroutine, off the library's calling thread.
        GlobalScope.launch {
            logSimOperation(tag.orEmpty(), msg.orEmpty())
        }
    }

    /**
     * Switches OTA and BIP on and refreshes the card's notification list on the client thread. The
     * status poll starts right away on the caller's thread, without waiting for that coroutine.
     */
    internal fun activateOtaAndGetStatus() {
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
        getOtaActivationStatus(mIccid,mRelationId)
    }
}
