/*
 * Shows a device's hotspot name and password and keeps them fresh while the screen is shown.
 * Resuming starts the view model's five-second query loop and stopping cancels it. Replies arrive
 * through the old local socket collector and fill the two text views. Tapping the info row opens
 * EditWifiActivity with the values currently displayed.
 */
package com.ixvonia.ui.personal.device

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivity24gWifiInfoBinding

class WiFiInfoActivity : CommonActivity() {

    private val viewModel by viewModels<WifiInfoViewModel>()

    private val binding by lazy {
        UiPersonalActivity24gWifiInfoBinding.inflate(layoutInflater)
    }


    override fun doBusiness() {
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_numen_hotspot))
        val color = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(color)
        setTopColor(color)
        // The extras take whatever the text views show at tap time, so a tap before any reply
        // sends their initial contents.
        binding.layoutWifiInfo.setOnClickListener {
            val intent = Intent(this, EditWifiActivity::class.java)
            intent.putExtra("wifi_name", binding.tvWifiName.text)
            intent.putExtra("wifi_pwd", binding.tvWifiPwd.text)
            startActivity(intent)
        }
    }

    override fun initData() {
        startCollectMsgFromOldLocalSocket {
            // Other socket messages are ignored; only this response updates the views.
            if (it is G2DeviceWifiInfoRsp) {
                binding.tvWifiName.setText(it.ssid)
                binding.tvWifiPwd.setText(it.password)
            }
        }
    }

    /**
     * The view model's null check keeps a repeated resume from launching a second loop.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startQueryLoop()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopQueryLoop()
    }


}
