/*
 * Offers buttons for getting a network connection. Each button is set up with single debouncing so
 * that repeated taps don't open several screens. One button opens the system Wi-Fi settings.
 * Another tries a chain of SIM settings screens, moving on whenever startActivity throws and
 * ending at the general settings screen. The third navigates through ARouter to the connect
 * activity supplied by the application's route manager. The view model does nothing, so the data
 * and business hooks are empty.
 */
package com.ixvonia.ui.main.nonet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivityNoNetBinding
import com.ixvonia.ui.common.util.ClickUtils

class NoNetActivity: CommonActivity() {
    private val viewModel by viewModels<NoNetViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityNoNetBinding.inflate(layoutInflater)
    }
    override fun bindingLayout(): View  = binding.root
    override fun bindViewModel(): NoNetViewModel = viewModel
    override fun initData() {

    }
    override fun doBusiness() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ClickUtils.applySingleDebouncing(binding.btnConnectWifi) {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        // Try the vendor SIM settings screens in turn, falling back to the general settings
        ClickUtils.applySingleDebouncing(binding.btnConnectSimNet) {
            try {
                val intent = Intent()
                // If no activity has this component name, startActivity throws, and that exception
                // is what moves the chain on to the next candidate.
                intent.setClassName("com.qualcomm.qti.simsettings", "com.qualcomm.qti.simsettings.SimSettingsActivity");
                startActivity(intent)
            } catch (e:Exception){
                ULog.d("not find com.qualcomm.qti.simsettings.SimSettingsActivity")
                try {
                    val intent = Intent()
                    intent.setClassName("com.android.settings", "com.android.settings.Settings\$SimSettingsActivity");
                    startActivity(intent)
                } catch (e:Exception) {
                    ULog.d("not find com.android.settings.Settings\$SimSettingsActivity")
                    try {
                        startActivity(Intent("com.android.settings.sim.SIM_SUB_INFO_SETTINGS"))
                    } catch (e:Exception) {
                        ULog.d("not find SIM_SUB_INFO_SETTINGS")
                        // This is the last fallback and it has no catch of its own.
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                }
            }
        }
        ClickUtils.applySingleDebouncing(binding.btnConnectUcloud) {
            // The target path is read from the application's route manager when the button is
            // tapped, not from a constant in this class.
            val postcard = ARouter.getInstance().build(MyApplication.instance.routeManager.connectActivity)
            val bundle = Bundle()
            // The target screen receives connect_type in the bundle extras attached to the
            // postcard.
            bundle.putInt("connect_type", 1024)
            postcard.with(bundle).navigation()
        }
    }
}
