/*
 * Settings screen with a single switch for automatic package switching. The switch starts from the
 * locally stored "auto_switch_package" flag. Each click sends the new state to
 * AutoSwitchPkgViewModel, which updates it on the server and then saves it locally; if the update
 * fails, the switch is flipped back. The successFlag observer keeps the switch matched to the
 * confirmed value. When the screen is left, the switch state is returned to the caller as the
 * "isChecked" result extra.
 */
package com.ixvonia.ui.main.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsAutoSwitchPackageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_AUTO_SWITCH_PKG)
internal class AutoSwitchPkgActivity : CommonActivity() {
    /**
     * Assigned only in bindViewModel; every use goes through ?. so nothing is called while it is
     * null.
     */
    private var viewModel: AutoSwitchPkgViewModel? = null

    private val binding by lazy { MainSettingsAutoSwitchPackageBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel = ViewModelProviders.of(this).get(AutoSwitchPkgViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(com.ixvonia.ui.common.R.string.ui_main_setting_switch_package_title)
        binding.switchContent.message.text=getString(R.string.ui_main_setting_switch_package)
        binding.switchContent.hint.text = getString(R.string.ui_main_setting_switch_package_tips)
        // When the key has never been stored, the switch starts off (false).
        binding.switchContent.buttonSwitch.isChecked = KVUtils.getInstance().getBoolean("auto_switch_package", false)
        binding.switchContent.buttonSwitch.setOnClickListener {
            clickButtonSwitch()
        }
    }

    private fun clickButtonSwitch(){
        // A CompoundButton toggles before its click listener runs, so this is already the newly
        // requested state, not the previous one.
        val isSwitchChecked = binding.switchContent.buttonSwitch.isChecked
        viewModel?.saveAndUpdate(isSwitchChecked, {
            com.ixvonia.ui.common.R.string.ui_main_opera_success.showToast()
        },{
            // Failure restores the state from before the click, then the view model logs, hides
            // loading and processes the error.
            binding.switchContent.buttonSwitch.isChecked = !isSwitchChecked
            viewModel?.error(it)
        })
    }

    override fun initData() {
    }

    override fun doBusiness() {
        // Posted by the view model only after a successful update, carrying the value that was
        // saved.
        viewModel?.successFlag?.observe(this, Observer {
            binding.switchContent.buttonSwitch.isChecked = it
        })
    }

    override fun onBackPressed() {
        val isChecked = binding.switchContent.buttonSwitch.isChecked
        val intent = Intent()
        intent.putExtra("isChecked", isChecked)
        // The result is RESULT_OK whether or not anything changed; the caller reads the current
        // state from the "isChecked" extra.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Sends this back action through onBackPressed so the result is set on this path too.
     */
    override fun back() {
        onBackPressed()
    }
}
