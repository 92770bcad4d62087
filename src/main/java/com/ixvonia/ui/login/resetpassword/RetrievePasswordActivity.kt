/*
 * Hosts the password-retrieval flow, choosing the phone or email fragment from the retrieveType
 * intent extra and closing itself for any other value.
 */
package com.ixvonia.ui.login.resetpassword

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.LoginActivityRetrievePasswordBinding

class RetrievePasswordActivity : CommonActivity() {

    companion object {
        /**
         * These are the only retrieveType values initView accepts: 1000 shows the phone fragment
         * and 1001 shows the email fragment.
         */
        const val RETRIEVE_TYPE_PHONE = 1000
        const val RETRIEVE_TYPE_EMAIL = 1001
    }

    private val binding: LoginActivityRetrievePasswordBinding by lazy {
        LoginActivityRetrievePasswordBinding.inflate(layoutInflater)
    }

    private val viewModel: RetrievePasswordViewModel by viewModels()

    private var retrieveType : Int? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initArgs(intent: Intent): Boolean {
        // A missing extra yields 0, which matches neither constant and leads to the error branch
        // in initView.
        retrieveType = intent.getIntExtra("retrieveType",0)
        return true
    }

    override fun bindViewModel(): RetrievePasswordViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_login_retrieve_password)
        when(retrieveType){
            RETRIEVE_TYPE_PHONE->{
                // replace swaps out whatever is in flContent, and commitAllowingStateLoss lets the
                // commit go through even after state has been saved.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContent,RetrievePasswordWithPhoneFragment.newInstance())
                    .commitAllowingStateLoss()
            }
            RETRIEVE_TYPE_EMAIL->{
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContent,RetrievePasswordWithEmailFragment.newInstance())
                    .commitAllowingStateLoss()
            }
            else->{
                ULog.i("RetrievePasswordActivity initView  retrieveType error, retrieveType = $retrieveType")
                // finish runs in the toast callback, after the message, not straight away.
                toast("retrieveType error"){
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard if it is still showing when the screen is torn down.
        if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this)
    }

    override fun doBusiness() {

    }
}
