/*
 * Requests a verification code for a phone number and looks up a default dialling prefix from the
 * SIM country. sendVerCode posts a GetVerCodeState to getVerCodeState when a code is sent or a
 * resend is throttled. Errors go to the snack status or to commonProcessError, and risk-control
 * result codes lead into handleRiskControl, which can call sendVerCode again. Two pieces of state
 * work together for the throttle: a timestamp persisted in KVUtils under "verCode_time_stamp" and
 * the in-memory lastVerCodeNumber. Both are written only on success, and because lastVerCodeNumber
 * starts null, a new instance never throttles its first send.
 */
package com.ixvonia.ui.login.resetpassword

import android.content.Context
import android.telephony.TelephonyManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.GetVerCodeState

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrievePasswordWithPhoneViewModel : BaseLoginAndRegisterViewModel() {
    override fun start() {

    }

    /**
     * Only this class posts to the mutable backing field; observers see the read-only
     * getVerCodeState.
     */
    private val _getVerCodeState = MutableLiveData<GetVerCodeState>()
    val getVerCodeState: LiveData<GetVerCodeState> = _getVerCodeState

    private val countryRepository =
        CountryRepository()

    @Volatile
    private var lastVerCodeNumber: String? = null

    /**
     * randomId and randomCode are null on a first call and are filled only when handleRiskControl
     * re-enters this method.
     */
    fun sendVerCode(countryCode: String, phone: String, businessType: Int, randomId: String? = null, randomCode: String? = null) {
        val lastVerCode = KVUtils.getInstance().getLong("verCode_time_stamp", 0L)

        // Within 60 000 ms of the last successful send to the same number, no request is made and success is posted
        // as if sent. With the 0L default, the first request is never throttled.
        val oneMin = 60 * 1000

        //限制获取验证码时间间隔
        if (lastVerCodeNumber == "$countryCode $phone" && System.currentTimeMillis() - lastVerCode < oneMin) {
            // No request is made here, yet observers get result = true, so the UI proceeds exactly
            // as after a real send.
            _getVerCodeState.postValue(GetVerCodeState(result = true, countryCode = countryCode, phone = phone, businessType = businessType))
            return
        }

        userRepository.getVerCode(
            countryCode,
            phone,
            businessType,
            randomId,
            randomCode,
            success = {
                KVUtils.getInstance().put("verCode_time_stamp", System.currentTimeMillis())
                lastVerCodeNumber = "$countryCode $phone"
                _getVerCodeState.postValue(
                    GetVerCodeState(
                        result = true,
                        countryCode = countryCode,
                        phone = phone,
                        businessType = businessType
                    )
                )
            },
            error = {
                when(it?.code) {
                    // For code 1006 the cause is treated as a ServiceException, and its resultCode
                    // picks between the risk-control handling and commonProcessError.
                    1006 -> {
                        val cause = it?.cause
                        (cause as ServiceException).let { serviceException ->
                            when(serviceException.resultCode) {
                                "00000046", "01131040" -> {
                                    ULog.i("RetrievePasswordWithPhoneViewModel getVerCode 触发风控，需要进行验证。")
                                    // On success the handler supplies randomId and randomCode, and
                                    // the send is retried with them, going through the throttle
                                    // check again.
                                    handleRiskControl(it, success = { randomId, randomCode ->
                                        sendVerCode(countryCode, phone, businessType, randomId, randomCode)
                                    }, error = {
                                        commonProcessError(it)
                                    })
                                }
                                else -> commonProcessError(it)
                            }

                        }
                    }
                    else -> {
                        // Other codes only show the message, and only when it is non-null; nothing
                        // is posted to getVerCodeState.
                        it?.msg?.let { msg -> status.postValue(SnackStatus(msg)) }
                    }
                }
            }
        )
    }

    // 获取默认区号
    suspend fun getDefaultCountryCode(): String? = withContext(Dispatchers.IO) {
        // If the service is not a TelephonyManager, the ISO is null and the method returns null.
        val countryCode = getApp().getSystemService(Context.TELEPHONY_SERVICE).run {
            if (this is TelephonyManager) {
                this.simCountryIso
            } else null
        }
        ULog.d("getDefaultCountryCode countryCode = $countryCode")
        if (countryCode == null) return@withContext null
        // For example, "us" is first looked up as "US" with the "en-US" locale; if no country
        // matches, the lowercase form is tried, and null results if both miss.
        val telprex = countryRepository.countryByIso(countryCode.uppercase(Locale.US), "en-US")?.telprex
        if (telprex != null) return@withContext telprex
        return@withContext countryRepository.countryByIso(countryCode, "en-US")?.telprex
    }
}
