package com.ixvonia.ui.common.pay

import android.graphics.Paint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.CommActivityPayBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.SpanUtils
import kotlin.ranges.coerceAtMost

open class PayActivity : CommonActivity()   {
    private var mViewModel: PayViewModel? = null
    private var mainGoodsCode: String? = null
    private var otaSimBean: OtaSimBean? = null
    var preCalActCode: String? = null
    private var sp_vpn_category_code: String = ""
    private var isAgreeVpnPlicy: Boolean? = false
    private var mPeriodUnit: String = ""

    val binding: CommActivityPayBinding by lazy {
        CommActivityPayBinding.inflate(layoutInflater)
    }

    /**
     * Shows or hides the VPN, eSIM, OTA SIM, device, price and quantity sections for the current
     * sales bean and order type, then requests the order detail.
     */
    private fun updateViewBySales() {
        val salesBean = mViewModel?.salesBean
        // The main goods code comes from the current sales bean, and the normal-data query is
        // skipped when it is null.
        mViewModel?.mainGoodsCode = salesBean?.goodsCode
        mViewModel?.mainGoodsCode?.let {
            mViewModel?.querySalesNormalData(it)
        }
        when (salesBean?.categoryCode) {
            "ZZCP" -> {
                // The box starts checked only when the stored VPN category code equals this sales
                // category.
                isAgreeVpnPlicy = TextUtils.equals(sp_vpn_category_code, salesBean?.categoryCode)
                // Not null here because it was assigned on the line above.
                binding.cbPlicy.isChecked = isAgreeVpnPlicy!!
                binding.viewPlicy.visibility = View.VISIBLE
                binding.flPrilcy.visibility = View.VISIBLE
                binding.uiCommonPayAmount.text = app.getString(R.string.ui_common_vpn_price_label)
                binding.flEffectiveTime.visibility = View.VISIBLE
                if (salesBean?.period?.isNotEmpty() == true) {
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
                                // Focus moves to the email field but the keyboard stays hidden
                                // until the user taps it.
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
                    // DIY packages ignore buyCount. goodsPrice is in minor units, so a goodsPrice
                    // of 1999 shows as 19.99.
                    PriceUtil.formatCurrencyTypePrice((salesBean?.goodsPrice?.toDouble() ?: 0.0) / 100, salesBean?.currencyType)
                } else {
                    // Price is goodsPrice times buyCount over 100, e.g. 1999 × 3 / 100 = 59.97.
                    // This throws if the view model or its buyCount is null.
                    PriceUtil.formatCurrencyTypePrice( (salesBean?.goodsPrice?.toDouble() ?: 0.0) * (mViewModel?.buyCount!!) / 100, salesBean?.currencyType)
                }
        // A missing attrMap or maxCount gives 0, which hides the quantity row below.
        mViewModel?.maxCount = if (salesBean?.attrMap != null && salesBean!!.attrMap?.maxCount != null)
            salesBean!!.attrMap!!.maxCount!!.toInt() else 0
        // The quantity picker shows only when more than one unit may be bought, and never for
        // TOPUP orders or GOODS_LXCX goods.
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
        salesBean?.periodUnit?.let {
            if (it.isNotEmpty()) {
                // An empty or null unit leaves the previous mPeriodUnit in place.
                mPeriodUnit = "$it"
            }
        }
        (viewModel as PayViewModel).getDetail()
        (viewModel as PayViewModel).selectActCode = preCalActCode
    }
    /**
     * Shows the recommended package with its real price, striking through the original price when
     * it differs.
     */
    private fun updateReCommendView() {
        if (mViewModel?.reCommendSalesBean != null) {
            binding.layoutRecommendSales.visibility = View.VISIBLE
        } else {
            binding.layoutRecommendSales.visibility = View.GONE
        }
        binding.tvRecommendOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线

        mViewModel?.reCommendSalesBean?.apply {
            val originalPrice = PriceUtil.formatCurrencyTypePrice((goodsPrice?.toDouble() ?: 0.0) / 100, currencyType)
            var realPriceStr: String? = discountPrice?.let {
                PriceUtil.formatCurrencyTypePrice(it.toDouble()/100, currencyType)
            }
            // The auto-renew first price replaces the discount price only for LXCX packages that
            // have a renew act code and a positive first price.
            if (mViewModel!!.isLxcxPkg(this)
                && this.deductionInfo?.autoRenewActCode != null
                && (this.deductionInfo?.autoRenewFirstPrice?:0.0) > 0
            ) {
                // The first renewal price is capped by the discount price only when a discount exists
                realPriceStr = PriceUtil.formatCurrencyTypePrice(
                    (this.deductionInfo?.autoRenewFirstPrice?:0.0).let {
                        // For example, a first renewal price of 800 with a discount price of 500
                        // shows 5.00, and with no discount it shows 8.00.
                        if ((this.discountPrice?.toDouble() ?: 0.0) > 0) it.coerceAtMost(this.discountPrice?.toDouble() ?: 0.0) else it
                    }/100, currencyType)
            }
            // With no discount and no renewal price, the real price falls back to the original
            // price.
            if (realPriceStr == null) realPriceStr = originalPrice

            // Formatted strings are compared, so the struck-through original price appears only
            // when the shown amounts differ.
            if (realPriceStr != originalPrice) {
                binding.tvRecommendOriginalPrice.visibility = View.VISIBLE
            }

            binding.tvRecommendRealPrice.text = realPriceStr
            binding.tvRecommendOriginalPrice.text = originalPrice
            binding.tvRecommendPkgName.text = goodsName
        }
    }

    /**
     * The view model is scoped to this activity, so it survives configuration changes.
     */
    override fun bindViewModel(): BaseViewModel = ViewModelProvider(this)[PayViewModel::class.java]

    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

}
