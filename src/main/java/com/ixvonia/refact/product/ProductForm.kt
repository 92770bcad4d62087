/*
 * Declares the product-specific hooks that ISystem exposes as productApi. They cover error-code
 * mapping and display, physical seed-card exceptions, GPS configuration, saving and restoring
 * mobile settings, service start, exit and logout callbacks, and the language type.
 * ProductFormBase supplies defaults for most of them.
 */
package com.ixvonia.refact.product

import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.channel.enabler.datas.EnablerException

interface ProductForm {
    fun getErrCodeByCardExceptId(defaultErrorCode: Int, except: EnablerException): Int
    fun showErrorCode(code: Int, isBUSINESS_RESTART:Boolean, percent: Int): Boolean
    fun isNotifyOnlyPhySeedCardException(except: EnablerException): Boolean
    fun setGpsConfig(hardEnable: Boolean, netGps: Boolean): Int
    fun restoreCheck(): Int

    fun sendIpMode()

    val errorCodeList: ArrayList<ErrorCode.ErrCodeInfo>
    val isUsePhySeedCard: Boolean

    fun init()
    fun serviceExit()
    fun serviceStart()
    fun recordMobileSettings(serviceStart:Boolean)
    fun restoreMobileSettings()
    fun logoutNotify()
    fun covertErrorCode(code: Int): Int
    fun getPhyCardUnavailableException(slot: Int): EnablerException
    val languageType: String
}
