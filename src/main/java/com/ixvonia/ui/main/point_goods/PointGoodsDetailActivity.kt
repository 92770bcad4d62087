/*
 * Shows one item that can be bought with points, and lets the user pick a count and redeem it. The
 * item comes in as JSON in the intent, and its type picks one of three layouts: balance recharge,
 * coupon, or a goods package. For the "GOODS" type, the view model fetches sales data first;
 * `doBusiness` observes that data and hands it to `initPage`, which fills the header, the validity
 * period, the notice and the country list. For goods, the redeem button first resolves a device
 * from the view model's device list and checks its terminal type. A result other than "error"
 * opens the success screen, passing along the original JSON, and closes this one.
 */
package com.ixvonia.ui.main.point_goods

import java.util.Collections
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.PointGoods
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.BindSuccessManager
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.MainActivityPointGoodsDetailBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.getContinentResString
import com.ixvonia.ui.common.pay.GoodsImageAdapter
import com.ixvonia.ui.common.pay.device.AddDeviceDialog
import com.ixvonia.ui.common.pay.device.SelectDeviceForPackDialog
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.common.util.FlowUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.util.StatusBarUtil
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_POINT_GOODS_DETAIL)
class PointGoodsDetailActivity : CommonActivity() {
    /**
     * Built on first access. `bindingLayout` returns its root, and every view below is reached
     * through it.
     */
    private val binding: MainActivityPointGoodsDetailBinding by lazy {
        MainActivityPointGoodsDetailBinding.inflate(
            layoutInflater
        )
    }

    private val pointGoodsViewModel: PointGoodsDetailViewModel by viewModels()
    private var goodsImageAdapter: GoodsImageAdapter? = null

    /**
     * Starts at 1. Only the `purchaseDayOrMonth` observer changes it, and only for values above 0.
     * Every `redeem` call sends it.
     */
    private var buyCount = 1
    private var userId = ""
    /**
     * Copied from `salesData.attrMap.maxCount` in `initPage`, or 0 when that is missing. The
     * stepper buttons are only reshaped while it is above 1.
     */
    private var maxCount = 0

    /**
     * Parsed from the "goods_points" extra. Its `type` selects the layout, the confirm dialog text
     * and the redeem path.
     */
    var pointGoods: PointGoods? = null
    /**
     * The raw JSON, kept as-is so it can be forwarded to the success screen.
     */
    private var pointGoodsString: String? = null
    private var stateManager: ViewStateManager? = null
    private var goodsCode: String? = null
    /**
     * The last snapped collapse fraction of the app bar. It starts as null, so the first offset
     * callback always counts as a change.
     */
    private var currentF: Float? = null

    /**
     * The device to redeem for. It defaults to the first device in the list, the select dialog
     * replaces it, and its imei goes to both `redeem` and the success screen.
     */
    private var selectBean: DeviceBean? = null
    /**
     * Stays "" unless the sales data carries a non-empty `periodUnit`. It is passed to
     * `plusDayOrMonth`.
     */
    var mPeriodUnit: String = ""

    /**
     * The skin item bound to the toolbar. Replacing its first attribute's resource id and calling
     * `apply` swaps the back icon.
     */
    private var toolbarSkinItem: SkinItem? = null
    /**
     * Set from `salesDataLiveData`. Its `terminalType` decides which devices may receive a goods
     * package.
     */
    var salesBean: SalesBean? = null

    /**
     * Returns true only when the "goods_points" extra parsed into a `PointGoods`.
     */
    override fun initArgs(intent: Intent): Boolean {
        pointGoodsString = intent.getStringExtra("goods_points")
        pointGoods = GsonUtils.fromJson(pointGoodsString, PointGoods::class.java)
        return pointGoods != null
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return pointGoodsViewModel
    }

    /**
     * Any type other than the three named ones, or a null item, makes none of the three detail
     * scroll views visible here.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ARouter.getInstance().inject(this)
        when (pointGoods?.type) {
            "RECHARGE" -> {
                binding.balanceDetailNestedscrollview.visibility = View.VISIBLE
                initBalance()
            }
            "PROMOTION" -> {
                binding.toolbar.title = getString(R.string.ui_main_goodsdetail)
                binding.couponDetailNestedscrollview.visibility = View.VISIBLE
                initCoupon()
            }
            "GOODS" -> {
                hideTop()
                binding.appBar.visibility = View.VISIBLE
                binding.goodsDetailNestedscrollview.visibility = View.VISIBLE
                setSupportActionBar(binding.toolbar)
                initWidowsType()
            }
        }
        binding.flOnlineHelp.setOnClickListener { toOnlineService() }

        // `findLast` with `===` picks the last skin item whose view is this exact toolbar
        // instance. In skin mode 1 the back icon starts out black.
        toolbarSkinItem =
            mSkinInflaterFactory.mSkinItems.findLast { it.getView() === binding.toolbar }
        if (toolbarSkinItem != null) {
            val skinMode = SkinUtil.getSkinMode()
            if (skinMode == 1) {
                toolbarSkinItem!!.attrs?.get(0)?.attrValueRefId = R.drawable.common_icon_left_black
                toolbarSkinItem?.apply()
            }
        }

        // The fraction is snapped and then acted on only at the ends. At 0 (collapsed), the back
        // icon turns black, and in skin mode 0 the status icons are switched with `true`. At 1
        // (expanded), the status icons are switched with `false`, and in skin mode 0 the back icon
        // turns white. Values in between change nothing.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalRange =
                (appBarLayout.height - binding.toolbar.height).toFloat()
            // verticalOffset runs from 0 (fully expanded) down to -totalRange (collapsed), so f
            // runs from 1 down to 0. For example, an app bar of 300 px with a 100 px toolbar gives
            // totalRange 200; verticalOffset = -150 gives f = 0.25, and verticalOffset = -170
            // gives 0.15, which is snapped to 0. Anything under 0.2 counts as collapsed.
            var f = (verticalOffset + totalRange) / totalRange
            if (f < 0.2) {
                f = 0f
            } else if (f > 1) {
                f = 1f
            }
            // Because it compares against the stored value, the skin and status bar work runs once
            // per change of the fraction rather than on every scroll pixel.
            if (currentF != f) {
                currentF = f
                if (f == 0.0f) {
                    val skinMode = SkinUtil.getSkinMode()
                    if (skinMode == 0) {
                        StatusBarUtil.setStatusIconColor(
                            this@PointGoodsDetailActivity,
                            true
                        )
                    }
                    toolbarSkinItem?.attrs?.get(0)?.attrValueRefId =
                        R.drawable.common_icon_left_black
                    toolbarSkinItem?.apply()
                } else if (f == 1.0f) {
                    val skinMode = SkinUtil.getSkinMode()
                    if (skinMode == 0) {
                        toolbarSkinItem?.attrs?.get(0)?.attrValueRefId =
                            R.drawable.common_icon_left_white
                        toolbarSkinItem?.apply()
                    }
                    StatusBarUtil.setStatusIconColor(
                        this@PointGoodsDetailActivity,
                        false
                    )
                }
            }
        })

        // Cancels any pending repeat runnable before stepping. The count is read back from the
        // text view with `toInt`, so that view must hold a plain integer.
        binding.goodsDetailMinus.setOnClickListener { v ->
            pointGoodsViewModel.handler.removeCallbacks(pointGoodsViewModel.minusCountRunable)
            pointGoodsViewModel.minusDayOrMonth(binding.goodsDetailDayOrMonth.text.toString().toInt())
        }

        binding.goodsDetailPlus.setOnClickListener {
            pointGoodsViewModel.handler.removeCallbacks(pointGoodsViewModel.plusCountRunable)
            pointGoodsViewModel.plusDayOrMonth(binding.goodsDetailDayOrMonth.text.toString().toInt(), mPeriodUnit)
        }

        // This writes the view model's count into the text view that the plus and minus handlers
        // read, so the text is the working copy of the count.
        pointGoodsViewModel.countViewRefresh.observe(this) {
            binding.goodsDetailDayOrMonth.text = it.toString()
        }

        // The icon is set to match the initial expanded state; the click handler below then keeps
        // the icon and the state toggling together.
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

        // Only an explicit false blocks the tap. A value that has not been posted yet is null,
        // which is not equal to false, so it lets the dialog open.
        binding.btnRedeem.setOnClickListener { click ->
            if (pointGoodsViewModel.redeemBtnEnable.value == false) {
                showToast(R.string.ui_main_insufficient_points)
                return@setOnClickListener
            }
            // Both strings stay empty for a type outside the three named ones.
            var title = ""
            var tips = ""
            when (pointGoods?.type) {
                "RECHARGE" -> {
                    title = getString(R.string.ui_main_redeem_balance)
                    tips = getString(R.string.ui_main_redeem_balance_tips);
                }
                "PROMOTION" -> {
                    title = getString(R.string.ui_main_redeem_coupon)
                    tips = getString(R.string.ui_main_redeem_coupon_tips);
                }
                "GOODS" -> {
                    title = getString(R.string.ui_main_redeem_package)
                    tips = getString(R.string.ui_main_redeem_package_tips);
                }
            }

            TipDialog.builder(mActivity)
                .title(title)
                .content(tips)
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    ThemeBtnBean(R.string.ui_main_redeem)
                )
                .click { dialog, index ->
                    if (index is Int) {
                        index.let {
                            if (it == R.string.ui_main_redeem) {
                                if (pointGoods?.type == "GOODS") {
                                    // If `getDevices()` returns null, nothing happens. Otherwise
                                    // the whole choice below runs again for each list the LiveData
                                    // emits.
                                    pointGoodsViewModel.getDevices()?.observe(this@PointGoodsDetailActivity) {
                                        ULog.d("PointGoodsDetailActivity-----getDevices", "it=${it}")
                                        ULog.d("PointGoodsDetailActivity-----salesBean", "terminalType=${salesBean?.terminalType}")
                                        // A null or empty device list sends the user to add a
                                        // device instead of redeeming.
                                        if (it.isNullOrEmpty()) {
                                            showAddDeviceDialog()
                                        } else {
                                            selectBean = it[0]
                                            if (it.size > 1) {
                                                // With several devices and a required terminal type,
                                                // the list is split into matching devices and the
                                                // rest, each keeping list order.
                                                if (!salesBean?.terminalType.isNullOrEmpty()) {
                                                    val canSelectDevices = mutableListOf<DeviceBean>()
                                                    val otherDevices = mutableListOf<DeviceBean>()
                                                    it.forEach {
                                                        if (it.terminalType == salesBean?.terminalType) {
                                                            canSelectDevices += it
                                                        }else{
                                                            otherDevices += it
                                                        }
                                                    }
                                                    // For example, if a bind just succeeded and exactly
                                                    // one device matches, the bind status is cleared and
                                                    // the redeem goes straight to that device with no
                                                    // dialog.
                                                    if(BindSuccessManager.instance.isBindSuccess.value == true&& canSelectDevices.size==1){
                                                        BindSuccessManager.instance.putBindDeviceStatus(null)
                                                        pointGoodsViewModel.redeem(buyCount, canSelectDevices[0].imei)
                                                    }else{
                                                        // Matching devices come first in the dialog,
                                                        // followed by the others. If nothing matches, the
                                                        // not-supported dialog is shown.
                                                        if (canSelectDevices.size > 0) {
                                                            canSelectDevices.addAll(otherDevices)
                                                            showSelectDeviceDialog(salesBean?.terminalType,canSelectDevices)
                                                        } else {
                                                            showDeviceNotSupport()
                                                        }
                                                    }
                                                } else {
                                                    // With no terminal type on the sales data, every
                                                    // device is offered.
                                                    showSelectDeviceDialog(salesBean?.terminalType, it)
                                                }
                                            } else {
                                                // A single device is redeemed for unless a terminal
                                                // type is required and differs. For example,
                                                // required "A" with a device of type "B" shows the
                                                // not-supported dialog.
                                                if (!salesBean?.terminalType.isNullOrEmpty() && selectBean?.terminalType != salesBean?.terminalType) {
                                                    showDeviceNotSupport()
                                                } else {
                                                    pointGoodsViewModel.redeem(buyCount, selectBean?.imei)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Recharge and coupon items are redeemed with the count alone,
                                    // with no device.
                                    pointGoodsViewModel.redeem(buyCount)
                                }
                            }
                        }
                    }
                    // The dialog is dismissed for either button, after the choice has been
                    // handled.
                    dialog.dismiss()
                }.build().show()
        }

        // The list starts empty; images arrive through `iconInfoLiveData`.
        goodsImageAdapter = GoodsImageAdapter()
        binding.rvImage.layoutManager = LinearLayoutManager(mActivity)
        binding.rvImage.adapter = goodsImageAdapter

    }

    /**
     * Used only for the goods layout. It lets content draw under a transparent status bar so the
     * header image sits behind it; the offset listener then adjusts the icon colours over it.
     */
    private fun initWidowsType() {
        val window = window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The price line is the currency followed by the price. The two points lines use the same
     * format and the same locale from `LanguageUtil`.
     */
    private fun initBalance() {
        if (pointGoods != null) {
            binding.tvBalance.text =
                String.format("${pointGoods?.currencyType} ${pointGoods?.goodsPrice}")
            binding.tvBalancePoints.text =
                String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_common_pay_points), pointGoods?.amountIntegral)
            binding.tvPayPoints.text =
                String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_common_pay_points), pointGoods?.amountIntegral)
        }
    }

    /**
     * The description block is hidden when `desc` is null or empty.
     */
    private fun initCoupon() {
        if (pointGoods != null) {
            binding.tvCouponName.text = pointGoods?.name
            binding.tvCouponSubTitle.text = pointGoods?.promotionTitle
            binding.tvCouponPoints.text =
                String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_common_pay_points), pointGoods?.amountIntegral)
            binding.llCouponDesc.visibility =
                if (pointGoods?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvCouponDesc.text = pointGoods?.desc
            binding.tvPayPoints.text =
                String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_common_pay_points), pointGoods?.amountIntegral)
        }
    }

    /**
     * `refreshData` runs before `stateManager` is built, so its `reset()` call is skipped on this
     * first pass. Afterwards, each of the three error keys retries through `refreshData`.
     */
    override fun initData() {
        goodsCode = pointGoods?.code
        pointGoodsViewModel.pointGoods = pointGoods

        refreshData()
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.goodsDetailContainer)
            .listener { s: String, which: View? ->
                when (s) {
                    "http_error" -> {
                        refreshData()
                    }
                    "service_error" -> {
                        refreshData()
                    }
                    "other_error" -> {
                        refreshData()
                    }
                }
            }
            .bulid()

        pointGoodsViewModel.start()
    }

    /**
     * Sales data is only queried for a "GOODS" item that has a code. Every other case, including
     * goods without a code, shows the plain top bar, hides the app bar and adds a customer service
     * icon.
     */
    private fun refreshData() {
        stateManager?.reset()
        if (goodsCode != null && pointGoods?.type == "GOODS") {
            pointGoodsViewModel.querySalesData(
                goodsCode!!
            )
        } else {
            showTop()
            binding.appBar.visibility = View.GONE
            addToolBarImgRight(R.drawable.comm_icon_customer_service) {
                toOnlineService()
            }
        }
    }

    /**
     * Runs on `Dispatchers.Default` and takes `salesBean` into a local value, so later
     * reassignments do not change the data used by this run.
     */
    private fun initPage() {
        lifecycleScope.launch(Dispatchers.Default) {
            val salesData = salesBean
            if (salesData != null) {
                ULog.i("-->goodId: ${salesBean?.goodsId}")
                // This runs on a background thread of the activity's lifecycle scope. The UI work
                // below waits until it returns.
                pointGoodsViewModel.queryGoodsImageFromBss(salesData.goodsId)
                withContext(Dispatchers.Main) {
                    // The "PKAG" goods type gets its own header background; every other type
                    // shares the default one.
                    val drawable =
                        if (salesBean?.goodsType == "PKAG") R.drawable.main_bg_goods_detail_pkg
                        else R.drawable.main_bg_goodsdetail
                    binding.imgHead.setImageResource(drawable)
                    binding.goodsDetailHead.text = salesData.goodsName
                    // A missing `maxCount` gives 0, which leaves the stepper buttons as the layout
                    // defines them.
                    maxCount = salesData.attrMap?.maxCount?.toInt() ?: 0
                    pointGoodsViewModel.maxCount = maxCount

                    // Both texts show the price of a single unit here; the count observer later
                    // rewrites `tvPayPoints` with the total.
                    binding.tvPayPoints.text = String.format(
                        LanguageUtil.getSystemLocalToSupport(),
                        getString(R.string.ui_common_pay_points),
                        pointGoods?.amountIntegral)
                    binding.tvPoints.text = String.format(
                        LanguageUtil.getSystemLocalToSupport(),
                        getString(R.string.ui_common_pay_points),
                        pointGoods?.amountIntegral)
                    // The last branch of this block sets `goodsDetailFlow` again, replacing this
                    // text.
                    FlowUtil.format(salesData.flowByte ?: 0.0, 2) { a, b ->
                        binding.goodsDetailFlow.text = "$a$b"
                    }
                    ULog.d("使用须知1=" + salesData.attrMap?.pkDesc)
                    // A non-null `pkDesc` shows the notice section. The images observer also
                    // decides this section's visibility.
                    salesData.attrMap?.pkDesc?.let {
                        binding.goodDetailPart5.visibility = View.VISIBLE
                        binding.goodsDetailNoticeText.text = pointGoodsViewModel.formatPkDesc(it)
                    }
                    binding.goodDetailPart3.visibility = View.GONE

                    // An empty or null `periodUnit` leaves `mPeriodUnit` at its previous value.
                    salesData.periodUnit?.takeIf { it.isNotEmpty() }?.also {
                        mPeriodUnit = "" + salesData.periodUnit
                    }
                    // A null `period` turns into the string "null" here, so a missing period hides
                    // the period row.
                    if (salesData.period.toString() == "null") {
                        binding.goodsDetailPeriodPart.visibility = View.GONE
                    } else {
                        binding.goodsDetailPeriodPart.visibility = View.VISIBLE
                        binding.goodsDetailPeriod.text = GoodsUtil.getValidityString(salesData) ?: "--"
                    }

                    ULog.d("iso2List: ${salesData.iso2List}")
                    // build the country list grouped by continent
                    if (salesData.iso2List.isNullOrEmpty()) {
                        binding.tvExpandArea.visibility = View.GONE
                    } else {
                        binding.tvExpandArea.visibility = View.VISIBLE
                        // This `async` has no dispatcher of its own, so it inherits Main from the
                        // surrounding `withContext` and runs on the main thread. `await` holds
                        // back `create()` until the builder is returned.
                        async {
                            val list: List<String> = salesData.iso2List ?: emptyList()
                            val builder = SpanUtils.with(binding.tvExpandArea)
                            val allString = Utils.getApp().getString(R.string.ui_common_continent_all)
                            // A list holding only "ALL" shows the "all" text. Otherwise any "ALL"
                            // entries are dropped before the lookup; for example, ["ALL", "JP"]
                            // queries ["JP"].
                            if (!(list.size == 1 && list[0] == "ALL")) {
                                val countryList = CountryRepository().queryCountryByIso2List(
                                    RequestUtil.getLangType(),
                                    list.filter { it != "ALL" })
                                ULog.d("queryCountryByIso2List: ${RequestUtil.getLangType()} ===== $countryList")
                                Collections.sort(countryList, CountryByContinentComparator())
                                // `groupBy` keeps keys in first-seen order, so continents appear
                                // in the order the comparator sorted them. Countries with no
                                // continent go under the "other" label.
                                val map = countryList?.groupBy {
                                    it.continent
                                        ?: Utils.getApp().getString(R.string.ui_common_continent_other)
                                }
                                ULog.d("map = $$map")
                                val dawn = Utils.getApp().getString(R.string.ui_common_dawn_remark)
                                val colon = Utils.getApp().getString(R.string.ui_common_colon_remark)
                                var continentIndex = 1
                                // Each continent is written as its bold name, then the colon
                                // string, then its country names joined by the separator with none
                                // after the last. For example, three countries produce name1,
                                // separator, name2, separator, name3.
                                map?.forEach { (continentName, regionList) ->
                                    if (continentIndex++ != 1) {
                                        builder.appendLine()
                                    }
                                    builder.append(getContinentResString(continentName)).setBold()
                                    builder.append(" $colon ")
                                    regionList.forEachIndexed { index, region ->
                                        if (index < regionList.size - 1) {
                                            builder.append(region.countryName)
                                            builder.append(dawn)
                                        } else {
                                            builder.append(region.countryName)
                                        }
                                    }
                                }
                            } else {
                                builder.append(allString)
                            }
                            builder
                        }.await().create()
                    }

                    // For "DISC" the flow row shows the flow with its period unit; every other
                    // type shows the formatted byte count followed by the high-speed label.
                    if (salesBean?.goodsType == "DISC") {
                        binding.goodsDetailFlow.text = GoodsUtil.getFlowPeriodUnit(salesData)
                    } else {
                        binding.goodsDetailFlow.text =
                            "${NumberFormatUtil.flowFormat(salesData.flowByte ?: 0.0)}${getString(R.string.ui_common_high_speed_flow)}"
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        // The background mirrors the enabled flag that the redeem click handler also checks.
        pointGoodsViewModel.redeemBtnEnable.observe(this) {
            if (it) {
                binding.btnRedeem.setBackgroundResource(R.drawable.comm_btn_submit)
            } else {
                binding.btnRedeem.setBackgroundResource(R.drawable.common_btn_pressed)
            }
        }
        // Each non-null emission starts `initPage` again, repainting the whole page from the new
        // data.
        pointGoodsViewModel.salesDataLiveData.observe(this) {
            salesBean = it
            if (salesBean != null) {
                initPage()
            }
        }
        // The bottom buy bar is shown only while the sales query state is SUCCESS.
        pointGoodsViewModel.querySalesState.observe(this) {
            ULog.i(TAG, "state = $it")
            setStateManager(it, stateManager)
            binding.bottomViewToBuy.visibility =
                if (it.status == Status.SUCCESS) View.VISIBLE else View.GONE
        }

        // Any result other than "error" counts as success. The pay text passed on is the current
        // total, and the imei is null when no device was chosen, which is the case for recharge
        // and coupon items.
        pointGoodsViewModel.result.observe(this) {
            if (it != "error") {
                ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.exchangePointSuccessActivity)
                    .withString("pay_result", binding.tvPayPoints.text.toString())
                    .withString("goods_points", pointGoodsString)
                    .withString("imei", selectBean?.imei)
                    .navigation()
                finish()
            }
        }
        // Only when `maxCount` is above 1, for example 5: a count of 1 disables minus, 5 disables
        // plus, and 3 enables both. With `maxCount` of 1 or less, the buttons keep their layout
        // state.
        pointGoodsViewModel.purchaseDayOrMonth.observe(this) {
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

            // Counts of 0 or below leave buyCount unchanged. The pay text shows amountIntegral
            // times the count.
            if (it > 0) {
                buyCount = it
                binding.tvPayPoints.text = String.format(
                    LanguageUtil.getSystemLocalToSupport(),
                    getString(R.string.ui_common_pay_points),
                    pointGoods?.amountIntegral?.times(buyCount))
                // Recomputes `redeemBtnEnable` for the new count, which in turn drives the button
                // background and the click check.
                pointGoodsViewModel.updateRedeemBtn(buyCount)
            }
        }
        // Redeems with whatever `selectBean` holds at that moment, such as a device just picked in
        // the select dialog.
        pointGoodsViewModel.isRedeemFlag.observe(this) {
            if (true == it) {
                ULog.d("RechargeCardActivity-----isClickOkButton", "it=$it")
                pointGoodsViewModel.redeem(buyCount, selectBean?.imei)
            }
        }

        // A non-empty image list shows the section. An empty or null one leaves it visible only
        // when the sales data has a `pkDesc` notice.
        pointGoodsViewModel.iconInfoLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                goodsImageAdapter?.setData(it)
                binding.goodDetailPart5.visibility = View.VISIBLE
            } else {
                binding.goodDetailPart5.visibility =
                    if (salesBean?.attrMap?.pkDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Returns true without inflating any items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Home closes the screen. For every item the tracking call runs after the handling, and items
     * other than home return whatever the superclass returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                true
            }
            else -> {
                val onOptionsItemSelected: Boolean = super.onOptionsItemSelected(item)
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                onOptionsItemSelected
            }
        }
    }

    private fun showAddDeviceDialog() {
        // Used when the user has no devices at all.
        val addDeviceDialog = AddDeviceDialog(this, true)
        addDeviceDialog.show()
    }

    private fun showBindDeviceDialog() {
        // Opened from the not-supported dialog when the user chooses to bind a device.
        AddDeviceDialog(this, false).show()
    }

    /**
     * The callback only stores the chosen device in `selectBean`; nothing in this method starts
     * the redeem.
     */
    private fun showSelectDeviceDialog(terminalType: String?, data: List<DeviceBean>) {
        SelectDeviceForPackDialog(
            this,
            null,
            null,
            data,
            getViewModel<BaseGetDeviceViewModel>(),
            terminalType
        ) {
            selectBean = it
        }.show()
    }

    /**
     * The bind button, recognised by its string resource id, opens the bind dialog; either button
     * dismisses this dialog.
     */
    private fun showDeviceNotSupport() {
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_binding_support_device))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_3),
                BtnBean(R.string.ui_main_home_bind_device, R.color.colorAccent)
            )
            .click { dialog, index ->
                if (index is Int) {
                    index.let {
                        if (it == R.string.ui_main_home_bind_device) {
                            showBindDeviceDialog()
                        }
                    }
                }
                dialog.dismiss()

            }.build().show()
    }

    companion object {
        const val REQUEST_CODE = 100
    }
}
