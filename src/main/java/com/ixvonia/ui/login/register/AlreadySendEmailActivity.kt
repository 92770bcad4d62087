/*
 * Shows the screen that follows a sent activation or password-reset email, and branches on the
 * activation type passed in the launching intent. initArgs reads the extras and rejects a missing
 * or empty type. initView fills in the texts for that type and starts a resend countdown.
 * doBusiness wires up the buttons and observes the view model's results. The countdown is measured
 * from a stored send time, and a successful resend restarts it. For new registrations, the confirm
 * button logs in with the passed credentials, and a dialog is shown before the stack is cleared to
 * home.
 */
package com.ixvonia.ui.login.register

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivityAlreadySendEmailBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.login.login.LoginWithEmailActivity
import java.util.Timer
import java.util.TimerTask

class AlreadySendEmailActivity : CommonActivity() {
    /**
     * Values compared against the "email_Activation_Type" extra, which decide the texts, the
     * button actions and the back behaviour.
     */
    companion object {

        const val EMAIL_ACTIVATION_TYPE_NEW_REGISTER: String =
            "email_new_register" /* 新用户邮箱注册自动登录 */
        const val EMAIL_ACTIVATION_TYPE_FORGOT_PASSWORD: String =
            "email_forgot_password" /* 找回密码 */
    }

    override fun bindingLayout(): View = binding.root

    var customerId: String? = null
    var email: String? = null
    var emailActivationType: String? = null
    private var password: String? = null
    private val viewModel: AlreadySendEmailViewModel by viewModels()
    private val binding by lazy {
        LoginActivityAlreadySendEmailBinding.inflate(layoutInflater)
    }
    private var timeCountDownTimer: CountDownTimer? = null

    override fun bindViewModel(): AlreadySendEmailViewModel {
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        emailActivationType = intent.getStringExtra("email_Activation_Type")
        email = intent.getStringExtra("account")
        password = intent.getStringExtra("password")
        customerId = intent.getStringExtra("customerId")

        // Returns false only when the type extra is missing or empty. Any other string passes, and
        // then initView sets no type-specific text and the confirm button does nothing.
        return !(emailActivationType == null || emailActivationType!!.isEmpty())
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        if (emailActivationType == EMAIL_ACTIVATION_TYPE_NEW_REGISTER) {
            setHeadline(R.string.ui_login_new_account_register)
            binding.tvAlreadySendEmailContent.text =
                getString(R.string.ui_login_already_send_email_reg, email)
            binding.btnAlreadyReset.text = getString(R.string.ui_login_I_have_verified)
            binding.btnOpenEmail.text = getString(R.string.ui_login_open_email)
        } else if (emailActivationType == EMAIL_ACTIVATION_TYPE_FORGOT_PASSWORD) {
            setHeadline(R.string.ui_login_retrieve_password)
            binding.tvAlreadySendEmailContent.text =
                getString(R.string.ui_login_already_send_email, email)
            binding.btnAlreadyReset.text = getText(R.string.ui_login_already_reset)
            binding.btnOpenEmail.text = getString(R.string.ui_login_reset_now)
            // In password-reset mode the open-email button is hidden, so only the confirm button
            // and the resend tip remain.
            binding.btnOpenEmail.visibility = View.GONE
        }
        initTimeCounter()
    }

    override fun initData() {

    }

    private fun initTimeCounter() {
        val currentTime = System.currentTimeMillis()
        // A missing stored value defaults to 0, which makes the duration huge and gives the full
        // 60-second wait.
        val lastSendTime = KVUtils.getInstance().getLong("ACTIVATE_EMAIL_TIME_STAMP", 0)
        val duration = currentTime - lastSendTime
        val timeCount: Long
        // The wait is the remainder of 60 seconds since the last send. For example, a send 20000
        // ms ago gives a timeCount of 40000.
        if (duration < 60 * 1000) {
            timeCount = 60 * 1000 - duration
        } else {
            timeCount = 60 * 1000
        }

        val resend = if (emailActivationType == EMAIL_ACTIVATION_TYPE_NEW_REGISTER) {
            getString(R.string.ui_login_donot_receive_email)
        } else {
            getString(R.string.ui_login_donot_receive_pwd_email)
        }
        val resendFlag = getString(R.string.comm_resend)

        // The timer ticks every 1000 ms. onTick shows whole seconds by integer division, so 39999
        // ms remaining shows "39s".
        timeCountDownTimer = object : CountDownTimer(timeCount, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                SpanUtils.with(binding.tvTips)
                    .append(resend)
                    .append(" (" + millisUntilFinished / 1000 + "s)")
                    .setForegroundColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                    .create()
            }

            // When the countdown ends, the tip is rebuilt with a clickable resend label. The label
            // sends the stored email, customerId and type to the view model.
            override fun onFinish() {
                SpanUtils.with(binding.tvTips)
                    .append("$resend ")
                    .append(resendFlag)
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel.resendEmail(email, customerId, emailActivationType)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }

                        // Keeps the link in the accent colour and removes the default underline of
                        // a clickable span.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                            ds.isUnderlineText = false
                        }
                    })
                    .setForegroundColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                    .create()
            }
        }
        timeCountDownTimer?.start()
    }

    override fun doBusiness() {
        ClickUtils.applySingleDebouncing(binding.btnOpenEmail) { view ->
            viewModel.openEmail()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        ClickUtils.applySingleDebouncing(binding.btnAlreadyReset) { view ->
            if (emailActivationType == EMAIL_ACTIVATION_TYPE_FORGOT_PASSWORD) {
                ActivityUtils.startActivity(this, LoginWithEmailActivity::class.java)
            } else if (emailActivationType == EMAIL_ACTIVATION_TYPE_NEW_REGISTER) {
                //check if the email has beeen verified to login
                if (email != null && password != null) {
                    // Login runs only when both the email and password extras were supplied.
                    // Otherwise the click is just tracked.
                    viewModel.login(email!!, password!!)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Only a successful resend restarts the countdown. A failed one leaves the clickable
        // resend tip in place.
        viewModel.sendEmailResult.observe(this) {
            if (it.result) {
                initTimeCounter()
            }
        }

        viewModel.loginResult.observe(this) {
            ULog.d("$TAG , register login result = $it")
            // The dialog is shown for every login result, whether it succeeded or not.
            val dialog = SuccessfulDialog.builder(this)
                .title(getString(R.string.ui_login_dialog_title)).build()
            dialog.show()
            val timer = Timer()
            // After 1000 ms, the task cancels its own timer and dismisses the dialog. Only a
            // successful result then clears the activity stack and goes home.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    dialog.dismiss()
                    if (it.result) {
                        MyApplication.getInstance().backgroundManager.clearStackAndGotoHome()
                    }
                }
            }, 1000)
        }
    }

    override fun onBackPressed() {
        // Back from a new registration opens email login instead of returning to the previous
        // screen. Other types use the default back handling.
        if (emailActivationType == EMAIL_ACTIVATION_TYPE_NEW_REGISTER) {
            ActivityUtils.startActivity(this, LoginWithEmailActivity::class.java)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Routes the headline's back action through the same type-dependent logic as the system back
     * button.
     */
    override fun back() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick or onFinish calls from writing into the views of a
        // destroyed activity.
        timeCountDownTimer?.cancel()
        timeCountDownTimer = null
    }

}
