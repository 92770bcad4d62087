/*
 * Account management menu with two rows built from the same row binding: one opens the account
 * deletion screen and the other opens the personalized service screen. Each click reads its target
 * path from MyApplication.instance.routeManager and navigates there with ARouter. No view model is
 * bound, and the data and business hooks are left empty.
 */
package com.ixvonia.ui.main.settings

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainSettingsAccountManageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_ACCOUNT_MANAGER)
class AccountManage : CommonActivity() {

    private val binding : MainSettingsAccountManageBinding by lazy { MainSettingsAccountManageBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_account_manage)
        // accountMessage and personalizedService share a row layout, and each exposes a message
        // text view and a clickable root.
        binding.accountMessage.message.text = getString(R.string.ui_main_delete_account)
        binding.accountMessage.root.setOnClickListener {
            // The path is looked up on the application's routeManager at click time, not taken
            // from the RouteManager constants used in the @Route annotations.
            ARouter.getInstance().build(MyApplication.instance.routeManager.accountDeleteActivity).navigation()
        }
        binding.personalizedService.message.text = getString(R.string.ui_main_personalized_service)
        binding.personalizedService.root.setOnClickListener {
            ARouter.getInstance().build(MyApplication.instance.routeManager.personalizedServiceActivity).navigation()
        }
    }

    override fun initData() {

    }

    override fun doBusiness() {

    }

}
