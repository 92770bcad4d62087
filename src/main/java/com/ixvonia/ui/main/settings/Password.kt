/*
 * Change-password screen. The submit button is enabled only while both fields hold non-blank text,
 * and editing either field hides the tip line. On submit, the new password is checked by
 * PasswordViewModel.checkPassword. A true result shows the non-conformity tip and stops there;
 * otherwise the view model is asked to change the password. Its success LiveData shows a toast and
 * then closes the screen.
 */
package com.ixvonia.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsPasswordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_PASSWORD)
internal class Password : CommonActivity() {

    private var viewModel: PasswordViewModel? = null
    private val binding by lazy { MainSettingsPasswordBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel = ViewModelProviders.of(this).get(PasswordViewModel::class.java)
        return viewModel
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_passwd)
        // Runs once before the listeners are attached, so the button starts disabled while both
        // fields are empty.
        setButtonState()
        binding.etOldPassword.afterTextChanged {
            setButtonState()
            if(binding.tvTipsInfo.visibility == View.VISIBLE){
                binding.tvTipsInfo.visibility = View.GONE
            }
        }
        binding.etNewPassword.afterTextChanged {
            setButtonState()
            if(binding.tvTipsInfo.visibility == android.view.View.VISIBLE){
                binding.tvTipsInfo.visibility = View.GONE
            }
        }
        binding.btnSubmit.setOnClickListener {
            modifyPassword()
        }
    }

    private fun modifyPassword() {
        // Both values are trimmed, so leading and trailing spaces never reach the view model.
        val newPassword = binding.etNewPassword.text.toString().trim()
        val oldPassword = binding.etOldPassword.text.toString().trim()

        // A true result means the new password is rejected. The == true comparison lets a null
        // viewModel through, and in that case the ?. call below does nothing.
        if (viewModel?.checkPassword(newPassword) == true) {
            ULog.i("checkPassword fail")
            // The text is set only while the tip is hidden, so repeated taps leave it as is; any
            // edit to either field hides it again.
            if (binding.tvTipsInfo.visibility==View.GONE) {
                binding.tvTipsInfo.text = getString(R.string.ui_common_password_non_conformity)
                binding.tvTipsInfo.visibility=View.VISIBLE
            }
            return
        }
        viewModel?.modifyPassword(oldPassword, newPassword)
    }

    private fun setButtonState() {
        // Whitespace-only input counts as empty; for example, "   " in either field keeps the
        // button disabled.
        val enable = binding.etOldPassword.text.toString().trim().isNotEmpty()
                && binding.etNewPassword.text.toString().trim().isNotEmpty()
        // Writes isEnabled only when the value actually changes, because this runs after every
        // text edit.
        if (binding.btnSubmit.isEnabled != enable) {
            binding.btnSubmit.isEnabled = enable
        }
    }

    override fun initData() {

    }

    override fun doBusiness() {
        viewModel?.success?.observe(this, Observer {
            // finish is passed to toast as a lambda instead of being called directly after it.
            toast(R.string.ui_main_set_succeed) {
                finish()
            }
        })
    }

}
