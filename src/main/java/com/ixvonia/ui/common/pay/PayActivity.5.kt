package com.ixvonia.ui.common.pay

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.pay.cybersource.CbsWebParamsBean
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.PriceUtil

open class PayActivity : CommonActivity() {

    var activeAdapter: SelectActiveAdapter? = null
    private var iconList: List<IconInfos>? = null
    private var mViewModel: PayViewModel? = null
    private var mainGoodsCode: String? = null
    private var payState: Boolean? = null
    var preCalActCode: String? = null
    private var salesBean: SalesBean? = null
    var salesPromotionListString: String? = null
    private var transferGoods: TransferGoods? = null
    private var transferGoodsId: String? = null
    var promotionList: List<SalesPromotionList> = ArrayList()
    private var selectedTransfer: Int = -1

    companion object {
        /**
         * These are the promotionMethod values; the codeExchangeCoupon observer assigns 1 as a
         * literal.
         */
        object PromotionMethod {
            const val PROMOTION_ACT = 1
            const val PROMOTION_CODE_COUPON = 4
            const val PROMOTION_COUPON = 2
            const val PROMOTION_NONE = 0
            const val PROMOTION_VIP_COUPON = 3
        }
    }

    /**
     * Wires the view model's live data and the event bus events to the UI.
     */
    override fun doBusiness() {
        mViewModel?.let {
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
                // Any resultCode other than "00000000" shows the error dialog and the server's
                // description.
                if(!it.resultCode.equals("00000000")){
                    showPayErrorDialog()
                    showLongToast(it.resultDesc)
                }
            }
        }

        // VIP packages are listed only when the VIP sales switch in WebAppConfig is on.
        getViewModel<PayViewModel>().vipSalesDataListLiveData.observe(this) { it ->
            if (it != null && WebAppConfig.orderVipSales) {
                initVipPackagesRv(it)
            }
        }
        getViewModel<PayViewModel>().result.observe(this) {
            it?.let {
                ULog.i("common pay success , activity result = $it")

                payResultHandle(it)
            }
        }
        // Strip and online payment results go through the same handler as the view model's result.
        LiveEventBus.get("PAY_STRIP_STATE", String::class.java).observe(this) {
            ULog.i("strip/online pay success , activity result = $it")
            it?.let {
                payResultHandle(it)
            }
        }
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
                if (it.realPrice == null) {
                    binding.tvRealPrice.visibility = View.GONE
                    if(mViewModel?.orderType == "TOPUP"){
                        binding.flTopUp.visibility = View.GONE
                    }
                } else{
                    // realPrice is in minor units and is divided by 100 for display, so 1999 shows
                    // as 19.99 in the order's currency.
                    val realPriceStr = PriceUtil.formatCurrencyTypePrice((it.realPrice?.toDouble() ?: 0.0) / 100 , it.currencyType)
                    binding.tvRealPrice.visibility = View.VISIBLE
                    binding.tvRealPrice.text = realPriceStr
                    if(mViewModel?.orderType == "TOPUP"){
                        binding.flTopUp.visibility = View.VISIBLE
                        binding.tvTopUp.text = realPriceStr
                    }
                    // vPay receives realPrice as it is, without the division by 100 used for the
                    // text above.
                    it.realPrice?.let {it1 -> binding.vPay.amount = it1.toDouble() }
                    if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                        binding.flRealPrice.visibility = View.GONE
                    }
                }
                setVipDiscountPrice(it)
                if ((it.discount?.size ?: 0) > 0) {

                    it.discount?.let { discount ->
                        val goods = mViewModel?.matchCurrentDiscountGoods(discount) ?: discount[0]
                        // The discount of the matched goods is shown negated and divided by 100;
                        // for example, a discount of 500 shows as "-5.00". A missing discount
                        // shows as zero.
                        var realPriceStr = "-${PriceUtil.formatCurrencyTypePrice(goods.mktInfo?.discount?.toDouble()?.div(100) ?: 0.0, it.currencyType)}"

                        // With two or more promotions, the price goes into the adapter keyed by
                        // actCode and the single-activity row stays hidden. Exactly one promotion
                        // uses that row instead.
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
                    // This applies only when there is no discount, no promotion code and exactly
                    // one promotion whose actionType contains "04". Its gift goods are listed one
                    // per line, and its code becomes preCalActCode.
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

                // A null or non-positive given amount hides its row. The actual-to-account row
                // follows it only for orders that are not TOPUP.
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
                // The amount credited is the real price plus the given amount, both in minor
                // units; for example, 1000 and 200 show as 12.00.
                binding.tvActualToAccount.text = PriceUtil.formatCurrencyTypePrice( ((it.realPrice?.toDouble() ?: 0.0) / 100) + ((it.givenAmount?.toDouble() ?: 0.0)/100), it.currencyType)

                //Whether to support base package to traffic package conversion
                if(it.upgradeParam?.containsKey("upgradeAmount") == true){
                    val upgradeAmount =  it.upgradeParam?.get("upgradeAmount")
                    // Only a Double greater than zero counts as an upgrade amount. Any other type
                    // or value hides the deduction row.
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
            // This runs even when the posted pay info is null, since it sits outside the let
            // block.
            showCurrentPromotion(mViewModel?.promotionMethod?:null)
        }

        getViewModel<PayViewModel>().payState.observe(this) {
            // A null state is treated as not payable.
            payState = it?:false
            checkPayState()
        }

        // orderType is read once, when this method runs. Coupons are observed only for BUYPKG and
        // BUY_DIY_PKG, even if a later sales bean changes orderType.
        if (mViewModel?.orderType == "BUYPKG" || mViewModel?.orderType == "BUY_DIY_PKG") {
            getViewModel<PayViewModel>().couponsData?.observe(this
            ) {
                if (it != null) {
                    ULog.d("pay----coupons=$it--------promotionMethod=${mViewModel?.promotionMethod}")
                    refreshCoupon(it)
                }
            }
        }

        // A successful web payment posts the orderId and a failed one posts "error". Both reach
        // the result observer, so payResultHandle must handle the "error" value.
        LiveEventBus.get("notify_cbs_pay_start_webview", CbsWebParamsBean::class.java).observe(this) { bean ->
            LansatraSDKManager.getPayManager().cbsPay_2.payWap(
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
        // A promotion list already held as a string is reused. Otherwise it is fetched by goods
        // code, except for TOPUP orders.
        if (!salesPromotionListString.isNullOrEmpty()) {
            updateSalesPromotion()
        } else if (mViewModel?.orderType != "TOPUP") {
            mViewModel?.salesBean?.goodsCode?.let {
                getViewModel<PayViewModel>().getSalesPromotion(it)
            }
        }

        getViewModel<PayViewModel>().transferList.observe(this) {
            // A null list throws here, so the view model must always post a list.
            if (it!!.isNotEmpty()) {
                // A null quality is treated as 0, so it still passes. transferMaxCount becomes
                // quality, and the transfer count starts at 0.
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
                            LanguageUtil.systemLocalToSupport,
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
                    // The count starts at 0, so minus is always disabled here. Plus is enabled
                    // only when quality is non-zero and a device IMEI is known.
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
            // This throws if transferMaxCount is still null, so the transferList observer must
            // have set it first. At 0, minus is disabled; at the maximum, plus is disabled.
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
            // Every change in the transfer count triggers coupon revalidation.
            getViewModel<PayViewModel>().addTransferGoodsUpdateCoupon(selectedTransfer)   //After adding a traffic purchase package, coupon validation is also required
        }

        getViewModel<PayViewModel>().codeExchangeCoupon.observe(this) {
            // A null coupon clears the promotion and falls back to method 1, which is
            // PROMOTION_ACT. The order is recalculated in either case.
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
            val buy = StringBuilder()
            it.payAgreements?.forEachIndexed { index, payAgreements ->
                if(index == 0){
                    buy.append(payAgreements.goodsName)
                }else{
                    // Agreement goods names are joined with "、".
                    buy.append("、").append(payAgreements.goodsName)
                }
            }
            showAgreementDialog(buy.toString())
        }

        //Purchase quantity
        getViewModel<PayViewModel>().purchaseDayOrMonth.observe(this) {
            binding.tvCount.text = it.toString()

            // This throws if maxCount is null. The plus and minus buttons change only when more
            // than one unit can be bought; at a count of 1, minus is disabled.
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
            // buyCount is updated only for positive counts. A DIY package shows its unit price
            // whatever the count. Other types multiply the price by the count; for example, 1500 ×
            // 3 shows as 45.00.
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
                if(it.isNotEmpty()){
                    // An empty result keeps the previously stored string. Any stored string then
                    // redraws the promotions.
                    salesPromotionListString = GsonUtils.toJson(it)
                }
                if(!salesPromotionListString.isNullOrEmpty()){
                    updateSalesPromotion(true)
                }
            }
            // Sales data is fetched when the activity has no salesBean. This throws if
            // mainGoodsCode is null.
            if(salesBean == null){
                mViewModel?.let {
                    it.querySalesData(it.mainGoodsCode!!)
                }
            }
        }

        getViewModel<PayViewModel>().preCalActCode.observe(this){
            preCalActCode = it
        }

        getViewModel<PayViewModel>().salesDataLiveData.observe(this){
            dismissLoading()
            it?.let { bean ->
                mViewModel?.let {
                    // salesBean must be set first, because goodsType and orderType are derived
                    // from it, and the view updates below read all three.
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

        getViewModel<PayViewModel>().reCommendSalesDataLiveData.observe(this){
            dismissLoading()
            it?.let { bean ->
                mViewModel?.let {
                    it.setReCommendSalesBean(bean)
                }
                updateReCommendView()
            }
        }

        binding.etEsimEmail.afterTextChanged {
            ULog.d("ESim email afterTextChanged text = $it")
            mViewModel?.email = it
        }
    }

}
