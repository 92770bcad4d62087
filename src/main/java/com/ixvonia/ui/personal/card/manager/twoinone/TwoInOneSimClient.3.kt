package com.ixvonia.ui.personal.card.manager.twoinone

import android.text.TextUtils
import com.ixvonia.log.ULog
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import com.cylalix.oma.core.EnumSlotType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TwoInOneSimClient : SimClient, SimplePMCallback, ILogCallback {

    private val PROFILE_TYPE_DELETE_SPACE_IS_FULL: Int
    private val DISABLE_PROFILE_TYPE_NETWORK_REPAIR: Int
    private val DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR: Int
    private val DISABLE_PROFILE_ACTIVATE_OTA: Int
    private val TAG: String
    private var simErrorCode: String = ""
    private var isDisableTry = false
    private var isEnableTry = false
    private var isDisableSuccess = false
    private var isActivating: Boolean
    private var isTryUpdatePatch: Boolean
    private var mActivationCode: String?
    private var mEid: String?
    private var mJob: Job?
    private val DISABLE_PROFILE_TYPE_DEFAULT: Int
    private val DISABLE_PROFILE_TYPE_INVALID: Int
    private val twoInOneSimClientThread: ExecutorCoroutineDispatcher
    private var setSlotIndex: EnumSlotType?
    private var mRelationId: String?
    private var confirmCode: String?
    private var mActivateType: Int
    private val mSimStateiveData: MutableSharedFlow<SimState>
    private var getProfileType: Int
    private var disableProfileType: Int
    private var mEsimIccid: String
    private val mProfileManager: NativeProfileManager

    /**
     * Library failure callback. Error-code cases run first and may end the handling; otherwise the
     * cmd code picks the branch. An empty cmd only clears isActivating, with no log or
     * notification.
     */
    override fun onError(cmd: String?, errorCode: Int, result: String?) {
        if (TextUtils.isEmpty(cmd)) {
            isActivating = false
            return
        }
        ULog.i(TAG, "TwoInOneSimClient onError cmd=" + cmd + " errorCode=" + errorCode + " result=" + result + " getProfileType=" + getProfileType + " mActivateType=" + mActivateType)
        // Kept as a string so every notification below carries the raw code, e.g. -61 becomes
        // "-61".
        simErrorCode = errorCode.toString()
        when (errorCode) {
            SimErrorCode.LPA_ERROR_NO_RESPONSE_FROM_SERVER -> {
                // For cmd "24" this error falls through to the cmd switch, which has no "24" case,
                // so it only updates simErrorCode.
                if (cmd != "24") {
                    ULog.i(TAG, "TwoInOneSimClient lpa error no response from server sim end")
                    isActivating = false
                    operationNotify(
                        OperationType.INSTALL,
                        false,
                        mEsimIccid,
                        mRelationId,
                        error = errorCode,
                        errorCode = simErrorCode
                    )
                    return
                }
            }
            SimErrorCode.LPA_ERROR_AUTHENTICATION_FAILED -> {
                ULog.i(TAG, "TwoInOneSimClient lpa error authentication failed sim end")
                // Same "24" exemption as above. Any other cmd ends activation with an error state
                // rather than a notification.
                if ("24" != cmd) {
                    // onError is not a suspend function, so emitting into the shared flow needs a
                    // coroutine.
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
            // Reported as an install failure whatever cmd failed, and isActivating is left
            // unchanged.
            SimErrorCode.LPA_ERROR_EID_NOT_MATCH -> {
                ULog.i(TAG, "TwoInOneSimClient lpa error eid not match sim end")
                operationNotify(
                    OperationType.INSTALL,
                    false,
                    mEsimIccid,
                    mRelationId,
                    error = errorCode,
                    errorCode = simErrorCode
                )
                return
            }
        }
        when (cmd) {
            "00" -> {
                ULog.i(TAG, "TwoInOneSimClient download fail: " + result)
                // One-time retry of the download with the update patch enabled, only for -61,
                // -66..-64, -72..-71 and -76. The flag is set before launching, so a second
                // failure takes the normal path below.
                if (!isTryUpdatePatch && (errorCode == -61 || errorCode in -66..-64 || errorCode in -72..-71 || errorCode == -76)) {
                    isTryUpdatePatch = true
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        mProfileManager.enableUpdatePatch(true)
                        mProfileManager.download(mActivationCode, confirmCode, "")
                    }
                    return
                }

                // Both "already exists" and "not enough space" tag the next profile query with
                // PROFILE_TYPE_DELETE_SPACE_IS_FULL. That query runs on the calling thread, not on
                // twoInOneSimClientThread.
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
                // An interrupted download is sent as an error state, not as an install
                // notification.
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
                operationNotify(
                    OperationType.INSTALL,
                    false,
                    mEsimIccid,
                    mRelationId,
                    error = errorCode,
                    errorCode = simErrorCode
                )
                isActivating = false
            }
            "01" -> {
                // Ignored silently, and isActivating is not cleared.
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
                    // Enabling a profile that is not disabled counts as success, and isActivating
                    // stays set.
                    if (errorCode == SimErrorCode.LPA_ERROR_ENABLE_NOT_DISABLED) {//已经激活的，变为success
                        operationNotify(
                            OperationType.ENABLE,
                            true,
                            mEsimIccid,
                            mRelationId,
                            errorCode = simErrorCode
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
                        errorCode = simErrorCode
                    )
                    return
                }
            }
            "02" -> {
                ULog.i(TAG, "TwoInOneSimClient disable fail: " + result)
                // These disable errors are ignored without any notification.
                if (errorCode == SimErrorCode.LPA_ERROR_DISABLE_ICCID_AID_NOT_FOUND || errorCode == SimErrorCode.LPA_ERROR_PARA_ERROR || errorCode == SimErrorCode.LPA_ERROR_DISABLE_NOT_ENABLED
                ) {
                    return
                }

                // Disables for network repair or after an install-notify error fail without a
                // report.
                if (disableProfileType == DISABLE_PROFILE_TYPE_NETWORK_REPAIR || disableProfileType == DISABLE_PROFILE_TYPE_INSTALL_NOTIFY_ERROR) {
                    return
                }

                // One disable retry. Like isEnableTry, the flag is not reset here.
                if (!isDisableTry) {
                    isDisableTry = true
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        ULog.i(TAG, "TwoInOneSimClient enable fail: " + result + " disable try")
                        //还有第二次机会,先disable操作
                        mProfileManager.disable(mEsimIccid, false)
                    }
                } else {
                    // The profile is deleted, but the DISABLE failure is still reported below
                    // unless the type is ACTIVATE_OTA.
                    if (disableProfileType == DISABLE_PROFILE_TYPE_INVALID) {
                        mProfileManager.delete(mEsimIccid)
                    }
                    // OTA activation reports an error state instead of a notification, then resets
                    // the type to default.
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
                        error = errorCode,
                        errorCode = simErrorCode
                    )
                }
            }
            "03" -> {
                ULog.i(TAG, "TwoInOneSimClient delete fail: " + result)
                if (errorCode == SimErrorCode.LPA_ERROR_DELETE_ICCID_AID_NOT_FOUND) {
                    return
                }

                // Delete needs the profile disabled first: disable, wait 200 ms, then delete
                // again. The type is reset to default so a failure of this disable takes the
                // normal retry path. An empty ICCID does nothing and sends no report.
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
                // Failure is only logged; no state or notification follows.
                ULog.i(TAG, "TwoInOneSimClient getProfile fail: " + result)
                ActivateType.TYPE_DETAIL_BACKGROUND
            }

            "05" -> {
                ULog.i(TAG, "TwoInOneSimClient get eid fail：" + result + " setSlotIndex=" + setSlotIndex)
                // Reading the EID from slot 1 failed, so slot 2 is selected and the read is tried
                // once more. A failure there comes back through this branch with SLOT_TYPE_2 and
                // ends activation.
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
                // Turns the update patch off again after the retry enabled it at the download
                // retry above.
                CoroutineScope(twoInOneSimClientThread).launch {
                    mProfileManager.enableUpdatePatch(false)
                }
            }
            else -> {
            }
        }

    }

}
