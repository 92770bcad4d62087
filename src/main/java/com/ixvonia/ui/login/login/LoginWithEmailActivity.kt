/*
 * Runs the email-and-password sign-in screen, plus a follow-on sign-up path for emails that need
 * to register. Edits to either field re-check whether the login button is enabled. A debounced tap
 * sends the trimmed fields to LoginWithEmailViewModel. doBusiness observes the view model's
 * LiveData and reacts to each one: form-state codes, login success, registration state,
 * new-registration info and the activation-email result. Registration follows this chain:
 * newRegisterInfo opens a bottom sheet, and Done calls registerWithEmail. A successful email
 * registration then sends an activation email, and a successful send opens
 * AlreadySendEmailActivity.
 */
package com.ixvonia.ui.login.login

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.dialog.tip.WithrawCancelThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.WithrawConfromThemeBtnBean
import com.ixvonia.ui.common.dialog.withraw.AgreeAuthDialog
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.databinding.ActivityLoginWithEmailBinding
import com.ixvonia.ui.common.databinding.LoginDialogContrySelectTipsBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.login.register.AlreadySendEmailActivity
import com.ixvonia.ui.login.resetpassword.RetrievePasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginWithEmailActivity : CommonActivity() {

    override fun initData() {}

    /**
     * Shared with the inner MessageCollectsDialog, which calls registerWithEmail on this same
     * instance.
     */
    internal val viewModel by viewModels<LoginWithEmailViewModel>()
    /**
     * Inflated once and reused by every MessageCollectsDialog this activity opens, so its root may
     * still be attached to an earlier dialog when a new one is built.
     */
    private val bindingLoginDialogCountrySelectTips by lazy { LoginDialogContrySelectTipsBinding.inflate(layoutInflater) }
    private val binding by lazy { ActivityLoginWithEmailBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): LoginWithEmailViewModel? {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

        //修改标题头
        setHeadline(R.string.ui_login_login_title)

        // Runs once before any typing so the button state matches the starting field contents.
        checkBtnLoginState()
        binding.etAccount.afterTextChanged {
            checkBtnLoginState()
        }
        binding.etPassword.afterTextChanged {
            checkBtnLoginState()
        }
        // Debouncing keeps rapid taps from sending several login requests.
        ClickUtils.applySingleDebouncing(binding.btnLogin) {
            loginWithEmail()
        }
        //点击忘记密码
        ClickUtils.applySingleDebouncing(binding.tvForgetPwds) {
            forgetPwd()
        }
    }
    
    /**
     * 邮箱登入
     */
    private fun loginWithEmail() {
        StatisticsManagerImpl().track(
            "RegisterLoginButtonClickApp",
            JSONObject()
        )
        viewModel.login(
            binding.etAccount.text.toString().trim(),
            binding.etPassword.text.toString().trim()
        )
        KeyboardUtils.hideSoftInput(this@LoginWithEmailActivity)
    }

    override fun doBusiness() {
        viewModel.loginFormState.observe(this) {
            // Only codes 1, 2 and 9 set a toast message. Code 0 only hides the keyboard, and any
            // code not listed here is ignored.
            var tips: String? = null
            when (it.loginFormState) {
                0 -> {
                    ULog.i(TAG + " , check data Legitimacy success")
                    KeyboardUtils.hideSoftInput(this)
                }
                1 -> {
                    ULog.i(TAG + " , login_email_is_not_conformity")
                    tips = getString(R.string.ui_main_please_input_correct_email)
                    binding.etAccount.requestFocus()
                }
                2 -> {
                    ULog.i(TAG + " , login_password_is_not_conformity")
                    tips = getString(R.string.ui_login_password_unrule)
                    binding.etPassword.requestFocus()
                }
                // The message carried with this state is the username handed to the consent
                // dialog.
                6 -> {
                    ULog.i(TAG + " , loging_user_not_agree_auth")
                    //提示用户授权
                    showAgreeAuthDialog(it.message)
                }
                7 -> {
                    ULog.i(TAG + " , login_with_phone_state_permission")
                    // Asks for READ_PHONE_STATE at runtime. Both result callbacks are empty.
                    requestRuntimePermission(
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        {

                        }, {})
                }
                9 -> {
                    tips = it.message
                    binding.etPassword.requestFocus()
                }
            }
            if (tips != null) {
                toast(tips)
            }
        }
        // The safe call skips observing when loginData is null. Login type 0 copies the stored
        // account into the email field.
        viewModel.loginData?.observe(this) {
            if (it == null) {
                return@observe
            }
            when (it.loginType) {
                0 -> {
                    binding.etAccount.setText(it.account)
                }
            }
        }
        viewModel.loginResult.observe(this@LoginWithEmailActivity, Observer {
            ULog.d(TAG + " , login result = " + it)
            // A success clears the back stack and goes home. Any other result is only logged.
            if (it.result) {
                MyApplication.getInstance().backgroundManager.clearStackAndGotoHome()
            }
        })
        viewModel.registerState.observe(this) {
            if (it != null) {
                if (it.result) {
                    // An activation email is sent only for results of type "register_bt_email".
                    // The "1" and false arguments are passed through unchanged.
                    if (it.registerType == "register_bt_email") {
                        viewModel.sendActivationEmail(
                            it.registerInfo.account,
                            it.customerId, "1", false
                        )
                    }
                }
            }
        }
        //弹出注册地区确认框
        viewModel.newRegisterInfo.observe(this) {
            it?.run {
                // Opens the region-confirmation sheet for the account, password and country
                // carried by the new-registration info.
                lifecycleScope.launch(Dispatchers.Main) {
                    MessageCollectsDialog(mContext, account, password,iso2,countryName).show()
                }
            }
        }
        viewModel.sendEmailResult.observe(this@LoginWithEmailActivity, Observer {
            if (it.result) {
                val bundle = Bundle()
                bundle.putString(
                    "email_Activation_Type",
                    "email_new_register"
                )
                bundle.putString("customerId", it.customerId)
                bundle.putString("account", it.email)
                //提交 新注册的帐号，密码
                bundle.putString("password", binding.etPassword.text.toString().trim() )
                ActivityUtils.startActivity(
                    bundle,
                    AlreadySendEmailActivity::class.java
                )
            }
        })
    }

    private fun forgetPwd() {
        ULog.i("LoginActivity go to RetrievePasswordActivity")
        val bundle = Bundle()
        // Tells RetrievePasswordActivity which retrieval flow to run.
        bundle.putInt("retrieveType", 1001)
        ActivityUtils.startActivity(bundle, RetrievePasswordActivity::class.java)
    }


    /**
     * Each call also resets the tip line to the grey password-rule message. The button is enabled
     * only when both fields are non-empty. For example, account "a" with password "" disables it,
     * and account "a" with password "x" enables it.
     */
    private fun checkBtnLoginState() {
        binding.tvTipsInfo.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_text_black_3
            )
        )
        //Email LP password unrule
        binding.tvTipsInfo.text = getString(R.string.ui_common_password_non_conformity)
        val emailNotCorrectFlag = binding.etAccount.text.toString().isEmpty()
        val passwordNotCorrectFlag = binding.etPassword.text.toString().isEmpty()

        // The button's current state is checked first, so the enabled flag is set only when it
        // actually needs to change.
        if (binding.btnLogin.isEnabled
            && (emailNotCorrectFlag || passwordNotCorrectFlag)
        ) {
            binding.btnLogin.isEnabled = false
        } else if (!binding.btnLogin.isEnabled
            && !emailNotCorrectFlag
            && !passwordNotCorrectFlag
        ) {
            binding.btnLogin.isEnabled = true
        }
    }

    /**
     * 弹出用户授权确认框
     */
    private fun showAgreeAuthDialog(username: String?) {
        // Any null or empty username ends the coroutine with just a log line, and no dialog is
        // shown.
        lifecycleScope.launch(Dispatchers.Main) {
            if (username.isNullOrEmpty()) {
                ULog.d("$TAG showAgreeAuthDialog username is null or empty")
                return@launch
            }
            // The dialog cannot be cancelled, so it closes only through the cancel or agree
            // button. Either button reports the user's choice for that username and then dismisses
            // the dialog.
            AgreeAuthDialog.builder(this@LoginWithEmailActivity)
                .title(getApp().getString(R.string.ui_common_agree_auth_dialog_title))
                .content("")
                .selects(
                    WithrawCancelThemeBtnBean(R.string.ui_common_cancel),
                    WithrawConfromThemeBtnBean(R.string.ui_common_agree)
                )
                .cancelable(false)
                .click { dialog, _, clickId ->
                    if (clickId == R.string.ui_common_cancel) {
                        viewModel.setUserAgreeAuth(username, false)
                        dialog.dismiss()
                    } else if (clickId == R.string.ui_common_agree) {
                        viewModel.setUserAgreeAuth(username, true)
                        dialog.dismiss()
                    }
                }.build().show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard if it is still visible while the screen is being destroyed.
        if (KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Declared as an inner class so it can use the activity's viewModel and the shared tips
     * binding.
     */
    inner class MessageCollectsDialog(
        context: Context, account: String, password: String, iso2: String?,country: String?
    ) : BottomSheetDialog(context) {
        init {
            (bindingLoginDialogCountrySelectTips.root.parent as? ViewGroup)?.removeView(bindingLoginDialogCountrySelectTips.root)
            // Before this call, the reused root is removed from any previous parent. Android lets
            // a view have only one parent, so setting it as content again without detaching would
            // fail.
            setContentView(bindingLoginDialogCountrySelectTips.root)
            bindingLoginDialogCountrySelectTips.root.findViewById<TextView>(R.id.tvContent).run {
                if (country.isNullOrEmpty()){
                    ULog.w("query countryName is null or empty")
                }
                // A null country is formatted as "", after the warning above has been logged.
                text =context.resources.getString(R.string.ui_login_select_register_place_tips_content,country?:"")
            }

            // Makes the bottom-sheet container transparent so the inflated layout's own background
            // shows through.
            delegate?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Utils.getApp().resources.getColor(R.color.color_transparent))
            // Both buttons share one global debounce, so a tap on one also briefly blocks the
            // other. Cancel only dismisses the sheet. Done dismisses it and then starts
            // registration with the account, password and iso2 the sheet was built with.
            ClickUtils.applyGlobalDebouncing(
                arrayOf<View>(
                    bindingLoginDialogCountrySelectTips.mTvCancel,
                    bindingLoginDialogCountrySelectTips.mTvDone
                )
            ) {
                if (it == bindingLoginDialogCountrySelectTips.mTvCancel) {
                    dismiss()
                } else if (it == bindingLoginDialogCountrySelectTips.mTvDone) {
                    ULog.d("LoginWithEmailActivity MessageCollectsDialog Done")
                    dismiss()
                    viewModel.registerWithEmail(
                        account, password,iso2
                    )
                }
            }
        }
    }
}
