/*
 * Qualcomm vendor implementation that keeps the base file handling and reports fixed SIM values.
 */
package com.ixvonia.refact.system.vendorapi.imps.chip

import android.content.Context
import com.ixvonia.refact.system.vendorapi.imps.base.BaseIVendorApi

open class QCVendorApi(context: Context) : BaseIVendorApi(context) {
    override fun getSimEnableState(slot: Int): Int {
        // Always reports 0 regardless of slot.
        return 0
    }
    override fun getVsimAuthType(slotId: Int): Int {
        // Returns -1, the same as the interface default.
        return -1
    }
}
