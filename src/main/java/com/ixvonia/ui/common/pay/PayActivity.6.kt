package com.ixvonia.ui.common.pay

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.calc_order.MktInfo
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.pay.device.SelectDeviceDialog
import com.ixvonia.ui.common.pay.sim.SelectSimDialog
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.PriceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PayActivity: CommonActivity() {
    private var mViewModel: PayViewModel? = null
    private var method: String? = null
    var activeAdapter: SelectActiveAdapter? = null
    private var isAgreeVpnPlicy: Boolean? = false
    private var couponCount: Int? = null
    var promotionList: MutableList<SalesPromotionList> = mutableListOf()
    var preCalActCode: String? = null
    private var otaSimBean: OtaSimBean? = null
    private val isChooseOrNotNeedDevice = MutableLiveData<Boolean>()

    //设置会员优惠价
    private fun setVipDiscountPrice(payBean: PayBean) {
        //会员优惠
        val orderMktInfo: MktInfo? = payBean.orderMktList?.firstOrNull { obj ->
            "vipBaseRight" == obj.actDiscountType
        }
        orderMktInfo?.let {
            binding.tvVipDiscount.text = it.actName
            // The discount is divided by 100 before formatting, so a discount of 1500 shows as "-"
            // plus 15.0 in the order's currency type. A null discount shows as minus zero.
            binding.tvPreferentialPrice.text = "-" + PriceUtil.formatCurrencyTypePrice(
                (it.discount ?: 0.0)/100.0,payBean.currencyType)
            binding.flVipDiscount.visibility = View.VISIBLE
        }
        // With no "vipBaseRight" entry the row is hidden, so text from an earlier order never
        // stays on screen.
        if (orderMktInfo == null){
            binding.flVipDiscount.visibility = View.GONE
        }
    }
    fun querySupportVpnDeviceType(salesBean: SalesBean?) {
        // Only the "ZZCP" category queries parameter info. The cast needs a LansatraPayViewModel.
        if ("ZZCP" == salesBean?.categoryCode) {
            (viewModel as LansatraPayViewModel).queryParameterInfo()
        }
    }

    private fun showAgreementDialog(goodsName: String){
        TipDialog.builder(mActivity)
                .title(mActivity.resources.getString(R.string.ui_common_opened_lx_title))
                .content(String.format(getString(R.string.ui_common_opened_lx_content),goodsName))
                .selects(ThemeBtnBean(R.string.ui_common_got_it)).click { dialog, index ->
                    dialog.dismiss()
                }.build().show()
    }

    /**
     * Order matters here: the default method is restored and the promotion cleared before coupon
     * and pay info are recalculated.
     */
    private fun payFailUpdate() {
        mViewModel?.setDefaultPromotionMethod()
        (viewModel as PayViewModel).setPromotionInfo(null, null)
        (viewModel as PayViewModel).updateCouponAndPayInfo()
        // The activity list is only redrawn when it has two or more entries. Only the item whose
        // code equals preCalActCode stays checked.
        if (promotionList.size >=2) {
            promotionList.forEach {
                it.check = it.code == preCalActCode
            }
            activeAdapter?.setData(promotionList)
        }
    }

    /**
     * 优惠券使用情况通知--小面板
     */
    fun setCouponItem(quota: String?) {
        if (quota.isNullOrEmpty()) {
            setCouponCount()
            //切换回优惠券后，刷新活动状态
            if (promotionList.size >=2) {
                promotionList.forEach {
                    it.check = it.code == preCalActCode
                }
                activeAdapter?.setData(promotionList)
            }
            // Clearing the quota re-checks the chosen activity and sets method 1.
            mViewModel?.promotionMethod = 1
        } else {
            binding.tvCouponsSize.text = quota
            binding.tvCouponsSize.setTextColor(
                SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_red))
            // With couponAct on, a coupon leaves the checked activity and promotionMethod
            // untouched. With it off, the coupon unchecks every activity.
            if (!WebAppConfig.couponAct){
                if (promotionList.size >=2){
                    promotionList.forEach {
                        it.check = false
                    }
                    activeAdapter?.setData(promotionList)
                }

                // Method 4 is kept as it is. Any other value becomes 2 once a coupon quota is
                // shown.
                if (mViewModel?.promotionMethod != 4){
                    mViewModel?.promotionMethod = 2
                }
            }
        }
    }

    fun setCouponCount(){
        // A null couponCount is treated as zero and shows the no-coupons text.
        if ((couponCount ?: 0) > 0) {
            binding.tvCouponsSize.setTextColor(SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_red))
            binding.tvCouponsSize.text = mContext.getString(R.string.ui_common_coupon_not_used,couponCount.toString())
        } else {
            binding.tvCouponsSize.setTextColor(SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_text_black_2))
            binding.tvCouponsSize.text = mContext.getString(R.string.ui_common_no_coupons)
        }
    }

    fun getQuotaInfo(promotionMode: String?, quota: Double?): String? {
        // Gives "-" plus the base text, for example "-" plus 10 and "%" for P01 with 10.0. It is
        // null when the mode is unknown.
        val baseInfo = getQuotaBaseInfo(promotionMode, quota)
        return if (baseInfo != null){
            "-$baseInfo"
        }else{
            null
        }
    }
    fun getQuotaBaseInfo(promotionMode: String?, quota: Double?): String?{
        val currency = (viewModel as PayViewModel).mCurrencyType
        // P02 and P04 are formatted as an amount, with a null quota taken as 0. P01 and P03 are
        // formatted as a number followed by "%". Any other mode yields null.
        return when (promotionMode) {
            "P01",
            "P02",
            "P03",
            "P04" -> if (promotionMode == "P02" || promotionMode == "P04") {
                PriceUtil.formatCurrencyTypePrice(quota ?: 0.0,currency,true)
            } else {
                quota?.let { PriceUtil.formatPrice(it, currency,true) } + "%"
            }
            else -> null
        }
    }

    private fun initSelectActRv(){
        binding.rvActive.layoutManager = LinearLayoutManager(this)
        activeAdapter = SelectActiveAdapter()
        binding.rvActive.adapter = activeAdapter
        activeAdapter?.setOnItemClickListener(object : SelectActiveAdapter.OnItemClickListener {
            override fun onItemClick(actItem: SalesPromotionList?) {
                preCalActCode = actItem?.code
                // With couponAct off, picking an activity drops any applied coupon and resets the
                // coupon count text.
                if (!WebAppConfig.couponAct){
                    if (!mViewModel?.promotionCode.isNullOrEmpty()) {
                        (viewModel as PayViewModel).setPromotionInfo(null, null)
                        setCouponCount()
                    }
                }
                // The order is recalculated with the activity just picked.
                mViewModel?.promotionMethod = 1
                (viewModel as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag,preCalActCode)
            }
        })
    }
    //初始化 会员升级 套餐
    private fun initVipPackagesRv(vipSalesDataList: List<SalesBean>) {
        lifecycleScope.launch {
            // lifecycleScope cancels this request when the activity is destroyed. The views are
            // then bound on the main thread.
            val result = UserRepository().vipInfo()
            withContext(Dispatchers.Main) {
                bindVipPackages(result,this@PayActivity,vipSalesDataList)
            }
        }
    }
    //升级会员可以省多少
    private fun showUpdateVipText(
        vipSalesDataList: List<SalesBean>,
        saveUpto:Double?
    ) {
        //升级会员 按钮文案 显示
        if(vipSalesDataList?.isNotEmpty() == true) {
            // For ja-JP the price follows the label with no space. Other languages insert one.
            // Both divide saveUpto by 100, with null taken as 0.
            if (RequestUtil.getLangType() == "ja-JP"){
                val currencyType = vipSalesDataList[0].currencyType
                val price = PriceUtil.formatCurrencyTypePrice((saveUpto?:0.00)/100.0, currencyType)
                val str = getApp().getString(R.string.ui_common_update_to_vip )+price
                binding.tvVipSaveUpMoney.text = str
            }else{
                val price = " "+PriceUtil.formatCurrencyTypePrice((saveUpto?:0.00)/100.0,vipSalesDataList!![0].currencyType)
                val str = getString(R.string.ui_common_update_to_vip )+price
                binding.tvVipSaveUpMoney.text = str
            }
        }
    }
    /**
     * 支付接口 调用
     */
    fun isAgreeVpnPlicy(deviceImei: String?) {
        // If the policy box is unchecked, a toast names the policy and returns without submitting.
        if (!binding.cbPlicy.isChecked){
            getApp().getString(R.string.ui_common_vpn_plicy).apply {
                getApp().getString(R.string.ui_common_vpn_please_confirm_plicy,this).showToast()
            }
            return
        }
        //发起支付 传入支付方式
        (viewModel as PayViewModel).submit(mViewModel?.buyCount!!, method!!)
    }
    /**
     *  弹出选择设备弹框
     */
    fun showSelectDeviceDialog() {
        // This is only valid when the activity is a LansatraPayActivity and viewModel is a
        // LansatraPayViewModel. Otherwise the casts throw.
        SelectDeviceDialog(
                this as LansatraPayActivity,
                mViewModel?.mDeviceBean,
                viewModel as LansatraPayViewModel,mViewModel?.salesBean?.terminalType,mViewModel?.salesBean?.attrMap?.buyTerminalType
        ){
            mViewModel?.mDeviceBean = it
            mViewModel?.deviceImei = it.imei
            // The choice is recorded before checkPayState runs, so the pay state sees the new
            // device.
            isChooseOrNotNeedDevice.postValue(true)

            (this as LansatraPayActivity).checkPayState()
        }.show()
    }



    /**
     *  弹出添加设备弹框
     */
    private fun addDeviceDialog() {
        ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.commonScanActivity)
            .withInt("bind_device_type", 2).navigation()
    }

    /**
     *  弹出选择SIM弹框
     */
    fun showSelectSimDialog(){
        SelectSimDialog(this as LansatraPayActivity, mViewModel?.otaSimBean,
            (viewModel as PayViewModel).salesBean,
            viewModel  as LansatraPayViewModel){
            mViewModel?.otaSimBean = it
            isChooseOrNotNeedDevice.postValue(true)
            (this as LansatraPayActivity).checkPayState()
            binding.tvSimIccid.visibility = View.VISIBLE
            mViewModel?.otaSimBean?.iccid?.let { iccid ->
                binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4,iccid)
            }
        }.show()
    }

}
