/*
 * Shows the result after points are exchanged or goods are redeemed, and offers a button to the
 * matching page. initArgs reads the points, an optional JSON goods string and an imei from the
 * intent. initData then picks the mode: with no goods string it shows an exchange result,
 * otherwise it parses PointGoods and fills the view by the goods type. Each mode posts
 * LiveEventBus refresh events so other screens reload points, goods or coupons, and RECHARGE also
 * queries the balance. initData sets the top button's text, and initView's click handler later
 * compares that text to choose where to navigate.
 */
package com.ixvonia.ui.personal.packet

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.client.bss.entity.response.PointGoods
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityToPointsSucceedBinding
import com.ixvonia.ui.common.repository.BalanceRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_EXCHANGE_POINTS_SUCCESS)
class ExchangePointSuccessActivity : CommonActivity() {

    /**
     * Raw JSON for PointGoods; null or empty selects exchange mode in initData.
     */
    private var pointGoodsString: String? = null
    private var pointGoods: PointGoods? = null
    /**
     * Shown as text in both modes, and the one extra initArgs requires.
     */
    private var points: String? = null
    private var imei: String? = null

    private val binding by lazy {
        UiPersonalActivityToPointsSucceedBinding.inflate(layoutInflater)
    }

    override var isSupportSkin = true

    override fun initArgs(intent: Intent): Boolean {
        points = intent.getStringExtra("pay_result")
        pointGoodsString = intent.getStringExtra("goods_points")
        imei = intent.getStringExtra("imei")
        // Fails the argument check when pay_result is absent or empty; goods_points and imei may
        // be missing.
        return !points.isNullOrEmpty()
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        binding.flCustomer.setOnClickListener {
            toOnlineService()
        }
        // Picks the route by comparing the button's current text with string resources, so the
        // texts set in initData must match these exactly. Any other text, such as the empty text
        // left for an unmatched goods type, just closes the screen.
        binding.tvTop.setOnClickListener {
            when (binding.tvTop.text.toString()) {
                getString(R.string.ui_personal_go_to_point_page) -> {
                    toPointPage()
                }
                getString(R.string.ui_personal_go_to_my_package) -> {
                    toPackagePage()
                }
                getString(R.string.ui_personal_go_to_my_coupon) -> {
                    toCoupon()
                }
                getString(R.string.ui_personal_go_to_balance) -> {
                    toBalance()
                }
            }
            // Runs after any navigation, so this screen closes whichever branch matched.
            finish()
        }
        binding.tvBottom.setOnClickListener {
            finish()
        }
    }

    /**
     * Pads the content root below the status bar and the base activity root above the navigation
     * bar.
     */
    override fun enableTarget35EdgeToEdge() {
        val activityRootView = binding.root
        setTopPaddingStatusBar(activityRootView)
        val bottomView = this.commActivityBaseBinding.root
        setBottomPaddingNavigationBar(bottomView)
    }

    private fun toPointPage() {
        ARouter.getInstance().build(MyApplication.instance.routeManager.getCommonWebActivity())
            .withInt("url_type", 2).navigation()
    }

    /**
     * 跳转我的套餐
     */
    private fun toPackagePage(){
        // Passes on the imei taken from the intent, which may be null.
        ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
            .withString("imei", imei).navigation()
    }

    private fun toBalance() {
        ARouter.getInstance().build(MyApplication.instance.routeManager.balanceActivity)
            .navigation()
    }

    private fun toCoupon() {
        ARouter.getInstance().build(MyApplication.instance.routeManager.accountCouponActivity)
            .navigation()
    }


    override fun initData() {
        // Posted in both modes, so points are refreshed whatever was exchanged.
        LiveEventBus.get("refresh_user_points", Boolean::class.java).post(true)
        var tvTop = ""
        var tvBottom: String
        // Exchange mode shows the points in tvExchangePoints, offers the point page, and also asks
        // for goods to be refreshed.
        if (pointGoodsString.isNullOrEmpty()) {
            LiveEventBus.get("refresh_user_goods", Boolean::class.java).post(true)
            binding.tvSuccessType.text = getString(R.string.ui_personal_exchange_successful)
            binding.tvExchangePoints.text = points
            binding.tvExchangePoints.visibility = View.VISIBLE
            tvTop = getString(R.string.ui_personal_go_to_point_page)
            tvBottom = getString(R.string.ui_personal_back_to_data_package)
        } else {
            binding.tvSuccessType.text = getString(R.string.ui_personal_redeem_successful)
            // Redeem mode reads the goods fields null-safely, so a parse that yields no object, or
            // an unknown type, matches no case and leaves tvTop empty.
            pointGoods = GsonUtils.fromJson(pointGoodsString, PointGoods::class.java)
            binding.layoutPayContent.visibility = View.VISIBLE
            binding.tvPoints.text = points
            tvBottom = getString(R.string.ui_personal_back_to_point_page)

            when (pointGoods?.type) {
                "PROMOTION" -> {
                    //发送刷新coupon
                    LiveEventBus.get("refresh_user_coupon", Boolean::class.java).post(true)
                    binding.tvContent.text = getString(R.string.ui_personal_coupon_title)
                    binding.tvName.text = pointGoods?.name
                    tvTop = getString(R.string.ui_personal_go_to_my_coupon)
                }
                "GOODS" -> {
                    //发送刷新goods
                    LiveEventBus.get("refresh_user_goods", Boolean::class.java).post(true)
                    binding.tvContent.text = getString(R.string.ui_personal_package_name)
                    binding.tvName.text = pointGoods?.name
                    tvTop = getString(R.string.ui_personal_go_to_my_package)
                }
                "RECHARGE" -> {
                    // Only the RECHARGE branch triggers a balance query, and its result is not
                    // used on this screen.
                    BalanceRepository().queryBalance()
                    binding.tvContent.text = getString(R.string.ui_personal_balance)
                    // Joins the currency type and price with a space; either shows as "null" when
                    // missing.
                    binding.tvName.text = String.format("${pointGoods?.currencyType} ${pointGoods?.goodsPrice}")
                    tvTop = getString(R.string.ui_personal_go_to_balance)
                }
            }
        }
        // The text set here is what initView's click handler later matches on.
        binding.tvTop.text = tvTop
        binding.tvBottom.text = tvBottom
    }

    /**
     * Returns no view model; the screen works only from intent extras.
     */
    override fun bindViewModel(): BaseViewModel? = null

    override fun doBusiness() {
    }

}
