/*
 * Inspects both SIM slots and picks the slot a cloud SIM should occupy. Readiness comes from the
 * TelephonyManager SIM state. The CDMA test uses a reflective getCurrentPhoneType call on the
 * slot's subscription id. slotToUservice derives the slot from which physical cards are ready and
 * from the choice saved under occupy_slot. It saves the result back and sends it to
 * UServiceManager as a config command.
 */
package com.ixvonia.ui.main.util

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.AddConfigCmd
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.ReflectUtils

object SimCardInfoUtil {

    private  val SLOT0 = 0
    private  val SLOT1 = 1
    /**
     * Returns true only when both slots are ready and neither is CDMA. A slot that is not ready
     * keeps its default of true, so a single empty slot gives false.
     */
    fun isNotTwoTelecomCard(): Boolean {
        val ctx: Context = MyApplication.getInstance().applicationContext
        val simState0 = isSystemReady(ctx, SLOT0)
        val simState1 = isSystemReady(ctx, SLOT1)
        var isTelecom0 = true
        if (simState0) {
            isTelecom0 = isChinaTelecom(ctx, 0)
        }
        var isTelecom1 = true
        if (simState1) {
            isTelecom1 = isChinaTelecom(ctx, 1)
        }
        return !isTelecom0 && !isTelecom1
    }
    /**
     * Any exception, from the service casts or from the reflective call, gives false instead of
     * propagating.
     */
    fun isChinaTelecom(context: Context, slot: Int): Boolean {
        var phoneType = 0
        try {
            val subscriptionManager = context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // This is null when the slot has no active subscription, and it is passed to the
            // reflective call as is.
            val subId =
                subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot)?.subscriptionId
            ULog.i("getImsiBySlot: slot = $slot; subId = $subId")
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            phoneType = telephonyManager.phoneType
            phoneType = ReflectUtils.reflect(telephonyManager)
                .method("getCurrentPhoneType", subId)
                .get<Int>()
            ULog.d("isChinaTelecom =  " + (phoneType == TelephonyManager.PHONE_TYPE_CDMA) +
                    " slot = " + slot + " ,phoneType = " + phoneType)
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.d("isChinaTelecom error , e = $e , message = ${e.message}")
            return false
        }
        return phoneType == TelephonyManager.PHONE_TYPE_CDMA
    }

    /**
     * Before Android O the default SIM state is read, so both slots report the same value.
     */
    private fun isSystemReady(context: Context, slotId: Int): Boolean {
        val telephoneManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val state: Int =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                telephoneManager.getSimState(slotId)
            } else {
                telephoneManager.simState
            }
        return state == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Performs the same check as isSystemReady, with the arguments in the other order.
     */
    fun isSimReady(slot: Int, ctx: Context): Boolean {
        val telephoneManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var state = 0
        state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephoneManager.getSimState(slot)
        } else {
            telephoneManager.simState
        }
        return state == TelephonyManager.SIM_STATE_READY
    }

    private fun getCloudSimSlotForSoftType(context: Context): Int? { //OCCUPY_SLOT  0代表卡槽1  、1代表卡槽2
        val card0isOn = isSimReady(SLOT0, context)
        val card1isOn = isSimReady(SLOT1, context)
        // The CDMA results are only logged and do not affect the chosen slot.
        val simTeleOperatorCard0 = isChinaTelecom(context, SLOT0)
        val simTeleOperatorCard1 = isChinaTelecom(context, SLOT1)
        ULog.d("getCloudSimSlotForSoftType 卡槽0是否插卡=$card0isOn;卡槽1是否插卡=$card1isOn")
        ULog.d("getCloudSimSlotForSoftType 卡槽0是否电信卡=$simTeleOperatorCard0;卡槽1是否电信卡=$simTeleOperatorCard1")
        var occupySlot = false
        val data = KVUtils.getInstance().getString("occupy_slot")
        ULog.i("getCloudSimSlotForSoftType 设置中选择云卡卡槽为(0-卡槽1，1-卡槽2)：$data")

        // Any stored value other than "0", including none, selects slot 1.
        occupySlot = if (data == "0") {
            false
        } else true
        ULog.i("getCloudSimSlotForSoftType 已经保存的云卡卡槽为(0-卡槽1，1-卡槽2)：${if (occupySlot) 1 else 0}")

        // 只有一张物理卡时，云卡占用另一个卡槽；双卡都在位时沿用设置中的卡槽
        if (!card0isOn && !card1isOn) {
            ULog.d("getCloudSimSlotForSoftType 物理卡未插卡")
            // When no physical card is ready, slot 0 is used.
            occupySlot = false
        } else if (card0isOn && !card1isOn) {
            // For example, slot 0 ready and slot 1 empty gives 1 whatever was stored, while both
            // ready keeps the stored choice.
            occupySlot = true
        } else if (!card0isOn && card1isOn) {
            occupySlot = false
        }
        // The chosen slot is saved, so a later call with both cards ready keeps it.
        KVUtils.getInstance().put("occupy_slot", if (occupySlot) "1" else "0")
        return if (occupySlot) 1 else 0
    }
    fun slotToUservice() {
        val simOrder = getCloudSimSlotForSoftType(
            MyApplication.getInstance().applicationContext
        )
        ULog.d(
            "getCloudSimSlotForSoftType 下发给Uservice的云卡卡槽为(0:SIM1，1：SIM2)：$simOrder"
        )
        if (simOrder != null) {
            // The slot goes to the service as the string "0" or "1".
            UServiceManager.getInstance().addConfig(
                AddConfigCmd.SettingsCmd.CMD_OCCUPY_SLOT,
                simOrder.toString()
            )
        }
    }


}
