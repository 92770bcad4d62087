/*
 * Declares lookups between SIM slot indexes and subscription ids, and names the value -1 as
 * INVALID_SIM_SLOT_INDEX.
 */
package com.ixvonia.refact.system.androidapi.interfaces

const val INVALID_SIM_SLOT_INDEX = -1

interface ISubscriptionManagerApi {
    fun getDefaultDataSlotId(): Int
    fun getDefaultDataSubscriptionId(): Int
    fun isInvalidSubid(slotId: Int): Boolean
    fun getSubscriptionIds(slotId: Int): Int
    fun getSlotIndex(subId: Int): Int
}
