package com.ixvonia.ui.common.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.dialog.TransferDetailDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.common.view.pay.PayView

class PayActivity : CommonActivity() {

    var goodsType: String? = null

    /**
     * Sales Data
     */
    var salesBean: SalesBean? = null

    /**
     * pay type
     */
    var orderType: String? = null

    var referrer: String? = null

    // 圈存单品
    var transferGoods: TransferGoods? = null

    var transferGoodsId: String? = null

    var iconList: List<IconInfos>? = null

    var vipGoodsId: String? = null

    /**
     * Stays -1 until set. It is sent as transferBuyCount to the coupon screen.
     */
    private var selectedTransfer = -1

    var preCalActCode: String? = null

    private var tvUnitDesc: String? = null

    var method: String? = null

    var isAgreeVpnPlicy: Boolean? = false

    var isClickPayButton: Boolean? = null

    private var mPeriodUnit = ""

    private var mViewModel: PayViewModel? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_pay_order)
        val colorDefault = SkinManager.getInstance().getColor(R.color.color_bg_default)
        setStatusBarColor(colorDefault)
        setTopColor(colorDefault)
        addToolBarImgRight(R.drawable.comm_icon_customer_service) {
            toOnlineService()
        }
        initSelectActRv()
        ClickUtils.applySingleDebouncing(binding.tvPayment) {
            mViewModel?.reportStatisticsEvent(referrer)
            method = binding.vPay.selectedType
            method?.let {
                // Balance payment needs the confirmation dialog before submit. selectedType equals
                // method, which was assigned just above.
                if (binding.vPay.selectedType == "ACCOUNT_AMOUNT") {
                    showConfirm()
                } else if (it == "WEIXIN" && !WXAPIFactory.createWXAPI(this, null).isWXAppInstalled) {
                    toast(R.string.ui_common_uninstall_wechat)
                } else {
                    submit()
                }
            } ?: toast(R.string.ui_common_choose_payment_method, null)
        }
        binding.vPay.setOnItemClickListener(object : PayView.OnItemClickListener {
            override fun onItemClick(type: String) {
                method = type
                // When a device must be chosen first, the tap only records isClickPayButton, and
                // the order is not placed yet.
                if (isNeedChooseDevice()) {
                    isClickPayButton = true
                } else {
                    placeOrder()
                }
            }
        })

        // Buying LXCX opens a separate PayActivity fixed to one unit of the sub-sales bean.
        ClickUtils.applySingleDebouncing(binding.layoutBuyLxcx) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.payActivity)
                .withParcelable("sales", mViewModel?.subSalesBean)
                .withString("type", "BUYPKG")
                .withString("goods_type", "GOODS_LXCX")
                .withInt("buyCount", 1)
                .navigation()
        }

        // The coupon screen is opened for result with request code 1, which is handled in
        // onActivityResult.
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
                .navigation(this, 1)
        }

        //圈存单品减号调整
        ClickUtils.applySingleDebouncing(binding.goodsDetailMinus) {
            (viewModel as PayViewModel).handler.removeCallbacks((viewModel as PayViewModel).transferMinusCountRunable)
            (viewModel as PayViewModel).transferMinusDayOrMonth(
                binding.tvTransferCount.text.toString().toInt()
            )
        }
        //圈存单品加号调整
        ClickUtils.applySingleDebouncing(binding.goodsDetailPlus) {
            (viewModel as PayViewModel).handler.removeCallbacks((viewModel as PayViewModel).transferPlusCountRunable)
            (viewModel as PayViewModel).transferPlusDayOrMonth(
                binding.tvTransferCount.text.toString().toInt()
            )
        }

        // The disabled plus button resets isClickPayButton when a device must be chosen. Otherwise
        // it explains the transfer maximum.
        ClickUtils.applySingleDebouncing(binding.goodsDetailPlusDisable) {
            if (isNeedChooseDevice()) {
                isClickPayButton = null
            } else {
                showToast(R.string.ui_common_transfer_max_amount_tips)
            }
        }
        //商品调整
        binding.ivDetailMinus.setOnClickListener {
            (viewModel as PayViewModel).minusDayOrMonth(
                binding.tvCount.text.toString().toInt()
            )
        }
        binding.ivDetailPlus.setOnClickListener {
            (viewModel as PayViewModel).plusDayOrMonth(
                binding.tvCount.text.toString().toInt(),
                mPeriodUnit
            )
        }
        ClickUtils.applySingleDebouncing(binding.ivTransferDetail) {
            TransferDetailDialog(this, transferGoods, iconList).show()
        }
        // The recommended item opens a fresh PayActivity with the same referrer and IMEI, and this
        // screen finishes. Nothing happens when there is no recommended bean.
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
            // Tapping anywhere on the agreement row toggles the checkbox.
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
        val str1 = getString(R.string.ui_common_agreement_of_lxcx_one)
        val str2 = getString(R.string.ui_common_agreement_of_lxcx_two)
        SpanUtils.with(binding.tvCheckAgreementOfLxcx)
            .append(str1).setForegroundColor(
                SkinManager.getInstance().getColor(R.color.color_text_title_normal)
            )
            .append(str2)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View?) {
                    toLxcxAgreement(AgreementBean(SpUtils.UCPHONE))
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The clickable part is drawn without an underline, in the theme colour.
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
        var lxGoodsPrice: Double? = null
        var lxPriceDesc: String? = null
        var lxGoodsName: String? = null
        val lxUnitDesc: String?
        // 存在自动续约活动时，按首次续约价、续约价和商品原价组合展示
        if (it.deductionInfo != null && it.deductionInfo.autoRenewActCode != null) {
            val autoRenewFirstPrice =
                if (it.deductionInfo.autoRenewFirstPrice != null) {it.deductionInfo.autoRenewFirstPrice.toDouble() / 100} else null
            val autoRenewPrice =
                if (it.deductionInfo.autoRenewPrice != null) {it.deductionInfo.autoRenewPrice.toDouble() / 100} else null
            // The bean carries prices multiplied by 100, so dividing by 100 gives the display
            // amount; 1999 becomes 19.99. A null price stays null here and is never turned into
            // zero.
            val basePrice = if (it.goodsPrice != null) { it.goodsPrice.toDouble() / 100 } else null
            lxGoodsPrice = autoRenewFirstPrice
            // If any of the three prices is null, or no branch below matches, the name and price
            // description stay null. The unit text then reuses whatever tvUnitDesc already held.
            if (autoRenewPrice != null && autoRenewFirstPrice != null && basePrice != null) {
                // A first renewal cheaper than the later renewal price shows both amounts. The
                // first-period price is the one displayed.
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

                    // Base 30.00 with first and renewal both 25.00 shows a saving of 5.00.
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
                    // The price view is hidden only when base, first and renewal prices are all
                    // equal. No branch here makes it visible again.
                    binding.tvLxcxPrice.visibility = View.GONE
                }
            }
            lxUnitDesc = tvUnitDesc
        } else {
            lxGoodsPrice =
                if (it.goodsPrice == null) null else it.goodsPrice.toDouble() / 100
            lxUnitDesc = getString(R.string.ui_common_lx_goods_desc_3)
            lxGoodsName = getString(R.string.ui_common_lx_goods_desc_6)
            lxPriceDesc = getString(R.string.ui_common_lx_goods_desc_3)
        }
        binding.tvUnit.text = lxUnitDesc
        binding.tvLxcxGoodsName.text = lxGoodsName
        binding.tvLxcxPrice.typeface = TextTypeUtil.getTypefaceDIN()
        // A missing price is shown as 0.0 rather than left blank.
        binding.tvLxcxPrice.text = PriceUtil.formatCurrencyTypePrice(
            if (lxGoodsPrice != null) lxGoodsPrice else 0.0,
            it.currencyType
        )
        binding.tvLxPriceDesc.text = lxPriceDesc
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used when the coupon screen is opened. Any other result, or a
        // cancel, leaves the promotion unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            // This snapshot of preCalActCode is taken before the new promotion is applied. It is
            // the pre-check code that may be dropped below.
            var actCode = preCalActCode

            (viewModel as PayViewModel).setPromotionInfo(
                data?.getStringExtra("promotionCode"),
                data?.getStringExtra("promotionId"),
                data?.getStringExtra("promotionInstType")
            )
            // The exchange-code flag takes priority. Otherwise a non-empty promotionCode is a VIP
            // coupon when promotionInstType is "VIP", and a regular coupon in every other case. A
            // null intent or an empty code maps to PROMOTION_NONE.
            mViewModel?.setPromotionMethod(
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
            setCouponItem(quota)
            //换取优惠券上抛时,按照换取优惠券前的预校验参数进行校验。
            if (quota?.isNotEmpty() == true && !WebAppConfig.getCouponAct()) actCode = null
            (viewModel as PayViewModel).preCalcOrder(mViewModel?.getPayAgreeFlag(), actCode)
        }
    }

    /**
     * 提交账单
     */
    fun submit() {
        // With the agreement flag "1", the agreements are checked instead of submitting directly.
        // buyCount and method must be non-null here, or the non-null assertions throw.
        if (mViewModel?.getPayAgreeFlag() == "1") {
            (viewModel as PayViewModel).checkPayAgreements(mViewModel?.buyCount!!, method!!)
            return
        }
        val categoryCode = mViewModel?.salesBean?.categoryCode
        // The "ZZCP" category goes through the VPN policy check with the device IMEI instead of a
        // direct submit.
        if (categoryCode == "ZZCP") {
            isAgreeVpnPlicy(mViewModel?.deviceImei)
            return
        }
        (viewModel as PayViewModel).submit(mViewModel?.buyCount!!, method!!)
    }

    /**
     * 显示账户余额弹框
     */
    fun showConfirm() {
        // Only the pay button submits. The dialog is dismissed for either choice.
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_pay_by_balance))
            .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_pay))
            .click { dialog, i ->
                if (i == R.string.ui_common_pay) {
                    submit()
                }
                dialog.dismiss()
            }.build().show()
    }

    companion object {
        /**
         * Values passed to setPromotionMethod. onActivityResult chooses only among NONE, COUPON,
         * VIP_COUPON and CODE_COUPON.
         */
        object PromotionMethod {
            /** 不使用 */
            const val PROMOTION_NONE = 0

            /** 使用活动 */
            const val PROMOTION_ACT = 1

            /** 使用普通优惠券 */
            const val PROMOTION_COUPON = 2

            /** 使用VIP会员价优惠券 */
            const val PROMOTION_VIP_COUPON = 3

            /** 使用兑换优惠券 */
            const val PROMOTION_CODE_COUPON = 4
        }
    }
}
