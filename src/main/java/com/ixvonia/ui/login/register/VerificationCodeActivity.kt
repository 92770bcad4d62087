/*
 * Shows the screen where a user enters a verification code sent to a phone number, either to
 * register (business type 1) or to reset a password (type 2). Intent extras supply the country
 * code, number and password. initView sets the headline, starts a resend countdown, and sends the
 * typed code to the view model when the user submits. initData observes the view model's results:
 * a passed check opens the reset-password screen, the area-selection screen, or a bottom sheet
 * that registers the user. A phone registration then triggers a login one second later, and any
 * login result clears the page stack. The countdown timer field is shared by initTimeCounter, the
 * resend observer and onDestroy.
 */
package com.ixvonia.ui.login.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.BidiFormatter
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivityVerificationCodeBinding
import com.ixvonia.ui.common.databinding.LoginDialogContrySelectTipsBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.login.resetpassword.ResetPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationCodeActivity : CommonActivity() {
    private val viewModel by viewModels<VerificationCodeViewModel>()

    private val binding: LoginActivityVerificationCodeBinding by lazy {
        LoginActivityVerificationCodeBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel


    /**
     * Inflated once and reused by every MessageCollectsDialog, so each dialog must first detach
     * this root from any earlier parent.
     */
    private val bindingLoginDialogCountrySelectTips: LoginDialogContrySelectTipsBinding by lazy {
        LoginDialogContrySelectTipsBinding.inflate(layoutInflater)
    }


    private var countryCode: String? = null
    private var phoneNumber: String? = null
    private var password: String? = null
    private var vercodeBusinessType = 0 //拉取验证码的类型 1-注册，2-重置密码

    //计算有效时间的计数器
    private var timeCountDownTimer: CountDownTimer? = null

    companion object {
        const val SELECT_COUNTRY_CODE: Int = 1000
    }

    /**
     * Returns false when the country code or number is null or empty; the password may stay null.
     * The business type defaults to 1 when the extra is absent.
     */
    override fun initArgs(intent: Intent): Boolean {
        countryCode = intent.getStringExtra("countryCode")
        phoneNumber = intent.getStringExtra("account")
        password = intent.getStringExtra("password")
        vercodeBusinessType = intent.getIntExtra("selectCountryBusinessType", 1)
        return !countryCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // BidiFormatter wraps the "+code number" text so it keeps its order inside right-to-left
        // translations of the message.
        val alreadySendToTips = "+$countryCode $phoneNumber"
        val wrappedTips = BidiFormatter.getInstance().unicodeWrap(alreadySendToTips)
        binding.tvSentTips.text = getString(
            R.string.ui_login_already_send_to,
            wrappedTips
        )
        initTimeCounter()
        checkBtnStatus()
        binding.btnSubmit.setOnClickListener {
            viewModel.checkVerCode(
                countryCode,
                phoneNumber,
                vercodeBusinessType,
                binding.etCode.text.toString()
            )
            KeyboardUtils.hideSoftInput(this)
        }
        // Any type other than 1 gets the reset headline, but on success only types 1 and 2 lead
        // anywhere.
        if (vercodeBusinessType == 1) {
            this.setHeadline(R.string.ui_login_new_account_register)
        } else {
            this.setHeadline(R.string.ui_login_retrieve_password)
        }
        binding.etCode.afterTextChanged { checkBtnStatus() }
    }

    override fun doBusiness() {
        
    }

    /**
     * Empty text disables the button and any non-empty text enables it; each branch only writes
     * when the state actually changes.
     */
    private fun checkBtnStatus() {
        val codeEmpty = binding.etCode.text.toString().isEmpty()
        if (binding.btnSubmit.isEnabled && codeEmpty) {
            binding.btnSubmit.isEnabled = false
        } else if (!binding.btnSubmit.isEnabled && !codeEmpty) {
            binding.btnSubmit.isEnabled = true
        }

    }

    /* 初始化计时器 */
    private fun initTimeCounter() {
        // The remaining time comes from a stored timestamp. If it was 20000 ms ago, the interval
        // is 20000 and the countdown runs 40000 ms, starting at 40s. With the default 0 or a gap
        // of 60000 ms or more, it runs the full 60000 ms.
        val lastItStamp = KVUtils.getInstance().getLong("verCode_time_stamp", 0L)
        val interval = System.currentTimeMillis() - lastItStamp
        val duration = if (interval < 60000L) {
            60000L - interval
        } else {
            60000L
        }
        val resendStr = getString(R.string.comm_resend)
        val noReceiveVerCodeStr = getString(R.string.ui_login_no_receive_code)
        // Ticks every 1000 ms. Each tick rewrites tvResend with no click span, so the resend link
        // exists only after onFinish has run.
        timeCountDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onFinish() {
                //重发文案：resendStr
                SpanUtils.with(binding.tvResend)
                    .append(noReceiveVerCodeStr)
                    .append(" $resendStr")
                    .setClickSpan(object : ClickableSpan() {
                        // Asks for a new code; the reply comes back through resendVerCodeState in
                        // initData.
                        override fun onClick(widget: View) {
                            viewModel.resendVerCode(
                                countryCode, phoneNumber, vercodeBusinessType
                            )
                        }

                        // Draws the resend link in the skin's accent colour, without the default
                        // underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                            ds.isUnderlineText = false
                        }
                    })
                    .create()
            }

            override fun onTick(millisUntilFinished: Long) {
                ULog.i(TAG, "current onTick $millisUntilFinished")
                // Integer division truncates, so 59400 ms remaining shows as "(59s)".
                val currentResendStr = "$resendStr(${millisUntilFinished / 1000}s)"
                SpanUtils.with(binding.tvResend)
                    .append(noReceiveVerCodeStr)
                    .append(" $currentResendStr")
                    .create()
            }

        }.apply { start() }
    }

    override fun initData() {
        // A successful resend calls initTimeCounter again, which re-reads the stored timestamp and
        // assigns a new timer to the field.
        viewModel.resendVerCodeState.observe(this) {
            if (it.result) {
                initTimeCounter()
            }
        }
        // The state may be null, so only an explicit true result counts as a passed check.
        viewModel.checkdVerCodeState.observe(this) {
            if (it?.result == true) {
                if (vercodeBusinessType == 1) {
                    //如果有多个绑定的地区，就在SelectPermanentAreaActivity中选择，否则就显示提示信息
                    viewModel.queryCountry { countryList ->
                        ULog.d("register with phone , queryCountry size = ${countryList?.size}")
                        // Exactly one country opens the confirmation dialog. A null list or any
                        // other size opens SelectPermanentAreaActivity with the same credentials
                        // and the checked code.
                        if (countryList?.size == 1) {
                            val currentCountry = countryList.first()
                            // The dialog is built on the main dispatcher, so it can be shown from
                            // whatever thread queryCountry uses for its callback.
                            lifecycleScope.launch(Dispatchers.Main) {
                                MessageCollectsDialog(
                                    mContext,
                                    countryCode,
                                    phoneNumber,
                                    password,
                                    it.verCode,
                                    currentCountry.iso2,
                                    currentCountry.countryName
                                ).show() // 显示提示
                            }
                        } else {
                            //跳转到选择永久所在地区
                            ActivityUtils.startActivity(
                                Bundle().apply {
                                    putString("countryCode", countryCode)
                                    putString("account", phoneNumber)
                                    putString("password", password)
                                    putString("verificationCode", it.verCode)
                                    putString("register_type", "register_bt_phone") // 手机号注册
                                },
                                SelectPermanentAreaActivity::class.java
                            )
                        }
                    }

                } else if (vercodeBusinessType == 2) {
                    //跳转到重置密码的界面
                    ActivityUtils.startActivity(
                        Bundle().apply {
                            putString("countryCode", countryCode)
                            putString("account", phoneNumber)
                            putString("verificationCode", it.verCode)
                        },
                        ResetPasswordActivity::class.java
                    )
                }
            } else {
                // Inside apply, "it" refers to the observed state again, not the code string. A
                // toast appears only for this one result code and only when a message is present;
                // other failures show nothing here.
                it.resultCode?.takeIf { it == "01020108" }?.apply {
                    it.message?.let { message ->
                        toast(message)
                    }
                }
            }
        }

        viewModel.registerState.observe(this) {
            // 通过注册返回信息判断注册类型，做相应处理
            if (it?.result == true && it.registerType == "register_bt_phone") {
                // Waits 1000 ms on the IO dispatcher, then logs in with the credentials returned
                // by the registration, not this screen's fields.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    viewModel.loginWhenRegisterSuccess(
                        it.registerInfo.countryCode,
                        it.registerInfo.account,
                        it.registerInfo.password
                    )
                }
            }
        }

        // Any emitted login result, whatever its content, clears the page stack and goes home.
        viewModel.loginResult.observe(this) {
            ULog.i("ConfirmRegisterActivity register and login success")
            // 登录成功，清空页面栈并回到首页
            MyApplication.instance.backgroundManager.clearStackAndGotoHome()
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing to tvResend after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCountDownTimer?.cancel()
        timeCountDownTimer = null
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Declared inner so it can reach the activity's view model and shared dialog binding. Its
     * constructor values are passed unchanged to registerWithPhone.
     */
    inner class MessageCollectsDialog(
        context: Context, countryCode: String?,
        account: String?,
        password: String?,
        verCode: String?,
        iso2: String?,
        country: String?
    ) : BottomSheetDialog(context) {
        init {
            // The shared root keeps its parent from an earlier dialog, so it is removed there
            // before setContentView; adding a view that already has a parent would throw.
            val contentView = bindingLoginDialogCountrySelectTips.root
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            setContentView(contentView)
            val mTvContent: TextView = contentView.findViewById(R.id.tvContent) as TextView

            // A missing country name only logs a warning; the message falls back to an empty
            // string.
            if (country.isNullOrEmpty()) {
                ULog.w("query countryName is null or empty")
            }
            val text = context.resources.getString(
                R.string.ui_login_select_register_place_tips_content,
                country ?: "")
            mTvContent.text = text
            // Makes the bottom-sheet container transparent so the layout's own background shows
            // instead.
            delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Utils.getApp().resources.getColor(R.color.color_transparent))
            bindingLoginDialogCountrySelectTips.mTvCancel.setOnClickListener {
                this.dismiss()
            }
            bindingLoginDialogCountrySelectTips.mTvDone.setOnClickListener {
                ULog.d("VerificationCodeActivity MessageCollectsDialog Done")
                this.dismiss()
                // The dialog is dismissed first, then registration starts; its result arrives
                // through registerState in initData.
                viewModel.registerWithPhone(
                    countryCode,
                    account,
                    password,
                    verCode,
                    iso2)
            }
        }

    }
}
