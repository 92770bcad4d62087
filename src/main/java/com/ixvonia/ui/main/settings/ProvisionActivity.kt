/*
 * Shows the agreements screen, where two rows open the privacy-agreement route with pageType 1 or
 * 0 and a third starts a two-step withdraw-authorization dialog flow. Choosing the refusal button
 * in the second dialog clears the stored agreement flag, logs out and exits the app. doBusiness
 * observes ProvisionViewModel LiveData and passes withdrawal state "0" to saveAndUpdate. The view
 * model is created in bindViewModel, so that must have run before doBusiness, or the safe calls
 * skip every observer.
 */
package com.ixvonia.ui.main.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.BackgroundManager
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainActivityProvisionBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.withraw.AgreeAuthDialogBuilder
import com.ixvonia.ui.common.dialog.withraw.WithrawAuthDialog
import com.ixvonia.ui.common.dialog.withraw.WithrawAuthDialogBuilder
import com.ixvonia.ui.common.util.ClickUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * 用户协议和隐私政策
 *
 */
@Route(path = RouteManager.Main.ACTIVITY_PROVISION)
open class ProvisionActivity : CommonActivity() {
    private var viewModel: ProvisionViewModel? = null
    private val binding by lazy {
        MainActivityProvisionBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View = binding.root

    /**
     * Keeps the ProvisionViewModel in the field for doBusiness and also hands it to the base class
     * as a generic BaseViewModel.
     */
    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(ProvisionViewModel::class.java)
        return viewModel!!
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_agreement)

        binding.tvPolicy.text = getString(R.string.ui_main_setting_privacy)
        binding.tvAgreement.text = getString(R.string.ui_main_setting_agreement)
        binding.tvRevoke.text = getString(R.string.ui_common_withdraw_auth)
        // Single debouncing drops rapid repeat taps, so one tap opens one page; the pageType extra
        // is 1 here and 0 for the agreement row below.
        ClickUtils.applySingleDebouncing(binding.llPolicy) {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.privacyAgreementActivity)
                .withInt("pageType", 1)
                .navigation()
        }

        ClickUtils.applySingleDebouncing(binding.llAgreement) {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.privacyAgreementActivity)
                .withInt("pageType", 0)
                .navigation()
        }

        ClickUtils.applySingleDebouncing(binding.llRevoke) {
            showRevokeFirstDialog()
        }
    }

    /**
     * In the first confirmation, Cancel just closes the dialog, while the red confirm button opens
     * the second dialog and passes this one along so both can be closed together.
     */
    private fun showRevokeFirstDialog() {
        val agreeAuthDialog = WithrawAuthDialogBuilder(this)
            .title(getString(R.string.ui_common_reminder_title))
            .content(getString(R.string.ui_common_withdraw_auth_dialog_content))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_withdraw_auth_dialog_confirm, R.color.dialog_confirm_red)
            )
            .click { dialog, view, which ->
                if (which == R.string.ui_common_cancel) {
                    dialog.dismiss()
                } else if (which == R.string.ui_common_withdraw_auth_dialog_confirm) {
                    showRevokeSecondDialog(dialog)
                }
            }
            .build()
        agreeAuthDialog.show()
    }

    /**
     * Back and outside touches cannot dismiss this dialog, so a button must be picked. Either
     * button closes both dialogs, and only the not-agree button does anything further.
     */
    private fun showRevokeSecondDialog(withrawAuthDialog: WithrawAuthDialog) {
        val agreeAuthDialog = AgreeAuthDialogBuilder(this)
            .title(getString(R.string.ui_common_reminder_title))
            .content("")
            .selects(
                BtnBean(R.string.ui_common_logout_not_agree, R.color.color_text_black_2),
                BtnBean(R.string.ui_common_agree, R.color.colorAccent)
            )
            .click { dialog, view, which ->
                if (withrawAuthDialog.isShowing) {
                    withrawAuthDialog.dismiss()
                }
                dialog.dismiss()
                if (which == R.string.ui_common_logout_not_agree) {
                    // Stores privacyAgreeState as false in private preferences before logging out;
                    // apply writes the change asynchronously.
                    getSharedPreferences("sp_lansatra", Context.MODE_PRIVATE).edit().putBoolean("privacyAgreeState", false).apply()
                    //不同意就退出登录并退出app
                    GlobalScope.launch {
                        val backgroundManager = MyApplication.getInstance().myBackgroundManager as BackgroundManager
                        backgroundManager.logout()
                        delay(1000)
                        AppUtils.exitApp()
                    }
                }
            }
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
        agreeAuthDialog.show()
    }

    override fun doBusiness() {
        // Only logs the account on each login update; the observer stops with the activity's
        // lifecycle.
        viewModel?.loginLiveData?.observe(this, {
            ULog.d("doBusiness getAccount = ${viewModel?.getAccount()}")
        })

        viewModel?.getWithdrawalAuthorizationState()?.observe(this, {
            ULog.d("Withdrawal of authorization state: $it")
            // Only state "0" triggers saveAndUpdate, which turns both the notify and the email
            // switch to "0"; failures go to viewModel.error.
            if (it == "0") {
                viewModel?.saveAndUpdate(it, it) {
                    viewModel?.error(it)
                }
            }
        })
    }
}
