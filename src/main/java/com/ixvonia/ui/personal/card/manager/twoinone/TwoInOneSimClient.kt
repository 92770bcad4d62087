package com.ixvonia.ui.personal.card.manager.twoinone

import android.os.Build
import android.os.Process
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.DictionaryInfo
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.pet_track.utils.Utils
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import com.cylalix.oma.core.EnumSlotType
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// SIM client for two-in-one devices. It holds the SIM activation state, the
// profile and EID type constants, and the startup, activation and OTA
// update-patch handling.
class TwoInOneSimClient : SimClient, SimplePMCallback, ILogCallback {
    private val TAG = "TwoInOneSimClient"

    private val SIM_VISION = 11


    private val PROFILE_TYPE_DEFAULT = 1
    private val PROFILE_TYPE_DISABLE = 2
    private val PROFILE_TYPE_DELETE_ALL = 3
    private val PROFILE_TYPE_ACTIVATE_INTERFACE_DOWNLOAD_ENABLED = 4
    private val PROFILE_TYPE_START_GETTING =
        5
    private val PROFILE_TYPE_INVALID_DELETE = 6
    private val PROFILE_TYPE_DELETE_SPACE_IS_FULL = 7
    private val PROFILE_TYPE_INSTALL_ENABLE = 8
    private val PROFILE_TYPE_ACTIVATE_OTA = 9
    private val PROFILE_TYPE_INSTALL_FAILURE = 10
    private val GET_EID_TYPE_DEFAULT = 1
    private val GET_EID_TYPE_ACTIVATE = 2
    private val GET_EID_TYPE_REFRESH_SIM = 3
    private val DELETE_PROFILE_TYPE_DEFAULT = 1
    private val DELETE_PROFILE_TYPE_EID_NOT_MATCH = 2
    private val DISABLE_PROFILE_TYPE_DEFAULT = 1
    private val DISABLE_PROFILE_TYPE_INVALID = 2
    private val DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR = 3
    private val DISABLE_PROFILE_TYPE_NETWORK_REPAIR = 4
    private val DISABLE_PROFILE_ACTIVATE_OTA = 5

    private val STATUS_VALID = "VALID"

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, and 1000 * 60 * 5 = 300,000 ms. Both fit in an Int.
     */
    private val ONE_DAY = 1000 * 60 * 60 * 24
    private val NETWORK_TIME_INTERVAL = 1000 * 60 * 5


    /**
     * This is one dedicated thread, so the profile-manager work launched on it from activation,
     * notification updates and patch setup runs one coroutine at a time.
     */
    private val twoInOneSimClientThread = newSingleThreadContext("twoInOneSimClientThread")

    private var timer: Timer? = null
    private var isDisableTry = false
    private var isEnableTry = false
    private var isShowReminderBindDialog = false
    private var isShowActivateDialog = false
    private var isShowBuyPackageDialog = false
    private var isShowPackageToExpireDialog = false

    private var repairTimer: Timer? = null
    private var mNetWorkLastTime: Long = 0

    private val OTA_ACTIVATE_COUNTDOWN = 12
    private val COUNTDOWN = 18
    private var otaActivateTimer: Timer? = null
    private var lastActivateTime: Long = 0

    private var otaGetStatusTime: Long = 0
    private var tryAgainEidNotMatch = false
    private var isStopGetCode: Boolean = false

    private var isOtaActivate: Boolean = false

    private var mJob: Job? = null
    private var isActivating = false
    private var isDisableSuccess: Boolean = false

    private var isTryUpdatePatch = false
    private var isQueryOtaUpdatepatchUrl = false
    private val mSimRepository = SimRepository()
    private val mUserRepository = UserRepository()
    private var setSlotIndex: EnumSlotType = EnumSlotType.SLOT_TYPE_1
    private var mIccid = ""
    private var mLocalIccid = ""
    private var mEid: String? = null
    private var mRelationId = ""
    private var mTransactionId = ""
    private var mActivationCode: String? = null
    private var confirmCode = ""
    private var mActivateType: Int = ActivateType.TYPE_BACKGROUND
    private var mOtaSimBean: OtaSimBean? = null

    /**
     * The shared flow has no replay or buffer. An emit made before the collector in init has
     * subscribed is dropped, and later collectors never see earlier states.
     */
    private val mSimStateiveData = MutableSharedFlow<SimState>()
    override val simStateiveData: MutableSharedFlow<SimState>
        get() = mSimStateiveData

    private var mSimState: SimState = SimState.standby()
    override fun getSimState(): SimState {
        return mSimState
    }

    override fun init() {
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val pid = Process.myPid()
        ULog.i(
            TAG, "TwoInOneSimClient init deviceModel=" + deviceModel + " osVersion=" + osVersion + " pid=" + pid
                    + " simVision=" + SIM_VISION
        )
    }


    private suspend fun queryOtaUpdatepatchUrlInfo(
        scope: CoroutineScope,
        info: DictionaryInfo
    ) {
        ULog.i(TAG, "TwoInOneSimClient queryOtaUpdatepatchUrl updatepatchUrl=" + info.toString())
        scope.launch {
            try {
                mProfileManager.setUpdatePatchInfo(
                    info.key,
                    info.path,
                    BuildConfig.UPDATE_PATCH_SSID,
                    BuildConfig.UPDATE_PATCH_RECONNECT_FREQ,
                    BuildConfig.UPDATE_PATCH_RECONNECT_INTER,
                    BuildConfig.UPDATE_PATCH_CONNECT_TIMEOUT,
                    BuildConfig.UPDATE_PATCH_READ_TIMEOUT,
                    object : NativeProfileManager.ISimpleCallback {
                        override fun onResult(result: Int, error: Error?) {
                            ULog.i(TAG, "TwoInOneSimClient setUpdatePatchInfo result=" + result)
                            // A result of 0 is treated as success; any other value clears the
                            // query flag and refreshes the notification list.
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

    private fun queryOtaUpdatepatchUrl() {
        // Guards against overlapping update-patch queries. The flag is cleared only when
        // setUpdatePatchInfo reports failure or throws, which allows a later retry.
        if(!isQueryOtaUpdatepatchUrl){
            isQueryOtaUpdatepatchUrl = true
            updateNotificationList()
            CoroutineScope(twoInOneSimClientThread).launch {
                // The update patch stays disabled until setUpdatePatchInfo returns 0 for the new
                // key and path, and only then is it re-enabled.
                mProfileManager.enableUpdatePatch(false)
            }
            mSimRepository.queryOtaUpdatepatchUrl(
                {
                    val client = this@TwoInOneSimClient
                    ULog.i(client.TAG, "TwoInOneSimClient queryOtaUpdatepatchUrl data=" + it)
                    it?.run {
                        for (updatepatchUrl in this) {
                            if (updatepatchUrl.key.isNotEmpty()) {
                                CoroutineScope(client.twoInOneSimClientThread).launch {
                                    queryOtaUpdatepatchUrlInfo(
                                        this,
                                        updatepatchUrl
                                    )
                                }
                                // Leaves only the success lambda, so only the first entry with a
                                // non-empty key is applied and the rest of the list is ignored.
                                return@queryOtaUpdatepatchUrl
                            }
                        }
                    }
                },
                {

                }
            )
        }
    }

    override fun getEid(): String? {
        return mEid
    }

    override fun checkSimActivate() {
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val pid = Process.myPid()
        ULog.i(
            TAG, "TwoInOneSimClient checkSimActivate mActivateType=" + mActivateType + " isActivating=" + isActivating + " deviceModel="
                    + deviceModel + " osVersion=" + osVersion + " pid=" + pid + " simVision=" + SIM_VISION
        )
        // A repeated call is ignored while a check is running. Only the failure path shown here
        // sets the flag back to false.
        if (isActivating) return
        isActivating = true
        isEnableTry = false
        isDisableTry = false
        reportOperation()

        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            // Every activation check starts again from slot 1, whatever slot was used before.
            setSlotIndex = EnumSlotType.SLOT_TYPE_1
            mProfileManager.setSlotIndex(setSlotIndex)
            ULog.i(TAG, "TwoInOneSimClient checkSimActivate mActivateType=" + mActivateType)
            try {
                // The request kind is recorded before each profile-manager call that reports back
                // through this client's callbacks.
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
                // Clearing the EID makes getEid return null after a failed read.
                mEid = null
                isActivating = false
            }
        }
    }

    override fun updateNotificationList() {
        GlobalScope.launch {

            // The outer GlobalScope launch returns at once, and the body itself runs on the client
            // thread.
            CoroutineScope(twoInOneSimClientThread).launch {
                updateNotificationListBody()
            }
        }
    }
    private var getProfileType: Int = PROFILE_TYPE_DEFAULT
    private var getEidType: Int = GET_EID_TYPE_DEFAULT
    private var deleteProfileType: Int = DELETE_PROFILE_TYPE_DEFAULT
    private var disableProfileType: Int = DISABLE_PROFILE_TYPE_DEFAULT
    private var mEsimIccid: String = ""
    private var simErrorCode = ""

    class SimStateCollector(mSelf: TwoInOneSimClient) :
        FlowCollector<SimState> {
        private val mClient = mSelf

        /**
         * Collects the value emitted by the upstream.
         *
         * This method is not thread-safe and should not be invoked concurrently.
         */
        override suspend fun emit(value: SimState) {
            // getSimState returns the last value passed through this collector, so it can lag
            // behind an emit that is still in progress.
            mClient.mSimState = value
        }
    }

    private val mInvalidOtaSimSales = mutableListOf<QueryOtaSimSalesVO>()
    private val mProfileManager = NativeProfileManager.newInstance(Utils.getContext())

    /**
     * This block must stay below mProfileManager, because properties are initialized in
     * declaration order and the callbacks are registered on that instance.
     */
    init {
        mProfileManager.setPMCallback(this)
        mProfileManager.setLogCallback(this)
        // Keeps mSimState in step with every state emitted on mSimStateiveData.
        GlobalScope.launch {
            mSimStateiveData.collect(SimStateCollector(this@TwoInOneSimClient))
        }
    }
}
