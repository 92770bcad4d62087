/*
 * Offers two ways to recover a password, by phone or by email, and opens RetrievePasswordActivity
 * for either, with a retrieveType extra telling them apart. A bottom no-network view, when
 * present, routes to the connect screen.
 */
package com.ixvonia.ui.login.resetpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.LoginActivityForgotPasswordBinding
import com.ixvonia.ui.common.util.ClickUtils

/**
 * 忘记密码第一步， 选择通过手机/邮箱找回
 */
open class ForgotPasswordActivity : CommonActivity() {


    private val binding: LoginActivityForgotPasswordBinding by lazy {
        LoginActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View = binding.root

    /**
     * ViewModelProviders ties the view model to this activity, so the same instance survives
     * configuration changes.
     */
    override fun bindViewModel(): BaseViewModel =
        ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_login_forget_password)
        ClickUtils.applySingleDebouncing(binding.llFindByPhone) {
            ActivityUtils.startActivity(
                Bundle().apply {
                    // 1000 marks the phone row and 1001 the email row; only this extra differs
                    // between the two launches.
                    putInt("retrieveType", 1000)
                }, RetrievePasswordActivity::class.java
            )
        }
        ClickUtils.applySingleDebouncing(binding.llFindByEmail) {
            ActivityUtils.startActivity(
                Bundle().apply {
                    putInt("retrieveType", 1001)
                }, RetrievePasswordActivity::class.java
            )
        }
        // When getBottomNoNetworkView returns null no listener is set; a tap navigates to the
        // route held by routeManager, passing connect_type 1024.
        getBottomNoNetworkView()?.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.connectActivity)
                .with(Bundle().also { it.putInt("connect_type", 1024) })
                .navigation()
        }
    }

    override fun initData() {

    }

    override fun doBusiness() {

    }
}
