/*
 * Phone-number login screen that collects a country code, account and password and passes them to
 * LoginWithPhoneViewModel, which answers through LiveData. initView wires text watchers and
 * debounced clicks, initData pre-fills the country code from the SIM off the main thread, and
 * doBusiness observes the form-state, login-result and saved-login streams. tvCountryCode can be
 * written from three places: the SIM lookup, saved login data, or the CountryCodeActivity result.
 * loginWithPhone strips any "+" before sending the code. A successful result clears the stack and
 * goes home, while an authorization request opens a dialog whose answer goes back to the view
 * model.
 */
package com.ixvonia.ui.login.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.databinding.ActivityLoginWithPhoneBinding
import com.ixvonia.ui.common.dialog.tip.WithrawCancelThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.WithrawConfromThemeBtnBean
import com.ixvonia.ui.common.dialog.withraw.AgreeAuthDialog
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.login.country_code.CountryCodeActivity
import com.ixvonia.ui.login.resetpassword.RetrievePasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoginWithPhoneActivity: CommonActivity() {
    private val viewModel by viewModels<LoginWithPhoneViewModel>()
    // binding对象
    private val binding: ActivityLoginWithPhoneBinding by lazy {
        ActivityLoginWithPhoneBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): LoginWithPhoneViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_login_login_title))

        // Run once before the watchers are attached so the button state matches whatever text the
        // fields already hold.
        checkBtnLoginState()
        binding.etAccount.afterTextChanged {
            checkBtnLoginState()
        }
        binding.etPassword.afterTextChanged {
            checkBtnLoginState()
        }

        //选择国家码
        ClickUtils.applySingleDebouncing(binding.llCountryCode) {
            val intent = Intent(mContext, CountryCodeActivity::class.java)
            intent.putExtra("selectCountryBusinessType", 0)
            // The request code ties the returned selection to the SELECT_COUNTRY_CODE branch of
            // onActivityResult.
            startActivityForResult(intent, SELECT_COUNTRY_CODE)
        }

        //忘记密码
        ClickUtils.applySingleDebouncing(binding.tvForgetPwd) {
            forgetPwd()
        }

        //登录
        ClickUtils.applySingleDebouncing(binding.btnLogin) {
            loginWithPhone()
        }
    }

    private fun forgetPwd() {
        ULog.i("LoginActivity go to RetrievePasswordActivity")

        // retrieveType is the only extra passed, and RetrievePasswordActivity reads it from this
        // bundle.
        val bundle = Bundle()
        bundle.putInt(
            "retrieveType",
            1000
        )
        ActivityUtils.startActivity(
            bundle,
            RetrievePasswordActivity::class.java
        )
    }

    /**
     * 通过手机号登录
     */
    private fun loginWithPhone() {
        StatisticsManagerImpl().track("RegisterLoginButtonClickApp", JSONObject())
        // Example: initData writes "+ 86", so removing "+" leaves " 86" and the trim below yields
        // "86". Text set by onActivityResult already has no sign and passes through unchanged.
        var tempCountryCode: CharSequence = if(binding.tvCountryCode.text.startsWith("+")){
            val replace = binding.tvCountryCode.text.toString().replace("+","")
            replace
        }else{
            binding.tvCountryCode.text
        }

        // Validation happens in the view model, and its verdict arrives through loginFormState in
        // doBusiness rather than as a return value.
        viewModel.login(
            tempCountryCode.toString().trim(),
            binding.etAccount.text.toString().trim(),
            binding.etPassword.text.toString().trim()
        )
        KeyboardUtils.hideSoftInput(this@LoginWithPhoneActivity)
    }

    override fun initData() {
        //根据SIM卡国家码预填国家区号
        lifecycleScope.launch(Dispatchers.IO) {
            // A null ISO or an unknown country gives a null code, and the field then keeps its
            // layout text. The repository lookup runs on IO, and the view is only written after
            // switching to Main.
            val countyCode = RequestUtil.getSimCountryIso()?.let {
                return@let CountryRepository().countryByIso(it)?.telprex
            }
            withContext(Dispatchers.Main) {
                countyCode?.let {
                    // The "+ " prefix includes a space, which the trim in loginWithPhone removes
                    // again.
                    binding.tvCountryCode.text = "+ ${it}"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun doBusiness() {
        //校验输入框
        viewModel.loginFormState.observe(this) {
            // 0 only hides the keyboard, and 5, 4 and 2 show toasts. 4 and 2 also focus the field
            // to correct. 6 opens the agreement dialog with message as the username, 7 requests
            // READ_PHONE_STATE with empty callbacks, and 9 toasts a non-null message. Any other
            // value is ignored.
            when (it.loginFormState) {
                0 -> {
                    ULog.i("$TAG , check data Legitimacy success")
                    KeyboardUtils.hideSoftInput(this@LoginWithPhoneActivity)
                }
                5 -> {
                    ULog.i("$TAG , login_countrycode_is_empty")
                    toast(getString(R.string.ui_login_select_country_code))
                }
                4 -> {
                    ULog.i("$TAG , login_phone_is_not_conformity")
                    toast(
                        getString(R.string.ui_login_please_enter_the_correct_phone_number))
                    binding.etAccount.requestFocus()
                }
                2 -> {
                    ULog.i("$TAG , login_password_is_not_conformity")
                    toast(
                        getString(R.string.ui_login_password_unrule))
                    binding.etPassword.requestFocus()
                }
                6 -> {
                    ULog.i("$TAG , loging_user_not_agree_auth")
                    showAgreeAuthDialog(it.message)
                }
                7 -> {
                    ULog.i("$TAG , login_with_phone_state_permission")
                    requestRuntimePermission(arrayOf("android.permission.READ_PHONE_STATE"), {}, {})
                }
                9 -> {
                    it.message?.let { message ->
                        toast(message)
                    }
                }
            }
        }

        viewModel.loginResult.observe(this) {
            ULog.d("$TAG , login with phone result = $it")
            // A false result is only logged, and the screen stays open for another attempt.
            if(it.result){
                MyApplication.instance.backgroundManager.clearStackAndGotoHome()
            }
        }

        // loginData is nullable, and when it is null no observer is registered at all. Only
        // loginType 1 pre-fills the fields.
        viewModel.loginData?.observe(this) {
            if( it != null && it.loginType == 1){
                binding.etAccount.setText(it.account)
                binding.tvCountryCode.setText(it.countryCode)

                // The plus sign and tip are shown only for a non-empty code, so an empty saved
                // code leaves them in their layout state.
                it.countryCode?.let { countryCode ->
                    if(countryCode.isNotEmpty()){
                        binding.tvPlusSymbol.visibility = View.VISIBLE
                        binding.countryCodeTip.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * CountryCodeActivity 的返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other non-OK result is only logged, and the previous country
        // code stays on screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_COUNTRY_CODE -> {
                    val selectCountryCode = data?.getStringExtra("countryCode")
                    ULog.i("LoginWithPhoneFragment onActivityResult selectCountryCode is $selectCountryCode")
                    if (!selectCountryCode.isNullOrEmpty()) {
                        // The stored text never carries "+", because tvPlusSymbol draws the sign
                        // separately. For example, "+44" becomes "44".
                        var countryCode = if(selectCountryCode!!.startsWith("+")){
                            selectCountryCode.replace("+","")
                        }else{
                            selectCountryCode
                        }
                        binding.tvCountryCode.setText(countryCode)
                        binding.tvCountryCode.text?.let {
                            if (it.isNotEmpty()) {
                                binding.tvPlusSymbol.visibility = View.VISIBLE
                                binding.countryCodeTip.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }else{
            ULog.e("LoginWithPhoneFragment onActivityResult error, requestCode = $requestCode, resultCode = $resultCode")
        }
    }

    /**
     * 检查并且 禁用或启用 登录按钮
     */
    private fun checkBtnLoginState(){
        // The tip text and colour are reset on every keystroke, whatever the button state.
        binding.tvTipsInfo.setTextColor(ContextCompat.getColor(this@LoginWithPhoneActivity, R.color.color_text_black_3))
        binding.tvTipsInfo.text = getString(R.string.ui_common_password_non_conformity)

        val isAccountNull = binding.etAccount.text.toString().isNullOrEmpty()
        val isPasswordNull = binding.etPassword.text.toString().isNullOrEmpty()
        // The button is enabled only when both fields are non-empty, and it is toggled only when
        // its state actually differs. Whitespace-only input counts as non-empty here even though
        // loginWithPhone trims it.
        if(binding.btnLogin.isEnabled && (isAccountNull || isPasswordNull)){
            binding.btnLogin.isEnabled = false
        }else if(!binding.btnLogin.isEnabled && !isAccountNull && !isPasswordNull){
            binding.btnLogin.isEnabled = true
        }
    }

    private fun showAgreeAuthDialog(username: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // An empty username returns before building the dialog, so the user sees nothing and
            // the view model gets no answer.
            if (username.isNullOrEmpty()) {
                ULog.e("showAgreeAuthDialog error , username is null or empty")
                return@launch
            }
            AgreeAuthDialog.builder(this@LoginWithPhoneActivity)
                .title(app.getString(R.string.ui_common_agree_auth_dialog_title))
                .content("")
                .selects(
                    WithrawCancelThemeBtnBean(R.string.ui_common_cancel),
                    WithrawConfromThemeBtnBean(R.string.ui_common_agree)
                )
                .cancelable(false)
                .click { dialog, which, tag ->
                    if (tag == R.string.ui_common_cancel) {
                        viewModel.setUserAgreeAuth(username, false)
                        dialog.dismiss()
                    } else if (tag == R.string.ui_common_agree) {
                        viewModel.setUserAgreeAuth(username, true)
                        dialog.dismiss()
                    }
                }
                .build()
                .show()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any keyboard still shown so it does not outlive the destroyed screen.
        if(KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(this)
        }
    }

    companion object {
        // 选择国家码
        const val SELECT_COUNTRY_CODE = 1000
    }
}
