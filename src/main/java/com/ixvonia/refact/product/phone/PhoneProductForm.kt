package com.ixvonia.refact.product.phone

import android.content.Context
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.product.ProductFormBase
import com.ixvonia.refact.utils.JLog

/**
 * The phone product: the cloud SIM runs beside the user's own SIMs, so the phone's mobile settings
 * are recorded when the business starts and put back when it ends. No GPS or restore work of its
 * own; error codes are the engine's (ErrorCode).
 */
class PhoneProductForm(context: Context) : ProductFormBase(context) {
    override val errorCodeList: ArrayList<ErrorCode.ErrCodeInfo> = ArrayList()

    override fun setGpsConfig(hardEnable: Boolean, netGps: Boolean): Int = 0

    /** Nothing is left to restore after a stop on a phone: 0. */
    override fun restoreCheck(): Int = 0

    override fun serviceStart() {
        JLog.logd(this, "serviceStart")
        recordMobileSettings(true)
    }

    override fun serviceExit() {
        JLog.logd(this, "serviceExit")
        restoreMobileSettings()
    }
}
