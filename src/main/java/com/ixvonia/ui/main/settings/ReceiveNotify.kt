/*
 * Settings screen with a single switch for receiving notifications. The switch starts from the
 * stored receive_notify item, which is on when nothing is stored, and falls back to off only if no
 * view model is bound. Turning it on sends the change at once, while turning it off first asks for
 * confirmation. Each change also sends the stored receive_email value, which defaults to off, and
 * leaving returns the switch position to the caller.
 */
package com.ixvonia.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsReceiveNotifyBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.dialog.tip.WithrawCancelThemeBtnBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_RECEIVE_NOTIFY)
class ReceiveNotify : CommonActivity() {
    private var viewModel: ReceiveNotifyAndEmailViewModel? = null
    private val binding by lazy {
        MainSettingsReceiveNotifyBinding.inflate(layoutInflater)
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
        setHeadline(R.string.ui_main_setting_receive_notify_title)
        binding.receiveNotify.message.text =
            getString(R.string.ui_main_setting_receive_notify)
        binding.receiveNotify.buttonSwitch.isChecked =
            viewModel?.getItemState("receive_notify", true) ?: false
        binding.receiveNotify.buttonSwitch.setOnClickListener {
            clickButtonSwitch()
        }
    }

    /**
     * The switch toggles before this listener runs, so checked already holds the position the user
     * picked.
     */
    private fun clickButtonSwitch() {
        val checked = binding.receiveNotify.buttonSwitch.isChecked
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
                        // Cancel restores the on position that the tap cleared.
                        binding.receiveNotify.buttonSwitch.isChecked = true
                    }
                }
                dialog.dismiss()
            }.build().show()
    }

    /**
     * The new notify value is paired with the stored email flag so both are sent together, and in
     * the failure lambda it names the ResponseThrowable. Example: switching off with email stored
     * as true sends "false" and "true", and a failure sets the switch back to on before error
     * dismisses loading.
     */
    private fun setChecked(isChecked: Boolean) {
        viewModel?.let {
            val receiveEmail = it.getItemState("receive_email", false)
            it.saveAndUpdate(isChecked.toString(), receiveEmail.toString(), {
                binding.receiveNotify.buttonSwitch.isChecked = !isChecked
                viewModel?.error(it)
            })
        }
    }

    override fun back() {
        onBackPressed()
    }

    /**
     * Sets result code 10701 with the switch position under isChecked, then runs the normal back
     * handling.
     */
    override fun onBackPressed() {
        val checked = binding.receiveNotify.buttonSwitch.isChecked
        val intent = Intent()
        intent.putExtra("isChecked", checked)
        setResult(10701, intent)
        super.onBackPressed()
    }

    override fun doBusiness() {
    }
}
