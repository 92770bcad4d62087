package com.ixvonia.ui.common.pay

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
    val binding: CommActivityPayBinding by lazy {
        CommActivityPayBinding.inflate(layoutInflater)
    }
    var payState: Boolean? = null
    private var couponData: CouponData? = null
    private var salesBean: SalesBean? = null
    private var subSalesBean: SalesBean? = null
    private var otaSimBean: OtaSimBean? = null
    private var orderType: String? = null
    private var goodsType: String? = null
    private var mainGoodsCode: String? = null
    var method: String? = null
    var referrer: String? = null
    private var tvUnitDesc: String? = null
    private var transferGoods: TransferGoods? = null
    private var transferGoodsId: String? = null
    var iconList: List<IconInfos>? = null
    private var deviceImei: String? = null //手机imei
    var isDetailJump: Boolean = false //是否从详情页点过来
    private var couponCount: Int? = null //用于orderType为TOPUP时优惠券个数
    var isClickPayButton: Boolean? = null //用于orderType为TOPUP时判断购买按钮是否点过
    private var mBaseServicePackageConvertTipsDialog: TipDialog? = null

    var mViewModel: PayViewModel? = null

    var isChooseOrNotNeedDevice: MutableLiveData<Boolean> = MutableLiveData()
    override var isSupportSkin: Boolean = true
    private val netListener = NetworkListener()
    private var activeAdapter: SelectActiveAdapter? = null
    private var vipGoodsId: String? = null
    private var vipPackagesAdapter: VipPackagesApdater? = null
    private val giftActList: MutableList<SalesPromotionList> = ArrayList()
    private var selectedTransfer: Int = -1
    private var sp_vpn_category_code: String = ""
    private var isAgreeVpnPlicy: Boolean? = false
    private var mPeriodUnit: String = ""

    inner class NetworkListener : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            //断网
            (viewModel as PayViewModel).getDetail()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            // 连网
            (viewModel as PayViewModel).getDetail()
        }
    }

    companion object {
        const val REQUEST_CODE = 1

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
        // A missing extra gives false.
        isDetailJump = intent.getBooleanExtra("sim_not_detail_page", false)
        // Read from the key-value store, not the Intent; defaults to an empty string.
        sp_vpn_category_code = KVUtils.getInstance().getString("categoryCode", "")
        mainGoodsCode = intent.getStringExtra("goods_code")
        mUpgradeFlag = intent.getStringExtra("UPGRADE_FLAG")
        // Startup needs either a goods code or a sales bean plus a non-empty order type; a goods
        // code alone is enough.
        return mainGoodsCode != null || (salesBean != null && orderType?.isNotEmpty() == true)
    }


    override fun setCommonViewModel(viewModel: BaseViewModel) {
        // Every copy below goes through mViewModel?., so nothing reaches the view model unless
        // mViewModel is already set when this runs.
        super.setCommonViewModel(viewModel)
        mViewModel?.salesBean = salesBean
        mViewModel?.subSalesBean = subSalesBean
        mViewModel?.otaSimBean = otaSimBean
        // These let guards keep the view model's own defaults when an extra is missing, instead of
        // overwriting them with null.
        orderType?.let { mViewModel?.orderType = it }
        goodsType?.let { mViewModel?.goodsType = it }
        mainGoodsCode?.let { mViewModel?.mainGoodsCode = it }
        deviceImei?.let { mViewModel?.deviceImei = it }
        //need pass mUpgradeFlag to viewModel instance when create PayViewModel

        mViewModel?.let {
            // Unlike the fields above, the upgrade flag is copied even when null.
            it.mUpgradeFlag = mUpgradeFlag
        }
        // Promotion data is requested only when no promotion list came in the Intent.
        if (salesPromotionListString == null) {
            refreshSalesData()
        }

        // Runs only when a sales bean and order type are both present, so a launch with just a
        // goods code skips this view setup here.
        if (mViewModel?.salesBean != null && mViewModel?.orderType?.isNotEmpty() == true) {
            updateView()
        }
    }

    private fun refreshSalesData() {
        if (salesPromotionListString == null || salesBean == null) {
            //需要请求一次计算数据
            mViewModel?.mainGoodsCode?.run {
                mViewModel?.getSalesPromotion(this)
            }
        }
    }


    private fun updateView() {
        when (mViewModel?.orderType) {
            "BUYPKG", "BUY_DIY_PKG" -> {
                binding.rvDiscount.layoutManager = LinearLayoutManager(this)
                binding.rvDiscount.adapter = DiscountAdapter()
                binding.flTopUp.visibility = View.GONE

                // The stored flag defaults to false, which hides the coupon row.
                if (KVUtils.getInstance().getBoolean("SUPPORT_PERSONAL_COUPON", false)) {
                    // A null category code counts as not "ZZCP", so the coupon row is shown.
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
        // This runs after the order-type block, so for GOODS_LXCX its coupon visibility replaces
        // the one chosen above, even for TOPUP.
        when (mViewModel?.goodsType) {
            "GOODS_LXCX" -> {
                binding.layoutLxcx.visibility = View.VISIBLE
                binding.layoutCommonGoods.visibility = View.GONE
                mViewModel?.salesBean?.let { showLxPrice(it) }
                binding.layoutBuyLxcx.visibility = View.GONE
                binding.tvPayment.text = getString(R.string.ui_common_open_lxcx)
                setLxcxAgreeText()
                binding.flCoupons.visibility = if (WebAppConfig.couponAct) View.VISIBLE else View.GONE
                // The lxcx goods set payAgreeFlag to "1" and the entrance variant sets "0"; any
                // other goods type leaves it unchanged.
                mViewModel?.payAgreeFlag = "1"
            }
            "GOODS_NORMAL_WITH_LXCX_ENTRANCE" -> {
                binding.layoutLxcx.visibility = View.GONE
                binding.layoutCommonGoods.visibility = View.VISIBLE
                binding.layoutBuyLxcx.visibility = View.VISIBLE
                // Here the lxcx price comes from the accessory bean, not the main one.
                mViewModel?.subSalesBean?.let { showLxPrice(it) }
                mViewModel?.payAgreeFlag = "0"
            }
            else -> {
                binding.layoutLxcx.visibility = View.GONE
                binding.layoutCommonGoods.visibility = View.VISIBLE
                binding.layoutBuyLxcx.visibility = View.GONE
            }
        }
        // Maps the order type to 1 for TOPUP, 0 for BUYPKG or BUY_DIY_PKG, and -1 otherwise,
        // including a null order type.
        t = when (mViewModel?.orderType) {
            "TOPUP" -> {
                //TOPUP
                1
            }
            "BUYPKG", "BUY_DIY_PKG" -> {
                //BUYPKG
                0
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Stays -1 until updateView runs.
     */
    var t: Int = -1
    private val promotionList: MutableList<SalesPromotionList> = ArrayList()
    private var preCalActCode: String? = null
    private var salesPromotionListString: String? = null
}
