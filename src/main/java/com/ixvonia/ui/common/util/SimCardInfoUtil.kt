/*
 * Inspects the two SIM slots for two purposes: to report whether a ready slot has a CDMA phone
 * type, and to choose a slot for the cloud SIM. slotToUservice drives the slot choice. It reads
 * the preference stored under occupy_slot, picks a slot from which slots report SIM_STATE_READY,
 * writes that choice back and forwards it to UServiceManager. Both flows take their context from
 * MyApplication.instance, so the application object must exist first.
 */
package com.ixvonia.ui.common.util

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.AddConfigCmd
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication

object SimCardInfoUtil {
    private const val SLOT0 = 0
    private const val SLOT1 = 1
    /**
     * Returns true unless some ready slot reports CDMA. For example, slot 0 ready and CDMA gives
     * false, while no ready slots gives true.
     */
    fun isNotTwoTelecomCard(): Boolean {
        val isNotTwoTelecomCard: Boolean
        val context = MyApplication.instance.applicationContext
        val isSlot0Ready = isSystemReady(context, SLOT0)// 卡槽一是否有卡
        val isSlot1Ready = isSystemReady(context, SLOT1)// 卡槽二是否有卡
        //卡槽0 必须有卡才判断是否是电信卡
        val isChinaTelecomSlot0 = if (isSlot0Ready) isChinaTelecom(context, SLOT0) else false
        //卡槽1 必须有卡才判断是否是电信卡
        val isChinaTelecomSlot1 = if (isSlot1Ready) isChinaTelecom(context, SLOT1) else false
        //判断是不是不插电信卡
        isNotTwoTelecomCard = (!isChinaTelecomSlot0 && !isChinaTelecomSlot1)
        return isNotTwoTelecomCard
    }
    fun isChinaTelecom(context: Context, slot: Int): Boolean {
        var isChinaTelecom = false

        val subscriptionManager =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // subId is null when the slot has no active subscription, and it is passed on unchanged.
        val subId = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot)?.subscriptionId

        ULog.i("getImsiBySlot: slot = $slot; subId = $subId")

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any exception from the reflective call is caught and leaves the result false.
        try {
            val phoneType =
                ReflectUtils.reflect(telephonyManager).method("getCurrentPhoneType", subId).get<Int>()
            isChinaTelecom = phoneType == TelephonyManager.PHONE_TYPE_CDMA
        } catch (e : Exception) {
            e.printStackTrace()
        }
        ULog.d("isChinaTelecom = $isChinaTelecom; slot = $slot")
        return isChinaTelecom
    }

    /**
     * Below API 26 the per-slot getSimState is unavailable, so simState is read instead and both
     * slots report the same state.
     */
    private fun isSystemReady(context: Context, slot: Int) : Boolean {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSimState(slot)
            } else {
                simState
            }
        } == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Same check as isSystemReady with the parameters swapped, but public.
     */
    fun isSimReady(slot: Int, ctx: Context): Boolean {
        return (ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSimState(slot)
            } else {
                simState
            }
        } == TelephonyManager.SIM_STATE_READY
    }

    /**
     *插座
     *     0 - 卡槽1
     *     1 - 卡槽2
     */
    private fun getCloudSimSlotForSoftType(context: Context) : Int? {
        // Nullable, yet each of the four readiness combinations below assigns it, so the method
        // never returns null.
        var targetSimSlot : Int? = null
        val isSim0Insert = isSimReady(SLOT0, context)
        val isSim1Insert = isSimReady(SLOT1, context)
        // Unlike in isNotTwoTelecomCard, these checks run even for empty slots, and their results
        // are only logged.
        val isChinaTelecomSlot0 = isChinaTelecom(context, SLOT0)
        val isChinaTelecomSlot1 = isChinaTelecom(context, SLOT1)
        ULog.d("getCloudSimSlotForSoftType 卡槽0是否插卡=${isSim0Insert};卡槽1是否插卡=${isSim1Insert}")
        ULog.d("getCloudSimSlotForSoftType 卡槽0是否电信卡=${isChinaTelecomSlot0};卡槽1是否电信卡=${isChinaTelecomSlot1}")
        val slotIdFromDB = KVUtils.getInstance().getString("occupy_slot")
        ULog.i("getCloudSimSlotForSoftType 设置中选择云卡卡槽为(0-卡槽1，1-卡槽2)：${slotIdFromDB}")
        // Any stored value other than "0", including a missing one, maps to SLOT1.
        val saveSlot = if (slotIdFromDB == "0") SLOT0 else SLOT1
        ULog.i("getCloudSimSlotForSoftType 已经保存的云卡卡槽为(0-卡槽1，1-卡槽2)：${saveSlot}")

        // 云卡占用未插物理卡的卡槽
        when {
            //两张卡都未插卡
            !isSim0Insert && !isSim1Insert -> {
                targetSimSlot = SLOT0
                ULog.d("getCloudSimSlotForSoftType 物理卡未插卡")
            }
            //两张卡都插卡
            isSim0Insert && isSim1Insert -> {
                // With both slots occupied, the stored preference decides: "0" gives SLOT0,
                // anything else SLOT1.
                targetSimSlot = saveSlot
            }
            //卡槽一插卡 卡槽二未插卡
            isSim0Insert && !isSim1Insert -> {
                // The cloud SIM takes whichever slot has no ready card, and slot 0 when neither
                // has one.
                targetSimSlot = SLOT1
            }
            //卡槽一未插卡 卡槽二插卡
            !isSim0Insert && isSim1Insert -> {
                targetSimSlot = SLOT0
            }
        }

        // Saving the choice makes later calls with both slots full keep it. For example, if only
        // slot 0 is ready, "1" is stored and reused.
        KVUtils.getInstance().put("occupy_slot", targetSimSlot.toString())

        return targetSimSlot
    }

    /**
     * 告诉uservice应该用哪张卡
     */
    fun slotToUservice() {
        val context = MyApplication.instance.applicationContext
        val slot = getCloudSimSlotForSoftType(context)
        ULog.d("getCloudSimSlotForSoftType 下发给Uservice的云卡卡槽为(0:SIM1，1：SIM2)：$slot")
        // The slot goes to UServiceManager as its decimal string.
        slot?.let { UServiceManager.instance.addConfig(AddConfigCmd.SettingsCmd.CMD_OCCUPY_SLOT, it.toString()) }
    }
}
