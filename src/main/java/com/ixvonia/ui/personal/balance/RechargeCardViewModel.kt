/*
 * Backs the recharge-code screens: it redeems a code, checks a voucher's result, converts currency
 * through a separate repository and extracts a code from scanned QR text. Redemption and voucher
 * check post successes to their own LiveData but share liveResponseThrowable for failures, so an
 * observer of that field sees errors from both. getErrorMessage pairs with checkVoucherResult: the
 * one result code that the check leaves out of common handling is the only one for which it
 * returns a message.
 */
package com.ixvonia.ui.personal.balance

import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.repository.RateConversionRepository
import com.ixvonia.ui.common.repository.RechargeCardRepository

class RechargeCardViewModel : BaseGetDeviceViewModel() {
    private val rechargeCardRepository = RechargeCardRepository()
    private val rateConversionRepository: RateConversionRepository =
        RateConversionRepository()

    override fun start() {

    }

    val liveTopupCode: MutableLiveData<TopupCode> = MutableLiveData()
    val checkVoucherLiveData: MutableLiveData<TopupCode> = MutableLiveData()
    val liveResponseThrowable: MutableLiveData<ResponseThrowable> = MutableLiveData()

    fun doRecharge(rechargeCode: String, conversion: Boolean, imei: String? = null) {
        // Channel is fixed to "APP" and the conversion flag is sent as the text "true" or "false";
        // errors are both posted and passed to the common handler.
        rechargeCardRepository.topupByVoucher(rechargeCode, "APP", conversion.toString(), imei, {
           liveTopupCode.postValue(it)
        }, {
            liveResponseThrowable.postValue(it)
            commonProcessError(it)
        })
    }

    fun checkVoucherResult(rechargeCode: String, conversion: Boolean) {
        rechargeCardRepository.checkVoucherResult(rechargeCode, conversion.toString(), {
           checkVoucherLiveData.postValue(it)
        }, {
            liveResponseThrowable.postValue(it)
            // A null throwable is still posted but gets no common handling.
            if (it != null) {
                val exception = it.cause
                // Result code 01140042 is shown by the caller, so skip the common handling
                if (exception is ServiceException) {
                    if (exception.resultCode != "01140042") {
                        commonProcessError(it)
                    }
                } else {
                    commonProcessError(it)
                }
            }
        })
    }

    fun exchangeRateConversion(sourceCurrency:String,targetCurrency:String,amount:Double,success:(data:Any)->Unit,error:(it: ResponseThrowable?)->Unit){
        // Forwards the callbacks unchanged, so results reach the caller directly rather than
        // through LiveData.
        rateConversionRepository.exchangeRateConversion(sourceCurrency,targetCurrency,amount,success,error)
    }

    fun checkRechargeCardCode(rechargeCode: String): Boolean {
        return true
    }


    fun getErrorMessage(it: ResponseThrowable?): String? {
        val exception = it?.cause
        if (exception is ServiceException) {
            // Returns the server's resultDesc only for this code; every other failure, or a null
            // throwable, yields null.
            if (exception.resultCode == "01140042") {
                return exception.resultDesc
            }
        }
        return null
    }

    fun getRechargeCodeFromQR(codeFromQR: String): String {
        // For "k=XYZ" the split gives ["k", "XYZ"] and "XYZ" is decoded; with no "=" the code part
        // is empty.
        val list = codeFromQR.split("=")
        val codeB = if (list.size > 1) list[1] else ""
        val oldCode = decodeByBase64(codeB)
        return oldCode
    }

    private fun decodeByBase64(encode: String): String {
        // Any decode or charset failure is caught and returns an empty string, so callers see the
        // same result for unreadable QR text as for an empty code.
        return try {
            val bytes = EncodeUtils.base64Decode(encode)
            String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
