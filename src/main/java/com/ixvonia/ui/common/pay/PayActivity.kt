/*
 * Runs a checkout screen for buying a package, topping up a balance or opening an auto-renew
 * (LXCX) subscription. It reads the goods and options from the launching Intent, copies them into
 * a PayViewModel, and lays the page out by order type and goods type. The view model then reports
 * back through LiveData observers registered in doBusiness: sales data, promotions, coupons,
 * calculated prices, devices, SIM cards and transfer add-ons. Each update redraws part of the page
 * and often triggers another preCalcOrder. The chosen discount lives in promotionMethod,
 * promotionCode/promotionId and preCalActCode, which are shared with the view model and
 * overwritten by coupon, activity and exchange-code choices. Payment goes through
 * isNeedChooseDevice and submit, and payResultHandle takes the result as an order id or "error".
 */
package com.ixvonia.ui.common.pay

import com.ixvonia.ui.common.data.user.VipBean
import androidx.recyclerview.widget.GridLayoutManager
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.CommActivityPayBinding
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.NetworkUtils
import android.graphics.Paint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import kotlin.ranges.coerceAtMost
import android.app.Activity
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.pay.dialog.TransferDetailDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.common.view.pay.PayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.pay.cybersource.CbsWebParamsBean
import com.ixvonia.ui.common.util.LanguageUtil
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.ixvonia.sdk.client.bss.entity.response.calc_order.MktInfo
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.pay.device.SelectDeviceDialog
import com.ixvonia.ui.common.pay.pending.PendingActivity
import com.ixvonia.ui.common.pay.sim.SelectSimDialog
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.util.RegexUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import android.text.SpannableString
import android.widget.TextView
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.dialog.tip.CancelBtnBean

/**
 * PayActivity 是一个支付界面的活动类，负责处理与购买相关的用户交互和支付流程。
 *
 * @property salesBean 主要购买商品信息对象，包含商品的基本信息如名称、价格等。
 * @property couponData 当前选择的优惠券相关数据。
 * @property subSalesBean 配件商品信息对象，用于展示配件相关的信息。
 * @property otaSimBean 当前使用的SIM卡相关信息。
 * @property orderType 订单类型，例如普通购买、充值等不同类型订单。
 * @property goodsType 商品类型，区分不同种类的商品。
 * @property mainGoodsCode 主商品编码。
 * @property deviceImei 设备IMEI号，唯一标识设备的数字串。
 * @property mUpgradeFlag 升级标志，用于判断当前操作是否涉及设备升级。
 * @property salesPromotionListString 从Intent传入的销售促销列表字符串。
 * @property preCalActCode 预计算活动代码，用于优惠策略计算。
 * @property referrer 视图来源标识，记录页面跳转来源。
 * @property isChooseOrNotNeedDevice 是否选择设备或不需要设备的状态值（LiveData）。
 * @property isDetailJump 是否从详情页跳转过来的标记位。
 * @property payState 支付状态。
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
open class PayActivity : CommonActivity() {
    /** The base's view model, which bindViewModel creates as a PayViewModel. */
    val viewModel: PayViewModel get() = getViewModel()
    /**
     * Inflated on first access. bindingLayout hands its root to the base class as the content
     * view, so every binding field below refers to this one inflation.
     */
    val binding: CommActivityPayBinding by lazy {
        CommActivityPayBinding.inflate(layoutInflater)
    }
    /**
     * Set from the view model's payState LiveData, with null turned into false. checkPayState
     * enables the pay button only when this is exactly true, so it stays disabled until the first
     * value arrives.
     */
    var payState: Boolean? = null
    /**
     * Coupon handed in by the opener. setDefaultCoupon prefers it over the available coupons when
     * nothing is selected yet.
     */
    private var couponData: CouponData? = null
    private var salesBean: SalesBean? = null
    /**
     * Second package for the "GOODS_NORMAL_WITH_LXCX_ENTRANCE" case. Its LXCX price is shown next
     * to the normal goods, and the buy-LXCX entry opens a new checkout for it.
     */
    private var subSalesBean: SalesBean? = null
    private var otaSimBean: OtaSimBean? = null
    private var orderType: String? = null
    private var goodsType: String? = null
    private var mainGoodsCode: String? = null
    var method: String? = null
    var referrer: String? = null
    private var tvUnitDesc: String? = null
    /**
     * First entry of the transfer list, kept for TransferDetailDialog. transferGoodsId is sent to
     * the coupon screen and to queryCouponByCode.
     */
    private var transferGoods: TransferGoods? = null
    private var transferGoodsId: String? = null
    var iconList: List<IconInfos>? = null
    private var deviceImei: String? = null //手机imei
    var isDetailJump: Boolean = false //是否从详情页点过来
    /**
     * Set by refreshCoupon to the size of the available coupon list. A null value counts as zero
     * in setCouponCount and showActAgainCoupon.
     */
    private var couponCount: Int? = null //用于orderType为TOPUP时优惠券个数
    var isClickPayButton: Boolean? = null //用于orderType为TOPUP时判断购买按钮是否点过
    private var mBaseServicePackageConvertTipsDialog: TipDialog? = null

    /**
     * Every use goes through ?., so statements on it are skipped while it is null. The non-null
     * viewModel getter is used where a call must always run.
     */
    var mViewModel: PayViewModel? = null

    /**
     * Posted true once a device or SIM is chosen, or for a TOPUP order that needs none. Posted
     * false when the user still has to add or pick one.
     */
    var isChooseOrNotNeedDevice: MutableLiveData<Boolean> = MutableLiveData()
    override var isSupportSkin: Boolean = true
    /**
     * Registered in initData and unregistered in onDestroy, so detail reloads only happen while
     * the activity is alive.
     */
    private val netListener = NetworkListener()
    private var activeAdapter: SelectActiveAdapter? = null
    var vipGoodsId: String? = null
    var vipPackagesAdapter: VipPackagesApdater? = null
    private var giftActList: List<SalesPromotionList> = ArrayList()
    /**
     * The count of transfer add-on goods. It is -1 until the transfer list arrives, then 0, then
     * whatever the plus and minus buttons produce. It is mirrored into the view model and sent to
     * the coupon screen and the coupon lookup.
     */
    private var selectedTransfer: Int = -1
    /**
     * Category code saved by payResultHandle after a successful payment. For a "ZZCP" purchase, a
     * match pre-checks the policy box.
     */
    private var sp_vpn_category_code: String = ""
    private var isAgreeVpnPlicy: Boolean? = false
    /**
     * Period unit of the current goods, passed to plusDayOrMonth so the view model can step the
     * count in that unit. It stays empty when the goods have none.
     */
    private var mPeriodUnit: String = ""

    inner class NetworkListener : NetworkUtils.OnNetworkStatusChangedListener {
        /**
         * Both the disconnect and the connect callback reload the detail, so the page refreshes
         * whenever connectivity changes either way.
         */
        override fun onDisconnected() {
            //断网
            viewModel.getDetail()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            // 连网
            viewModel.getDetail()
        }
    }

    companion object {
        /**
         * Request code used to open the coupon screen. onActivityResult only handles results that
         * carry it.
         */
        const val REQUEST_CODE = 1

        /**
         * Values stored in viewModel.promotionMethod. The code also assigns the raw numbers 1, 2
         * and 3, which are PROMOTION_ACT, PROMOTION_COUPON and PROMOTION_VIP_COUPON.
         */
        object PromotionMethod {
            const val PROMOTION_NONE = 0 //无达标优惠活动
            const val PROMOTION_ACT = 1 //最低流量抽奖或者累计流量抽奖2
            const val PROMOTION_COUPON = 2 //领取优惠券
            const val PROMOTION_VIP_COUPON = 3 //领取省心用户优惠券
            const val PROMOTION_CODE_COUPON = 4 //输入优惠券
        }
    }

    //是否升级，如果是，在购买的后续页面，不再弹升级处理
    private var mUpgradeFlag: String? = null

    //**************************************************
    // onCreate [Start]
    //**************************************************
    override fun initArgs(intent: Intent): Boolean {
        // Reads every input from the launching Intent. Parcelable extras may be absent, so each
        // field can remain null.
        salesBean = intent.getParcelableExtra<SalesBean>("sales")
        couponData = intent.getParcelableExtra<CouponData>("couponData")
        subSalesBean = intent.getParcelableExtra("sub_sales")
        otaSimBean = intent.getParcelableExtra<OtaSimBean>("sim_iccid")
        orderType = intent.getStringExtra("type")
        goodsType = intent.getStringExtra("goods_type")
        salesPromotionListString = intent.getStringExtra("goods_active")
        preCalActCode = intent.getStringExtra("precal_actcode")
        deviceImei = intent.getStringExtra("pay_imei")
        referrer = intent.getStringExtra("view_referrer")
        isDetailJump = intent.getBooleanExtra("sim_not_detail_page", false)
        sp_vpn_category_code = KVUtils.getInstance().getString("categoryCode", "") ?: ""
        mainGoodsCode = intent.getStringExtra("goods_code")
        mUpgradeFlag = intent.getStringExtra("UPGRADE_FLAG")
        // The screen can start either from a goods code alone, with sales data fetched later, or
        // from a full SalesBean with an order type. For example, salesBean present with type ""
        // and no goods_code returns false.
        return mainGoodsCode != null || (salesBean != null && orderType?.isNotEmpty() == true)
    }


    /**
     * Copies the Intent values into the view model right after the base class stores it. Only
     * non-null strings overwrite the view model's own defaults.
     */
    override fun setCommonViewModel(viewModel: BaseViewModel?) {
        super.setCommonViewModel(viewModel)
        mViewModel?.salesBean = salesBean
        mViewModel?.subSalesBean = subSalesBean
        mViewModel?.otaSimBean = otaSimBean
        orderType?.let { mViewModel?.orderType = it }
        goodsType?.let { mViewModel?.goodsType = it }
        mainGoodsCode?.let { mViewModel?.mainGoodsCode = it }
        deviceImei?.let { mViewModel?.deviceImei = it }
        // The count the opener chose (the DIY page's days); 1 where it gives none.
        mViewModel?.buyCount = intent.getIntExtra("buyCount", 1)
        // Shows the starting count before any purchaseDayOrMonth update arrives.
        binding.tvCount.text = "${mViewModel?.buyCount ?: 1}"
        //need pass mUpgradeFlag to viewModel instance when create PayViewModel

        mViewModel?.let {
            it.mUpgradeFlag = mUpgradeFlag
        }
        // With no promotion JSON from the Intent, the promotions must be fetched. Their arrival
        // later fills salesPromotionListString through the salesPromotion observer.
        if (salesPromotionListString == null) {
            refreshSalesData()
        }

        // The layout can only be chosen once the sales data and order type are known. Otherwise
        // updateView runs later from the salesDataLiveData observer.
        if (mViewModel?.salesBean != null && mViewModel?.orderType?.isNotEmpty() == true) {
            updateView()
        }
    }

    /**
     * Requests promotions for the view model's main goods code. When that code is null, nothing is
     * requested.
     */
    private fun refreshSalesData() {
        if (salesPromotionListString == null || salesBean == null) {
            //需要请求一次计算数据
            mViewModel?.mainGoodsCode?.run {
                mViewModel?.getSalesPromotion(this)
            }
        }
    }


    /**
     * Shows or hides sections by order type, then by goods type, and finally picks the pending
     * screen type. The later goods-type branch can override the coupon row visibility set by the
     * order-type branch.
     */
    private fun updateView() {
        when (mViewModel?.orderType) {
            "BUYPKG", "BUY_DIY_PKG" -> {
                binding.rvDiscount.layoutManager = LinearLayoutManager(this)
                binding.rvDiscount.adapter = DiscountAdapter()
                binding.flTopUp.visibility = View.GONE

                // The personal coupon row needs this stored switch, and it is never shown for the
                // "ZZCP" category.
                if (KVUtils.getInstance().getBoolean("SUPPORT_PERSONAL_COUPON", false)) {
                    if (mViewModel?.salesBean?.categoryCode != "ZZCP"){
                        binding.flCoupons.visibility = View.VISIBLE
                    }else {
                        binding.flCoupons.visibility = View.GONE
                    }
                } else {
                    binding.flCoupons.visibility = View.GONE
                }
            }
            "TOPUP" -> {
                binding.flCoupons.visibility = View.GONE
                binding.llDevices.visibility = View.GONE
                binding.flOriginalPrice.visibility = View.GONE
            }
        }
        when (mViewModel?.goodsType) {
            "GOODS_LXCX" -> {
                binding.layoutLxcx.visibility = View.VISIBLE
                binding.layoutCommonGoods.visibility = View.GONE
                mViewModel?.salesBean?.let { showLxPrice(it) }
                binding.layoutBuyLxcx.visibility = View.GONE
                binding.tvPayment.text = getString(R.string.ui_common_open_lxcx)
                setLxcxAgreeText()
                // For LXCX goods the coupon row follows WebAppConfig.couponAct instead of the
                // personal coupon switch.
                binding.flCoupons.visibility = if (WebAppConfig.couponAct) View.VISIBLE else View.GONE
                // payAgreeFlag "1" makes submit go through checkPayAgreements instead of a direct
                // submit. It is also passed to every preCalcOrder.
                mViewModel?.payAgreeFlag = "1"
            }
            "GOODS_NORMAL_WITH_LXCX_ENTRANCE" -> {
                binding.layoutLxcx.visibility = View.GONE
                binding.layoutCommonGoods.visibility = View.VISIBLE
                binding.layoutBuyLxcx.visibility = View.VISIBLE
                mViewModel?.subSalesBean?.let { showLxPrice(it) }
                mViewModel?.payAgreeFlag = "0"
            }
            else -> {
                binding.layoutLxcx.visibility = View.GONE
                binding.layoutCommonGoods.visibility = View.VISIBLE
                binding.layoutBuyLxcx.visibility = View.GONE
            }
        }
        // Only TOPUP and the two package order types map to a pending screen type. Any other order
        // type leaves -1.
        pendingType = when (mViewModel?.orderType) {
            "TOPUP" -> {
                //TOPUP
                PendingActivity.TYPE_TOP_UP
            }
            "BUYPKG", "BUY_DIY_PKG" -> {
                //BUYPKG
                PendingActivity.TYPE_PAY
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Stays -1 until updateView runs. The pending screen's type (PendingActivity.TYPE_PAY 0,
     * TYPE_TOP_UP 1), which startPendingActivity hands it.
     */
    var pendingType: Int = -1
    /**
     * Parsed from salesPromotionListString and then filtered in applySalesPromotionList. A size of
     * 1 shows a single activity row, and 2 or more show the selectable list.
     */
    private var promotionList: List<SalesPromotionList> = ArrayList()
    /**
     * Activity code sent with each preCalcOrder. It is written from the Intent, the view model's
     * preCalActCode LiveData, the activity list and the gift-activity branch, so the latest writer
     * wins.
     */
    private var preCalActCode: String? = null
    /**
     * JSON of the promotion list, either from the Intent ("goods_active") or rebuilt from the
     * salesPromotion LiveData. updateSalesPromotion parses it into promotionList.
     */
    var salesPromotionListString: String? = null

    /**
     * Lays out the page from the view model's SalesBean. It starts the normal-data query, arranges
     * category-specific sections, shows the original price and count controls, and finally reloads
     * the detail with the current activity code.
     */
    private fun updateViewBySales() {
        val salesBean = mViewModel?.salesBean
        mViewModel?.mainGoodsCode = salesBean?.goodsCode
        mViewModel?.mainGoodsCode?.let {
            mViewModel?.querySalesNormalData(it)
        }
        when (salesBean?.categoryCode) {
            "ZZCP" -> {
                // Pre-checks the policy box only when the last paid category saved on this device
                // was also "ZZCP".
                isAgreeVpnPlicy = TextUtils.equals(sp_vpn_category_code, salesBean?.categoryCode)
                binding.cbPlicy.isChecked = isAgreeVpnPlicy!!
                binding.viewPlicy.visibility = View.VISIBLE
                binding.flPrilcy.visibility = View.VISIBLE
                binding.uiCommonPayAmount.text = app.getString(R.string.ui_common_vpn_price_label)
                binding.flEffectiveTime.visibility = View.VISIBLE
                if (salesBean?.period?.isNotEmpty() == true) {
                    // The effective time is filled only when the goods have a period. Otherwise
                    // the row is shown with its layout text.
                    binding.tvEffectiveTime.text = GoodsUtil.getUnitFormatPeriod(salesBean?.period, salesBean?.periodUnit)
                }
            }
            else -> {
                when (mViewModel?.orderType) {
                    "BUYPKG" -> {
                        when (salesBean?.categoryCode) {
                            "ESIM_PACKAGE" -> {
                                binding.llDevices.visibility = View.GONE
                                binding.llSims.visibility = View.GONE
                                binding.llEsimEmail.visibility = View.VISIBLE
                                binding.etEsimEmail.isFocusable = true
                                binding.etEsimEmail.isFocusableInTouchMode = true
                                binding.etEsimEmail.requestFocus()
                                // Focus goes to the email field, but the keyboard stays hidden
                                // until isNeedChooseDevice asks for the email.
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                                SpanUtils.with(binding.tvTipEmailCorrect)
                                    .append(getString(R.string.ui_esim_email_correct_remark))
                                    .setSpans(ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.color_text_content_normal)))
                                    .append(getString(R.string.ui_esim_email_correct_1))
                                    .setSpans(ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.colorAccent)))
                                    .append(getString(R.string.ui_esim_email_correct_2))
                                    .setSpans(ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.color_text_content_normal)))
                                    .create()

                                showESimReminder()
                            }
                            "OTASIM_PACKAGE","OTASIM_DELAY" -> {
                                binding.llEsimEmail.visibility = View.GONE
                                binding.llDevices.visibility = View.GONE
                                binding.llSims.visibility = View.VISIBLE
                                mViewModel?.otaSimBean?.iccid?.let {
                                    // Groups the ICCID into blocks of 4 characters for display.
                                    binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4, it)
                                }
                            }
                            else -> {
                                binding.llSims.visibility = View.GONE
                                binding.llEsimEmail.visibility = View.GONE
                                binding.llDevices.visibility = View.VISIBLE
                            }
                        }
                        binding.viewPlicy.visibility = View.GONE//套餐类型不用选择是否服务协议
                    }
                    else -> {
                        binding.flEffectiveTime.visibility = View.GONE
                        binding.flPrilcy.visibility = View.GONE
                        binding.viewPlicy.visibility = View.GONE
                        binding.uiCommonPayAmount.text = getString(R.string.ui_common_pay_amount)
                    }
                }
            }
        }
        binding.tvOriginalPrice.text =
                if (mViewModel?.orderType == "BUY_DIY_PKG") {
                    // Prices are in minor units. A DIY package shows its price once, while other
                    // orders multiply by buyCount. For example, goodsPrice 1990 and buyCount 3
                    // give 59.70 for BUYPKG and 19.90 for BUY_DIY_PKG.
                    PriceUtil.formatCurrencyTypePrice((salesBean?.goodsPrice?.toDouble() ?: 0.0) / 100, salesBean?.currencyType)
                } else {
                    PriceUtil.formatCurrencyTypePrice( (salesBean?.goodsPrice?.toDouble() ?: 0.0) * (mViewModel?.buyCount!!) / 100, salesBean?.currencyType)
                }
        // A missing attrMap or maxCount gives 0, which hides the count controls like a maxCount of
        // 1 does.
        mViewModel?.maxCount = if (salesBean?.attrMap != null && salesBean!!.attrMap?.maxCount != null)
            salesBean!!.attrMap!!.maxCount!!.toInt() else 0
        // The count stepper appears only when more than one unit may be bought, and never for
        // TOPUP or LXCX goods.
        if (mViewModel?.maxCount!! > 1) {
            if (mViewModel?.orderType == "TOPUP") {//充值，不能选择数量
                binding.vCount.visibility = View.GONE
                binding.llCount.visibility = View.GONE
            } else {
                if (mViewModel?.goodsType == "GOODS_LXCX") {//流量重新消费长期不显示
                    binding.vCount.visibility = View.GONE
                    binding.llCount.visibility = View.GONE
                } else {
                    binding.vCount.visibility = View.VISIBLE
                    binding.llCount.visibility = View.VISIBLE
                }
            }
        } else {
            binding.vCount.visibility = View.GONE
            binding.llCount.visibility = View.GONE
        }
        // An empty period unit keeps the previous mPeriodUnit.
        salesBean?.periodUnit?.let {
            if (it.isNotEmpty()) {
                mPeriodUnit = "$it"
            }
        }
        // The detail reload and the activity code use the state prepared above. The code is
        // applied again because this runs from both initData and the sales data observer.
        viewModel.getDetail()
        viewModel.selectActCode = preCalActCode
    }
    /**
     * Fills the recommended-package card from reCommendSalesBean. It hides the card when there is
     * none and strikes through the original price when the shown price differs.
     */
    private fun updateReCommendView() {
        if (mViewModel?.reCommendSalesBean != null) {
            binding.layoutRecommendSales.visibility = View.VISIBLE
        } else {
            binding.layoutRecommendSales.visibility = View.GONE
        }
        binding.tvRecommendOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线

        mViewModel?.reCommendSalesBean?.apply {
            // Shown price example: goodsPrice 2990 with discountPrice 1990 gives an original price
            // of 29.90 and a real price of 19.90. For an LXCX package with autoRenewFirstPrice 990
            // and discountPrice 1990, the real price becomes 9.90.
            val originalPrice = PriceUtil.formatCurrencyTypePrice((goodsPrice?.toDouble() ?: 0.0) / 100, currencyType)
            var realPriceStr: String? = discountPrice?.let {
                PriceUtil.formatCurrencyTypePrice(it.toDouble()/100, currencyType)
            }
            if (mViewModel!!.isLxcxPkg(this)
                && this.deductionInfo?.autoRenewActCode != null
                && (this.deductionInfo?.autoRenewFirstPrice?:0.0) > 0
            ) {
                // The first renewal price is capped by the discount price only when a discount exists
                realPriceStr = PriceUtil.formatCurrencyTypePrice(
                    (this.deductionInfo?.autoRenewFirstPrice?:0.0).let {
                        if ((this.discountPrice?.toDouble() ?: 0.0) > 0) it.coerceAtMost(this.discountPrice?.toDouble() ?: 0.0) else it
                    }/100, currencyType)
            }
            // Without a discount or renewal price, the real price equals the original, so the
            // strike-through view keeps its layout visibility.
            if (realPriceStr == null) realPriceStr = originalPrice

            if (realPriceStr != originalPrice) {
                binding.tvRecommendOriginalPrice.visibility = View.VISIBLE
            }

            binding.tvRecommendRealPrice.text = realPriceStr
            binding.tvRecommendOriginalPrice.text = originalPrice
            binding.tvRecommendPkgName.text = goodsName
        }
    }

    /**
     * Creates the PayViewModel scoped to this activity. getViewModel and the viewModel getter
     * return this same instance.
     */
    override fun bindViewModel(): BaseViewModel = ViewModelProvider(this)[PayViewModel::class.java]

    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

    /**
     * Sets up the toolbar and activity list and attaches every click handler. The handlers read
     * method, the view model and the binding when clicked, not when attached.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_pay_order)
        val colorDefault = SkinManager.getInstance().getColor(R.color.color_bg_default)
        setStatusBarColor(colorDefault)
        setTopColor(colorDefault)
        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }
        initSelectActRv()
        // Debounced so a fast double tap cannot send the order twice. The payment method comes
        // from the pay view's current selection.
        ClickUtils.applySingleDebouncing(binding.tvPayment) {
            mViewModel?.reportStatisticsEvent(referrer)
            method = binding.vPay.getSelectedType()
            method?.let {
                if (binding.vPay.getSelectedType() == "ACCOUNT_AMOUNT") {
                    showConfirm()
                } else if (it == "WEIXIN" && !WXAPIFactory.createWXAPI(this, null).isWXAppInstalled) {
                    toast(R.string.ui_common_uninstall_wechat)
                } else {
                    submit()
                }
            } ?: toast(R.string.ui_common_choose_payment_method, null)
        }
        // Used by the new-style pay view, where tapping a method pays at once. If a device, SIM or
        // email is still needed, isClickPayButton is set and nothing is submitted.
        binding.vPay.setOnItemClickListener(object : PayView.OnItemClickListener {
            override fun onItemClick(type: String) {
                method = type
                if (isNeedChooseDevice()) {
                    isClickPayButton = true
                } else {
                    placeOrder()
                }
            }
        })

        // Opens another instance of this screen for the LXCX subscription package with a count of
        // 1. The current screen stays open.
        ClickUtils.applySingleDebouncing(binding.layoutBuyLxcx) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.payActivity)
                .withParcelable("sales", mViewModel?.subSalesBean)
                .withString("type", "BUYPKG")
                .withString("goods_type", "GOODS_LXCX")
                .withInt("buyCount", 1)
                .navigation()
        }

        // Opens the coupon screen with REQUEST_CODE. The chosen coupon comes back in
        // onActivityResult, and the transfer id and count let it judge coupons against the add-on
        // too.
        ClickUtils.applySingleDebouncing(binding.flCoupons) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.couponActivity)
                .withString("goodsId", mViewModel?.salesBean?.goodsId)
                .withString("promotionId", mViewModel?.promotionId)
                .withInt("buyCount", mViewModel?.buyCount?:1)
                .withString("currencyType", mViewModel?.mCurrencyType)
                .withString("transferGoodsId", transferGoodsId)
                .withInt("transferBuyCount", selectedTransfer)
                .withString("vipGoodsId", vipGoodsId)
                .navigation(this, REQUEST_CODE)
        }

        //圈存单品减号调整
        ClickUtils.applySingleDebouncing(binding.goodsDetailMinus) {
            // Pending repeat callbacks are removed before a single step, so a held-press runnable
            // cannot move the count a second time.
            viewModel.handler.removeCallbacks(viewModel.transferMinusCountRunable)
            viewModel.transferMinusDayOrMonth(
                binding.tvTransferCount.text.toString().toInt()
            )
        }
        //圈存单品加号调整
        ClickUtils.applySingleDebouncing(binding.goodsDetailPlus) {
            viewModel.handler.removeCallbacks(viewModel.transferPlusCountRunable)
            viewModel.transferPlusDayOrMonth(
                binding.tvTransferCount.text.toString().toInt()
            )
        }

        // Tapping the disabled plus shows the max-amount toast, unless a device or SIM still has
        // to be chosen, in which case isNeedChooseDevice already prompted the user.
        ClickUtils.applySingleDebouncing(binding.goodsDetailPlusDisable) {
            if (isNeedChooseDevice()) {
                isClickPayButton = null
            } else {
                showToast(R.string.ui_common_transfer_max_amount_tips)
            }
        }
        //商品调整
        binding.ivDetailMinus.setOnClickListener {
            // The view model decides the new count and reports it through purchaseDayOrMonth,
            // whose observer updates tvCount and the button states.
            viewModel.minusDayOrMonth(
                binding.tvCount.text.toString().toInt()
            )
        }
        binding.ivDetailPlus.setOnClickListener {
            viewModel.plusDayOrMonth(
                binding.tvCount.text.toString().toInt(),
                mPeriodUnit
            )
        }
        ClickUtils.applySingleDebouncing(binding.ivTransferDetail) {
            TransferDetailDialog(this, transferGoods, iconList).show()
        }
        // Switches to the recommended package by opening a new checkout for it, carrying the
        // referrer and imei, and closing this one.
        ClickUtils.applySingleDebouncing(binding.layoutRecommendSales) {
            mViewModel?.reCommendSalesBean?.let {
                val orderType = mViewModel!!.getOrderType(it)
                val goodsType = mViewModel!!.getGoodsType(it)
                ARouter.getInstance().build(MyApplication.getInstance().routeManager.payActivity)
                    .withParcelable("sales", it)
                    .withString("type", orderType)
                    .withString("goods_type", goodsType)
                    .withString("view_referrer", referrer)
                    .withString("pay_imei", intent.getStringExtra("pay_imei"))
                    .navigation()
                finish()
            }
        }

        binding.layoutAgreement.setOnClickListener {
            binding.cbPlicy.isChecked = !binding.cbPlicy.isChecked
        }
        binding.tvPolicy.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.privacyAgreementActivity)
                .withInt("pageType", 5)
                .navigation()
        }
    }

    /**
     *  设置LXCX协议文本
     */
    private fun setLxcxAgreeText() {
        // Builds the agreement line: the first string in title color, then the second as a
        // clickable link in theme color without underline, which opens LxcxAgreeSpan.
        val str1 = getString(R.string.ui_common_agreement_of_lxcx_one)
        val str2 = getString(R.string.ui_common_agreement_of_lxcx_two)
        SpanUtils.with(binding.tvCheckAgreementOfLxcx)
            .append(str1).setForegroundColor(
                SkinManager.getInstance().getColor(R.color.color_text_title_normal)
            )
            .append(str2)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    LxcxAgreeSpan().onClick(widget!!)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color =
                        SkinManager.getInstance().getColor(R.color.color_text_theme_normal)
                }
            })
            .create()
    }

    /**
     * 展示LXCX价格
     */
    private fun showLxPrice(it: SalesBean) {
        // Fills the LXCX price card from auto-renew data when an auto-renew activity exists.
        // Otherwise the plain goods price is shown with the basic texts.
        var lxGoodsPrice: Double? = null
        var lxPriceDesc: String? = null
        var lxGoodsName: String? = null
        val lxUnitDesc: String?
        // 存在自动续约活动时，按首次续约价、续约价和商品原价组合展示
        if (it.deductionInfo != null && it.deductionInfo.autoRenewActCode != null) {
            val autoRenewFirstPrice =
                if (it.deductionInfo.autoRenewFirstPrice != null) {it.deductionInfo.autoRenewFirstPrice!!.toDouble() / 100} else null
            val autoRenewPrice =
                if (it.deductionInfo.autoRenewPrice != null) {it.deductionInfo.autoRenewPrice!!.toDouble() / 100} else null
            val basePrice = if (it.goodsPrice != null) { it.goodsPrice!!.toDouble() / 100 } else null
            lxGoodsPrice = autoRenewFirstPrice
            // All three prices are needed to pick a case. If any is missing, or none of the three
            // comparisons holds, the name and price description stay null and the unit text keeps
            // the last tvUnitDesc.
            if (autoRenewPrice != null && autoRenewFirstPrice != null && basePrice != null) {
                // A cheaper first period, e.g. first 9.90 and renewal 19.90: the text names both
                // prices and the price description names the renewal price.
                if (autoRenewPrice > autoRenewFirstPrice) {
                    tvUnitDesc = getString(
                        R.string.ui_common_lx_goods_desc_1,
                        PriceUtil.formatCurrencyTypePrice(
                            lxGoodsPrice!!,
                            it.currencyType
                        ),
                        PriceUtil.formatCurrencyTypePrice(
                            autoRenewPrice!!,
                            it.currencyType
                        )
                    )
                    lxPriceDesc = getString(R.string.ui_common_lx_goods_desc_7, PriceUtil.formatCurrencyTypePrice(
                        autoRenewPrice!!,
                        it.currencyType
                    ))
                    lxGoodsName = getString(R.string.ui_common_lx_goods_desc_4)
                } else if (basePrice > autoRenewPrice && autoRenewPrice == autoRenewFirstPrice) {

                    tvUnitDesc = getString(
                        R.string.ui_common_lx_goods_desc_2,
                        PriceUtil.formatCurrencyTypePrice(
                            basePrice!! - autoRenewFirstPrice!!,
                            it.currencyType
                        )
                    )
                    lxPriceDesc = getString(R.string.ui_common_lx_goods_desc_8)
                    lxGoodsName = getString(R.string.ui_common_lx_goods_desc_5)
                } else if (basePrice == autoRenewPrice && autoRenewPrice == autoRenewFirstPrice) {
                    tvUnitDesc = getString(R.string.ui_common_lx_goods_desc_3)
                    lxPriceDesc = getString(R.string.ui_common_lx_goods_desc_3)
                    lxGoodsName = getString(R.string.ui_common_lx_goods_desc_6)
                    binding.tvLxcxPrice.visibility = View.GONE
                }
            }
            lxUnitDesc = tvUnitDesc
        } else {
            lxGoodsPrice =
                if (it.goodsPrice == null) null else it.goodsPrice!!.toDouble() / 100
            lxUnitDesc = getString(R.string.ui_common_lx_goods_desc_3)
            lxGoodsName = getString(R.string.ui_common_lx_goods_desc_6)
            lxPriceDesc = getString(R.string.ui_common_lx_goods_desc_3)
        }
        binding.tvUnit.text = lxUnitDesc
        binding.tvLxcxGoodsName.text = lxGoodsName
        binding.tvLxcxPrice.typeface = TextTypeUtil.typefaceDIN
        // A missing price is displayed as 0 in the currency.
        binding.tvLxcxPrice.text = PriceUtil.formatCurrencyTypePrice(
            if (lxGoodsPrice != null) lxGoodsPrice else 0.0,
            it.currencyType
        )
        binding.tvLxPriceDesc.text = lxPriceDesc
    }

    /**
     * Applies the coupon picked on the coupon screen and recalculates the order with it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE is the one used when the coupon screen is opened. Any other result, or a
        // cancel, leaves the promotion unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {

            // Starts from the current activity code and may be cleared below, so the recalculation
            // can run without an activity.
            var actCode = preCalActCode

            viewModel.setPromotionInfo(
                data?.getStringExtra("promotionCode"),
                data?.getStringExtra("promotionId"),
                data?.getStringExtra("promotionInstType")
            )
            // An exchange code wins. Otherwise a non-empty promotion code is a VIP or normal
            // coupon by its instance type, and no code means no promotion. For example, code "A1"
            // with type "VIP" gives PROMOTION_VIP_COUPON.
            mViewModel?.promotionMethod = (
                when (data?.getBooleanExtra("isExchangeCode", false) == true) {
                    true -> PromotionMethod.PROMOTION_CODE_COUPON
                    else -> when {
                        data?.getStringExtra("promotionCode")?.isNotEmpty() == true -> if (data?.getStringExtra(
                                "promotionInstType"
                            ) == "VIP"
                        ) PromotionMethod.PROMOTION_VIP_COUPON else PromotionMethod.PROMOTION_COUPON
                        else -> PromotionMethod.PROMOTION_NONE
                    }
                }
            )
            val quota = data?.getStringExtra("quota")
            // A non-empty quota shows the discount text, and an empty one restores the coupon
            // count and switches back to the activity.
            setCouponItem(quota)
            //换取优惠券上抛时,按照换取优惠券前的预校验参数进行校验。
            if (quota?.isNotEmpty() == true && !WebAppConfig.getCouponAct()) actCode = null
            // Unless couponAct allows both at once, a chosen coupon (non-empty quota) clears the
            // activity code for this calculation.
            viewModel.preCalcOrder(mViewModel?.payAgreeFlag, actCode)
        }
    }

    /**
     * 提交账单
     */
    fun submit() {
        // Three submit routes: the auto-renew agreement check when payAgreeFlag is "1", the policy
        // check for "ZZCP" goods, and otherwise a direct submit. Each route reads buyCount and
        // method with !!, so both must be set before calling.
        if (mViewModel?.payAgreeFlag == "1") {
            viewModel.checkPayAgreements(mViewModel?.buyCount!!, method!!)
            return
        }
        val categoryCode = mViewModel?.salesBean?.categoryCode
        if (categoryCode == "ZZCP") {
            isAgreeVpnPlicy(mViewModel?.deviceImei)
            return
        }
        viewModel.submit(mViewModel?.buyCount!!, method!!)
    }

    /**
     * 显示账户余额弹框
     */
    open fun showConfirm() {
        // Asks before paying from the account balance. Only the pay button submits, and both
        // buttons close the dialog.
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_pay_by_balance))
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_pay))
            .click { dialog, stringId ->
                if (stringId == R.string.ui_common_pay) {
                    submit()
                }
                dialog.dismiss()
            }.build().show()
    }

    /**
     * Reads the opener's promotion method (0, PROMOTION_NONE, when absent) and lets the view model
     * choose a default in that case. It then registers the network listener and lays out the pay
     * methods.
     */
    override fun initData() {
        //默认无优惠
        mViewModel?.run {
            promotionMethod = intent.getIntExtra("promotionMethod", 0)
        }
        if (mViewModel?.promotionMethod==PromotionMethod.PROMOTION_NONE) {
            mViewModel?.setDefaultPromotionMethod()
        }
        // Paired with the unregister in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(netListener)
        viewModel.selectActCode = preCalActCode
        mViewModel?.apply {
            var saleb = salesBean
            // When sales data was passed in, the layout is built now. Otherwise it is built when
            // salesDataLiveData delivers.
            saleb?.run {
                mViewModel?.mainGoodsCode = goodsCode
                updateViewBySales()
            }
        }

        // The new-style pay view pays on tapping a method, so the separate pay button is hidden.
        // The old one needs the button. The false argument for TOPUP is passed to both styles.
        if(viewModel.showNewPayType) {
            if (mViewModel?.orderType == "TOPUP") {
                binding.vPay.createNewPayView(false)
            } else {
                binding.vPay.createNewPayView()
            }
            binding.tvPayment.visibility = View.GONE

        } else {
            if (mViewModel?.orderType == "TOPUP") {
                binding.vPay.create(false)
            } else {
                binding.vPay.create()
            }
            binding.tvPayment.visibility = View.VISIBLE
        }

    }



    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(netListener)
        super.onDestroy()
    }

    /**
     * Shown when an order was created but payment failed. Review opens the order manager to pay
     * there and closes this screen, while cancel only closes the dialog. Alipay agreement payments
     * skip it.
     */
    private fun showPayErrorDialog() {
        if(method == "AGREEMENT_ALIPAY"){//支付宝自动签约模型不显示该对话框
             return
        }
        val activity = this
        val BUILDER = TipDialog.builder(this)
            .title(mContext.getString(R.string.ui_common_order_already_create))
            .content(mContext.getString(R.string.ui_common_order_already_create_content))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel)
                , ThemeBtnBean(R.string.ui_common_review)
            ).click { dialog, which ->
                if (which == R.string.ui_common_review) {
                    //进入订单管理继续支付
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.orderManagerActivity)
                        .navigation()
                    dialog.dismiss()
                    activity.finish()
                } else if (which == R.string.ui_common_cancel) {
                    //取消支付
                    dialog.dismiss()
                }
            }.build()
        BUILDER.show()
    }


    /**
     * 优惠券已在当前订单中使用时的提示
     */
    private fun showVipCouponRepeatDialog() {
        // Tells the user the VIP coupon is already used in an order. The order-manager button
        // opens the list at tab index 1.
        TipDialog.builder(this)
            .title(mContext.getString(R.string.ui_common_reminder_title))
            .content(mContext.getString(R.string.ui_common_order_already_use_vip_coupon))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel)
                , ThemeBtnBean(R.string.ui_common_to_order_manager)
            ).click { dialog, which ->
                if (which == R.string.ui_common_to_order_manager) {
                    //进入订单管理
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.orderManagerActivity)
                        .withInt("order_manager_tab_index", 1)
                        .navigation()
                    dialog.dismiss()
                } else if (which == R.string.ui_common_cancel) {
                    //取消支付
                    dialog.dismiss()
                }
            }.build().show()
    }

    /**
     * The pay button is enabled only when payState is exactly true.
     */
    open fun checkPayState(){
        if(payState==true){
            binding.tvPayment.isEnabled = true
        }else {
            binding.tvPayment.isEnabled = false
        }
    }

    /**
     * Wires the view model's live data and the event bus events to the UI.
     */
    override fun doBusiness() {
        mViewModel?.let {
            // The repeat-coupon LiveData may itself be null, in which case no observer is added.
            it.showRepeatVipCoupon?.observe(this){ ifRepeatCoupon ->
                if(ifRepeatCoupon){
                    showVipCouponRepeatDialog()
                }
            }
        }
        getViewModel<PayViewModel>().transferCountViewRefresh.observe(this) {
            binding.tvTransferCount.text = it.toString()
        }

        getViewModel<PayViewModel>().resultUrl.observe(this) {
            it?.let {
                ULog.d("resultUrl order=${it.orderId}")
                // Any result code other than the success code shows the order-created dialog and
                // the server's description.
                if(!it.resultCode.equals("00000000")){
                    showPayErrorDialog()
                    showLongToast(it.resultDesc)
                }
            }
        }

        getViewModel<PayViewModel>().vipSalesDataListLiveData.observe(this) { it ->
            if (it != null && WebAppConfig.orderVipSales) {
                initVipPackagesRv(it)
            }
        }
        // Carries an order id on success or "error" on failure, from both the view model and the
        // webview payment callback.
        getViewModel<PayViewModel>().result.observe(this) {
            it?.let {
                ULog.i("common pay success , activity result = $it")

                payResultHandle(it)
            }
        }
        // Results from payments finished outside this screen arrive on this event bus key and take
        // the same path.
        LiveEventBus.get("PAY_STRIP_STATE", String::class.java).observe(this) {
            ULog.i("strip/online pay success , activity result = $it")
            it?.let {
                payResultHandle(it)
            }
        }
        // Redraws the price area after each calculation: name, real price, VIP discount, activity
        // discount, gifts, given amount and upgrade deduction. It ends by updating the
        // switch-promotion links.
        getViewModel<PayViewModel>().payInfoData.observe(this) {
            it?.let {
                if (it.name.isNullOrEmpty()) {
                    binding.tvName.visibility = View.GONE
                } else {
                    binding.tvName.visibility = View.VISIBLE
                    binding.tvName.text = it.name
                }
                if(mViewModel?.goodsType != "GOODS_LXCX"){
                    binding.tvUnit.visibility = View.GONE
                }
                // Without a real price, the real price row and the TOPUP total are hidden and the
                // pay view's amount is left unchanged.
                if (it.realPrice == null) {
                    binding.tvRealPrice.visibility = View.GONE
                    if(mViewModel?.orderType == "TOPUP"){
                        binding.flTopUp.visibility = View.GONE
                    }
                } else{
                    val realPriceStr = PriceUtil.formatCurrencyTypePrice((it.realPrice?.toDouble() ?: 0.0) / 100 , it.currencyType)
                    binding.tvRealPrice.visibility = View.VISIBLE
                    binding.tvRealPrice.text = realPriceStr
                    if(mViewModel?.orderType == "TOPUP"){
                        binding.flTopUp.visibility = View.VISIBLE
                        binding.tvTopUp.text = realPriceStr
                    }
                    it.realPrice?.let {it1 -> binding.vPay.setAmount(it1.toDouble()) }
                    if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                        binding.flRealPrice.visibility = View.GONE
                    }
                }
                setVipDiscountPrice(it)
                if ((it.discount?.size ?: 0) > 0) {

                    // The discount entry for the current goods is matched by the view model, with
                    // the first entry used when none matches. Its amount is shown negated, e.g.
                    // 500 becomes -5.00.
                    it.discount?.let { discount ->
                        val goods = mViewModel?.matchCurrentDiscountGoods(discount) ?: discount[0]
                        var realPriceStr = "-${PriceUtil.formatCurrencyTypePrice(goods.mktInfo?.discount?.toDouble()?.div(100) ?: 0.0, it.currencyType)}"

                        // With 2 or more activities, the price goes into the selectable list keyed
                        // by act code and the single row is hidden. With exactly 1, the single row
                        // shows name and price.
                        if(promotionList.size >= 2 ) {
                            val priceMap = HashMap<String, String>()
                            goods.mktInfo?.actCode?.let { code ->
                                priceMap.put(code, realPriceStr)
                            }
                            activeAdapter?.setPrice(priceMap)

                            binding.layoutAct.visibility = View.GONE
                        }else if(promotionList.size == 1){
                            binding.layoutAct.visibility = View.VISIBLE
                            binding.tvActSalePrice.text = realPriceStr
                            binding.tvActName.text = goods?.mktInfo?.actName
                        }else{
                            binding.layoutAct.visibility = View.GONE
                        }
                    }

                } else {
                    binding.layoutAct.visibility = View.GONE
                    // With no discount, no coupon and a single activity whose action type contains
                    // "04", the row lists the gift goods names one per line, and that activity
                    // becomes the code for the next calculation.
                    if (mViewModel?.promotionCode.isNullOrEmpty() && promotionList.size == 1
                        && promotionList[0].actionType.contains("04")
                    ) {
                        binding.layoutAct.visibility = View.VISIBLE

                        val giftGoodsStringBuilder = StringBuilder()
                        promotionList[0].giftGoodsList?.forEachIndexed { index, ruleConditionGoods ->
                            if(index == 0){
                                giftGoodsStringBuilder.append(ruleConditionGoods.goodsName)
                            }else{
                                giftGoodsStringBuilder.append("\n").append(ruleConditionGoods.goodsName)
                            }
                        }
                        binding.tvActName.text = giftGoodsStringBuilder.toString()
                        preCalActCode = promotionList[0].code
                    }
                }

                // The given amount and the credited total only show when something is given. For
                // TOPUP the credited total is left to its own visibility.
                if ((it.givenAmount?.toDouble() ?:0.0) <= 0.0) {
                    binding.flAmountGiven.visibility = View.GONE
                    if(mViewModel?.orderType != "TOPUP"){
                        binding.flActualToAccount.visibility = View.GONE
                    }
                } else {
                    binding.flAmountGiven.visibility = View.VISIBLE
                    if(mViewModel?.orderType != "TOPUP"){
                        binding.flActualToAccount.visibility = View.VISIBLE
                    }
                }
                binding.tvAmountGiven.text = PriceUtil.formatCurrencyTypePrice((it.givenAmount?.toDouble() ?: 0.0) / 100, it.currencyType)
                // Credited total is the paid price plus the given amount, e.g. realPrice 10000 and
                // givenAmount 2000 give 120.00.
                binding.tvActualToAccount.text = PriceUtil.formatCurrencyTypePrice( ((it.realPrice?.toDouble() ?: 0.0) / 100) + ((it.givenAmount?.toDouble() ?: 0.0)/100), it.currencyType)

                //Whether to support base package to traffic package conversion
                if(it.upgradeParam?.containsKey("upgradeAmount") == true){
                    // Only a Double above 0 counts. Any other type or value hides the deduction
                    // row, and a positive amount shows the conversion tips dialog (built once) and
                    // the amount as -x.
                    val upgradeAmount =  it.upgradeParam?.get("upgradeAmount")
                    if(upgradeAmount is Double && upgradeAmount > 0.0){
                        showBaseServicePackageConvertTipsDialog()
                        val deductionAmountStr = PriceUtil.formatCurrencyTypePrice(upgradeAmount.div(100), it.currencyType)
                        binding.tvDeductionAmount.text = "- ${deductionAmountStr}"
                        binding.flDeduction.visibility = View.VISIBLE
                    }else{
                        binding.flDeduction.visibility = View.GONE
                    }
                }else{
                    binding.flDeduction.visibility = View.GONE
                }
            }
            // Runs even when the pay info is null, so the switch-promotion links follow the latest
            // promotion method.
            showCurrentPromotion(mViewModel?.promotionMethod?:null)
        }

        getViewModel<PayViewModel>().payState.observe(this) {
            payState = it?:false
            checkPayState()
        }

        // Coupons are only loaded and applied for package orders. TOPUP and other types never
        // reach refreshCoupon.
        if (mViewModel?.orderType == "BUYPKG" || mViewModel?.orderType == "BUY_DIY_PKG") {
            getViewModel<PayViewModel>().couponsData?.observe(this
            ) {
                if (it != null) {
                    ULog.d("pay----coupons=$it--------promotionMethod=${mViewModel?.promotionMethod}")
                    refreshCoupon(it)
                }
            }
        }

        // Opens the web payment form. The callback posts the order id or "error" to result, which
        // sends both outcomes to payResultHandle.
        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java).observe(this) { bean ->
            LansatraSDKManager.payManager.cbsPay.payWap(
                MyApplication.instance,
                bean.formInput, bean.formAction
            ) {
                if (it == true) {
                    ULog.i("strip pay success")
                    getViewModel<PayViewModel>().result.postValue(bean.orderId)
                } else {
                    ULog.i("strip pay fail")
                    getViewModel<PayViewModel>().result.postValue("error")
                }
            }
        }
        // Uses the promotions passed by the opener. Otherwise, except for TOPUP, they are fetched
        // by goods code and arrive through the salesPromotion observer.
        if (!salesPromotionListString.isNullOrEmpty()) {
            updateSalesPromotion()
        } else if (mViewModel?.orderType != "TOPUP") {
            mViewModel?.salesBean?.goodsCode?.let {
                getViewModel<PayViewModel>().getSalesPromotion(it)
            }
        }

        getViewModel<PayViewModel>().transferList.observe(this) {
            // Only the first transfer entry is used. Its quality is the maximum add-on count, the
            // count starts at 0, and the plus button is enabled only if that maximum is not zero
            // and a device imei is set.
            if (it!!.isNotEmpty()) {
                if ((it[0]?.quality?:0) >= 0) {
                    transferGoods = it[0]
                    transferGoodsId = it[0].goodsId
                    selectedTransfer = 0
                    getViewModel<PayViewModel>().selectedTransfer = selectedTransfer
                    mViewModel?.transferMaxCount = it[0]?.quality?:0
                    binding.layoutTransfer.visibility = View.GONE
                    binding.tvTransferCount.text = "0"
                    binding.tvTransferName.text = it[0].goodsName

                    if (it[0].activeDeadline != null) {
                        binding.tvTransferPeriod.text = String.format(
                            LanguageUtil.getSystemLocalToSupport(),
                            getString(com.ixvonia.ui.common.R.string.ui_common_transfer_deadline),
                            it[0].activeDeadline
                        )
                    } else
                        binding.tvTransferPeriod.visibility = View.GONE
                    binding.tvTransferPrice.text = PriceUtil.formatCurrencyTypePrice(it[0].goodsPrice?.toDouble()?.div(100)?:0.0, it[0].currencyType)
                    transferGoods?.let {
                        it.goodsId?.let {
                            getViewModel<PayViewModel>().queryGoodsImageFromBss(it)
                        }
                    }
                    if((it[0]?.quality?:0) != 0 && !mViewModel?.deviceImei.isNullOrEmpty()){
                        binding.goodsDetailMinusDisable.visibility = View.VISIBLE
                        binding.goodsDetailMinus.visibility = View.GONE
                        binding.goodsDetailPlus.visibility = View.VISIBLE
                        binding.goodsDetailPlusDisable.visibility = View.GONE
                    }else{
                        binding.goodsDetailMinusDisable.visibility = View.VISIBLE
                        binding.goodsDetailMinus.visibility = View.GONE
                        binding.goodsDetailPlus.visibility = View.GONE
                        binding.goodsDetailPlusDisable.visibility = View.VISIBLE
                    }
                }else{
                    binding.layoutTransfer.visibility = View.GONE
                }
            }
        }

        getViewModel<PayViewModel>().gettransferPurchaseDayOrMonth().observe(this) {
            // Button states for the add-on count, e.g. with maximum 3: 0 disables minus, 3
            // disables plus, and 1 or 2 enables both. A maximum of 0 disables both. Each change
            // also rechecks the coupons against the add-on.
            if (mViewModel?.transferMaxCount!! > 0) {
                if (it == 0) {
                    binding.goodsDetailMinusDisable.visibility = View.VISIBLE
                    binding.goodsDetailMinus.visibility = View.GONE
                    binding.goodsDetailPlus.visibility = View.VISIBLE
                    binding.goodsDetailPlusDisable.visibility = View.GONE
                } else if (it == mViewModel?.transferMaxCount) {
                    binding.goodsDetailMinusDisable.visibility = View.GONE
                    binding.goodsDetailMinus.visibility = View.VISIBLE
                    binding.goodsDetailPlus.visibility = View.GONE
                    binding.goodsDetailPlusDisable.visibility = View.VISIBLE
                } else {
                    binding.goodsDetailMinusDisable.visibility = View.GONE
                    binding.goodsDetailMinus.visibility = View.VISIBLE
                    binding.goodsDetailPlus.visibility = View.VISIBLE
                    binding.goodsDetailPlusDisable.visibility = View.GONE
                }
            } else {
                binding.goodsDetailMinusDisable.visibility = View.VISIBLE
                binding.goodsDetailMinus.visibility = View.GONE
                binding.goodsDetailPlus.visibility = View.GONE
                binding.goodsDetailPlusDisable.visibility = View.VISIBLE
            }
            selectedTransfer = it
            getViewModel<PayViewModel>().selectedTransfer = selectedTransfer
            getViewModel<PayViewModel>().addTransferGoodsUpdateCoupon(selectedTransfer)   //After adding a traffic purchase package, coupon validation is also required
        }

        getViewModel<PayViewModel>().codeExchangeCoupon.observe(this) {
            // A null result means the exchange code gave no coupon, so the coupon is cleared and
            // the activity (1) is used again. The order is recalculated in every case.
            if (it == null) {
                getViewModel<PayViewModel>().setPromotionInfo(null, null)
                setCouponCount()
                mViewModel?.promotionMethod = 1
            }
            getViewModel<PayViewModel>().preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
        }
        getViewModel<PayViewModel>().iconInfoLiveData.observe(this) {
            iconList = it
        }

        getViewModel<PayViewModel>().payAgreementLiveData.observe(this){
            // Joins the goods names of the agreements with "、" for the already-opened dialog.
            val buy = StringBuilder()
            it?.payAgreements?.forEachIndexed { index, payAgreements ->
                if(index == 0){
                    buy.append(payAgreements.goodsName)
                }else{
                    buy.append("、").append(payAgreements.goodsName)
                }
            }
            showAgreementDialog(buy.toString())
        }

        //Purchase quantity
        getViewModel<PayViewModel>().purchaseDayOrMonth.observe(this) {
            // The count is shown first. The buttons follow with 1 as the floor and maxCount as the
            // ceiling, e.g. maxCount 5: 1 disables minus, 5 disables plus. A positive count also
            // updates buyCount and the original price the same way updateViewBySales does.
            binding.tvCount.text = it.toString()

            if (mViewModel?.maxCount!! > 1) {
                if (it == 1) {
                    binding.ivDetailMinusDisable.visibility = View.VISIBLE
                    binding.ivDetailMinus.visibility = View.GONE
                    binding.ivDetailPlus.visibility = View.VISIBLE
                    binding.ivDetailPlusDisable.visibility = View.GONE
                } else if (it == mViewModel?.maxCount) {
                    binding.ivDetailMinusDisable.visibility = View.GONE
                    binding.ivDetailMinus.visibility = View.VISIBLE
                    binding.ivDetailPlus.visibility = View.GONE
                    binding.ivDetailPlusDisable.visibility = View.VISIBLE
                } else {
                    binding.ivDetailMinusDisable.visibility = View.GONE
                    binding.ivDetailMinus.visibility = View.VISIBLE
                    binding.ivDetailPlus.visibility = View.VISIBLE
                    binding.ivDetailPlusDisable.visibility = View.GONE
                }
            }
            if (it > 0) {
                mViewModel?.buyCount = it
                binding.tvOriginalPrice.text =
                    if (mViewModel?.orderType == "BUY_DIY_PKG") {
                        PriceUtil.formatCurrencyTypePrice(mViewModel?.salesBean?.goodsPrice?.toDouble()?.div(100)?:0.0, mViewModel?.salesBean?.currencyType)
                    } else {
                        PriceUtil.formatCurrencyTypePrice((mViewModel?.salesBean?.goodsPrice ?: 0.0) * mViewModel?.buyCount!! / 100, mViewModel?.salesBean?.currencyType)
                    }
            }
        }

        //Sales activities
        getViewModel<PayViewModel>().salesPromotion.observe(this){
            it?.let{
                // An empty list keeps the previous JSON, and any JSON present is reapplied with a
                // price recalculation.
                if(it.isNotEmpty()){
                    salesPromotionListString = GsonUtils.toJson(it)
                }
                if(!salesPromotionListString.isNullOrEmpty()){
                    updateSalesPromotion(true)
                }
            }
            // Without a SalesBean from the Intent, the sales data is loaded now by goods code,
            // which requires mainGoodsCode to be set.
            if(salesBean == null){
                mViewModel?.let {
                    it.querySalesData(it.mainGoodsCode!!)
                }
            }
        }

        getViewModel<PayViewModel>().preCalActCode.observe(this){
            preCalActCode = it
        }

        // Fetched sales data decides goods type and order type, then the layout, the parameter
        // query for "ZZCP" and the device or SIM lookup, in that order, because each step reads
        // the values set before it.
        getViewModel<PayViewModel>().salesDataLiveData.observe(this){
            dismissLoading()
            it?.let { bean ->
                mViewModel?.let {
                    it.salesBean = bean
                    it.goodsType = it.getGoodsType(bean)
                    it.orderType = it.getOrderType(bean)
                }
                updateViewBySales()
                updateView()
                querySupportVpnDeviceType(bean)
                selectPkgLinkedMode()
            }
        }

        // The recommended package is stored in the view model before the card is redrawn from it.
        getViewModel<PayViewModel>().reCommendSalesDataLiveData.observe(this){
            dismissLoading()
            it?.let { bean ->
                mViewModel?.let {
                    it.reCommendSalesBean = bean
                }
                updateReCommendView()
            }
        }

        binding.etEsimEmail.afterTextChanged {
            ULog.d("ESim email afterTextChanged text = $it")
            // The typed email is kept in the view model for the eSIM order, while
            // isNeedChooseDevice checks the field itself.
            mViewModel?.email = it
        }
    }

    //设置会员优惠价
    private fun setVipDiscountPrice(payBean: PayBean) {
        //会员优惠
        val orderMktInfo: MktInfo? = payBean.orderMktList?.firstOrNull { obj ->
            "vipBaseRight" == obj.actDiscountType
        }
        // The first order discount with type "vipBaseRight" fills the VIP row as a negative
        // amount, and the row is hidden when there is none.
        orderMktInfo?.let {
            binding.tvVipDiscount.text = it.actName
            binding.tvPreferentialPrice.text = "-" + PriceUtil.formatCurrencyTypePrice(
                (it.discount ?: 0.0)/100.0,payBean.currencyType)
            binding.flVipDiscount.visibility = View.VISIBLE
        }
        if (orderMktInfo == null){
            binding.flVipDiscount.visibility = View.GONE
        }
    }
    /**
     * Called from the sales data observer.
     */
    fun querySupportVpnDeviceType(salesBean: SalesBean?) {
        // Only the "ZZCP" category queries parameter info. The cast needs a LansatraPayViewModel.
        if ("ZZCP" == salesBean?.categoryCode) {
            (viewModel as LansatraPayViewModel).queryParameterInfo()
        }
    }

    /**
     * Reports that the listed goods' agreement is already open. The name list comes from the
     * payAgreement observer.
     */
    private fun showAgreementDialog(goodsName: String){
        TipDialog.builder(mActivity)
                .title(mActivity.resources.getString(R.string.ui_common_opened_lx_title))
                .content(String.format(getString(R.string.ui_common_opened_lx_content),goodsName))
                .selects(ThemeBtnBean(R.string.ui_common_got_it)).click { dialog, _ ->
                    dialog.dismiss()
                }.build().show()
    }

    /**
     * After a payment with a coupon, the coupon is cleared, the default promotion restored, coupon
     * and pay info reloaded, and the activity list rechecked against preCalActCode.
     */
    private fun payFailUpdate() {
        mViewModel?.setDefaultPromotionMethod()
        viewModel.setPromotionInfo(null, null)
        viewModel.updateCouponAndPayInfo()
        if (promotionList.size >=2) {
            promotionList.forEach {
                it.isCheck = it.code == preCalActCode
            }
            activeAdapter?.setData(promotionList)
        }
    }

    /**
     * 优惠券使用情况通知--小面板
     */
    fun setCouponItem(quota: String?) {
        // An empty quota means no coupon applies: the count text returns, the activity list is
        // rechecked and the activity (1) becomes the method. Otherwise the quota is shown in red.
        if (quota.isNullOrEmpty()) {
            setCouponCount()
            //切换回优惠券后，刷新活动状态
            if (promotionList.size >=2) {
                promotionList.forEach {
                    it.isCheck = it.code == preCalActCode
                }
                activeAdapter?.setData(promotionList)
            }
            mViewModel?.promotionMethod = 1
        } else {
            binding.tvCouponsSize.text = quota
            binding.tvCouponsSize.setTextColor(
                SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_red))
            // Unless activities and coupons may combine, a coupon unchecks every activity and
            // becomes the method (2), but an exchange-code coupon keeps its own method.
            if (!WebAppConfig.couponAct){
                if (promotionList.size >=2){
                    promotionList.forEach {
                        it.isCheck = false
                    }
                    activeAdapter?.setData(promotionList)
                }

                if (mViewModel?.promotionMethod != PromotionMethod.PROMOTION_CODE_COUPON){
                    mViewModel?.promotionMethod = 2
                }
            }
        }
    }

    /**
     * Shows the unused coupon count in red when above zero, otherwise the no-coupons text.
     */
    fun setCouponCount(){
        if ((couponCount ?: 0) > 0) {
            binding.tvCouponsSize.setTextColor(SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_red))
            binding.tvCouponsSize.text = mContext.getString(R.string.ui_common_coupon_not_used,couponCount.toString())
        } else {
            binding.tvCouponsSize.setTextColor(SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_text_black_2))
            binding.tvCouponsSize.text = mContext.getString(R.string.ui_common_no_coupons)
        }
    }

    fun getQuotaInfo(promotionMode: String?, quota: Double?): String? {
        // Prefixes the discount text with "-" for the coupon row and passes null through for
        // unknown modes.
        val baseInfo = getQuotaBaseInfo(promotionMode, quota)
        return if (baseInfo != null){
            "-$baseInfo"
        }else{
            null
        }
    }
    fun getQuotaBaseInfo(promotionMode: String?, quota: Double?): String?{
        val currency = viewModel.mCurrencyType
        // P02 and P04 are formatted as a currency amount, and P01 and P03 as a number followed by
        // "%". Any other mode gives null. The quota is used as is, without dividing by 100.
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

    /**
     * Picking an activity makes it the code for the next calculation and the activity (1) the
     * method. Unless couponAct allows both, a chosen coupon is dropped first.
     */
    private fun initSelectActRv(){
        binding.rvActive.layoutManager = LinearLayoutManager(this)
        activeAdapter = SelectActiveAdapter()
        binding.rvActive.adapter = activeAdapter
        activeAdapter?.setOnItemClickListener(object : SelectActiveAdapter.OnItemClickListener {
            override fun onItemClick(actItem: SalesPromotionList?) {
                preCalActCode = actItem?.code
                if (!WebAppConfig.couponAct){
                    if (!mViewModel?.promotionCode.isNullOrEmpty()) {
                        viewModel.setPromotionInfo(null, null)
                        setCouponCount()
                    }
                }
                mViewModel?.promotionMethod = 1
                viewModel.preCalcOrder(mViewModel?.payAgreeFlag,preCalActCode)
            }
        })
    }
    //初始化 会员升级 套餐
    private fun initVipPackagesRv(vipSalesDataList: List<SalesBean>) {
        // The VIP status is fetched in the lifecycle scope, so the work stops with the activity,
        // and the list is bound on the main thread.
        lifecycleScope.launch {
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
            // Japanese text joins label and price with no space, while other languages add one.
            // The saving is in minor units, e.g. 1500 gives 15.00 in the first package's currency.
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
        // Without the policy box checked, only a toast naming the policy appears. buyCount and
        // method must be set for the submit.
        if (!binding.cbPlicy.isChecked){
            getApp().getString(R.string.ui_common_vpn_plicy).apply {
                getApp().getString(R.string.ui_common_vpn_please_confirm_plicy,this).showToast()
            }
            return
        }
        //发起支付 传入支付方式
        viewModel.submit(mViewModel?.buyCount!!, method!!)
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
            // A picked device replaces the view model's device and imei, marks the choice done and
            // refreshes the pay button.
            mViewModel?.mDeviceBean = it
            mViewModel?.deviceImei = it.imei
            isChooseOrNotNeedDevice.postValue(true)

            (this as LansatraPayActivity).checkPayState()
        }.show()
    }



    /**
     *  弹出添加设备弹框
     */
    private fun addDeviceDialog() {
        // Opens the scanner so a device can be bound, and returns no result to this screen.
        ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.commonScanActivity)
            .withInt("bind_device_type", 2).navigation()
    }

    /**
     *  弹出选择SIM弹框
     */
    fun showSelectSimDialog(){
        // A picked SIM becomes the view model's SIM, marks the choice done and shows its grouped
        // ICCID.
        SelectSimDialog(this as LansatraPayActivity, mViewModel?.otaSimBean,
            viewModel.salesBean,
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

    /**
     * Returns true when the user must act before paying, and prompts them with a toast, dialog or
     * scanner. TOPUP needs nothing, eSIM needs a valid email, OTA SIM needs a SIM (picked when
     * there are several), and other goods need a bound device with an imei.
     */
    private fun isNeedChooseDevice(): Boolean {
        if (mViewModel?.orderType == "TOPUP") { // 充值单
            return false
        } else if (mViewModel?.salesBean?.categoryCode == "ESIM_PACKAGE") {
            // 判断eSIM 产品是否选择邮箱
            val email = binding.etEsimEmail.text
            if (!email.isNullOrEmpty()) {
                if (!RegexUtils.isEmail(email)) {
                    toast(getString(R.string.ui_main_please_input_correct_email))
                    return true
                }
            } else {
                toast(getString(R.string.comm_please_input_email))
                KeyboardUtils.showSoftInput(binding.etEsimEmail)
                return true
            }
            return false
        } else if (mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY" ||
            mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE") {
            // 有多张卡时需要选择
            if (mViewModel?.simList?.isNullOrEmpty() != false) {
                //没有卡，请连接SIM卡
                toast(getString(R.string.comm_please_link_sim))
                return true
            } else if (mViewModel?.simList?.size!! > 1 &&
                mViewModel?.otaSimBean?.iccid.isNullOrEmpty()) { //有多张卡 未选择
                //有多张卡 选择一张
                showSelectSimDialog()
                return true
            }
        } else {
            if(mViewModel?.deviceList.isNullOrEmpty()) {
                addDeviceDialog()
                return true
            } else if (mViewModel?.deviceList?.size!! > 1 && mViewModel?.deviceImei.isNullOrEmpty()) { //有多个设备
                showSelectDeviceDialog()
                return true
            } else if (mViewModel?.deviceList?.size==1) {
                if (mViewModel?.deviceImei.isNullOrEmpty()) {
                    showSelectDeviceDialog()
                    return true
                }
            }
        }
        // Also reached when exactly one SIM exists, or several with one chosen, or one device with
        // an imei.
        return false
    }

    /**
     * Only the new-style balance and online methods place an order here. A balance payment is
     * renamed to "ACCOUNT_AMOUNT" so payResultHandle refreshes the balance, and any other method
     * does nothing.
     */
    fun placeOrder() {
        //上报购买点击事件
        mViewModel?.reportStatisticsEvent(referrer)
        if (method == "TYPE_ACCOUNT_AMOUNT_NEW") {
            method = "ACCOUNT_AMOUNT"
            showConfirm()
        }else if(method=="PAYONLINE"){
            method = "PAYONLINE"
            submit()
        }
    }

    /**
     * Parses the JSON into promotionList, then filters and applies it once the VIP status is
     * known. With recalculatedPrice true the order is recalculated afterwards.
     */
    fun updateSalesPromotion(recalculatedPrice: Boolean? = null) {
        promotionList = GsonUtils.fromJson(salesPromotionListString, GsonUtils.getListType(SalesPromotionList::class.java))
        lifecycleScope.launch {
            updateSalesPromotionBody(recalculatedPrice, this@PayActivity)
        }
    }

    /**
     * Shows at most one switch link: coupon-from-activity when the activity is active,
     * activity-from-coupon otherwise. Both follow showActAgainCoupon.
     */
    private fun showCurrentPromotion(promotionMethod: Int?) {
        if (promotionMethod == PromotionMethod.PROMOTION_ACT) {
            binding.tvActAgainCoupon.visibility = if (showActAgainCoupon(promotionMethod)) View.VISIBLE else View.GONE
            binding.tvCouponAgainAct.visibility = View.GONE
        } else {
            binding.tvCouponAgainAct.visibility = if (showActAgainCoupon(promotionMethod)) View.VISIBLE else View.GONE
            binding.tvActAgainCoupon.visibility = View.GONE
        }
    }

    /**
     * False when the active activity has no visible row, when there are no activities, when
     * couponAct lets both combine, or when there are no coupons and no exchange code. For example,
     * 2 activities, 3 coupons and couponAct false give true.
     */
    private fun showActAgainCoupon(promotionMethod: Int?) : Boolean{
        if (promotionMethod == PromotionMethod.PROMOTION_ACT) {
            if (binding.layoutAct.visibility == View.GONE && binding.layoutSelectAct.visibility == View.GONE) {
                return false
            }
        }
        return !(promotionList.isEmpty() || WebAppConfig.couponAct || ((couponCount?:0) <= 0 && mViewModel?.promotionMethod != PromotionMethod.PROMOTION_CODE_COUPON))
    }

    /**
     * Applies the available coupons from the server. Their count goes to couponCount, an exchange
     * code is rechecked, a VIP coupon is chosen when the method asks for one, and otherwise the
     * coupon or activity is settled before a recalculation.
     */
    private fun refreshCoupon(coupons: CouponByOrder) {
        val filter = coupons.availableList
        couponCount = filter.size

        if (mViewModel?.promotionMethod == PromotionMethod.PROMOTION_ACT) {
            setCouponCount()//选中优惠
        }
        if (mViewModel?.promotionMethod == PromotionMethod.PROMOTION_CODE_COUPON) {
            (getViewModel() as PayViewModel).queryCouponByCode(transferGoodsId, selectedTransfer)
            return
        } else {
            // With coupons and a promotion method, a VIP method takes the first VIP coupon and
            // shows its discount, highlighted within the sentence for P01/P03.
            if (filter.isNotEmpty() && mViewModel?.promotionMethod != PromotionMethod.PROMOTION_NONE) {
                if (mViewModel?.promotionMethod == PromotionMethod.PROMOTION_VIP_COUPON) {
                    val firstOrNull = filter.firstOrNull { vo -> vo.promotionInstType == "VIP" }
                    firstOrNull?.let { vo ->
                        mViewModel?.setPromotionInfo(
                            vo.promotionCode, vo.id, "VIP"
                        )
                        setCouponItem(
                            getQuotaInfo(
                                vo.promotionMode, vo.quota
                            )
                        )
                        val baseInfo = getQuotaBaseInfo(vo.promotionMode, vo.quota)
                        baseInfo?.let {
                            if (vo.promotionMode == "P01" || vo.promotionMode == "P03") {
                                val s = getString(R.string.ui_common_regist_vip_enjoy_discount)
                                val str = String.format(s, baseInfo)
                                val sp: SpannableStringBuilder = SpannableStringBuilder(str)
                                val start = str.indexOf(baseInfo)
                                val end: Int = baseInfo.length + start
                                if (start > -1) {
                                    sp.setSpan(
                                        ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.color_text_price_dynamic)),
                                        start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                                binding.tvVipEnjoyDiscount.text=sp
                            } else {
                                binding.tvVipEnjoyDiscount.text= getString(R.string.ui_common_regist_vip_enjoy_discount_simple)
                            }
                        }
                    }
                }
                // A chosen coupon that is still available keeps it. One that disappeared falls
                // back to the activity, and with none chosen setDefaultCoupon may pick one. Each
                // path recalculates once.
                if (!mViewModel?.promotionCode.isNullOrEmpty()) {
                    if (filter.any { item -> item.promotionCode == mViewModel?.promotionCode }) {
                        (getViewModel() as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
                    } else {
                        //已选中的优惠不在可用列表中，清空后默认使用优惠券
                        mViewModel?.setPromotionInfo(null, null)
                        setCouponCount()//选中优惠券
                        mViewModel?.promotionMethod = 1
                        (getViewModel() as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
                    }
                } else {
                    setDefaultCoupon(filter)
                    (getViewModel() as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
                }
                return
            } else {//默认使用优惠券
                setCouponCount()
                mViewModel?.promotionMethod = 1
                mViewModel?.setPromotionInfo(null, null)
                (getViewModel() as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
                return
            }
        }
    }

    /**
     * Only for PROMOTION_COUPON with no coupon chosen yet, and never for LXCX or TOPUP. The
     * opener's coupon wins: the first available coupon whose code contains its code is overwritten
     * with its data, or a new entry is built from it.
     */
    private fun setDefaultCoupon(filter: List<CouponByOrder.Companion.VO>) {
        if (mViewModel?.goodsType == "GOODS_LXCX"){
            return
        }
        if (mViewModel?.orderType == "TOPUP") { // 充值单
            return
        } else if (mViewModel?.promotionMethod == PromotionMethod.PROMOTION_COUPON) {
            // 已有选中的优惠券时不再自动选择
            if (mViewModel?.promotionCode.isNullOrEmpty() || mViewModel?.promotionId.isNullOrEmpty()) {
                val vo = if (couponData != null) {
                    val voItem = filter.firstOrNull { voItem ->
                        voItem.promotionCode?.contains(couponData!!.promotionCode.toString())
                            ?: false
                    }
                    voItem?.apply {

                        this.promotionCode = couponData!!.promotionCode
                        this.promotionTitle = couponData!!.promotionTitle
                        this.promotionName = couponData!!.promotionName
                        this.promotionRemark = couponData!!.promotionRemark
                        this.effectiveDate = couponData!!.effectiveDate
                        this.expiryDate = couponData!!.expiryDate
                        this.promotionMode = couponData!!.promotionMode
                        this.fullCut = couponData!!.fullCut
                        this.quota = couponData!!.quota
                        this.timeZone = couponData!!.timeZone
                        this.ifAvailableState = couponData!!.ifAvailableState
                        this.promotionInstType = "INST"
                    } ?: CouponByOrder.Companion.VO(
                        couponData!!.promotionId,
                        couponData!!.promotionCode,
                        couponData!!.promotionTitle,
                        couponData!!.promotionName,
                        couponData!!.promotionRemark,
                        couponData!!.effectiveDate,
                        couponData!!.expiryDate,
                        null,
                        couponData!!.fullCut,
                        null,
                        couponData!!.timeZone,
                        couponData!!.ifAvailableState,
                        "INST"
                    )
                } else {
                    // Without an opener's coupon, a single coupon is taken directly and several go
                    // to pickBestCoupon with the goods price.
                    if (filter.size == 1) {
                        filter[0]
                    } else {
                        PriceUtil.pickBestCoupon(
                            salesBean?.goodsPrice ?: 0.0, filter
                        )
                    }
                }
                mViewModel?.setPromotionInfo(
                    vo.promotionCode, vo.id, vo.promotionInstType)
                setCouponItem(getQuotaInfo(vo.promotionMode, vo.quota))
                return
            } else {
                return
            }
        }
    }

    /**
     * Chooses what must be linked before paying: nothing for TOPUP, a SIM for OTA SIM goods,
     * otherwise a device.
     */
    fun selectPkgLinkedMode() {
        ULog.d("selectPkgLinkedMode categoryCode = ${mViewModel?.salesBean?.categoryCode} , orderType = ${mViewModel?.orderType}")
        if (mViewModel?.orderType == "TOPUP") {
            //充值
            isChooseOrNotNeedDevice.postValue(true) //充值不需要绑定设备，所以直接返回true
        } else if (mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE"
                || mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY") {
            //OTA_eSIM
            queryOtaSimList()
        } else {
            //GlocalMe购买新套餐和新设备
            queryDeviceList()
        }
    }

    /**
     * Each guard returns early: a SIM already set or an OTA SIM category means no device lookup.
     * The device list then decides the selection, the tip text and what tapping the device row
     * does.
     */
    fun queryDeviceList() {
        if (mViewModel?.otaSimBean != null) {
            ULog.d("can not do queryDeviceList. otaSimBean is not null")
            return
        }
        if (mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE" || mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY") {
            ULog.d("can not do queryDeviceList. salesBean categoryCode = ${mViewModel?.salesBean?.categoryCode}")
            return
        }

        if (mViewModel?.orderType == "TOPUP") {
            //充值
            isChooseOrNotNeedDevice.postValue(true)// 不需要设备
        } else {//GlocalMe购买新套餐和新设备
            (getViewModel() as LansatraPayViewModel).devices?.observe(this, Observer { devices ->
                mViewModel?.deviceList?.clear()
                mViewModel?.deviceList?.addAll(devices)
                if (!devices.isNullOrEmpty()) {
                    binding.tvDeviceTip.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))

                    var isExitsLocalDevice = false
                    mViewModel?.deviceList?.forEach {
                        if (it.imei == "869714040006682") {//当前设备有个本地设备，imei是869714040006682
                            isExitsLocalDevice = true
                        }
                    }

                    // The VIP packages are only queried with membership enabled, no device with
                    // the imei checked above, not "ZZCP" or "GDIY", plain goods and a goods code.
                    if (WebAppConfig.merberShip
                            && !isExitsLocalDevice
                            && mViewModel?.salesBean?.categoryCode != "ZZCP"
                            && mViewModel?.salesBean?.categoryCode != "GDIY") {
                        if (mViewModel?.goodsType != "GOODS_LXCX"
                                && mViewModel?.goodsType != "GOODS_NORMAL_WITH_LXCX_ENTRANCE"
                                && mViewModel?.orderType != "TOPUP"
                                && mViewModel?.salesBean?.goodsCode != null) {
                            (getViewModel() as PayViewModel).queryVipSalesData()
                        }
                    }
                    // With several devices, the one matching deviceImei is selected. Without a
                    // match, the selection is cleared so the user must pick one.
                    if (devices.size > 1) {// 绑定了多个设备
                        var hasDevice = false
                        if (mViewModel?.deviceImei != null) {
                            devices.forEach {
                                if (mViewModel?.deviceImei == it.imei) {
                                    binding.tvDeviceName.text = it.nickname
                                            ?: it.displayType
                                    it.deviceSelect = true
                                    mViewModel?.mDeviceBean = it
                                    isChooseOrNotNeedDevice.postValue(true) // 已经选择了设备
                                    checkPayState()
                                    hasDevice = true
                                }
                            }
                        } else {
                            isChooseOrNotNeedDevice.postValue(false) // 没有选择了设备
                        }

                        // 没有匹配的设备，重置选择
                        if (!hasDevice) {
                            binding.tvDeviceName.setText(R.string.ui_common_please_select)
                            mViewModel?.mDeviceBean = null
                            mViewModel?.deviceImei = null
                            binding.ivDeviceError.visibility = View.GONE
                            checkPayState()
                        }
                        if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                            binding.tvDeviceTip.setText(R.string.ui_common_buy_service_for_device)
                        } else {
                            binding.tvDeviceTip.setText(R.string.ui_common_buy_data_for_device)
                        }
                    } else {
                        // A single device is selected automatically unless the goods require
                        // another terminal type, in which case the error mark and the
                        // not-supported tip show and no imei is set.
                        binding.tvDeviceName.text = devices[0].nickname ?: devices[0].displayType

                        if (!mViewModel?.salesBean?.terminalType.isNullOrEmpty() && devices[0].terminalType != mViewModel?.salesBean?.terminalType) {
                            //设备不匹配
                            binding.ivDeviceError.visibility = View.VISIBLE
                            binding.tvDeviceTip.setText(R.string.ui_common_device_not_support)
                        } else {
                            mViewModel?.mDeviceBean = devices[0]
                            mViewModel?.deviceImei = devices[0].imei
                            if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                                binding.tvDeviceTip.setText(R.string.ui_common_buy_service_for_device)
                            } else {
                                binding.tvDeviceTip.setText(R.string.ui_common_buy_data_for_device)
                            }
                            binding.ivDeviceError.visibility = View.GONE
                            devices[0].deviceSelect = true
                            isChooseOrNotNeedDevice.postValue(true) // 已经成功选择设备
                            checkPayState()
                        }
                    }
                    // The device row cannot be changed for the emergency-net referrer or when
                    // mUpgradeFlag is "1".
                    binding.llDevices.setOnClickListener {
                        if (referrer == "EmergencyNet") {
                            ULog.i("应急上网页面不允许修改设备")
                            return@setOnClickListener
                        } else if (mUpgradeFlag == "1") {
                            ULog.i("升级套餐不允许修改设备")
                            return@setOnClickListener
                        }
                        showSelectDeviceDialog()
                        isClickPayButton = null
                    }
                } else {// 没有绑定设备
                    // With no bound device, the row opens the scanner and paying stays blocked.
                    binding.tvDeviceName.setText(R.string.ui_common_add_device)
                    binding.ivDeviceError.visibility = View.VISIBLE
                    binding.tvDeviceTip.setText(R.string.ui_common_has_not_device)
                    binding.tvDeviceTip.setTextColor(ContextCompat.getColor(this, R.color.colorImportantRed))
                    mViewModel?.mDeviceBean = null
                    mViewModel?.deviceImei = null
                    binding.llDevices.setOnClickListener {
                        addDeviceDialog()
                        isClickPayButton = null
                    }
                    isChooseOrNotNeedDevice.postValue(false)
                    checkPayState()
                }
            })
        }
    }
    /**
     * Builds the SIM list from the view model, dropping expired cards. With none, the row opens
     * the scanner. With one, that SIM is selected automatically. With several, an existing choice
     * is kept or the user must pick.
     */
    fun queryOtaSimList() {
        if (mViewModel?.orderType != "TOPUP") {
            mViewModel?.sims?.observe(this) { simCards ->
                val simlist = mutableListOf<OtaSimBean>()
                simCards.forEach {
                    if (it.expired != true) {
                        simlist.add(
                            OtaSimBean(
                                iccid = it.iccid,
                                expireTime = it.expireTime,
                                expired = it.expired,
                                stkSimType = it.stkSimType,
                                eid = it.eid,
                                stkInUseStatus = it.stkInUseStatus,
                                btName = it.btName,
                                pin = it.pin,
                                rootKey = it.rootKey
                            )
                        )
                    }
                }
                mViewModel?.simList?.clear()
                mViewModel?.simList?.addAll(simlist)
                if (simlist.isEmpty()) {
                    binding.tvSimIccid.visibility = View.GONE
                    binding.tvSimAdd.setText(R.string.ui_common_add_device)
                    binding.ivSimError.visibility = View.VISIBLE
                    binding.tvSimTip.setText(R.string.comm_pay_sim_unlinked)
                    binding.tvSimTip.setTextColor(ContextCompat.getColor(this, R.color.colorImportantRed))
                    binding.llSims.setOnClickListener {
                        ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity).withString("scan_type","OTA_SIM").navigation()
                        isClickPayButton = null
                    }
                    isChooseOrNotNeedDevice.postValue(false)
                    checkPayState()
                } else {
                    binding.tvSimTip.setTextColor(SkinManager.instance.getColor(R.color.color_text_content_normal))
                    if (simlist.size > 1) {
                        //可切换
                        if (mViewModel?.otaSimBean != null && !mViewModel?.otaSimBean?.iccid.isNullOrEmpty()) {
                            binding.tvSimIccid.visibility = View.VISIBLE
                            mViewModel?.otaSimBean?.iccid?.let { iccid ->
                                binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4, iccid)
                            }
                        } else {
                            //当前无已选
                            mViewModel?.otaSimBean = null
                            binding.tvSimIccid.visibility = View.GONE
                        }
                        binding.ivSimError.visibility = View.GONE
                        binding.tvSimTip.text =
                            getString(R.string.ui_common_ota_sim_pay_tips)
                    } else {
                        //不可切换
                        mViewModel?.otaSimBean = OtaSimBean(
                            simlist[0].iccid,
                            expireTime = simlist[0].expireTime,
                            expired = simlist[0].expired,
                            stkSimType = simlist[0].stkSimType,
                            eid = simlist[0].eid,
                            stkInUseStatus = simlist[0].stkInUseStatus,
                            btName = simlist[0].btName,
                            pin = simlist[0].pin,
                            rootKey = simlist[0].rootKey
                        )
                        mViewModel?.otaSimBean?.iccid?.let { iccid ->
                            binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4, iccid)
                        }
                        binding.tvSimTip.text =
                            getString(R.string.ui_common_ota_sim_pay_tips)
                        binding.tvSimIccid.visibility = View.VISIBLE
                        binding.ivSimError.visibility = View.GONE
                        isChooseOrNotNeedDevice.postValue(true)
                    }
                    checkPayState()
                    binding.llSims.setOnClickListener {
                        showSelectSimDialog()
                        isClickPayButton = null
                    }
                }
            }
        }
    }

    /**
     * Any used coupon is reset first. "error" shows the failure dialog for non-LXCX goods, while
     * an order id saves the category, refreshes balance and data and opens the pending screen. The
     * three bus events fire either way.
     */
    private fun payResultHandle(orderId: String) {
        if (!mViewModel?.promotionCode.isNullOrEmpty()) {
            payFailUpdate()
        }
        if (orderId == "error") {
            if (!mViewModel!!.isLxcxPkg(mViewModel!!.salesBean)) {
                showPayErrorDialog()
            }
        } else {
            // This saved category is read back in initArgs as sp_vpn_category_code.
            KVUtils.getInstance().put("categoryCode", mViewModel?.salesBean?.categoryCode).toString()
            if (method == "ACCOUNT_AMOUNT") {
                getViewModel<PayViewModel>().refreshBalance()
            }
            getViewModel<PayViewModel>().refreshData()
            //支付成功
            startPendingActivity(orderId)
            // After a purchase with add-on goods, the goods code is cleared once the pending
            // screen has been opened with it.
            if (selectedTransfer != 0) {
                mViewModel?.mainGoodsCode = null
            }
        }
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).post(true)
        LiveEventBus.get("finish_goods_detail_activity", Boolean::class.java).post(true)
        LiveEventBus.get("finish_promotion_goods_activity", Boolean::class.java).post(true)
    }

    /**
     * Passes the shown price texts and the order details to the pending screen, then closes this
     * one, so back does not return to a paid checkout.
     */
    private fun startPendingActivity(orderId: String) {
        ARouter.getInstance().build(MyApplication.instance.routeManager.pendingActivity)
            .withInt("type", pendingType)
            .withString("orderId", orderId)
            .withString("name", getViewModel<PayViewModel>().payInfoData.value?.name)
            .withString("price", binding.tvRealPrice.text.toString())
            .withString("account_amount", binding.tvActualToAccount.text.toString())
            .withString("goods_code", mViewModel?.mainGoodsCode)
            .withString("category_code", mViewModel?.salesBean?.categoryCode)
            .withString("pay_imei", mViewModel?.deviceImei)
            .withParcelable("sim_iccid", mViewModel?.otaSimBean ?: null)
            .withBoolean("is_support_skin", isSupportSkin)
            .withString("view_referrer", referrer)
            .navigation()
        finish()
    }

    /**
     * Shows the eSIM reminder at most once per 3600000 ms unit: a zero elapsed span since the
     * stored time returns early. Cancel closes the checkout, and both buttons dismiss.
     */
    private fun showESimReminder() {
        val lastTime = KVUtils.getInstance().getLong("key_esim_dialog_validity")
        if (TimeUtils.getTimeSpanByNow(lastTime, 3600000).toLong() == 0L) return
        KVUtils.getInstance().put("key_esim_dialog_validity", System.currentTimeMillis())
        val view = View.inflate(this, R.layout.comm_pay_dialog_esim_reminder_custom_view, null)
        view.findViewById<TextView>(R.id.tv_content).let {
            SpanUtils.with(it).append(getString(R.string.comm_pay_esim_support_dialog_content_1)).setSpans(
                ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal))
            )
                .append(getString(R.string.comm_pay_esim_support_dialog_content_2)).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                })
                .append(getString(R.string.comm_pay_esim_support_dialog_content_3)).setSpans(
                    ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal))
                ).create()
        }
        TipDialog.builder(this)
            .customView(view)
            .selects(
                *arrayOf(
                    CancelBtnBean(R.string.comm_pay_esim_buy_cancel),
                    ThemeBtnBean(R.string.comm_pay_esim_buy_continue)
                )
            ).click { dialog, stringId ->
                when (stringId) {
                    R.string.comm_pay_esim_buy_cancel -> {
                        finish()
                    }
                }
                dialog.dismiss()
            }.build().show()
    }

    /**
     * 展示选择支付方式-是否可使用代金券兑换体验套餐弹窗
     */
    private fun showBaseServicePackageConvertTipsDialog() {
        // Built once and reused, and not shown again while it is on screen, since every pay info
        // update with a deduction calls this. The highlighted word is found by its index in the
        // full text.
        if (mBaseServicePackageConvertTipsDialog == null) {
            val view = View.inflate(this, R.layout.comm_pay_dialog_base_service_convert, null)
            view.findViewById<TextView>(R.id.tv_hint).let {
                val targetText = getString(R.string.ui_pay_base_service_package_convert_tips2)
                val fullText = getString(R.string.ui_pay_base_service_package_convert_tips1, targetText)
                val spannable = SpannableString(fullText)
                val word = targetText
                val color = ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_important_red_dynamic))
                val start = fullText.indexOf(word)
                val end = start + word.length
                spannable.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.text = spannable
            }

            mBaseServicePackageConvertTipsDialog = TipDialog.builder(this)
                .customView(view)
                .selects(
                    *arrayOf(
                        ThemeBtnBean(R.string.ui_common_confirm)
                    )
                ).click { dialog, _ ->
                    dialog.dismiss()
                }.build()
        }
        if (mBaseServicePackageConvertTipsDialog?.isShowing == true) return
        mBaseServicePackageConvertTipsDialog?.show()
    }

    /**
     * The promotions are filtered after the VIP status returns, and the recalculation comes last
     * so it sees the preCalActCode chosen by the filter.
     */
    private suspend fun updateSalesPromotionBody(recalculatedPrice: Boolean?, activity: PayActivity) {
        val vipInfo = UserRepository().vipInfo()
        withContext(Dispatchers.Main) {
            applySalesPromotionList(vipInfo, activity)
        }
        if (recalculatedPrice == true) {
            activity.viewModel
                .preCalcOrder(activity.mViewModel?.payAgreeFlag, activity.preCalActCode)
        }
    }

    /**
     * Non-VIP users without a chosen VIP package lose the VIP-day activities, and "P05" activities
     * are always dropped. Non-exclusive "04" activities move to the gift list. E.g. [vip-day, P05,
     * gift, plain] becomes promotionList [plain] and gift list [gift].
     */
    private fun applySalesPromotionList(vipInfo: VipBean?, activity: PayActivity) {
        if (vipInfo == null || vipInfo.vipFlag != true) {
            if (activity.mViewModel?.mSelectVipPackage != true)
                activity.promotionList = activity.promotionList.filter { it.isVipDay != "1" }
        }
        activity.promotionList = activity.promotionList.filter { !it.actionType.contains("P05") }
        activity.giftActList = activity.promotionList.filter { it.exclusiveMkt == false && it.actionType.contains("04") }
            activity.promotionList =
                activity.promotionList.filterNot { it.exclusiveMkt == false && it.actionType.contains(
                    "04"
                ) }
        if (activity.giftActList.isNotEmpty()) {
            if (activity.binding.rvDiscount.adapter == null) {
                activity.binding.rvDiscount.layoutManager = LinearLayoutManager(activity)
                activity.binding.rvDiscount.adapter = DiscountAdapter()
            }
            (activity.binding.rvDiscount.adapter as DiscountAdapter).setData(activity.giftActList)
        }

        // Two or more activities show the selectable list, with the first chosen when no code is
        // set. Checks are not marked while a coupon is the method.
        if (activity.promotionList.size >= 2) {
            activity.binding.layoutSelectAct.visibility = View.VISIBLE
            if (activity.preCalActCode.isNullOrEmpty()) {
                activity.preCalActCode = activity.promotionList[0].code
            }
            if (activity.mViewModel?.promotionMethod != PromotionMethod.PROMOTION_COUPON) {
                activity.promotionList.forEach {
                    it.isCheck = it.code == activity.preCalActCode
            }
            }
            activity.activeAdapter?.setData(activity.promotionList)
        } else {
            activity.binding.layoutSelectAct.visibility = View.GONE
        }

        // A chosen VIP package means the VIP coupon (3). Otherwise the opener's method applies
        // when activities exist (1 by default), and the coupon (2) when none do.
        if (activity.mViewModel?.mSelectVipPackage == true) {
            activity.mViewModel?.promotionMethod = 3
        } else {
            if (activity.promotionList.isNotEmpty()) {
                activity.mViewModel?.promotionMethod =  activity.intent.getIntExtra("promotionMethod", 1)
            } else {
                activity.mViewModel?.promotionMethod =  2
            }
        }
        // A code that is not in the filtered list, or no code at all, is replaced by the first
        // activity's code.
        if (activity.mViewModel?.containPromotion(activity.preCalActCode, activity.promotionList) == false || activity.preCalActCode.isNullOrEmpty()) {
            if (activity.promotionList.isNotEmpty()) {
                activity.preCalActCode = activity.promotionList[0].code
            }
        }
    }

    /**
     * Non-VIP users see the upgrade card with the possible saving, and VIP users have it hidden.
     * The two-column list is bound in both cases.
     */
    private fun bindVipPackages(vipInfo: VipBean?, activity: PayActivity, vipSalesDataList: List<SalesBean>) {
        if (vipInfo == null || vipInfo.vipFlag != true) {
            activity.binding.layoutVipPackages.visibility = View.VISIBLE
            activity.showUpdateVipText(vipSalesDataList, vipInfo?.saveUpTo)
        } else {
            activity.binding.layoutVipPackages.visibility = View.GONE
        }
        activity.vipPackagesAdapter = VipPackagesApdater()
        activity.binding.rvVipPackages.layoutManager = GridLayoutManager(activity, 2)
        activity.binding.rvVipPackages.isNestedScrollingEnabled = false
        activity.binding.rvVipPackages.adapter = activity.vipPackagesAdapter
        activity.vipPackagesAdapter?.setOnItemClickListener(VipPackageClickListener(activity))
        activity.vipPackagesAdapter?.setData(vipSalesDataList)


    }
}
