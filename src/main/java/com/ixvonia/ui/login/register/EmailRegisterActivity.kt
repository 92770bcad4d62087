/*
 * Collects and confirms a password for an email account supplied by the caller, then passes
 * account, password and a register type on to SelectPermanentAreaActivity. The caller's intent
 * must carry non-empty "password" and "account" extras, or initArgs returns false. The first
 * password field is prefilled from the intent, and the submit button's enabled state is updated as
 * either field changes.
 */
package com.ixvonia.ui.login.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.LoginActivityEmailRegisterBinding
import com.ixvonia.ui.common.util.RegexUtils

class EmailRegisterActivity : CommonActivity() {

    private var password: String? = null
    private var regEmail: String? = null

    private val viewModel by viewModels<VerificationCodeViewModel>()
    private val binding by lazy { LoginActivityEmailRegisterBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        password = intent.getStringExtra("password")
        regEmail = intent.getStringExtra("account")
        return !password.isNullOrEmpty() && !regEmail.isNullOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_login_new_account_register)
        binding.tvEmail.text = regEmail
        binding.etPwd1.setText(password)
        // The first field is already filled, so input starts in the confirmation field.
        binding.etPwd2.requestFocus()

        // The prefill above runs before the text listeners are attached, so the button state has
        // to be set explicitly once here.
        checkBtnStatus()
        binding.btnSubmit.setOnClickListener {
            checkPwd()
        }
        binding.etPwd1.afterTextChanged {
            checkBtnStatus()
        }
        binding.etPwd2.afterTextChanged {
            checkBtnStatus()
        }

    }

    override fun initData() {
    }

    override fun doBusiness() {
    }

    /**
     * Checks run in order: the password rule on the first field, then equality with the
     * confirmation. Navigation happens only when both pass, but the keyboard is hidden in every
     * case.
     */
    private fun checkPwd() {
        if (!RegexUtils.isPassword(binding.etPwd1.text.toString())) {
            toast(getString(R.string.ui_login_password_unrule))
        } else if (!binding.etPwd1.text.toString().equals(binding.etPwd2.text.toString())) {
            toast(getString(R.string.ui_login_passwords_do_not_match))
        } else {
            val bundle = Bundle().apply {
                putString("account",regEmail)
                putString("password", binding.etPwd1.text.toString())
                putString("register_type","register_bt_email")
            }
            ActivityUtils.startActivity(bundle, SelectPermanentAreaActivity::class.java)
        }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Disables only when both fields are empty and enables only when both are filled. A mixed
     * state keeps the current state: with both filled (enabled), clearing one leaves it enabled,
     * and clearing the second disables it.
     */
    private fun checkBtnStatus() {
        val edtEmpty = binding.etPwd1.text.toString().isEmpty()
        val etPwd2Empty = binding.etPwd2.text.toString().isEmpty()
        val enabled = binding.btnSubmit.isEnabled
        if (enabled && edtEmpty && etPwd2Empty) {
            binding.btnSubmit.isEnabled = false
        } else if (!enabled && !edtEmpty && !etPwd2Empty) {
            binding.btnSubmit.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard if it is still showing as the screen is destroyed.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

}
