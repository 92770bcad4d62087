/*
 * Holds the context and the telecom system service; setVoiceSlotId only logs the requested slot
 * and returns 0 without changing the voice choice.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context

import com.ixvonia.refact.system.androidapi.interfaces.ITelecomManagerApi
import com.ixvonia.refact.utils.JLog

open class TelecomApiBase : ITelecomManagerApi {

    val context: Context

    private val mTelecomManager: Any?

    constructor(context: Context) {
        this.context = context
        // Kept as Any?, so no cast is made.
        mTelecomManager = context.getSystemService(Context.TELECOM_SERVICE)
    }

    override fun setVoiceSlotId(slot: Int): Int {
        JLog.logv(this, "restoreDefaultVoiceChoice for android orgin slotIndex:" + slot)
        return 0
    }
}
