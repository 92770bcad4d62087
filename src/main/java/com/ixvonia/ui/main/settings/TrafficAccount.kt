/*
 * Shows one switch for pay-as-you-go traffic, seeded from the "traffic_account" key in KVUtils.
 * doBusiness observes the goods in use from TrafficAccountViewModel and caches their currency and
 * price in fields. Those fields control both the hint's visibility and whether a switch change is
 * accepted. Accepted changes go to saveAndUpdate, whose failure callback reverts the switch.
 * Leaving the screen returns the final switch state to the caller as the "isChecked" result extra.
 */
package com.ixvonia.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsTrafficAccountBinding
import com.ixvonia.ui.common.util.PriceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_TRAFFIC_ACCOUNT)
open class TrafficAccount : CommonActivity() {

    private val binding by lazy { MainSettingsTrafficAccountBinding.inflate(layoutInflater) }
    /**
     * A currency of "--" or a price of 0.0 means no usable price is known; either one hides the
     * hint and blocks switch changes.
     */
    private var currency:String="--"
    private var price:Double=0.0

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
       return ViewModelProviders.of(this).get(TrafficAccountViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_setting_payg)
        binding.trafficAccount.message.setText(getString(R.string.ui_main_setting_payg))
        binding.trafficAccount.hint.setText(getString(R.string.ui_main_traffic_protection_tips3,currency))
        setHintVisibility()
        binding.trafficAccount.buttonSwitch.setChecked(KVUtils.getInstance().getBoolean("traffic_account", false))
        binding.trafficAccount.buttonSwitch.setOnClickListener { v ->
            clickButtonSwitch()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Works on the state the click left the switch in. With no usable price it flips the switch
     * back and returns without saving. Otherwise a save failure does the same revert and passes
     * the error to the view model's error().
     */
    private fun clickButtonSwitch() {
        val isChecked =  binding.trafficAccount.buttonSwitch.isChecked
        if(currency.equals("--") || price==0.0){
            binding.trafficAccount.buttonSwitch.setChecked(!isChecked)
            return
        }
        // ViewModelProviders returns the same view model instance for this activity on each call,
        // so bindViewModel, doBusiness and this method share one view model.
        ViewModelProviders.of(this).get(TrafficAccountViewModel::class.java).saveAndUpdate(isChecked,
         {
            showToast(R.string.ui_main_opera_success)
        }){
            binding.trafficAccount.buttonSwitch.setChecked(!isChecked);
            ViewModelProviders.of(this).get(TrafficAccountViewModel::class.java).error(it)
        }
    }

    override fun initData() {
        binding.trafficAccount.buttonSwitch.setChecked(KVUtils.getInstance().getBoolean("traffic_account", false))
    }

    override fun doBusiness() {

        ViewModelProviders.of(this).get(TrafficAccountViewModel::class.java).usingGoodsLiveData()
                ?.observe(this,
                        Observer { usingGoodsBean ->
                            ULog.d("usingGoodsLiveData ${usingGoodsBean}")
                            if (usingGoodsBean != null) {
                                currency = usingGoodsBean.currencyType ?: "--"
                                // The price is divided by 100, so 1999 becomes 19.99. A null price
                                // stays 0.0, which keeps the hint hidden and the switch locked.
                                price = (usingGoodsBean.price ?: 0.0) / 100
                                ULog.d("usingGoodsLiveData ${currency} ${price}")
                                binding.trafficAccount.hint.setText(getString(R.string.ui_main_traffic_protection_tips3,PriceUtil.formatCurrencyTypePrice(price,currency)))
                                setHintVisibility()
                            }
                        })
    }
    private fun setHintVisibility(){
        if(currency.equals("--") || price==0.0){
            binding.trafficAccount.hint.visibility=View.GONE
        }else{
            binding.trafficAccount.hint.visibility=View.VISIBLE
        }
    }
    override fun back() {
        onBackPressed()
    }

    /**
     * The result is set before super.onBackPressed() finishes the activity. back() also routes
     * through here, so both exits report the switch state.
     */
    override fun onBackPressed() {
        val isChecked =  binding.trafficAccount.buttonSwitch.isChecked
        val intent =Intent()
        intent.putExtra("isChecked",isChecked)
        setResult(RESULT_OK,intent)
        super.onBackPressed()
    }
}
