package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sim.SimPacketBean
import com.ixvonia.ui.common.pay.PayActivity
import com.ixvonia.ui.main.goods_detail.GoodsDetailActivity
import com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity
import com.ixvonia.ui.personal.card.manager.SimClient
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.personal.card.manager.activity.NetworkRepairActivity
import com.ixvonia.ui.personal.card.pkg.OtaSimPacketListActivity
import com.cylalix.lpalibrary.general.NativeProfileManager
import com.cylalix.lpalibrary.general.callback.ILogCallback
import com.cylalix.lpalibrary.general.callback.SimplePMCallback
import com.cylalix.oma.core.EnumSlotType
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TwoInOneSimClient : SimClient,SimplePMCallback,ILogCallback {
    private val TAG = "TwoInOneSimClient"
    private val GET_EID_TYPE_ACTIVATE = 0
    private val STATUS_VALID = "2"
    private val EXPIRY_TIME_VALIDITY_PERIOD = 1
    /**
     * 12*60*60*1000 = 43,200,000 ms, which is twelve hours; handlePackageToExpire compares against
     * this value in milliseconds.
     */
    private val ONE_DAY = 12*60*60*1000

    /**
     * Single-thread dispatcher: coroutine bodies launched here run one at a time, in order, on the
     * same thread.
     */
    private val twoInOneSimClientThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val mSimStateiveData = MutableSharedFlow<SimState>()
    private val mProfileManager = LpaFactory.getNativeProfileManager<NativeProfileManager>()
    private lateinit var setSlotIndex: EnumSlotType
    private var mIccid = ""
    private var mRelationId = ""
    private var mActivateType:Int = 0
    private var mEid:String?= null
    private var mLocalIccid:String?= null
    private var getEidType = 0
    private var mEsimIccid = ""
    private var mJob: Job? = null
    private var isActivating = false
    private var isEnableTry = false
    private var isDisableTry = false

    private var isShowReminderBindDialog = false
    private var isShowActivateDialog = false
    private var isShowBuyPackageDialog = false
    private var isShowPackageToExpireDialog = false

    override fun checkSimExistActivateSim(
        iccid: String,
        relationId: String,
        isActivate: Boolean,
        activateType: Int,
    ) {
        ULog.i(TAG, "TwoInOneSimClient checkSimExistActivateSim isActivating=$isActivating")
        try {
            // Cancelled once from the caller's thread and again on the dispatcher, so a job
            // assigned to mJob before this coroutine starts is also stopped.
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
            // The slot is set on the profile manager before getEID, so the request targets
            // SLOT_TYPE_1.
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

    override fun checkESimEnable(iccid: String, activateType: Int) {
        ULog.i(TAG, "TwoInOneSimClient checkESimEnable activateType=$activateType isActivating=$isActivating mEid=$mEid mLocalIccid=$mLocalIccid iccid=$iccid")
        reportOperation()
        // Runs only when the EID and local ICCID are known, the local ICCID matches the requested
        // one and no activation is in progress.
        if (mEid.isNullOrEmpty() || mLocalIccid.isNullOrEmpty() || mLocalIccid != iccid||isActivating) return
        mActivateType = activateType
        mIccid = iccid
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            var isValid = false
            var ota: List<SimPacketBean>? = null
            ota = UiDataBase.getInstance().simPacketDao().queryAll()
            if (ota != null) {
                // Only the first packet with status "2" is used; the loop breaks after it.
                for (otaSimBean in ota) {
                    ULog.i(TAG, "TwoInOneSimClient checkESimEnable otaSimBean=$otaSimBean")
                    if (otaSimBean.status == STATUS_VALID) {
                        val relationId = otaSimBean.relationId
                        val simRoute = otaSimBean.simRoute
                        // A null sales record makes handlePackageToExpire use the local packet's
                        // expiry.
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
                activateSim(mIccid, "", false, isShowDialog = false)
            }
            ULog.i(TAG, "TwoInOneSimClient checkESimEnable isValid=$isValid")
        }
    }


    /**
     * 卡包距到期少于1天时进行到期处理
     */
    private fun handlePackageToExpire(otaSimBean: QueryOtaSimSalesVO?, simPacketBean: SimPacketBean?, iccid: String) {
        // The sales record wins; the local packet is only looked at when otaSimBean is null.
        if (otaSimBean != null) {
            val expiryTime = otaSimBean.expiryTime
            if (expiryTime != null) {
                val remainDay = expiryTime - System.currentTimeMillis()
                // remainDay is in milliseconds. With expiry 3 h away, 10,800,000 falls in [1,
                // 43,200,000) and the handling runs; an already expired package (≤ 0) is skipped.
                if (EXPIRY_TIME_VALIDITY_PERIOD <= remainDay && remainDay < ONE_DAY) {
                    mJob = CoroutineScope(twoInOneSimClientThread).launch {
                        Runctions.handlePackageToExpireSales(iccid, this@TwoInOneSimClient)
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
                            Runctions.handlePackageToExpirePacket(iccid, this@TwoInOneSimClient)
                        }
                    }
                }
            }
        }
    }

    private fun showActivateDialog(
        otaSimBean: OtaSimBean,
        isActivate: Boolean,
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        // No dialog over the detail or packet list screens, or over goods detail or pay screens
        // opened by a detail jump.
        if (topActivity == null || topActivity is OtaSimDetailActivity || topActivity is OtaSimPacketListActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump()) || (topActivity is PayActivity && topActivity.isDetailJump())) return
        val isNetRec = topActivity is NetworkRepairActivity
        // An explicit activation or the repair screen always shows the dialog without setting the
        // flag. Otherwise it is shown once and later passive calls return.
        if (isNetRec || isActivate || !isShowActivateDialog) {
            if (!isActivate && !isNetRec) {
                isShowActivateDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            Runctions.showActivateDialogAction(topActivity, otaSimBean)
        }
    }

    private fun showPackageToExpireDialog(
        otaSimBean: OtaSimBean,
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity is OtaSimPacketListActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump())|| (topActivity is PayActivity && topActivity.isDetailJump())) return
        // Shown at most once; once the flag is set, later calls return here.
        if (!isShowPackageToExpireDialog) {
            isShowPackageToExpireDialog = true
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            Runctions.showPackageToExpireDialogAction(topActivity, otaSimBean)
        }
    }

    private fun showBuyPackageDialog(
        otaSimBean: OtaSimBean,
        isActivate: Boolean
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null || topActivity is OtaSimPacketListActivity || topActivity is OtaSimDetailActivity || (topActivity is GoodsDetailActivity && topActivity.isDetailJump())|| (topActivity is PayActivity && topActivity.isDetailJump())) return
        val isNetRec = topActivity is NetworkRepairActivity
        // Same rule as the activate dialog: only passive calls outside the repair screen set the
        // flag that suppresses repeats.
        if (isNetRec || isActivate || !isShowBuyPackageDialog) {
            if (!isActivate && !isNetRec) {
                isShowBuyPackageDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            Runctions.showBuyPackageDialogAction(topActivity, otaSimBean)
        }
    }


    private fun showReminderBindDialog(direct: Boolean) {
        val topActivity = ActivityUtils.getTopActivity()?:return
        if (topActivity is OtaSimPacketListActivity) return
        val isNetRec = topActivity is NetworkRepairActivity
        // Unlike the other dialogs, a direct call also sets the flag unless the top activity is
        // the repair screen.
        if (isNetRec || direct || !isShowReminderBindDialog) {
            if (!isNetRec) {
                isShowReminderBindDialog = true
            }
        }else{
            return
        }
        mJob = CoroutineScope(twoInOneSimClientThread).launch {
            Runctions.showReminderBindDialogAction(topActivity)
        }
    }

}
