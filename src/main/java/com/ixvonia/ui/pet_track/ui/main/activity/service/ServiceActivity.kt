/*
 * Shows a device's paid service, trial service and purchasable packages, and starts the upgrade
 * and purchase flows. initArgs stores the IMEI and scene on ServiceViewModel, initView builds the
 * package list and a debounced upgrade button, initData registers the state manager and LiveData
 * observers, and doBusiness starts the first load. The upgrade button queries upgrade packages,
 * which open in a dialog; choosing one calls checkAndCancelUpgradeOrder, and a later mUpgradeGoods
 * emission opens the payment screen. An "update_service_time" bus event reloads the user service
 * list.
 */
package com.ixvonia.ui.pet_track.ui.main.activity.service

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.UserServiceListEntity
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.GyLayoutServiceBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.TimeUtil
import com.ixvonia.ui.pet_track.ui.dialog.ServicePackageDialog
import com.ixvonia.ui.pet_track.ui.main.adapter.ServiceAdapter

/**
 * 服务页面
 *
 */
class ServiceActivity : CommonActivity(){
    private val viewModel by viewModels<ServiceViewModel>()
    private val binding: GyLayoutServiceBinding by lazy {
        GyLayoutServiceBinding.inflate(layoutInflater)
    }
    private var mServicePackageDialog: ServicePackageDialog? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Always returns true; either extra may be null, and both values are held on the ViewModel for
     * later queries and routing.
     */
    override fun initArgs(intent: Intent): Boolean {
        viewModel.mImei = intent.getStringExtra(DEVICE_IMEI_KEY)
        viewModel.mScene = intent.getStringExtra(DEVICE_SCENE_KEY)
        return true
    }
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.gy_poi_dev_service)
        initRecyclerView()
        ClickUtils.applySingleDebouncing(binding.tvUpgrade) {
            viewModel.queryUpgradeServicePackage()
        }
    }
    /**
     * Values from 8 to 15 get the amber color; anything above 15, or any negative value, gets
     * green. For example, 5 is red, 10 is amber, and 20 or -1 is green.
     */
    private fun setRemainDay(textView: TextView?,remainDay:Int){
        textView?.text = getString(R.string.ui_common_unit_day, remainDay.toString())
        if (remainDay in 0..7) {//[0,7] 红色
            textView?.setTextColor(ContextCompat.getColor(this, R.color.gy_color_d91c1c))
        }else if(remainDay in 8..15){
            textView?.setTextColor(ContextCompat.getColor(this, R.color.gy_color_ffb330))
        }else{
            textView?.setTextColor(ContextCompat.getColor(this, R.color.gy_color_1fc10a))
        }

    }
    /**
     * Assigned in initRecyclerView, which initView calls, so it must be set before initData's
     * observers call setData.
     */
    private lateinit var mServiceAdapter: ServiceAdapter

    private fun initRecyclerView() {
        binding.rvServicePackage.layoutManager = LinearLayoutManager(this)
        mServiceAdapter = ServiceAdapter(this)
        binding.rvServicePackage.adapter = mServiceAdapter
        // The click callback supplies a goods code, which is sent to the goods detail screen
        // together with this device's IMEI.
        mServiceAdapter.setClickDevListener {
            ARouter.getInstance().build("/main/activity_goods_detail")
                .withString("goods_code", it)
                .withString("pay_imei", viewModel.mImei)
                .withString("view_referrer", "tracker_packages")
                .navigation()
        }
    }
    private var mStateManager: ViewStateManager? = null
    override fun initData() {
        // The same container serves as both the overall view and the content view. Each of the
        // three error keys retries through refresh, and any other key is ignored.
        mStateManager= ViewStateManager.builder(mContext)
            .overallView(binding.rlServiceContainer)
            .contentView(binding.rlServiceContainer)
            .listener { key, view ->
                when (key) {
                    "service_error" -> {
                        refresh()
                    }
                    "other_error" -> {
                        refresh()
                    }
                    "http_error" -> {
                        refresh()
                    }
                    else -> {

                    }
                }
            }
            .bulid()

        // A null or empty list hides the whole package section instead of showing an empty list.
        viewModel.mSalesList.observe(this){ salesList->
            if (salesList.isNullOrEmpty()) {
                binding.lyPackageList.visibility = View.GONE
            }else{
                binding.lyPackageList.visibility = View.VISIBLE
                mServiceAdapter.setData(salesList)
            }
        }
        viewModel.mUpgradeSalesList.observe(this){ upgradeSalesList->
            upgradeSalesList ?: return@observe
            // Each emission builds a new dialog and replaces the stored reference. The earlier
            // instance is dismissed first.
            mServicePackageDialog?.dismiss()
            mServicePackageDialog = ServicePackageDialog(this, upgradeSalesList.toMutableList()) { position ->
                if (position in upgradeSalesList.indices) {
                    val sale = upgradeSalesList[position]
                    viewModel.checkAndCancelUpgradeOrder(sale)
                }
            }
            mServicePackageDialog?.show()
        }
        viewModel.mCurrentUserServiceList.observe(this){ userServiceListEntity ->
            userServiceListEntity ?: return@observe
            binding.lyCurrentService.visibility = View.VISIBLE

            // The advanced list takes priority over the basic list; if both are empty, the service
            // card is hidden.
            val currentServiceList =
                if (!userServiceListEntity.advancedList.isNullOrEmpty()) {
                    userServiceListEntity.advancedList
                } else if (!userServiceListEntity.basicList.isNullOrEmpty()) {
                    userServiceListEntity.basicList
                } else {
                    null
                }

            if (!currentServiceList.isNullOrEmpty()) {
                binding.clService.visibility = View.VISIBLE

                if (!userServiceListEntity.advancedList.isNullOrEmpty()) {
                    binding.tvServiceTitle.setText(R.string.ui_track_advance_service_remain_time)
                } else {
                    binding.tvServiceTitle.setText(R.string.ui_track_baisc_service_remain_time)
                }

                // 是否能够升级
                if (userServiceListEntity.upgradeFlag == 1) {
                    binding.tvUpgrade.visibility = View.VISIBLE
                } else {
                    binding.tvUpgrade.visibility = View.GONE
                }

                // The day count and expiry are chosen separately from the list above, each
                // preferring the advanced value when it is positive.
                val remainTime = getRemainTime(userServiceListEntity)
                setRemainDay(binding.tvRemainTime,remainTime)
                binding.tvPeriodValidity.text = TimeUtils.millis2String(
                    getMaxExpiryTime(userServiceListEntity),
                    TimeUtil.DATA_SHORT1
                )
            } else {
                binding.clService.visibility = View.GONE
            }


            /**
             *  体验服务套餐展示
             */
            updateExperienceInfo(userServiceListEntity)
        }
        // Any non-null state goes to setStateManager and hides both sections, so only the state
        // view remains visible.
        viewModel.mNetworkState.observe(this,{ networkState ->
            networkState ?: return@observe
            setStateManager(networkState, mStateManager)
            binding.lyCurrentService.visibility = View.GONE
            binding.lyPackageList.visibility = View.GONE
        })
        viewModel.mUpgradeGoods.observe(this,{ salesBean ->
            salesBean ?: return@observe
            jumpToPay(salesBean)
        })

        // Only a true value triggers a reload; false is ignored.
        LiveEventBus.get("update_service_time", Boolean::class.java).observe(this) {
            if (it) {
                ULog.d("已接收到UPDATE_SERVICE_TIME")
                viewModel.queryUserServiceList()
            }
        }
    }
    /**
     *  体验服务套餐展示
     */
    private fun updateExperienceInfo(userServiceListEntity: UserServiceListEntity){
        val experienceList = userServiceListEntity.experienceList
        if (!experienceList.isNullOrEmpty()){
            binding.clTrialService.visibility = View.VISIBLE
            // A missing expiry is formatted as timestamp 0, and a missing remainder shows as 0
            // days in red.
            binding.tvTrialPeriodValidity.text = TimeUtils.millis2String(userServiceListEntity.experienceMaxExpiryTime ?: 0L, TimeUtil.DATA_SHORT1)
            setRemainDay(binding.tvTrialRemainTime,userServiceListEntity.experienceRemainderTime ?: 0)

            // The title uses only the first trial item's goodsName.
            binding.tvTrialServiceRemainTimeTitle.text = getString(
                R.string.gy_layout_service_trial_service_remain_time,
                userServiceListEntity.experienceList?.get(0)?.goodsName
            )
        }else{
            binding.clTrialService.visibility = View.GONE
        }
    }
    /**
     * 获取拥有套餐的最大到期时间
     */
    private fun getMaxExpiryTime(userServiceList: UserServiceListEntity): Long {
        // The advanced expiry is used only when it is positive; otherwise the basic expiry is
        // used, or 0 when that is null.
        return if (userServiceList.advancedMaxExpiryTime > 0) {
            userServiceList.advancedMaxExpiryTime
        } else {
            userServiceList.basicMaxExpiryTime ?: 0L
        }
    }
    /**
     * 获取拥有套餐的剩余天数
     */
    private fun getRemainTime(userServiceList: UserServiceListEntity): Int {
        // For example, with advanced 0 and basic 30, this returns 30; if both are null, it returns
        // 0.
        return if ((userServiceList.advancedRemainderTime ?: 0) > 0){
            userServiceList.advancedRemainderTime ?: 0
        } else {
            userServiceList.basicRemainderTime ?: 0
        }
    }
    private fun jumpToPay(salesBean: SalesBean){
        // The category code "CZME" maps to "TOPUP", and every other code maps to "BUYPKG".
        val type = if (salesBean.categoryCode == "CZME") { /*设备充值*/
            "TOPUP"
        } else {
            "BUYPKG"
        }
        // Only a "BUYPKG" purchase with payAgreeFlag "1" sends "GOODS_LXCX". For example, "CZME"
        // with flag "1" still sends an empty string.
        val goodsTypeValue =
            if (type == "BUYPKG" && TextUtils.equals(salesBean.payAgreeFlag, "1")) {
                "GOODS_LXCX"
            } else {
                ""
            }
        // The payment route comes from the application's route manager, and this path always marks
        // the purchase with UPGRADE_FLAG "1".
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.payActivity)
            .withParcelable("sales", salesBean)
            .withString("type", type)
            .withString("goods_code", salesBean.goodsCode)
            .withString("pay_imei", viewModel.mImei)
            .withString("goods_type", goodsTypeValue)
            .withString("view_referrer", "tracker_packages")
            .withString("UPGRADE_FLAG","1")
            .navigation()
    }
    override fun doBusiness() {
        refresh()
    }

    /**
     * Dismisses a dialog that may still be showing, then drops the reference before the base class
     * tears down.
     */
    override fun onDestroy() {
        mServicePackageDialog?.dismiss()
        mServicePackageDialog = null
        super.onDestroy()
    }

    /**
     * Clears the error or state view before asking the ViewModel to reload; the first load and
     * every error retry go through here.
     */
    private fun refresh() {
        mStateManager?.reset()
       viewModel.refresh()
    }
}
