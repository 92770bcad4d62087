/*
 * Settings screen with a single switch for receiving email. The switch starts from the stored
 * receive_email item, which is off when nothing is stored. Turning it on sends the change at once,
 * while turning it off first asks for confirmation. Each change sends both preferences, with
 * receive_notify read from stored state, and a failed request flips the switch back. Leaving the
 * screen returns the final switch position to the caller.
 */
package com.ixvonia.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsReceiveEmailBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.dialog.tip.WithrawCancelThemeBtnBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_RECEIVE_EMAIL)
class ReceiveEmail : CommonActivity() {
    private var viewModel: ReceiveNotifyAndEmailViewModel? = null
    private val binding by lazy {
        MainSettingsReceiveEmailBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel =
            ViewModelProviders.of(this).get(ReceiveNotifyAndEmailViewModel::class.java)
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_setting_receive_email)
        binding.receiveEmail.message.text =
            getString(R.string.ui_main_setting_receive_email)
        binding.receiveEmail.buttonSwitch.isChecked =
            viewModel?.getItemState("receive_email", false)?:false
        binding.receiveEmail.buttonSwitch.setOnClickListener {
            clickButtonSwitch()
        }
    }

    /**
     * By the time the click listener runs the switch has already toggled, so checked is the new
     * position the user chose.
     */
    private fun clickButtonSwitch() {
        val checked = binding.receiveEmail.buttonSwitch.isChecked
        if (checked) {
            setChecked(checked)
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        TipDialog.builder(this)
            .title(getString(R.string.ui_main_close_confirm))
            .content(getString(R.string.ui_main_close_confirm_tip))
            .selects(
                WithrawCancelThemeBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_main_receive_close, R.color.color_red)
            )
            .click { dialog, id ->
                when (id) {
                    R.string.ui_main_receive_close -> {
                        setChecked(false)
                    }
                    R.string.ui_common_cancel -> {
                        // Cancel puts the switch back on, since the tap already turned it off.
                        binding.receiveEmail.buttonSwitch.isChecked = true
                    }
                }
                dialog.dismiss()
            }.build().show()
    }

    /**
     * Inside the failure lambda, it is the ResponseThrowable, not the view model. The switch is
     * reset to !isChecked, its position before the change, and error dismisses loading and handles
     * the failure. Example: turning email on sends the stored notify value with "true", and a
     * failure sets the switch back to off.
     */
    private fun setChecked(isChecked: Boolean) {
        viewModel?.let {
            val receiveNotify = it.getItemState(
                "receive_notify",
                true
            )
            it.saveAndUpdate(receiveNotify.toString(), isChecked.toString(), {
                binding.receiveEmail.buttonSwitch.isChecked = !isChecked
                viewModel?.error(it)
            })
        }
    }

    override fun back() {
        onBackPressed()
    }

    /**
     * Returns result code 10801 with the current switch position under isChecked, then runs the
     * normal back handling.
     */
    override fun onBackPressed() {
        val checked = binding.receiveEmail.buttonSwitch.isChecked
        val intent = Intent()
        intent.putExtra("isChecked", checked)
        setResult(10801, intent)
        super.onBackPressed()
    }

    override fun doBusiness() {
    }
}
