/*
 * Shows the cloud SIM screen for one device, identified by the "imei" string extra. The screen has
 * a slot for the current package view, a goods count, a balance and shortcuts to other screens.
 * initView reads the extra and wires the clicks, and initData starts the package and balance
 * queries. doBusiness observes the view model: each goodsState code picks the fragment placed in
 * fl_pkg, and separate LiveData streams fill the goods count and balance text. The IMEI is read in
 * initView before the later steps use it; without it, the package query and goods-count observer
 * are skipped.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.databinding.PersonalAcCloudSimBinding
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.personal.device.u5.cloud_sim.data.BasicFragment
import com.ixvonia.ui.personal.device.u5.cloud_sim.data.DefaultFragment
import com.ixvonia.ui.personal.device.u5.cloud_sim.data.InitFragment
import com.ixvonia.ui.personal.device.u5.cloud_sim.data.PackageFragment
import com.ixvonia.ui.personal.device.u5.cloud_sim.data.PriceFragment

class CloudSimActivity : TranStatusActivity() {
    private val binding by lazy { PersonalAcCloudSimBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CloudSimViewModel>()
    /**
     * Simple name of the fragment now in fl_pkg, checked before each replace so a repeated state
     * code does not recreate the same fragment.
     */
    private var currentFragment: String? = null
    private var bindImei: String? = null

    override fun bindingLayout(): View = binding.root
    override fun bindViewModel(): BaseViewModel = viewModel
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        bindImei = intent.getStringExtra("imei")
        hideTop()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Starts marking the current device as the mall device in the background, then opens the
        // home screen at item position 2 without waiting for that update.
        binding.tvGoStore.setOnClickListener {
            viewModel.updateMallDevice()
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }
        // Opens the common web screen with url_type 6 and the bound IMEI, which is null when the
        // extra was missing.
        binding.tvPayAsYouGo.setOnClickListener {
            ARouter.getInstance().build(
                MyApplication.getInstance().routeManager.getCommonWebActivity())
                .withInt("url_type", 6)
                .withString("device_imei", bindImei)
                .navigation()
        }
        binding.rlNetworkOptimization.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.networkOptimizationActivity).navigation()
        }
        binding.llGoods.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.myPacketActivity)
                .withString("imei", bindImei)
                .navigation()
        }
        binding.llBalance.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.balanceActivity).navigation()
        }
        binding.tvDataUsage.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.trafficStatisticsActivity)
                .withString("imei", bindImei)
                .navigation()
        }
    }

    override fun initData() {
        // With no IMEI no package query runs, so goodsState stays unset and fl_pkg stays empty.
        bindImei?.let {
            viewModel.queryUsingGoods(it)
        }
        viewModel.refreshBalance()
    }

    override fun doBusiness() {
        viewModel.goodsState.observe(this) {
            when (it) {
                CloudSimViewModel.SHOW_DEFAULT -> {
                    if (currentFragment != DefaultFragment::class.java.simpleName) {
                        currentFragment = DefaultFragment::class.java.simpleName
                        showFragment(DefaultFragment())
                    }
                }

                // Both codes share PackageFragment, so moving from SHOW_PACKAGE to SHOW_LIMIT
                // keeps the existing fragment.
                CloudSimViewModel.SHOW_LIMIT, CloudSimViewModel.SHOW_PACKAGE -> {
                    if (currentFragment != PackageFragment::class.java.simpleName) {
                        currentFragment = PackageFragment::class.java.simpleName
                        showFragment(PackageFragment())
                    }
                }

                CloudSimViewModel.SHOW_PRICE -> {
                    if (currentFragment != PriceFragment::class.java.simpleName) {
                        currentFragment = PriceFragment::class.java.simpleName
                        showFragment(PriceFragment())
                    }
                }

                CloudSimViewModel.SHOW_BASIC -> {
                    if (currentFragment != BasicFragment::class.java.simpleName) {
                        currentFragment = BasicFragment::class.java.simpleName
                        showFragment(BasicFragment())
                    }
                }

                CloudSimViewModel.SHOW_INIT -> {
                    if (currentFragment != InitFragment::class.java.simpleName) {
                        currentFragment = InitFragment::class.java.simpleName
                        showFragment(InitFragment())
                    }
                }
            }
        }

        bindImei?.let {
            // A null goods list is shown as 0.
            viewModel.getGoodsLiveData(it)?.observe(this) { goods ->
                binding.tvGoodsCount.text = (goods?.size ?: 0).toString()
            }
        }
        viewModel.getBalanceLiveData()?.observe(this) { balance ->
            val amount = balance?.balance
            // When the bean or its balance is null only the amount becomes "--"; the unit text
            // keeps whatever it held before.
            if (balance == null || amount == null) {
                binding.tvBalance.text = "--"
            } else {
                binding.tvBalanceUnit.text = getString(R.string.ui_personal_u5_balance, balance.currencyType)
                // The stored amount is divided by 100 before formatting, so 12345 is passed to
                // PriceUtil.formatBalance as 123.45.
                binding.tvBalance.text = String.format(PriceUtil.formatBalance(amount.toDouble() / 100))
            }
        }
    }

    private fun showFragment(fragment: BaseFragment) {
        // commitAllowingStateLoss does not throw when the activity state is already saved, but
        // then this replace can be lost if the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.fl_pkg, fragment).commitAllowingStateLoss()
    }
}
