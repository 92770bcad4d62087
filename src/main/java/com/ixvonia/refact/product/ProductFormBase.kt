/*
 * Gives neutral default product behaviour. Error codes pass through unchanged, nothing is shown or
 * notified, the settings hooks do nothing, the language type is an empty string, and the physical
 * seed card is reported as in use. Subclasses still have to implement setGpsConfig, restoreCheck,
 * errorCodeList, serviceExit and serviceStart, which this class leaves abstract.
 */
package com.ixvonia.refact.product

import android.content.Context
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.channel.enabler.datas.EnablerException
import com.ixvonia.refact.utils.JLog

abstract class ProductFormBase(public val context: Context) : ProductForm{
    override fun getErrCodeByCardExceptId(defaultErrorCode: Int, except: EnablerException): Int {
        return defaultErrorCode
    }

    override fun showErrorCode(code: Int, isBUSINESS_RESTART:Boolean, percent: Int): Boolean {
        return  false
    }

    override fun isNotifyOnlyPhySeedCardException(except: EnablerException): Boolean {
        return false
    }

    override fun sendIpMode() {
        return
    }

    override fun init() {

    }

    override fun recordMobileSettings(serviceStart: Boolean) {

    }

    override fun restoreMobileSettings() {

    }

    override fun logoutNotify() {
        try {
            // If no entry exists for code 1100, the `!!` throws a NullPointerException, which the
            // catch below logs.
            ErrorCode.getErrInfoByCode(1100)!!
        } catch (e: Exception) {
            JLog.logd(this, "上报退出信息失败：" + e)
        }
    }

    /**
     * The slot is ignored, and every slot gets the same shared exception.
     */
    override fun getPhyCardUnavailableException(slot: Int): EnablerException {
        return EnablerException.EXCEPTION_PHY_CARD_MAY_UNAVAILABLE
    }

    override fun covertErrorCode(code: Int): Int {
        return code
    }

    override val languageType: String
        get() {
            return ""
        }
    /**
     * Defaults to true, so a product must override this to stop using the physical seed card.
     */
    override val isUsePhySeedCard: Boolean
        get() = true
}
