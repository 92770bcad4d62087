/*
 * Shows the detail page for one sales item. It reads a SalesBean or a goods code from the Intent,
 * copies them into GoodsDetailViewModel, and then redraws prices, validity, coverage countries,
 * promotions, images and banners each time the view model's LiveData emits. For Lx packages the
 * page can show up to three cards: the Lx card and two normal sub-sales cards. isSelectedLx and
 * the view model's isSubSalesMode and isSubSalesMode2 record which card is chosen, and that choice
 * decides which prices are shown and what the order button sends. Observers fill price,
 * promotionMethod, preCalActCode and salesPromotionListString, and the order button reads them
 * when tapped.
 */
package com.ixvonia.ui.main.goods_detail

import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.databinding.MainActivityGoodsDetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.GoodsImageAdapter
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.CacheMemoryUtils
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.util.StatusBarUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.common.view.banner.BannerAdapter
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.queryCountryByIso2List
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.math.max
import kotlin.math.min
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * @description 功能描述 商品详情页
 */
@Route(path = RouteManager.Main.ACTIVITY_GOODS_DETAIL)
class GoodsDetailActivity : TranStatusActivity() {

    /**
     * Activity-scoped view model. This screen writes salesBean, goodsCode and the two sub-sales
     * mode flags on it directly, then reads the results back through its LiveData.
     */
    internal val viewModel: GoodsDetailViewModel by viewModels()
    /**
     * Sales item passed in the "sales" extra. When present it is copied into the view model by
     * setCommonViewModel.
     */
    private var salesBean: SalesBean? = null
    /**
     * Optional coupon from the launching screen. When non-null, the payInfoData observer computes
     * the total with PriceUtil.calculateDiscountAmount and fixes promotionMethod at 2.
     */
    private var couponData: CouponData? = null
    /**
     * Stays 0 until payInfoData first emits. After that it is 2 when couponData is set; otherwise
     * it is 1 when the best coupon from couponList exceeds the pay price, else 2. It is sent to
     * the pay screen as "promotionMethod".
     */
    private var promotionMethod = 0
    private var goodsCode: String? = null
    private var referrer: String? = null
    /**
     * True while the Lx card is selected. initPage sets it as the default for Lx packages, and the
     * three card click handlers switch it. It picks the card type "1" for pre-calculation and the
     * goods_type sent to the pay screen.
     */
    private var isSelectedLx: Boolean = false
    private var isHasPromotion: Boolean? = false
    private var stateManager: ViewStateManager? = null
    /**
     * Highest purchase count, taken from attrMap.maxCount, or 0 when that is missing. The
     * plus/minus enable logic in the purchaseDayOrMonth observer runs only when this is above 1.
     */
    private var maxCount = 0
    /**
     * Per-unit price in major units, always stored after dividing by 100. refreshPage and four
     * observers overwrite it, so it holds whichever of them ran last. It feeds the guest total and
     * the analytics order_amount.
     */
    private var price: Double? = null
    private var currencyType: String? = null
    /**
     * actCode of the first goods entry from the last payInfoData that had goods. It is sent to the
     * pay screen as "precal_actcode".
     */
    private var preCalActCode: String? = null
    private var curGoodsCode: String? = null
    private var actAdapter: PromotionAdapter? = null
    private var goodsImageAdapter: GoodsImageAdapter? = null
    var isDetailJump = false
    /**
     * Last snapped collapse fraction of the app bar. It starts as null, so the first offset
     * callback always counts as a change.
     */
    private var currentF: Float? = null
    /**
     * Period unit of the current sales bean, passed to the view model's minus/plus steps. When a
     * new bean has an empty unit, the previous value is kept.
     */
    private var mPeriodUnit = ""

    private var otaSimBean: OtaSimBean? = null
    /**
     * Inflated on first access. bindingLayout returns its root, and every view lookup in this
     * class goes through it.
     */
    internal val binding: MainActivityGoodsDetailBinding by lazy {
        MainActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    /**
     * JSON of the last non-empty promotion list. It becomes "" after an empty list and stays null
     * until the first emission. It is sent to the pay screen as "goods_active".
     */
    private var salesPromotionListString: String? = null

    override var isSupportSkin: Boolean = true

    /**
     * Reads the launch extras. A "mall" referrer is stored as "GoodsDetail", so the pay screen and
     * the back handlers only ever see the latter. Returns true only when a sales bean or a goods
     * code arrived, since without either the page has nothing to load.
     */
    override fun initArgs(intent: Intent): Boolean {
        salesBean = intent.getParcelableExtra("sales")
        couponData = intent.getParcelableExtra("couponData")
        goodsCode = intent.getStringExtra("goods_code")
        referrer = intent.getStringExtra("view_referrer")
        otaSimBean = intent.getParcelableExtra("sim_iccid")
        isDetailJump = intent.getBooleanExtra("is_detail_jump", false)
        if (referrer == "mall") {
            referrer = "GoodsDetail"
        }
        return salesBean != null || goodsCode != null
    }

    /**
     * Each input is copied to the view model only when non-null. A missing extra therefore leaves
     * whatever value the view model already holds.
     */
    override fun setCommonViewModel(viewModel: BaseViewModel?) {
        super.setCommonViewModel(viewModel)
        salesBean?.let {
            this.viewModel.salesBean = it
        }
        goodsCode?.let {
            this.viewModel.goodsCode = it
        }
    }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel
    /**
     * Sets up the toolbar and its skin icon, the collapse listener, all click handlers and the two
     * list adapters. It loads no data; initData does that.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ARouter.getInstance().inject(this)

        hideTop()
        setSupportActionBar(binding.toolbar)
        // Finds the skin item bound to the toolbar, so its first attribute (the navigation icon)
        // can be switched later. If several items match, the last one wins. In skin mode 1 the
        // icon is set to the black arrow right away.
        var toolbarItem: SkinItem? = null
        mSkinInflaterFactory.mSkinItems.forEach {
            if (it.getView() == binding.toolbar) {
                toolbarItem = it
            }
        }
        if (toolbarItem != null) {
            if (SkinUtil.getSkinMode() == 1) {
                toolbarItem!!.attrs?.get(0)?.attrValueRefId =
                    R.drawable.common_icon_left_black
                toolbarItem!!.apply()
            }
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                appBarLayout?.let {
                    // range is the distance the app bar can collapse. verticalOffset runs from 0 when fully
                    // expanded to -range when collapsed, so offset runs from 1 down to 0. Example:
                    // app bar 600px and toolbar 150px give range 450. At verticalOffset = -360, offset is
                    // (-360 + 450) / 450 = 0.2. Values under 0.2 snap to 0.
                    val range = (it.height - binding.toolbar.height).toFloat()
                    val offset: Float = (verticalOffset + range) / range
                    // Collapse fraction after snapping: below 0.2 becomes 0, above 1 becomes 1,
                    // and anything between passes through unchanged.
                    var f = 0f
                    if (offset < 0.2) {
                        f = 0f
                    } else if (offset > 1f) {
                        f = 1f
                    } else {
                        f = offset
                    }
                    // Icons change only when the snapped value changes, and only at the two ends.
                    // At 0 (collapsed), setStatusIconColor gets true in skin mode 0, and the black
                    // back arrow is applied in any mode. At 1 (expanded), the white arrow is
                    // applied in skin mode 0 only, and setStatusIconColor gets false in any mode.
                    // Values in between leave both unchanged.
                    if (currentF != f) {
                        currentF = f
                        if (f == 0f) {
                            if (SkinUtil.getSkinMode() == 0) {
                                StatusBarUtil.setStatusIconColor(this@GoodsDetailActivity, true)
                            }
                            toolbarItem?.attrs?.get(0)?.attrValueRefId =
                                R.drawable.common_icon_left_black
                            toolbarItem?.apply()
                        } else if (f == 1f) {
                            if (SkinUtil.getSkinMode() == 0) {
                                toolbarItem?.attrs?.get(0)?.attrValueRefId =
                                    R.drawable.common_icon_left_white
                                toolbarItem?.apply()
                            }
                            StatusBarUtil.setStatusIconColor(this@GoodsDetailActivity, false)
                        }
                    }
                }
            }
        })

        binding.flOnlineHelp.setOnClickListener {
            toOnlineService()
        }
        // Debounced order button; nothing happens without a current sales bean. An expired OTA SIM
        // shows a dialog and stops. A guest user gets the goods code cached and is routed to
        // login. Otherwise the pay screen opens with the current bean, coupon, promotion method,
        // count and pre-calculated act code, and a DataBuyClick event is tracked.
        ClickUtils.applySingleDebouncing(binding.goodsDetailOrder) {
            viewModel.getCurrentSalesBean()?.let { sales ->
                otaSimBean?.let {
                    if (it.expired == true) {
                        showExpiredDialog()
                        return@applySingleDebouncing
                    }
                }
                if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                    // 访客登录
                    viewModel.salesBean?.let {
                        CacheMemoryUtils.getInstance()
                            .put("login_form_goods_bean ", it.goodsCode)
                        ARouter.getInstance()
                            .build(MyApplication.getInstance().routeManager.loginActivity)
                            .withBoolean("login_from_goods_details ", true)
                            .navigation()
                    }
                } else {
                    val orderType = viewModel.getOrderType(sales)
                    var goodsType = ""
                    // goods_type is set only for BUYPKG orders of Lx packages: GOODS_LXCX when the
                    // Lx card is chosen, otherwise the normal-with-entrance value. For every other
                    // order it stays "".
                    if (orderType == "BUYPKG" && viewModel.isLxcxPkg()) {
                        goodsType = if (isSelectedLx) "GOODS_LXCX" else "GOODS_NORMAL_WITH_LXCX_ENTRANCE"
                    }
                    val route = ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.payActivity)
                        .withParcelable("sales", sales)
                        .withParcelable("couponData", couponData)
                        .withInt("promotionMethod", promotionMethod)
                        .withParcelable("sim_iccid", otaSimBean)
                        .withString("type", orderType)
                        .withInt("buyCount", binding.goodsDetailDayOrMonth.text.toString().toInt())
                        .withString("goods_type", goodsType)
                        .withString("precal_actcode", preCalActCode)
                        .withString("view_referrer", referrer)
                        .withBoolean(
                            "sim_not_detail_page",
                            isDetailJump
                        )
                        .withString("pay_imei", intent.getStringExtra("pay_imei"))
                        .withString("goods_active", salesPromotionListString)
                        .withBoolean("is_support_skin", isSupportSkin)


                    // For an Lx package with either normal card selected, the view model's main
                    // salesBean goes along as "sub_sales". Meanwhile "sales" carries whatever
                    // getCurrentSalesBean returned.
                    if (viewModel.isLxcxPkg() && viewModel.isSubSalesMode) {
                        route.withParcelable("sub_sales", viewModel.salesBean)
                    }
                    if (viewModel.isLxcxPkg() && viewModel.isSubSalesMode2) {
                        route.withParcelable("sub_sales", viewModel.salesBean)
                    }
                    route.navigation()
                    // The click is tracked only when the total price text is non-empty. The amount
                    // is price, or 0.0 when price is null, and buy_quantity is always 1. Any
                    // entries in sensorsMap are added after section_id.
                    if (!binding.goodsDetailTotalprice.text.isNullOrEmpty()) {
                        val finalPrice: Double = price ?: run { 0.0 }
                        var goodsTypeCn = "流量包"
                        if (sales.goodsType == "DISC") {
                            goodsTypeCn = "优惠销售品"
                        }
                        StatisticsManagerImpl().Builder("DataBuyClick")
                            .addProp("goods_id", sales.goodsId)
                            .addProp("goods_name", sales.goodsName)
                            .addProp(
                                "area_flag",
                                sales.attrMap?.areaFlag ?: ""
                            )
                            .addProp("buy_quantity", 1)
                            .addProp("order_amount", finalPrice)
                            .addProp("currency_type", sales.currencyType)
                            .addProp("data_num", sales.flowByte)
                            .addProp("goods_type", goodsTypeCn)
                            .addProp("section_id", sales.section_id)
                            .also { builder ->
                                sales.sensorsMap?.forEach { (key, value) ->
                                    builder.addProp(key, value)
                                }
                            }
                            .addProp("log_id", sales.streamNo)
                            .addProp("item_type", "goods")
                            .addProp("item_id", sales.goodsId)
                            .track()
                    }
                }
            }
        }
        // Cancels any pending repeat step before applying one.
        binding.goodsDetailMinus.setOnClickListener {
            viewModel.handler.removeCallbacks(viewModel.minusCountRunable)
            viewModel.minusDayOrMonth(
                binding.goodsDetailDayOrMonth.text.toString().toInt(),
                mPeriodUnit
            )
        }
        binding.goodsDetailPlus.setOnClickListener {
            viewModel.handler.removeCallbacks(viewModel.plusCountRunable)
            viewModel.plusDayOrMonth(
                binding.goodsDetailDayOrMonth.text.toString().toInt(),
                mPeriodUnit
            )
        }
        // The counter TextView shows the count the view model emits here. The minus/plus handlers
        // read it back as their current value.
        viewModel.countViewRefresh.observe(this) {
            binding.goodsDetailDayOrMonth.text = it.toString()
        }
        // The expand icon starts out matching tvExpandArea's current state, and each click toggles
        // the area and the icon together.
        if (binding.tvExpandArea.isExpanded) {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
        } else {
            binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
        }
        binding.btnExpand.setOnClickListener {
            if (binding.tvExpandArea.isExpanded) {
                binding.tvExpandArea.collapse()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand)
            } else {
                binding.tvExpandArea.expand()
                binding.btnExpand.setImageResource(R.drawable.common_icon_expand_collapse)
            }
        }
        // Selecting the Lx card highlights it, greys the two normal cards and clears both
        // sub-sales flags. Guests get the Lx card's shown price copied into the total. refreshPage
        // then reloads prices for the new selection.
        ClickUtils.applySingleDebouncing(binding.layoutSelectLx) {
            binding.layoutSelectLx.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_lx_selected)
            binding.layoutSelectNormal.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_unselected)
            binding.layoutSelectNormal2.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_unselected)
            isSelectedLx = true
            viewModel.isSubSalesMode = false
            viewModel.isSubSalesMode2 = false
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                binding.goodsDetailTotalprice.text = binding.goodsDetailCurpriceLx.text
            }
            refreshPage()
        }
        // Selecting the first normal card sets isSubSalesMode only. Across the three handlers
        // exactly one of isSelectedLx, isSubSalesMode and isSubSalesMode2 ends up true.
        ClickUtils.applySingleDebouncing(binding.layoutSelectNormal) {
            binding.layoutSelectLx.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_lx_unselected)
            binding.layoutSelectNormal.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_selected)
            binding.layoutSelectNormal2.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_unselected)
            isSelectedLx = false
            viewModel.isSubSalesMode = true
            viewModel.isSubSalesMode2 = false
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                binding.goodsDetailTotalprice.text = binding.goodsDetailCurpriceNormal.text
            }
            refreshPage()
        }
        // Selecting the second normal card sets isSubSalesMode2 only. Guests get this card's shown
        // price copied into the total.
        ClickUtils.applySingleDebouncing(binding.layoutSelectNormal2) {
            binding.layoutSelectLx.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_lx_unselected)
            binding.layoutSelectNormal.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_unselected)
            binding.layoutSelectNormal2.background = SkinManager.getInstance().getDrawable(R.drawable.shape_goods_selected)
            isSelectedLx = false
            viewModel.isSubSalesMode = false
            viewModel.isSubSalesMode2 = true
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                binding.goodsDetailTotalprice.text = binding.goodsDetailCurpriceNormal2.text
            }
            refreshPage()

        }
        // Opens the full promotion list using the adapter's current data.
        ClickUtils.applySingleDebouncing(binding.imgActMore) {
            ActListDialog(this, actAdapter?.getData()).show()
        }
        // Opens the common web page with url_type 1. The VIP hint handler below opens the same
        // page for users who are not guests.
        ClickUtils.applySingleDebouncing(binding.layoutOpenVip) {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.getCommonWebActivity())
                .withInt("url_type", 1)
                .navigation()

        }
        setTextType()
        actAdapter = PromotionAdapter()
        binding.rvCoupon.layoutManager = LinearLayoutManager(mActivity)
        binding.rvCoupon.adapter = actAdapter
        goodsImageAdapter = GoodsImageAdapter()
        binding.rvImage.layoutManager = LinearLayoutManager(mActivity)
        binding.rvImage.adapter = goodsImageAdapter
        // Tapping the VIP hint sends guests through the same login route as the order button.
        // Everyone else goes to the url_type 1 web page.
        ClickUtils.applySingleDebouncing(binding.tvVipDiscountHint) {
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                // 访客登录
                viewModel.salesBean?.let {
                    CacheMemoryUtils.getInstance()
                        .put("login_form_goods_bean ", it.goodsCode)
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.loginActivity)
                        .withBoolean("login_from_goods_details ", true)
                        .navigation()
                }
            } else {
                ARouter.getInstance().build(MyApplication.getInstance().routeManager.getCommonWebActivity())
                    .withInt("url_type", 1)
                    .navigation()
            }
        }
    }

    /**
     * Widest single line the country text may have before the expand button is shown: screen width
     * minus 48dp. For example, a 1080px screen at density 3 gives 1080 - 144 = 936. It stays null
     * until initData runs.
     */
    private var areaMaxWidth: Int? = null
    /**
     * refreshData runs before stateManager is built, so its reset call does nothing on the first
     * load. Afterwards the state manager's listener retries refreshData on service, http or other
     * errors. The view model is started and the VIP shop banner is queried last.
     */
    override fun initData() {
        areaMaxWidth =
            Resources.getSystem().displayMetrics.widthPixels - SizeUtils.dp2px(48f)
        refreshData()
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.goodsDetailContainer)
            .listener { state, _ ->
                when (state) {
                    "service_error", "other_error", "http_error" -> {
                        refreshData()
                    }
                }
            }.bulid()
        viewModel.start()
        viewModel.queryVipShopBanner()
    }

    /**
     * If a current sales bean already exists, the page is drawn from it directly. Otherwise it is
     * queried by goods code and drawn when salesDataLiveData emits. With neither available, an
     * error is only logged and the page stays as it is.
     */
    private fun refreshData() {
        stateManager?.reset()
        if (viewModel.getCurrentSalesBean() != null) {
            initPage()
        } else {
            viewModel.goodsCode?.let {
                viewModel.querySalesData(it)
            } ?: run { ULog.e("data exception salesBeans and goodsCode is null!!!") }
        }
    }

    /**
     * Only Lx packages that have a goods code ask the view model for the normal sales data. Other
     * packages skip the query.
     */
    private fun initSubSalesBean(salesBean: SalesBean?) {
        salesBean?.let {
            if (viewModel.isLxcxPkg()) {
                it.goodsCode?.let { goodsCode -> viewModel.querySalesNormalData(goodsCode) }
            }
        }
    }

    /**
     * Hides the area when the bean has no ISO2 codes. Otherwise it builds spans from the codes and
     * the loaded country list, then decides whether the expand button is needed.
     */
    private fun initExpandArea(sb: SalesBean, countryBeanList: List<CountryBean>) {
        val iso2List = sb.iso2List
        ULog.d("iso2List: $iso2List")
        if (iso2List.isNullOrEmpty()) {
            binding.tvExpandArea.visibility = View.GONE
            return
        } else {
            binding.tvExpandArea.visibility = View.VISIBLE
            var spanUtil = SpanUtils.with(binding.tvExpandArea)
            spanUtil = queryCountryByIso2List(spanUtil, iso2List, countryBeanList)
            spanUtil.create()
            // Only single-line text is measured. If the text has a line break, btnExpand keeps its
            // state. A null width counts as 0, so any text shows the button (its word over it, in
            // their frame).
            if (!spanUtil.toString().contains("\n")) {
                val checkWidth =
                    binding.tvExpandArea.paint.measureText(binding.tvExpandArea.text.toString())
                ULog.d("checkWidth:$checkWidth,areaMaxWidth:$areaMaxWidth")
                if (checkWidth > (areaMaxWidth ?: 0)) {
                    (binding.btnExpand.parent as View).visibility = View.VISIBLE
                } else {
                    (binding.btnExpand.parent as View).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called from refreshData and on every salesDataLiveData emission. For an Lx package it resets
     * the selection to the Lx card, so a reload drops a normal-card choice the user had made.
     */
    private fun initPage() {
        val sb = viewModel.salesBean
        initSubSalesBean(sb)
        if (sb != null && viewModel.isLxcxPkg()) {
            isSelectedLx = true  //默认选中乐享畅行套餐卡
            viewModel.isSubSalesMode = false
            viewModel.isSubSalesMode2 = false
        }
        refreshPage()
    }

    /**
     * Redraws the page from getCurrentSalesBean and starts coupon, image, country, promotion and
     * two pre-calculation requests on every call. Prices arrive in minor units. Guests see
     * goodsPrice, while logged-in users see discountPrice and fall back to goodsPrice. For
     * example, discountPrice 990 becomes a price of 9.9.
     */
    private fun refreshPage() {
        binding.goodsDetailContainer.visibility = View.VISIBLE
        viewModel.queryCoupons()
        viewModel.getCurrentSalesBean()?.let { sb ->
            ULog.i("-->goodId: ${sb.goodsId}")
            viewModel.queryGoodsImageFromBss(sb.goodsId)
            sb.iso2List?.let {
                viewModel.queryCountryByIso2List(it)
            }
            viewModel.loadImage(sb, binding.imgHead)
            binding.goodsDetailHead.text = sb.goodsName
            price = if (MyApplication.getInstance().myBackgroundManager.isGuestLogin()) {
                sb.goodsPrice
            } else {
                sb.discountPrice ?: sb.goodsPrice
            }
            // maxCount is read before price is divided, and falls back to 0 when attrMap or
            // maxCount is missing.
            maxCount = sb.attrMap?.maxCount?.toInt() ?: 0
            price = price?.div(100.0)
            // The struck-through original price text is set only for logged-in users when a
            // discount exists. Its visibility is not changed here.
            if (sb.discountPrice != null && !MyApplication.getInstance().myBackgroundManager.isGuestLogin()) {
                sb.goodsPrice?.let {
                    binding.tvOriginalPrice.text =
                        PriceUtil.formatCurrencyTypePrice(it / 100.0, sb.currencyType)
                }
            }
            binding.goodsDetailCurprice.text =
                PriceUtil.formatCurrencyTypePrice(price ?: 0.0, sb.currencyType)
            isHasPromotion = sb.promotionFlag
            currencyType = sb.currencyType
            curGoodsCode = sb.goodsCode

            // Shows part 5 when there is a package description. With no description the text is
            // cleared but the part's visibility is left alone; the iconInfoLiveData observer
            // decides it then.
            val pkDesc = sb.attrMap?.pkDesc
            if (!pkDesc.isNullOrEmpty()) {
                binding.goodDetailPart5.visibility = View.VISIBLE
                binding.goodsDetailNoticeText.text = GoodsUtil.formatPkDesc(pkDesc)
            } else {
                binding.goodsDetailNoticeText.text = ""
            }
            if (!sb.periodUnit.isNullOrEmpty()) {
                mPeriodUnit = "${sb.periodUnit}"
            }
            binding.goodsDetailPeriod.text = GoodsUtil.getValidityString(sb) ?: "--"

            curGoodsCode?.let {
                viewModel.getSalesPromotion(it)
            }
            // The card type sent to pre-calculation is "1" only for an Lx package with the Lx card
            // selected, and "0" otherwise. Both pre-calculation calls use a count of 1.
            var currentCardType = "0"
            if (viewModel.isLxcxPkg()) {
                binding.layoutLxby.visibility = View.VISIBLE
                binding.layoutPrice.visibility = View.GONE
                viewModel.salesBean?.let { salesBean -> showLxPrice(salesBean) }
                currentCardType = if (isSelectedLx) "1" else "0"
            } else {
                binding.layoutLxby.visibility = View.GONE
                binding.layoutPrice.visibility = View.VISIBLE
            }
            // Guests get the total copied from the price text of whichever card is selected: Lx,
            // the second normal card, or the first normal card by default. For non-Lx packages it
            // comes from the main current price.
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {

                if (viewModel.isLxcxPkg()) {
                    binding.goodsDetailTotalprice.text = if (isSelectedLx) {
                        binding.goodsDetailCurpriceLx.text
                    } else if (viewModel.isSubSalesMode2) {
                        binding.goodsDetailCurpriceNormal2.text
                    } else {
                        binding.goodsDetailCurpriceNormal.text
                    }
                } else {
                    binding.goodsDetailTotalprice.text = binding.goodsDetailCurprice.text
                }
            }
            viewModel.preCalcOrder(currentCardType, 1)
            viewModel.preCalcOrder2(currentCardType, 1)
            // DISC items show the flow text from their period unit. All other types show the
            // formatted flowByte (0.0 when null) followed by the high-speed flow label.
            if (sb.goodsType == "DISC") {
                binding.goodsDetailFlow.text = GoodsUtil.getFlowPeriodUnit(sb)
            } else {
                binding.goodsDetailFlow.text = NumberFormatUtil.flowFormat(sb.flowByte ?: 0.0) +
                        getString(R.string.ui_common_high_speed_flow)

            }
            //是否显示MCC码
            binding.goodDetailPart4.visibility =
                if (GoodsUtil.isShowMccList(sb.extendValVos)) View.VISIBLE else View.GONE
            binding.goodsDetailFlowPart.visibility =
                if (GoodsUtil.isShowFlowSize(sb.extendValVos)) View.VISIBLE else View.GONE
        }
    }

    // 乐享畅行
    private fun showLxPrice(sb: SalesBean) {
        // With an auto-renew act code, prices are divided by 100 and compared. If renew exceeds
        // the first price (500 vs 1000 gives 5.0 and 10.0), desc_1 shows both. If goods exceeds
        // renew and renew equals first (1500 vs 1000), desc_2 shows the 5.0 difference. If all
        // three are equal, desc_3 shows and the original is hidden. Any other combination, or a
        // null price, leaves the description null, which clears the text.
        val deductionInfo = sb.deductionInfo
        if (deductionInfo != null && deductionInfo.autoRenewActCode != null) {
            val autoRenewFirstPrice = deductionInfo.autoRenewFirstPrice?.div(100.0)
            val autoRenewPrice = deductionInfo.autoRenewPrice?.div(100.0)
            val goodsPrice = sb.goodsPrice?.div(100.0)

            binding.tvOriginalPriceLx.text =
                PriceUtil.formatCurrencyTypePrice(
                    (goodsPrice ?: 0.0),
                    sb.currencyType
                )


            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                binding.goodsDetailCurpriceLx.text =
                    PriceUtil.formatCurrencyTypePrice((autoRenewFirstPrice ?: 0.0), sb.currencyType)
            }
            // 自动续订价格高于自动续订首次价格（首次优惠）
            var renewLxDescText: String? = null
            if (autoRenewPrice != null && autoRenewFirstPrice != null && goodsPrice != null) {
                if (autoRenewPrice > autoRenewFirstPrice) {
                    renewLxDescText = getString(
                        R.string.ui_common_lx_goods_desc_1,
                        PriceUtil.formatCurrencyTypePrice(autoRenewFirstPrice, sb.currencyType),
                        PriceUtil.formatCurrencyTypePrice(autoRenewPrice, sb.currencyType)
                    )
                    binding.tvOriginalPriceLx.visibility = View.VISIBLE
                } else if (goodsPrice > autoRenewPrice && autoRenewPrice == autoRenewFirstPrice) {
                    renewLxDescText = getString(
                        R.string.ui_common_lx_goods_desc_2,
                        PriceUtil.formatCurrencyTypePrice(
                            goodsPrice - autoRenewFirstPrice,
                            sb.currencyType
                        )
                    )
                    binding.tvOriginalPriceLx.visibility = View.VISIBLE
                } else if (goodsPrice == autoRenewPrice && autoRenewPrice == autoRenewFirstPrice) {
                    binding.tvOriginalPriceLx.visibility = View.GONE
                    renewLxDescText = getString(R.string.ui_common_lx_goods_desc_3)
                }
            }
            binding.tvLxPriceDesc.text = renewLxDescText
        } else {
            val goodsPrice = sb.goodsPrice?.div(100.0)
            binding.tvOriginalPriceLx.visibility = View.GONE
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                binding.goodsDetailCurpriceLx.text =
                    PriceUtil.formatCurrencyTypePrice((goodsPrice ?: 0.0), sb.currencyType)
            }
            binding.tvLxPriceDesc.text = getString(R.string.ui_common_lx_goods_desc_3)
        }
        // Sub-cards that already loaded have their prices redrawn. Cards still loading are drawn
        // later by the subSalesDataLiveData observers.
        viewModel.subSalesBean?.let { subSales ->
            initSubLxPrice(subSales)
        }
        viewModel.subSalesBean2?.let { subSales2 ->
            initSubLxPrice2(subSales2)
        }
    }

    // 普通商品逻辑
    private fun initSubLxPrice(sb: SalesBean) {
        // The VIP flag needs a VIP action and a discount price, and shows only if getVipInfo
        // returns a bean with vipFlag set. The fetch runs on IO and the view update on Main. lifecycleScope
        // cancels both when the activity is destroyed.
        val vipAction = viewModel.isVipAction(sb)
        if (vipAction && sb.discountPrice != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val vipBean: VipBean? = viewModel.getVipInfo()
                withContext(Dispatchers.Main) {
                    showVipFlagNormal(vipBean)
                }
            }
        } else {
            binding.ivVipFlagNormal.visibility = View.GONE
        }

        // The normal card shows goodsPrice / 100. If goodsPrice is null it falls back to the sub
        // pre-calculation's originalPrice / 100, then to 0.0.
        val goodsPrice = sb.goodsPrice?.div(100.0)
        val original =  viewModel.subPreCalcOrderData?.originalPrice?.div(100.0)?:0.0
        binding.goodsDetailCurpriceNormal.text =
            PriceUtil.formatCurrencyTypePrice((goodsPrice ?: original), sb.currencyType)

        binding.tvPackageName.text = sb.goodsName
    }

    // 普通商品逻辑
    private fun initSubLxPrice2(sb: SalesBean) {
        // Same steps as initSubLxPrice, but for the second normal card, using subPreCalcOrderData2
        // and the *Normal2 views.
        val vipAction = viewModel.isVipAction(sb)
        if (vipAction && sb.discountPrice != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val vipBean: VipBean? = viewModel.getVipInfo()
                withContext(Dispatchers.Main) {
                    showVipFlagNormal2(vipBean)
                }
            }
        } else {
            binding.ivVipFlagNormal2.visibility = View.GONE
        }

        val goodsPrice = sb.goodsPrice?.div(100.0)
        val original =  viewModel.subPreCalcOrderData2?.originalPrice?.div(100.0)?:0.0
        binding.goodsDetailCurpriceNormal2.text =
            PriceUtil.formatCurrencyTypePrice((goodsPrice ?: original), sb.currencyType)

        binding.tvPackageName2.text = sb.goodsName
    }



    /**
     * Adds strike-through to both original-price views and applies the DIN typeface to every price
     * view. It runs once from initView.
     */
    private fun setTextType() {
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginalPriceLx.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.goodsDetailCurprice.typeface = TextTypeUtil.typefaceDIN
        binding.tvOriginalPrice.typeface = TextTypeUtil.typefaceDIN
        binding.goodsDetailCurpriceLx.typeface = TextTypeUtil.typefaceDIN
        binding.tvOriginalPriceLx.typeface = TextTypeUtil.typefaceDIN
        binding.goodsDetailCurpriceNormal.typeface = TextTypeUtil.typefaceDIN
        binding.goodsDetailCurpriceNormal2.typeface = TextTypeUtil.typefaceDIN

    }

    /**
     * Registers every LiveData observer against this activity's lifecycle. It also registers the
     * event bus listener that closes the page.
     */
    override fun doBusiness() {
        viewModel.mVipDiscountHint.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvVipDiscountHint.visibility = View.VISIBLE
                binding.tvVipDiscountHint.text = it
            } else {
                binding.tvVipDiscountHint.visibility = View.GONE
            }
        }

        // A sales query result redraws the page only when the view model can supply a current
        // bean.
        viewModel.salesDataLiveData.observe(this) {
            if (viewModel.getCurrentSalesBean() != null) {
                initPage()
            }
        }
        // A loaded sub-sales item reveals the first normal card and draws its name, price and VIP
        // flag.
        viewModel.subSalesDataLiveData.observe(this) { sb ->
            binding.layoutSelectNormal.visibility = View.VISIBLE
            initSubLxPrice(sb)
        }
        viewModel.subSalesDataLiveData2.observe(this) { sb ->
            binding.layoutSelectNormal2.visibility = View.VISIBLE
            initSubLxPrice2(sb)
        }
        // The country list arrives after refreshPage asked for it by ISO2 codes. It is drawn
        // against the current bean.
        viewModel.countryISO2LiveData.observe(this) {
            viewModel.getCurrentSalesBean()?.let { curSales ->
                initExpandArea(sb = curSales, countryBeanList = it)
            }
        }
        // The state manager shows the query state, and the bottom buy bar is visible only on
        // SUCCESS.
        viewModel.querySalesState.observe(this) { state ->
            ULog.i(TAG, "state = $state")
            setStateManager(state, stateManager)
            binding.bottomViewToBuy.visibility =
                if (state.status === Status.SUCCESS) View.VISIBLE else View.GONE
        }
        // Without an OTA SIM, each emission also starts observing the device shop banner. A
        // non-empty list is stored as JSON and shown. When the list belongs to the main bean and
        // its discount equals its goods price, the original price is hidden. When it belongs to a
        // sub-sales bean, that card is reset to its goods price.
        viewModel.salesPromotionInfo.observe(this) { pair ->
            var promotionGoodsCode = pair.first
            var promotionList = pair.second
            ULog.d(TAG, "salesPromotionInfo promotionGoodsCode=$promotionGoodsCode, promotionList=$promotionList")
            if (otaSimBean == null) getBannerDeviceShopDetail()
            if (!promotionList.isNullOrEmpty()) {
                salesPromotionListString = GsonUtils.toJson(promotionList)
                binding.goodDetailPart2.visibility = View.VISIBLE
                actAdapter?.setData(promotionList)
                val isCurGoods = promotionGoodsCode == viewModel.salesBean?.goodsCode
                if (isCurGoods) {
                    if (viewModel.salesBean?.discountPrice == viewModel.salesBean?.goodsPrice) {
                        viewModel.salesBean?.let { salesBean ->
                            binding.tvOriginalPrice.visibility = View.GONE
                            binding.goodsDetailCurprice.text =
                                PriceUtil.formatCurrencyTypePrice(
                                    (salesBean.goodsPrice?.div(100.0) ?: 0.0),
                                    salesBean.currencyType
                                )
                        }
                    }
                } else {
                    if (promotionGoodsCode == viewModel.subSalesBean?.goodsCode) {
                        viewModel.subSalesBean?.let { subSale ->
                            binding.goodsDetailCurpriceNormal.text =
                                PriceUtil.formatCurrencyTypePrice(
                                    (subSale.goodsPrice?.div(100.0) ?: 0.0),
                                    subSale.currencyType
                                )
                        }
                    } else if(promotionGoodsCode == viewModel.subSalesBean2?.goodsCode){
                        viewModel.subSalesBean2?.let { subSale ->
                            binding.goodsDetailCurpriceNormal2.text =
                                PriceUtil.formatCurrencyTypePrice(
                                    (subSale.goodsPrice?.div(100.0) ?: 0.0),
                                    subSale.currencyType
                                )
                        }
                    }
                }
            } else {
                salesPromotionListString = ""
                binding.goodDetailPart2.visibility = View.GONE
            }
        }
        // The main pre-calculation always updates price, but the Lx card text only changes while
        // the Lx card is selected.
        viewModel.mainPreOrderLiveData.observe(this) {
            price = (it.payPrice ?: 0.0) / 100.0
            if (isSelectedLx) {
                binding.goodsDetailCurpriceLx.text =
                    PriceUtil.formatCurrencyTypePrice(
                        (it.payPrice ?: 0.0) / 100.0,
                        currencyType
                    )
            }
        }
        // price takes the sub pre-calculation's payPrice, but the card shows its originalPrice.
        viewModel.subPreOrderLiveData.observe(this) {
            price = (it.payPrice ?: 0.0) / 100.0
            binding.goodsDetailCurpriceNormal.text =
                PriceUtil.formatCurrencyTypePrice((it.originalPrice ?: 0.0) / 100.0, currencyType)
        }
        viewModel.subPreOrderLiveData2.observe(this) {
            price = (it.payPrice ?: 0.0) / 100.0
            binding.goodsDetailCurpriceNormal2.text =
                PriceUtil.formatCurrencyTypePrice((it.originalPrice ?: 0.0) / 100.0, currencyType)
        }
        // Computes the total shown. With the Lx card selected it is the lower of original and pay:
        // 1000 and 800 give 8.0. With couponData it is the coupon discount amount, never below 0.
        // Otherwise it is the best coupon from couponList clamped between 0 and payPrice. It also
        // sets promotionMethod, both normal-card prices and, for VIP discounts, the main VIP flag,
        // then tracks DataDetail.
        viewModel.payInfoData.observe(this) {
            price = (it.payPrice ?: 0.0) / 100.0
            if (it.payPrice == viewModel.salesBean?.goodsPrice) {
                binding.tvOriginalPrice.visibility = View.GONE
            }
            if (isSelectedLx) {
                binding.goodsDetailCurpriceLx.text =
                    PriceUtil.formatCurrencyTypePrice((it.payPrice ?: 0.0) / 100.0, currencyType)
            }
            val originalPrice = (it.originalPrice ?: 0.0) / 100.0
            val payPrice = (it.payPrice ?: 0.0) / 100.0
            var lxCouponPrice = 0.0
            if (isSelectedLx) {
                lxCouponPrice = min(originalPrice, payPrice)
            } else if (couponData != null) {
                lxCouponPrice =
                    max(PriceUtil.calculateDiscountAmount(originalPrice, couponData), 0.0)
            } else {
                lxCouponPrice = PriceUtil.couponPrice(
                    viewModel.couponList,
                    it.goodsList.firstOrNull()?.goodsId ?: "",
                    originalPrice
                )
                lxCouponPrice = max(lxCouponPrice, 0.0)
                lxCouponPrice = min(lxCouponPrice, payPrice)
            }

            // With couponData, promotionMethod is always 2. Otherwise couponPrice is computed
            // again without clamping: above payPrice gives 1, anything else gives 2.
            if (couponData != null) {
                promotionMethod = 2
            } else {
                val couponPrice = PriceUtil.couponPrice(
                    viewModel.couponList,
                    it.goodsList.firstOrNull()?.goodsId ?: "", originalPrice
                )
                if (couponPrice > payPrice) {
                    promotionMethod = 1
                } else {
                    promotionMethod = 2
                }
            }

            binding.goodsDetailTotalprice.text =
                PriceUtil.formatCurrencyTypePrice(lxCouponPrice, currencyType)


            binding.goodsDetailCurprice.text =
                PriceUtil.formatCurrencyTypePrice(originalPrice, currencyType)

            // Each normal card prefers its own pre-calculation's originalPrice and falls back to
            // this result's payPrice.
            binding.goodsDetailCurpriceNormal.text =
                viewModel.subPreCalcOrderData?.let { subOrder ->
                    PriceUtil.formatCurrencyTypePrice((subOrder.originalPrice ?: 0.0) / 100.0, currencyType)
                } ?: PriceUtil.formatCurrencyTypePrice((it.payPrice ?: 0.0) / 100.0, currencyType)

            binding.goodsDetailCurpriceNormal2.text =
                viewModel.subPreCalcOrderData2?.let { subOrder ->
                    PriceUtil.formatCurrencyTypePrice((subOrder.originalPrice ?: 0.0) / 100.0, currencyType)
                } ?: PriceUtil.formatCurrencyTypePrice((it.payPrice ?: 0.0) / 100.0, currencyType)

            // An empty goodsList leaves the previous preCalActCode in place.
            if (it.goodsList.isNotEmpty()) {
                preCalActCode = it.goodsList[0].mktInfo?.actCode
            }
            val curSales = viewModel.getCurrentSalesBean()
            if (curSales != null) {
                val vipAction = viewModel.isVipAction(curSales)
                if (vipAction && curSales.discountPrice != null) {
                    if ((it.payPrice ?: 0.0) / 100.0 == price) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            loadVipFlag()
                        }
                    } else {
                        binding.ivVipFlag.visibility = View.GONE
                    }
                } else {
                    binding.ivVipFlag.visibility = View.GONE
                }

                var goodsType = "流量包"
                if (curSales.goodsType == "DISC") {
                    goodsType = "优惠销售品"
                }
                // The ISO2 codes are copied into a JSONArray for the analytics event. A null list
                // yields an empty array.
                val iso2Arr = JSONArray()
                curSales.iso2List?.forEach { iso2 ->
                    iso2Arr.put(iso2)
                }
                StatisticsManagerImpl().Builder("DataDetail")
                    .addProp(
                        "goods_detail_source",
                        "国家专区"
                    )
                    .addProp(
                        "goods_id", curSales.goodsId
                    )
                    .addProp(
                        "goods_name",
                        curSales.goodsName
                    )
                    .addProp(
                        "area_flag",
                        curSales.attrMap?.areaFlag
                    )
                    .addProp("order_amount", price)
                    .addProp(
                        "currency_type",
                        curSales.currencyType
                    )
                    .addProp("data_num", curSales.flowByte)
                    .addProp("goods_type", goodsType)
                    .addProp("goods_discount_sale_institution", "")
                    .addProp("iso2_list", iso2Arr)
                    .addProp("item_type", "goods")
                    .addProp("item_id", curSales.goodsId)
                    .addProp("log_id", curSales.streamNo)
                    .addProp("section_id", curSales.section_id)
                    .also { builder ->
                        curSales.sensorsMap?.forEach { (key, value) ->
                            builder.addProp(key, value)
                        }
                    }
                    .track()
            }
        }
        // When maxCount > 1, the buttons swap between enabled and disabled views. With maxCount 3,
        // a count of 1 disables minus, 3 disables plus, and 2 enables both. When maxCount is 1 or
        // less, the buttons are left as they are.
        viewModel.purchaseDayOrMonth.observe(this) {
            if (maxCount > 1) {
                when (it) {
                    1 -> {
                        binding.goodsDetailMinusDisable.visibility = View.VISIBLE
                        binding.goodsDetailMinus.visibility = View.GONE
                        binding.goodsDetailPlus.visibility = View.VISIBLE
                        binding.goodsDetailPlusDisable.visibility = View.GONE
                    }
                    maxCount -> {
                        binding.goodsDetailMinusDisable.visibility = View.GONE
                        binding.goodsDetailMinus.visibility = View.VISIBLE
                        binding.goodsDetailPlus.visibility = View.GONE
                        binding.goodsDetailPlusDisable.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.goodsDetailMinusDisable.visibility = View.GONE
                        binding.goodsDetailMinus.visibility = View.VISIBLE
                        binding.goodsDetailPlus.visibility = View.VISIBLE
                        binding.goodsDetailPlusDisable.visibility = View.GONE
                    }
                }
            }
            // Guests see price × count in both the total and the current price. For example, 9.9 ×
            // 3 gives 29.7, formatted in the bean's currency.
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                val total = (price ?: 0.0) * it
                viewModel.getCurrentSalesBean()?.let { sales ->
                    binding.goodsDetailTotalprice.text =
                        PriceUtil.formatCurrencyTypePrice(total, sales.currencyType)
                    binding.goodsDetailCurprice.text =
                        PriceUtil.formatCurrencyTypePrice(total, sales.currencyType)
                }
            }
            // Every positive count triggers a new main pre-calculation with card type "0".
            if (it > 0) {
                viewModel.preCalcOrder("0", it)
            }
        }
        // Part 5 is shown when images arrive. With no images it stays visible only if the current
        // bean has a package description, matching refreshPage.
        viewModel.iconInfoLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                goodsImageAdapter?.setData(it)
                binding.goodDetailPart5.visibility = View.VISIBLE
            } else {
                binding.goodDetailPart5.visibility =
                    if (viewModel.getCurrentSalesBean()?.attrMap?.pkDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Any screen can close this page by posting true on this key. Posting false has no effect.
        LiveEventBus.get("finish_goods_detail_activity", Boolean::class.java)
            .observe(this
            ) { finish ->
                if (finish) {
                    finish()
                }
            }
    }

    /**
     * Returns true without adding any items, so the toolbar menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * The home button posts the return-to-packages event for the "mall" or "GoodsDetail" referrer.
     * Since initArgs already renamed "mall", only "GoodsDetail" reaches this check. The press is
     * tracked after finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (referrer == "mall" || referrer == "GoodsDetail") {
                LiveEventBus.get("return_to_all_packages_fragment", Boolean::class.java)
                    .post(true)
            }
            finish()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        }
        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onOptionsItemSelected
    }

    /**
     * Back posts the same return-to-packages event as the home button for these referrers.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (referrer == "mall" || referrer == "GoodsDetail") {
            LiveEventBus.get("return_to_all_packages_fragment", Boolean::class.java)
                .post(true)
        }
        finish()
    }

    private fun getBannerDeviceShopDetail() {
        // An empty result hides and stops the banner. An existing adapter is reused only for lists
        // longer than one; otherwise a new BannerAdapter is set. The banner is restarted after
        // each non-empty result.
        viewModel.bannerDeviceShopDetail?.observe(this) { resultList ->
            if (resultList.isNullOrEmpty()) {
                binding.layoutVipBanner.visibility = View.GONE
                binding.vipBanner.stop()
            } else {
                binding.layoutVipBanner.visibility = View.VISIBLE
                if (binding.vipBanner.adapter != null && resultList.size != 1) {
                    (binding.vipBanner.adapter as BannerAdapter).setImg(resultList)
                    (binding.vipBanner.adapter as BannerAdapter).notifyDataSetChanged()
                } else {
                    binding.vipBanner.adapter =
                        BannerAdapter(this@GoodsDetailActivity, resultList, true)
                }
                binding.vipBanner.start()
            }
        }
    }

    /**
     * Only the add-device button opens the scanner, with scan_type OTA_SIM. Either button then
     * dismisses the dialog.
     */
    private fun showExpiredDialog() {
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_dialog_expired_content))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_add_device, R.color.colorAccent)
            )
            .click { dialog, clickId ->
                if (clickId == R.string.ui_common_add_device) {
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().myRouteManager.commonScanActivity)
                        .withString("scan_type", "OTA_SIM")
                        .navigation()
                }
                dialog.dismiss()
            }
            .build().show()
    }
}
