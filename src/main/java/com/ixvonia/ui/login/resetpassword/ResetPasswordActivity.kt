/*
 * Lets the user set a new password after a verified code, then logs them in. Country code, account
 * and code come from the launching intent, and the reset button sends them with the new password
 * to ResetPasswordViewModel. A successful reset triggers a phone login, and a successful login
 * clears the stack and goes home.
 */
package com.ixvonia.ui.login.resetpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.ifBothNotNull
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivityResetPasswordBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.RegexUtils

/**
 * 重置密码
 */
class ResetPasswordActivity : CommonActivity() {

    private val binding: LoginActivityResetPasswordBinding by lazy {
        LoginActivityResetPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first access and scoped to this activity; bindViewModel hands the same
     * instance to the base class.
     */
    private val viewModel by viewModels<ResetPasswordViewModel>()
    private var countryCode:String? = null
    private var phoneNumber:String? = null
    private var verCode:String? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): ResetPasswordViewModel = viewModel

    override fun initArgs(intent: Intent): Boolean {
        // Any extra may be missing and stay null; nothing here checks them before the reset
        // request.
        countryCode = intent.getStringExtra("countryCode")
        phoneNumber = intent.getStringExtra("account")
        verCode = intent.getStringExtra("verificationCode")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_login_forget_password)
        binding.etPassword.afterTextChanged {
            binding.tvTipsInfo.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_black_2))
            // Any non-blank text enables the button: three spaces leave it disabled, while " ab "
            // enables it.
            binding.btnResetPassword.isEnabled = it.isNotBlank()
        }
    }

    override fun initData() {
        viewModel.resetPasswordState.observe(this,{
            if(it != null && it.result){
                ULog.i("ResetPasswordActivity resetPassword success")
                //登录
                ifBothNotNull(it.loginInfo.account, it.loginInfo.pwd){
                    account, password -> viewModel.loginWithPhone(it.loginInfo.countryCode, account, password)
                }
            }
        })
        viewModel.loginResult.observe(this,{
            if(it != null && it.result){
                ULog.i("ResetPasswordActivity login success")
                MyApplication.getInstance().backgroundManager.clearStackAndGotoHome()
            }
        })
    }

    override fun doBusiness() {
        ClickUtils.applySingleDebouncing(binding.btnResetPassword) {
            // Validation uses the trimmed text, so " Abc12345 " is checked and sent as "Abc12345".
            var newPwd = binding.etPassword.text.toString().trim()
            if (RegexUtils.isPassword(newPwd)) {
                KeyboardUtils.hideSoftInput(this)
                viewModel.resetUserPassword(countryCode, phoneNumber, newPwd,verCode)
            } else {
                // An invalid password only turns the tip to the error color; no request is sent.
                binding.tvTipsInfo.setTextColor(SkinManager.getInstance().getColor(R.color.text_color_error))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (KeyboardUtils.isSoftInputVisible(this))
            KeyboardUtils.hideSoftInput(this)
    }


}
