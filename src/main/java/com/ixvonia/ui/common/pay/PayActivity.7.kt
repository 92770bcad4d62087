package com.ixvonia.ui.common.pay

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.util.RegexUtils
import kotlinx.coroutines.launch

open class PayActivity : CommonActivity() {

    private var mViewModel: PayViewModel? = null
    private var salesBean: SalesBean? = null
    private var otaSimBean: OtaSimBean? = null// OTASIM 卡
    private var couponCount: Int? = null//优惠券数量
    private var couponData: CouponData? = null

    var salesPromotionListString: String? = null
    private var promotionList: List<SalesPromotionList> = ArrayList()
    private var payMethod: String? = null
    private var referrer: String? = null
    // 选择的充值
    private var transferGoodsId: String?= null
    private var selectedTransfer: Int = -1

    // preCalcOrder 需要使用
    var preCalActCode: String? = null

    /**
     * Returns true when ordering must stop because the user still has to enter or pick something;
     * each such branch first shows a prompt. Top-up orders never need a device.
     */
    private fun isNeedChooseDevice(): Boolean {
        if (mViewModel?.orderType == "TOPUP") { // 充值单
            return false
        } else if (mViewModel?.salesBean?.categoryCode == "ESIM_PACKAGE") {
            // 判断eSIM 产品是否选择邮箱
            val email = getBinding().etEsimEmail.text
            // eSIM orders require an email; an empty field opens the keyboard on it, and a
            // malformed one only shows a toast.
            if (!email.isNullOrEmpty()) {
                if (!RegexUtils.isEmail(email)) {
                    toast(getString(R.string.ui_main_please_input_correct_email))
                    return true
                }
            } else {
                toast(getString(R.string.comm_please_input_email))
                KeyboardUtils.showSoftInput(getBinding().etEsimEmail)
                return true
            }
            return false
        } else if (mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY" ||
            mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE") {
            // 有多张卡时需要选择
            if (mViewModel?.simList?.isNullOrEmpty() != false) {
                //没有卡，请连接SIM卡
                toast(getString(R.string.comm_please_link_sim))
                // A null SIM list counts as empty here, because the `!= false` check is also true
                // for null.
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
        // An OTASIM order with exactly one card falls through to here without asking for a choice.
        return false
    }

    fun placeOrder() {
        //上报购买点击事件
        mViewModel?.reportStatisticsEvent(referrer)
        // The new account-balance value is rewritten to ACCOUNT_AMOUNT before confirmation. Any
        // other pay method places no order.
        if (payMethod == "TYPE_ACCOUNT_AMOUNT_NEW") {
            payMethod = "ACCOUNT_AMOUNT"
            showConfirm()
        }else if(payMethod=="PAYONLINE"){
            payMethod = "PAYONLINE"
            submit()
        }
    }

    private fun updateSalesPromotion(recalculatedPrice: Boolean? = null) {
        // Replaces the whole list on each call, so the JSON string must already hold the current
        // promotions. The body runs in lifecycleScope and is cancelled with the activity.
        promotionList = GsonUtils.fromJson(salesPromotionListString, GsonUtils.getListType(SalesPromotionList::class.java))
        lifecycleScope.launch {
            updateSalesPromotionBody(recalculatedPrice, this@PayActivity)
        }
    }

    private fun showCurrentPromotion(promotionMethod: Int?) {
        if (promotionMethod == 1) {
            getBinding().tvActAgainCoupon.visibility = if (showActAgainCoupon1(promotionMethod)) View.VISIBLE else View.GONE
            getBinding().tvCouponAgainAct.visibility = View.GONE
        } else {
            getBinding().tvCouponAgainAct.visibility = if (showActAgainCoupon1(promotionMethod)) View.VISIBLE else View.GONE
            getBinding().tvActAgainCoupon.visibility = View.GONE
        }
    }

    /**
     * Mode 1 hides the hint when both activity layouts are gone. Otherwise it needs promotions,
     * couponAct off, and either a positive coupon count or mode 4.
     */
    private fun showActAgainCoupon1(promotionMethod: Int?) : Boolean{
        if (promotionMethod == 1) {
            if (getBinding().layoutAct.visibility == View.GONE && getBinding().layoutSelectAct.visibility == View.GONE) {
                return false
            }
        }
        return !(promotionList.isEmpty() || WebAppConfig.couponAct || ((couponCount?:0) <= 0 && mViewModel?.promotionMethod != 4))
    }

    private fun refreshCoupon(coupons: CouponByOrder) {
        val filter = coupons.availableList
        // This is stored before any branch so later visibility checks see the current available
        // count.
        couponCount = filter.size

        if (mViewModel?.promotionMethod == 1) {
            setCouponCount()//选中优惠
        }
        // Mode 4 queries by the chosen recharge item and skips preCalcOrder here. Every other path
        // below ends in exactly one preCalcOrder call.
        if (mViewModel?.promotionMethod == 4) {
            (getViewModel() as PayViewModel).queryCouponByCode(transferGoodsId, selectedTransfer)
            return
        } else {
            if (filter.isNotEmpty() && mViewModel?.promotionMethod != 0) {
                if (mViewModel?.promotionMethod == 3) {
                    // Only the first VIP entry is applied. With none, the existing selection is
                    // kept.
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
                                // This finds the first occurrence, or -1 if the formatted text
                                // lacks it, so the span is skipped. For example, a value "10%"
                                // found at 5 colours 5..8.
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
                                getBinding().tvVipEnjoyDiscount.text=sp
                            } else {
                                getBinding().tvVipEnjoyDiscount.text= getString(R.string.ui_common_regist_vip_enjoy_discount_simple)
                            }
                        }
                    }
                }
                // A previously chosen promotion is kept only if its code is still available.
                // Otherwise the selection is cleared and coupon mode 1 is used.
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
                // An empty list or mode 0 forces coupon mode 1 with no promotion selected.
                setCouponCount()
                mViewModel?.promotionMethod = 1
                mViewModel?.setPromotionInfo(null, null)
                (getViewModel() as PayViewModel).preCalcOrder(mViewModel?.payAgreeFlag, preCalActCode)
                return
            }
        }
    }

    /**
     * Acts only in mode 2 when nothing is selected yet, and never for LXCX goods or top-up orders.
     * The caller passes a non-empty list.
     */
    private fun setDefaultCoupon(filter: List<CouponByOrder.Companion.VO>) {
        if (mViewModel?.goodsType == "GOODS_LXCX"){
            return
        }
        if (mViewModel?.orderType == "TOPUP") { // 充值单
            return
        } else if (mViewModel?.promotionMethod == 2) {
            // 已有选中的优惠券时不再自动选择
            if (mViewModel?.promotionCode.isNullOrEmpty() || mViewModel?.promotionId.isNullOrEmpty()) {
                val vo = if (couponData != null) {
                    // The match is by substring, not equality. A matched entry is overwritten in
                    // place with couponData's fields; with no match a new INST entry is built from
                    // them.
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
                    // A single coupon is used directly. Otherwise the best one is picked against
                    // the goods price, which is 0.0 when salesBean is null.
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
    
}
