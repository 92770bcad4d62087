/*
 * Shows the result screen after a recharge code is redeemed, built from the TopupCode passed in
 * the launch intent. initArgs reads that code and an optional imei, initView wires the buttons,
 * and initData picks the card label, value and action-button text from the code's type and
 * category. The action button later dispatches by comparing its own label with the same string
 * resources that initData assigned, so those two places must stay in step. Returning home also
 * posts a RefreshOrderEvent on LiveEventBus.
 */
package com.ixvonia.ui.personal.balance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivityRechargeCardSucBinding
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_RECHARGE_CODE_SUC)
class RechargeCardSucActivity : CommonActivity() {
    companion object {
        /**
         * Intent extra key for the Parcelable TopupCode; the imei travels under the separate
         * literal key "imei".
         */
        const val INTENT_DATA = "intent_data"
    }

    private var topupCode: TopupCode? = null
    private var imei: String? = null
    /**
     * Lazy, so bindingLayout, initView, initData and the edge-to-edge padding all share one
     * inflated layout.
     */
    private val binding by lazy { ActivityRechargeCardSucBinding.inflate(layoutInflater) }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initArgs(intent: Intent): Boolean {
        topupCode = intent.getParcelableExtra(INTENT_DATA)
        imei = intent.getStringExtra("imei")
        // Returns false when the TopupCode extra is missing; imei may be null and is only
        // forwarded to the package page.
        return topupCode != null
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        binding.ivBack.setOnClickListener {
            back()
        }
        binding.flCustomer.setOnClickListener {
            toOnlineService()
        }

        // Returning home requests the home navigation and refresh event before this screen closes.
        binding.tvReturnHome.setOnClickListener{
            refreshOrderData()
            finish()
        }

        binding.tvCheckData.setOnClickListener {
            val content = binding.tvCheckData.text.toString()
            // Dispatches on the label that initData set: the package label opens the package page
            // and the VIP label opens the web page. Any other label, including the balance one,
            // only closes this screen.
            when(content){
                getString(R.string.ui_personal_go_to_my_package)->{
                    toPackagePage()
                }
                getString(R.string.ui_personal_go_to_my_vip)->{
                    toVIP()
                }
            }
            finish()
        }
    }

    private fun toPackagePage(){
        ARouter.getInstance()
            .build(MyApplication.instance.routeManager.myPacketActivity)
            .withString("imei",imei)
            .navigation()
    }

    private fun toVIP() {
        ARouter.getInstance().build(MyApplication.instance.routeManager.getCommonWebActivity()).
            withInt("url_type", 1).navigation()
    }
    //刷新订单数据
    private fun refreshOrderData(){
        //eventbus触发订单页面刷新
        ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity).
            withInt("home_page_item_position", 0).navigation()
        ULog.d("post RefreshOrderEvent")
        // Posted after the home navigation is requested, on the "refreshOrder" key, with the
        // event's flags passed as they stand.
        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java).post(RefreshOrderEvent(true, null, true))
    }

    override fun enableTarget35EdgeToEdge() {
        // Top padding goes on this layout's root, bottom padding on the base activity's root
        // binding.
        setTopPaddingStatusBar(binding.root)
        setBottomPaddingNavigationBar(commActivityBaseBinding.root)
    }

    override fun doBusiness() {

    }

    override fun initData() {
        val name = getString(R.string.ui_personal_redeem_successful)
        var cardName = ""
        var cardValue = ""
        var cardBtnText = ""

        // Only SALESPRODUCT and BALANCE fill the labels; any other or null type leaves name, value
        // and button text empty while the success title is still set.
        when(topupCode?.topupCodeType){
            "SALESPRODUCT"->{
                when(topupCode?.categoryCode){
                    "MBCP"->{
                        // Triggers a VIP-info query; the card value is the period formatted with
                        // its unit by GoodsUtil.
                        UserRepository().queryUserVipInfo()
                        cardName = getString(R.string.ui_personal_vip)
                        cardBtnText = getString(R.string.ui_personal_go_to_my_vip)
                        val period = topupCode?.period.toString()
                        cardValue = GoodsUtil.getUnitFormatPeriod(period, topupCode?.periodUnit)
                    }
                    else->{
                        cardName = getString(R.string.ui_common_package)
                        cardBtnText = getString(R.string.ui_personal_go_to_my_package)
                        cardValue = topupCode?.goodsName ?: ""
                    }
                }
            }
            "BALANCE"->{
                // Re-queries the balance and posts true on "refresh_user_balance" before the
                // labels are set.
                BalanceRepository().queryBalance()
                LiveEventBus.get("refresh_user_balance", Boolean::class.java).post(true)
                cardName = getString(R.string.ui_personal_balance)
                cardBtnText = getString(R.string.ui_personal_go_to_balance)
                // A missing targetAmount is shown as 0.0, formatted with the target currency type.
                val targetAmount = topupCode?.targetAmount ?: 0.0
                cardValue = PriceUtil.formatCurrencyTypePrice(targetAmount, topupCode?.targetCurrencyType)
            }

        }

        binding.tvResultTips.text = name
        binding.tvName.text = cardName
        binding.tvValue.text = cardValue
        binding.tvCheckData.text = cardBtnText
    }
}
