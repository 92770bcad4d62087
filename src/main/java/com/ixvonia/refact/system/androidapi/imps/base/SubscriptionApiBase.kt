/*
 * Converts between SIM slot indices and subscription ids, using public SubscriptionManager calls
 * where the SDK level allows and fallbacks below that. getDefaultDataSlotId chains
 * getDefaultDataSubscriptionId into getSlotIndex. Before Q, getSlotIndex asks getSubscriptionIds
 * for slots 0 and 1 and compares. getSubscriptionIds uses the public API from API 29 and a
 * reflective call earlier. Every path reports an unavailable value as -1, and isInvalidSubid turns
 * a slot's id into a yes/no range check.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager

import com.ixvonia.refact.system.androidapi.interfaces.ISubscriptionManagerApi
import com.ixvonia.refact.utils.JLog

open class SubscriptionApiBase : ISubscriptionManagerApi {

    val TAG = "SubscriptionApiBase"
    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    override fun getDefaultDataSubscriptionId(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SubscriptionManager.getDefaultDataSubscriptionId()
        } else {
            JLog.logd(TAG, " no support android " + Build.VERSION.SDK_INT)
            // Below N there is no default data subscription query, so -1 stands for none.
            return -1
        }
    }

    /**
     * From Q the platform maps the id directly. Earlier releases recognise only slots 0 and 1: if
     * slot 1's first id is 3, subId 3 gives 1, and an id matching neither slot gives -1.
     */
    override fun getSlotIndex(subId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var oslotId = SubscriptionManager.getSlotIndex(subId)
            JLog.logd(TAG, " subId=$subId,oslotId=$oslotId")
            return oslotId
        } else {
            val subid0 = getSubscriptionIds(0)
            val subid1 = getSubscriptionIds(1)
            JLog.logd(TAG, " subId=$subId,subid0=$subid0,subid1=$subid1")
            // Checked first because an empty slot also yields -1, which would otherwise make subId
            // -1 match that slot.
            if (subId == -1) {
                return -1
            } else if (subId == subid0) {
                return 0
            } else if (subId == subid1) {
                return 1
            } else {
                return -1
            }
        }

    }

    /**
     * Returns the first subscription id of the slot, or -1 when the array is null or empty.
     */
    override fun getSubscriptionIds(slotId: Int): Int {
        if (Build.VERSION.SDK_INT >= 29) {
            val subManager = context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            return subManager.getSubscriptionIds(slotId)?.getOrNull(0) ?: -1
        } else {
            val subscriptionManager = context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // Older releases only offer the hidden getSubId, reached through reflection
            val subId = SubscriptionManager::class.java.getDeclaredMethod(
                    "getSubId", Int::class.java
            ).invoke(subscriptionManager, slotId) as IntArray?
            return subId?.getOrNull(0) ?: -1
        }
    }

    /**
     * If no default data subscription exists, -1 passes through getSlotIndex and comes back as -1.
     */
    override fun getDefaultDataSlotId(): Int {
        var subid = getDefaultDataSubscriptionId()
        val slotId = getSlotIndex(subid)
        JLog.logd(TAG, "getDefaultDataSlotId=" + subid+ " slotId="+slotId)
        return slotId
    }

    /**
     * True for ids below 0 or above 100000000, e.g. an empty slot's -1; 0 counts as valid here.
     */
    override fun isInvalidSubid(slotId: Int): Boolean {
        val subId = getSubscriptionIds(slotId)
        JLog.logd(TAG, "isInvalidSubid=" + subId)
        return subId < 0 || subId > 100000000

    }
}
