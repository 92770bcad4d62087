/*
 * A non-cancelable dialog that binds a phone number to the given user through a verification code.
 * Typing a number enables the get-code button. Tapping it starts a 60-second countdown and asks
 * UserRepository for a code. For two specific service result codes, the failure is passed to the
 * host activity's BaseViewModel for risk-control handling, and a successful check restarts the
 * request with the returned random id and code. Verify sends the number and code through
 * bindPhone; on success the user is marked bound and stored, the authentication state is set, and
 * the dialog closes. The timer field is shared state: while it is non-null the button stays
 * disabled, and dismissal cancels it before running the finish callback.
 */
package com.ixvonia.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.uservice.utils.ConfigUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.databinding.CommDialogAuthenticationBinding
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ScreenUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthenticationDialog(context: Context, val user: UserBean, val finish: (() -> Unit)?) :
    Dialog(context, R.style.dialog_default) {
    val binding by lazy { CommDialogAuthenticationBinding.inflate(layoutInflater) }
    /**
     * Non-null exactly while a countdown runs; setVerificationEnable treats it as the lock that
     * keeps the button off.
     */
    var timer: CountDownTimer? = null
    /**
     * Number captured when a code was requested; verify prefers it, so edits to the field after
     * requesting do not change the number that gets bound.
     */
    var phoneNum: String? = null
    val userRepository = UserRepository()

    init {
        setContentView(binding.root)
        window?.apply {
            attributes?.apply {
                // Width is 80% of the screen, e.g. 1080 px gives 864 px.
                width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            }
        }
        // Back key and outside touches do not close the dialog; only the cancel button or a
        // successful bind dismisses it.
        setCancelable(false)

        //取消
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        //获取验证码
        binding.tvVerification.setOnClickListener {
            startTimerTask()
        }
        //监听手机号输入
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setVerificationEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Sets the initial state, so the button starts disabled while the field is empty.
        setVerificationEnable()
        //dialog取消时
        setOnDismissListener {
            // Stops the countdown so it no longer updates the view after close; finish runs on
            // every dismissal, whether from cancel or success.
            timer?.cancel()
            finish?.invoke()
        }
        //验证按钮
        binding.tvVerify.setOnClickListener {
            verify()
        }
    }

    /**
     * 获取父ViewModel
     */
    val viewModel: BaseViewModel?
        get() {
            var ctx: Context? = context
            // Unwraps ContextWrapper layers until a CommonActivity is reached; if none is found
            // the getter yields null and risk-control handling is skipped.
            while (ctx is ContextWrapper && ctx !is CommonActivity) ctx = ctx.baseContext
            val activity: FragmentActivity? = if (ctx is CommonActivity) {
                ctx
            } else {
                null
            }
            return if (activity !== null) {
                // Returns the activity-scoped instance, so the dialog shares the activity's
                // BaseViewModel.
                ViewModelProviders.of(activity).get(BaseViewModel::class.java)
            } else null
        }

    /**
     * Both values are null on the first request and are filled only when retrying after a passed
     * risk-control check.
     */
    private fun startTimerTask(
        randomId: String? = null, randomCode: String? = null
    ) {
        binding.tvVerification.isEnabled = false
        binding.tvVerification.isSelected = false
        binding.tvVerification.setTextColor(
            SkinManager.getInstance().convertToColorStateList(R.color.color_text_black_3)
        )
        // Counts down 60 s in 1 s ticks; e.g. 45000 ms left shows "45S".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s = "${millisUntilFinished / 1000}S"
                binding.tvVerification.text = s
            }

            override fun onFinish() {
                // Cleared before setVerificationEnable, which returns early while a timer exists.
                timer = null
                binding.tvVerification.setText(R.string.ui_common_get_verification_code)
                setVerificationEnable()
            }
        }
        timer?.start()
        val areaCode = "86"
        val accountNum = binding.etPhone.text.toString().trim()
        phoneNum = accountNum

        // Success needs no action because the countdown is already running; every error first
        // stops the countdown and restores the button so the user can retry.
        userRepository.getVerCode(areaCode,
            accountNum, 0,
            randomId,
            randomCode,
            success = {},
            error = {
                timer?.cancel()
                timer = null
                binding.tvVerification.setText(R.string.ui_common_get_verification_code)
                setVerificationEnable()
                it ?: return@getVerCode
                when (it.code) {
                    // Only the two listed result codes fall through to risk control; any other
                    // service code shows resultDesc, or msg if that is null, and stops.
                    ResponseThrowable.SERVICE_ERROR -> {
                        //触发风控，需要验证
                        when ((it.cause as ServiceException).resultCode) {
                            "00000046" -> {
                            }
                            "01131040" -> {
                            }
                            else -> {
                                val msg = (it.cause as ServiceException).resultDesc ?: it.msg
                                msg?.showToast()
                                return@getVerCode
                            }
                        }
                        ULog.i("AuthenticationDialog getVerCode 触发风控，需要进行验证。")
                        // A passed check calls startTimerTask again, restarting the countdown and
                        // the request with the new random id and code.
                        viewModel?.handleRiskControl(it, success = { randomId, randomCode ->
                            startTimerTask(randomId, randomCode)
                        }, error = {
                            viewModel?.commonProcessError(it)
                        })
                    }
                    else -> {
                        it.msg?.showToast()
                    }
                }
            }
        )
    }

    private fun setVerificationEnable() {
        // While a countdown runs, the button is left disabled regardless of the field.
        if (timer != null) return
        if (binding.etPhone.text.toString().trim().isNotEmpty()) {
            binding.tvVerification.isEnabled = true
            binding.tvVerification.isSelected = true
            binding.tvVerification.setTextColor(
                SkinManager.getInstance().convertToColorStateList(R.color.colorAccent)
            )
        } else {
            binding.tvVerification.isEnabled = false
            binding.tvVerification.isSelected = false
            binding.tvVerification.setTextColor(
                SkinManager.getInstance().convertToColorStateList(R.color.color_text_black_3)
            )
        }
    }

    private fun verify() {
        val verifyCode = binding.etVerification.text.toString().trim()
        // Falls back to the field text when no code has been requested yet.
        val phone = phoneNum ?: binding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            context.resources.getString(R.string.ui_common_input_phone).showToast()
            return
        }
        if (verifyCode.isEmpty()) {
            context.resources.getString(R.string.ui_common_input_verification_code).showToast()
            return
        }
        // A null access token is sent as an empty string.
        userRepository.bindPhone(
            user.accessToken ?: "",
            user.userId,
            phone,
            "86",
            verifyCode,
            null,
            success = {
                context.resources.getString(R.string.ui_common_verify_success).showToast()
                user.isBindPhone = true
                GlobalScope.launch {
                    // The database write runs in a coroutine, so the dismiss below does not wait
                    // for it.
                    UiDataBase.getInstance().userDao().updateWithDelete(user)
                }
                ConfigUtils.setAuthenticationState(true) { ULog.i("setAuthenticationState true result:$it") }
                dismiss()
            },
            error = {
                it?.let { throwable ->
                    val error = throwable.cause
                    // Service failures show their own description when present; otherwise msg is
                    // shown, and a null throwable shows nothing.
                    if (error is ServiceException) {
                        (error.resultDesc ?: throwable.msg)?.let { text ->
                            text.showToast()
                        }
                    } else {
                        throwable.msg?.showToast()
                    }
                }
            }
        )
    }
}
