/*
 * Runs a checkout screen. It holds the selected sales item, the order type and the buy counts, and
 * builds lists of order items for coupon queries, a server price pre-calculation and order
 * creation. It then hands the created order to the matching payment SDK and publishes outcomes
 * through LiveData. The usual order of calls is: getDetail, which fills mainGoodsList and queries
 * coupons or transfer goods; then preCalcOrder, which posts the server-priced PayBean; then submit
 * or checkPayAgreements, which choose a currency and call createOrder, whose success goes through
 * pay to payWithOrder. preCalGoodsList is the shared state: queryCoupons rebuilds it from
 * mainGoodsList, transferGoodsList and vipGoodsList, and both pre-calculation and order creation
 * send it as it stands. Count steppers are debounced through a Handler, and payment outcomes reach
 * observers as result (an order id or "error"), as resultUrl, or as an event-bus message on the
 * Stripe path.
 */
package com.ixvonia.ui.common.pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder.Companion.DeductInfo
import com.ixvonia.sdk.service.pay.entity.response.OnlinePayBase
import com.ixvonia.sdk.service.pay.entity.response.PaypalWapCredential
import com.ixvonia.sdk.service.pay.entity.response.StripePayCredential
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.app
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.pay.payonline.PayResultBean
import kotlinx.coroutines.withContext
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CodeExchangeCoupon
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.GoodsAgreement
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.client.bss.entity.response.calc_order.Goods
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.sim.SimCardBean
import com.ixvonia.ui.common.pay.PayActivity.Companion.PromotionMethod
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.CouponByOrderRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.PayRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Open so that subclasses can override pay; the other members are final and shared by every
 * subclass.
 */
open class PayViewModel : BaseViewModel() {


    /**
     * Holds the coroutine launched by getDetail. It is cancelled at the start of the next
     * getDetail and in onCleared, so at most one detail build is in flight.
     */
    var job: Job? = null
    /**
     * The item being bought. getDetail, queryCoupons, createOrder and getTransferGoods do nothing
     * useful while it is null, and querySalesData replaces it with the first query result.
     */
    var salesBean: SalesBean? = null
    var subSalesBean: SalesBean? = null

    /**
     * Stays PROMOTION_NONE until setDefaultPromotionMethod is called or the screen assigns it.
     */
    var promotionMethod = PromotionMethod.PROMOTION_NONE

    fun setDefaultPromotionMethod() {
        // PROMOTION_ACT when the sales item has promotionFlag set, otherwise PROMOTION_COUPON. A null
        // salesBean also gives PROMOTION_COUPON.
        promotionMethod = if (salesBean?.promotionFlag == true) PromotionMethod.PROMOTION_ACT else PromotionMethod.PROMOTION_COUPON
    }

    //车险商品为 "1"
    var payAgreeFlag: String? = null

    /**
     * Builds the displayed price locally before any server pre-calculation. Example: goodsPrice
     * 9.9 and buyCount 3 give realPrice 29.7 for BUYPKG or TOPUP. For BUY_DIY_PKG the price stays
     * 9.9 while the unit shows "x 3", because the quantity travels in the order item instead.
     */
    fun getDetail(imei: String? = null, isNeedGetTransfer: Boolean? = null) {
        if (salesBean == null) {
            return
        }
        // Cancels the previous build so an older launch cannot post its PayBean after a newer one.
        job?.cancel()
        //预计算的时候根据商品类型买的是车险则增加保单类型
        payAgreeFlag = if (goodsType == "GOODS_LXCX") "1" else null
        job = viewModelScope.launch {
            // salesBean is read again inside the coroutine, so a bean cleared between the check
            // above and this launch produces no post.
            salesBean?.let { salesBean ->

                var price = salesBean.goodsPrice ?: 0.0
                if (orderType != "BUY_DIY_PKG") {
                    price *= buyCount
                }
                // A fresh PayBean is built on each call, and only the fields for the current order
                // type are set. For example, TOPUP gets givenAmount but no name or originalPrice.
                val payBean = PayBean()
                when (orderType) {
                    "TOPUP" -> {
                        payBean.givenAmount = salesBean.attrMap?.giveAmount
                    }
                    "BUYPKG", "BUY_DIY_PKG" -> {
                        payBean.originalPrice = price
                        payBean.name = salesBean.goodsName
                        payBean.unit = "x $buyCount"
                    }
                }
                payBean.currencyType = salesBean.currencyType
                // Falls back to "CNY" when the item has no currency. submit later uses this value
                // for the PAYONLINE method.
                mCurrencyType = salesBean.currencyType ?: "CNY"

                payBean.realPrice = price

                if (orderType == "BUYPKG" || orderType == "BUY_DIY_PKG") {
                    // A non-empty imei drops any transfer items, so the coupon query that follows
                    // runs with the main and VIP items only. A null or empty imei keeps the
                    // transfer items added earlier.
                    if (!imei.isNullOrEmpty()) {
                        transferGoodsList.clear()
                    }
                    // Rebuilds mainGoodsList and preCalGoodsList from the current buyCount before
                    // the coupon query goes out.
                    queryCoupons()
                    // A null flag counts as true. Only an explicit false, as sent by the debounced
                    // getDetailTask, skips posting the raw PayBean and re-querying transfer goods,
                    // so the price already on screen is left as it is.
                    if (isNeedGetTransfer != false) {
                        payInfoData.postValue(payBean)
                        //车险商品不查询中转
                        if (goodsType != "GOODS_LXCX") {
                            getTransferGoods(imei)
                        }

                    }
                } else {
                    // Order types other than BUYPKG and BUY_DIY_PKG post at once and run no coupon
                    // or transfer query.
                    payInfoData.postValue(payBean)
                    val offerMainItemVo = OrderItemVo(
                        salesBean.goodsId,
                        buyCount,
                        0L,
                        0L,
                        null,
                        null
                    )
                    // The main item is added only when the list is empty, so an entry left by an
                    // earlier queryCoupons call is kept as it is.
                    if (mainGoodsList.isEmpty()) {
                        mainGoodsList.add(offerMainItemVo)
                    }
                    // After this step preCalGoodsList is a copy of mainGoodsList with no transfer
                    // or VIP items.
                    if (preCalGoodsList.isNotEmpty()) {
                        preCalGoodsList.clear()
                    }
                    preCalGoodsList.addAll(mainGoodsList)
                }
            }
        }

    }

    private val salesRepository = SalesRepository()

    /**
     * Reads the stored login from the local database on the IO dispatcher and posts the returned
     * icon list to iconInfoLiveData. The error callback does nothing, so a failure leaves the
     * previous icons in place.
     */
    fun queryGoodsImageFromBss(goodsId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val loginInfo = UiDataBase.getInstance().userDao().query()
            salesRepository.queryGoodsImage(
                goodsId = goodsId,
                user = loginInfo,
                success = {
                    iconInfoLiveData.postValue(it)
                },
                error = {
                }
            )
        }
    }

    /**
     * Rebuilds the pre-calculation list in a fixed order: the main item first, then transfer
     * items, then VIP items. Example: one main item, one transfer item and no VIP item give a
     * two-entry list. Results do not come back here; they arrive through
     * couponByOrderRepository.couponsData.
     */
    private fun queryCoupons() {
        salesBean?.let {
            // Only BUY_DIY_PKG items carry the region list and the flow size (flowByte converted
            // to Long). Other order types send nulls in those two places.
            val coup = if (orderType == "BUY_DIY_PKG") OrderItemVo(
                it.goodsId,
                buyCount,
                0L,
                0L,
                it.iso2List,
                it.flowByte?.toLong()
            ) else OrderItemVo(it.goodsId, buyCount, 0L, 0L, null, null)
            // Clearing before adding keeps mainGoodsList at one entry, whatever the number of
            // calls.
            if (mainGoodsList.isNotEmpty()) {
                mainGoodsList.clear()
            }
            if (preCalGoodsList.isNotEmpty()) {
                preCalGoodsList.clear()
            }
            mainGoodsList.add(coup)

            preCalGoodsList.addAll(mainGoodsList)
            preCalGoodsList.addAll(transferGoodsList)
            preCalGoodsList.addAll(vipGoodsList)

            couponByOrderRepository.queryCoupons(preCalGoodsList, null, null)
        }
    }

    //优惠券
    val couponsData: LiveData<CouponByOrder>
        get() {
            // Reads the repository's LiveData on each access. The !! throws if the repository
            // holds null, so observers should subscribe after the repository is set up.
            return couponByOrderRepository.couponsData!!
        }

    private val couponByOrderRepository = CouponByOrderRepository()
    private val userRepository = UserRepository()

    //设备信息
    val deviceRepository = DeviceRepository()
    /**
     * Builds a new DeviceRepository on every read instead of using the deviceRepository field. The
     * !! throws if that repository returns null.
     */
    val devices: LiveData<List<DeviceBean>>
        get() {
            return DeviceRepository().deviceLiveData()!!
        }

    val sims: LiveData<List<SimCardBean>>
        get() {
            // Builds a new SimRepository on every read, and the !! throws if it returns null.
            return SimRepository().simLiveData()!!
        }
    private val personalRepository = PersonalRepository()

    /**
     * The code compares against "BUYPKG", "BUY_DIY_PKG" and "TOPUP". getOrderType gives only
     * "TOPUP" or "BUYPKG", so BUY_DIY_PKG must be assigned directly.
     */
    var orderType: String = "BUYPKG"
    /**
     * When this is "GOODS_LXCX", getDetail sets payAgreeFlag to "1" and skips the transfer query.
     */
    var goodsType: String = "GOODS_NORMAL"
    var deviceList: ArrayList<DeviceBean> = arrayListOf()
    var simList: ArrayList<OtaSimBean> = arrayListOf()
    /**
     * Supplies iccid and stkSimType, which createOrder sends as the protect version. Both are null
     * when no SIM is selected.
     */
    var otaSimBean: OtaSimBean? = null
    var mainGoodsCode: String? = null
    var showNewPayType = false
        get() {
            // True only on a Lansatra device with WebAppConfig.onLinePay set. On other devices it
            // returns false without touching the backing field.
            if (DeviceUtil.isLansatra()) {
                field = WebAppConfig.onLinePay
                return field
            }
            return false
        }
        /**
         * Only the getter writes the backing field, and it copies WebAppConfig.onLinePay there on
         * each read on a Lansatra device.
         */
        private set
// 给了可传输的最大变量
    var transferMaxCount: Int = 0
    /**
     * Multiplies the price in getDetail and is the quantity in each main order item. The steppers
     * below only post counts; they never change this value.
     */
    var buyCount = 1
    var transferCurCount = 0
    var transferCurCountMinus = 0
    /**
     * Counts start at 1. maxCount 0 (or 1) means no configured limit, and plusDayOrMonth then
     * applies its built-in caps.
     */
    var curCount = 1
    var curCountMinus = 1
    var maxCount: Int = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the ViewModel, so the
     * ViewModel has to be built on a thread with a Looper, normally the main thread.
     */
    val handler = Handler()

    /**
     * 获取中转信息
     */
    private fun getTransferGoods(imei: String?) {
        // Sends the goods code, the imei, the selected device's type and a fixed 1. A null list is
        // not posted, and the error callback is null, so failures leave transferList unchanged.
        salesBean?.let {
            salesRepository.queryTransferOfferList(
                it.goodsCode,
                imei,
                mDeviceBean?.type,
                1,
                success = { transferList ->
                    transferList?.let {
                        this.transferList.postValue(it)
                    }
                },
                error = null
            )
        }
    }

    //中转
    var transferList = MutableLiveData<List<TransferGoods>>()

    /**
     * Gets the count at once for display, while transferPurchaseDayOrMonth gets the value after a
     * 500 ms delay.
     */
    var transferCountViewRefresh = MutableLiveData<Int>()

    private var transferPurchaseDayOrMonth = MutableLiveData<Int>()
    var purchaseDayOrMonth = MutableLiveData<Int>()
        private set

    /**
     * Example: transferMaxCount 3 and count 3 give 4, which is capped to 3 and shown. With
     * transferMaxCount 0 the count is forced to 0. Each call schedules its own runnable without
     * removing earlier ones, so rapid taps each deliver a delayed value.
     */
    fun transferPlusDayOrMonth(count: Int) {
        transferCurCount = count + 1
        if (transferMaxCount > 0) {
            if (transferCurCount > transferMaxCount) {
                transferCurCount = transferMaxCount
            }
            transferCountViewRefresh.postValue(transferCurCount)
        } else {
            transferCurCount = transferMaxCount
            transferCountViewRefresh.postValue(0)
        }
        transferCountViewRefresh.postValue(transferCurCount)
        handler.postDelayed(
            transferPlusCountRunable,
            500
        )
    }

    /**
     * Reads transferCurCount when it runs, not when it was scheduled, so every pending run posts
     * the latest count.
     */
    val transferPlusCountRunable = Runnable {
        transferPurchaseDayOrMonth.postValue(transferCurCount)
    }

    /**
     * Floors at zero. Example: count 1 gives 0, which is shown and, after 500 ms, delivered as 0.
     */
    fun transferMinusDayOrMonth(count: Int) {
        transferCurCountMinus = count - 1
        if (transferCurCountMinus > 0) {
            transferCountViewRefresh.postValue(transferCurCountMinus)
            handler.postDelayed(
                transferMinusCountRunable,
                500
            )
        } else {
            transferCurCountMinus = 0
            transferCountViewRefresh.postValue(0)
            handler.postDelayed(
                transferMinusCountRunable,
                500
            )
        }
    }

    /**
     * Posts the same floored value as transferMinusDayOrMonth, so a negative count never reaches
     * observers.
     */
    val transferMinusCountRunable = Runnable {
        ULog.d("transferCurCountMinus = $transferCurCountMinus")
        if (transferCurCountMinus > 0) {
            transferPurchaseDayOrMonth.postValue(transferCurCountMinus)
        } else {
            transferPurchaseDayOrMonth.postValue(0)
        }
    }

    /**
     * Exposes the private delayed-count LiveData so that only this class posts to it.
     */
    fun gettransferPurchaseDayOrMonth(): MutableLiveData<Int> {
        return transferPurchaseDayOrMonth
    }

    /**
     * The cap depends on the unit. Example: DAY with maxCount 0 and count 30 gives 31, which is
     * capped to 30. MONTH with maxCount 6 and count 6 gives 7, which is capped to 6. Any other
     * unit string has no cap. The new count is posted at once and a debounced getDetail is
     * scheduled.
     */
    fun plusDayOrMonth(count: Int, mPeriodUnit: String) {
        curCount = count + 1
        if (mPeriodUnit == AppConstants.PeriodUnit.DAY) {
            if (maxCount > 1) {
                if (curCount > maxCount) {
                    curCount = maxCount
                }
            } else {
                if (curCount > 30 && mPeriodUnit == AppConstants.PeriodUnit.DAY) {
                    curCount = 30
                }
            }
        } else if (mPeriodUnit == AppConstants.PeriodUnit.MONTH) {

            if (maxCount > 1) {
                if (curCount > maxCount) {
                    curCount = maxCount
                }
            } else {
                if (curCount > 12 && mPeriodUnit == AppConstants.PeriodUnit.MONTH) {
                    curCount = 12
                }
            }
        }
        purchaseDayOrMonth.postValue(curCount)
        delay2GetDetailTask()
    }

    /**
     * Passes isNeedGetTransfer false, so for BUYPKG and BUY_DIY_PKG only the coupon query reruns,
     * and the PayBean and transfer list on screen stay in place.
     */
    private val getDetailTask = Runnable {
        getDetail(isNeedGetTransfer = false)
    }

    /**
     * 频繁点击后主动触发 到 loading
     * 延迟 到 getDetailTask
     */
    private fun delay2GetDetailTask() {
        // Removing before posting means only the last tap inside 500 ms runs getDetail. Example:
        // three taps 100 ms apart give one call 500 ms after the third tap.
        handler.removeCallbacks(getDetailTask)
        handler.postDelayed(getDetailTask, 500)
    }

    /**
     * Floors at 1 and applies no upper bound. Example: count 1 gives 0, which is raised to 1.
     */
    fun minusDayOrMonth(count: Int) {
        curCountMinus = count - 1
        if (curCountMinus <= 0) {
            curCountMinus = 1
        }
        ULog.d("minusCount = $curCountMinus")
        purchaseDayOrMonth.postValue(curCountMinus)
        delay2GetDetailTask()
    }

    //预计算

    var iconInfoLiveData = MutableLiveData<List<IconInfos>>()

    /**
     * Holds the list from getSalesPromotion, or null after a failed query.
     */
    var salesPromotion = MutableLiveData<List<SalesPromotionList>>()

    /**
     * Gets the actCode of the first matching discounted goods from each successful
     * pre-calculation.
     */
    var preCalActCode = MutableLiveData<String>()

    //预计算的商品列表
    private var preCalGoodsList = arrayListOf<OrderItemVo>()
    /**
     * Holds at most one entry: queryCoupons clears it before adding, and getDetail adds only to an
     * empty list.
     */
    private var mainGoodsList = arrayListOf<OrderItemVo>()

    // 中转的goods
    private var transferGoodsList = arrayListOf<OrderItemVo>()

    /**
     * Vip相关
     */
    private var vipGoodsList = arrayListOf<OrderItemVo>()

    /**
     * Set to false when a pre-calculation starts and to true once its success result is handled.
     * The error callback does not post true.
     */
    var payState = MutableLiveData<Boolean>()

    /**
     * Stores actCode in selectActCode so that createOrder reuses it, joins it with the VIP code,
     * and sends the current preCalGoodsList. The request runs only when salesBean has a currency.
     * A successful CalcOrder is handled in a coroutine by onPreCalcOrderResult.
     */
    fun preCalcOrder(payAgreeFlag: String?, actCode: String?) {
        showLoading()
        selectActCode = actCode
        val code = appendActCode(actCode)
        payState.postValue(false)
        salesBean?.currencyType?.let {
            salesRepository.preCalcOrder(
                preCalGoodsList,
                it,
                promotionCode,
                promotionInstType,
                payAgreeFlag,
                code,
                "orderPay",
                mUpgradeFlag,
                deviceImei,
                { order ->
                    viewModelScope.launch { onPreCalcOrderResult(order, this@PayViewModel) }
                },
                {
                    // On failure the display falls back to the undiscounted price. Example:
                    // originalPrice 30 and realPrice 25 are reposted as 30 and 30. With no earlier
                    // PayBean, an empty one is posted.
                    dismissLoading()
                    val oldData = payInfoData.value
                    val newData = PayBean()
                    if (oldData != null) {
                        newData.name = oldData.name
                        newData.unit = oldData.unit
                        newData.originalPrice = oldData.originalPrice
                        newData.realPrice = oldData.originalPrice
                        newData.currencyType = oldData.currencyType
                        newData.discount = oldData.discount
                        newData.givenAmount = oldData.givenAmount
                        newData.orderMktList = oldData.orderMktList
                        newData.upgradeParam = oldData.upgradeParam
                    }

                    payInfoData.postValue(newData)
                }
            )
        }
    }


    /**
     * 拼接优惠代码
     */
    private fun appendActCode(actCode: String?): String? {
        // Joins the two codes with "##". Example: "A" and VIP code "V" give "A##V", only "V" gives
        // "V", and neither gives null rather than an empty string.
        val sb = StringBuilder()
        if (actCode != null && actCode.isNotEmpty()) {
            sb.append(actCode)
        }
        if (mVipPromotionActivityCode != null && mVipPromotionActivityCode!!.isNotEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append("##")
            }
            sb.append(mVipPromotionActivityCode)
        }
        val joinedCode = sb.toString()
        return joinedCode.ifEmpty { null }
    }


    /**
     * CYBERSOURCE passes the goods code only when this is 0. The value -1 means nothing is chosen.
     */
    var selectedTransfer = -1

    /**
     * Example: transferCount 2 adds one item with the first transfer goods' id and quantity 2. A
     * count of 0, no loaded transfer list or a null goods id leaves the list empty. queryCoupons
     * then rebuilds the pre-calculation list and queries again.
     */
    fun addTransferGoodsUpdateCoupon(transferCount: Int) {
        if (transferGoodsList.isNotEmpty()) {
            transferGoodsList.clear()
        }
        val transferGoods = transferList.value?.get(0)
        if (transferCount == 0) {
            transferGoodsList.clear()
        } else if (transferGoods != null) {
            transferGoods.goodsId?.let {
                val transferGoodsItem = OrderItemVo(it, transferCount, 0L, 0L, null, null)
                transferGoodsList.add(transferGoodsItem)
            }
        }
        queryCoupons()
    }

    /**
     * Keeps at most one VIP item with quantity 1. Passing null removes it before coupons are
     * queried again.
     */
    fun addVipGoodsUpdateCoupon(sales: SalesBean?) {
        if (vipGoodsList.isNotEmpty()) {
            vipGoodsList.clear()
        }
        if (sales != null) {
            sales.goodsId?.let {
                val bmcpGoods = OrderItemVo(it, 1, 0L, 0L, null, null)
                vipGoodsList.add(bmcpGoods)
            }
        }
        queryCoupons()
    }

    //下单结果
    val result = MutableLiveData<String?>()

    /**
     * Posted only by the PAYONLINE path, when the cashier response code is not the one that opens
     * the web payment.
     */
    val resultUrl = MutableLiveData<ResultUrlBean?>()

    //车险签约状态
    fun checkPayAgreements(buyCount: Int, payMethod: String) {
        showLoading()
        // Nothing is launched when deviceImei is null.
        deviceImei?.let {
            viewModelScope.launch {
                userRepository.user()?.let {
                    // The accessToken!! throws if the stored user has no token.
                    userRepository.queryAgreement(it.userId, it.accessToken!!,
                        deviceImei,
                        true,
                        {
                            dismissLoading()
                            // Existing agreements go to the screen first. Otherwise balance
                            // payment opens the balance dialog, and any other method goes straight
                            // to submit. A null response counts as having no agreements.
                            if (!it?.payAgreements.isNullOrEmpty()) {
                                payAgreementLiveData.postValue(it)
                            } else if (payMethod == "ACCOUNT_AMOUNT") {
                                showBalanceDialog.postValue(true)
                            } else {
                                submit(buyCount, payMethod)
                            }
                        },
                        {
                            dismissLoading()
                            commonProcessError(it)
                        })
                }

            }
        }

    }

    val showBalanceDialog = MediatorLiveData<Boolean?>()

    val payAgreementLiveData = MediatorLiveData<GoodsAgreement?>()

    private val payRepository = PayRepository()

    /**
     * Picks the order currency per method. PAYONLINE uses mCurrencyType from getDetail. STRIPE and
     * PAYPAL-WAP fetch a currency and create the order only when it is non-null. MIDTRANS always
     * uses IDR. ACCOUNT_AMOUNT uses the user's currency. Any other method uses CNY. CYBERSOURCE
     * creates no order here and navigates instead.
     */
    fun submit(buyCount: Int, payMethod: String) {
        showLoading(false)
        val currencyType: String
        when (payMethod) {
            "PAYONLINE" -> {
                currencyType = mCurrencyType
                ULog.d("TYPE_PAYONLINE mCurrencyType = $currencyType")
                createOrder(payMethod, currencyType)
            }
            "STRIPE" -> {
                // If the response or its currencyType is null, no order is created and no error is
                // shown.
                payRepository.getStripeCurrencyType(
                    {
                        it?.currencyType?.let { currencyType ->
                            createOrder(payMethod, currencyType)
                        }
                    },
                    {
                        dismissLoading()
                        status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                    })
            }
            "PAYPAL-WAP" -> {
                payRepository.getPayPalCurrencyType(
                    {
                        it?.currencyType?.let { currencyType ->
                            createOrder(payMethod, currencyType)
                        }
                    },
                    {
                        dismissLoading()
                        status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                    })
            }
            "MIDTRANS" -> {
                dismissLoading()
                currencyType = "IDR"
                createOrder(payMethod, currencyType)
            }
            "CYBERSOURCE" -> {
                //跳转 CyberSource
                dismissLoading()
                // Sends the goods code only when the first transfer option is selected, and null
                // otherwise.
                val goodsCode = if (selectedTransfer == 0) salesBean?.goodsCode else null
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.cysPayActivity)
                    .withParcelable("sales", salesBean)
                    .withString("type", orderType)
                    .withInt("buyCount", buyCount)
                    .withString("pay_type", payMethod)//支付类型
                    .withString("pay_imei", deviceImei)
                    .withString("goods_code", goodsCode)
                    .navigation()
            }
            "ACCOUNT_AMOUNT" -> {
                //余额支付强制按照充值币种
                viewModelScope.launch {
                    // Balance payments use the user's own currency. A user without a currency
                    // creates no order.
                    val userInfo = UserRepository().user()
                    userInfo?.currencyType?.let {
                        createOrder(payMethod, it)
                    }
                }
            }
            else -> {
                currencyType = "CNY"
                createOrder(payMethod, currencyType)
            }
        }

    }

    /**
     * Maps the order and pay types for the server only: BUY_DIY_PKG becomes BUYPKG,
     * AGREEMENT_ALIPAY becomes ALIPAY, and PAYPAL-WAP becomes PAYPAL. pay still gets the original
     * payMethod, so payWithOrder takes the agreement or WAP branch.
     */
    fun createOrder(payMethod: String, currencyType: String) {
        if (salesBean == null) {
            dismissLoading()
            return
        }

        var payTypeArg = payMethod
        var orderTypeArg = orderType

        if (orderTypeArg == "BUY_DIY_PKG") {
            orderTypeArg = "BUYPKG"
        }

        if (payTypeArg == "AGREEMENT_ALIPAY") {
            payTypeArg = "ALIPAY"
        }
        if (payTypeArg == "PAYPAL-WAP") {
            payTypeArg = "PAYPAL"
        }

        // otaSimBean is read once here, so protectVersion comes from the SIM selected at call
        // time.
        val sim = otaSimBean
        val protectVersion: Int? = sim?.stkSimType

        //车险不传活动码，其他拼接优惠代码
        val promotionActivityCode =
            if (payAgreeFlag == "1") {
                ""
            } else {
                // Reuses the actCode last passed to preCalcOrder, joined with the VIP code as in
                // pre-calculation.
                appendActCode(selectActCode)
            }

        val iccid = otaSimBean?.iccid
        // Carries the upgradeParam from the last pre-calculation result, or null if none has
        // arrived.
        val upgradeParam = payInfoData.value?.upgradeParam
        payRepository.createOrder(
            orderTypeArg,
            preCalGoodsList,
            null,
            null,
            currencyType,
            payTypeArg,
            null,
            promotionCode,
            promotionId,
            promotionInstType,
            payAgreeFlag,
            promotionActivityCode,
            null,
            null,
            deviceImei,
            iccid,
            email,
            mUpgradeFlag,
            upgradeParam,
            protectVersion,
            { order: CreateOrder? ->
                if (order != null) {
                    // Passes the unmapped payMethod so that payWithOrder can tell agreement and
                    // WAP variants apart.
                    pay(currencyType, payMethod, order)
                } else {
                    dismissLoading()
                    status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                }

            },
            {
                dismissLoading()
                // This error subCode posts showRepeatVipCoupon instead of going through the common
                // error handling.
                if (it?.subCode == "01070304") {
                    showRepeatVipCoupon.postValue(true)
                } else {
                    commonProcessError(it)
                }
            }
        )

    }

    /**
     * Its type is sent with the transfer goods query.
     */
    var mDeviceBean: DeviceBean? = null
    var mSelectVipPackage = false
    /**
     * Appended after "##" to any activity code by appendActCode.
     */
    var mVipPromotionActivityCode: String? = null
    /**
     * Sent to both pre-calculation and order creation.
     */
    var mUpgradeFlag: String? = null
    /**
     * Notifies other screens through the event bus, refreshes the stored coupon count, and queries
     * coupons again for the current items.
     */
    fun updateCouponAndPayInfo() {
        LiveEventBus.get("refresh_user_coupon", Boolean::class.javaPrimitiveType!!)
            .post(true)
        getUserCouponDataFromNetwork()
        queryCoupons()
    }

    /**
     * 更新个人下优惠券数量。
     */
    private fun getUserCouponDataFromNetwork() {
        // Saves the number of available coupons under "personal_coupon_count" plus the user id. A
        // null list stores nothing, and a missing token is sent as an empty string.
        viewModelScope.launch {
            userRepository.user()?.let { userInfo ->
                personalRepository.queryPromotionInst(
                    userInfo.userId,
                    userInfo.accessToken ?: "",
                    null,
                    null,
                    "AVAILABLE",
                    null,
                    { couponByCard ->
                        couponByCard?.let {
                            KVUtils.getInstance()
                                .put("personal_coupon_count" + userInfo.userId, it.size)
                        }
                    },
                    { msg ->
                        commonProcessError(msg)
                    }
                )
            }

        }
    }

    /**
     * Set to true when order creation fails with the repeated-VIP subCode.
     */
    var showRepeatVipCoupon = MutableLiveData<Boolean>()

    var email: String? = null
    /**
     * Needed by checkPayAgreements, and sent with pre-calculation and order creation.
     */
    var deviceImei: String? = null
    /**
     * Default currency, replaced by getDetail and used by submit for PAYONLINE.
     */
    var mCurrencyType = "CNY"
    var reCommendSalesBean: SalesBean? = null
    var selectActCode: String? = null
    /**
     * getDetail posts the locally computed bean, onPreCalcOrderResult posts the server-priced one,
     * and the pre-calculation error path posts the undiscounted copy.
     */
    var payInfoData = MutableLiveData<PayBean?>()

    /**
     * Goes on only when amount, orderSN and currencyType are present and the item has a goods
     * name. Otherwise it falls through to hide loading and show the failure snack. On the success
     * path, payWithOrder's callbacks dismiss the loading.
     */
    open fun pay(currencyType: String, payMethod: String, order: CreateOrder) {
        if (order.amount != null
            && !order.orderSN.isNullOrEmpty()
            && !order.currencyType.isNullOrEmpty()
        ) {
            if (salesBean?.goodsName.isNullOrEmpty()) {
                //失败
            } else {
                viewModelScope.launch {
                    payWithOrder(
                        payMethod,
                        this@PayViewModel,
                        order
                    )
                }
                return
            }
        }
        dismissLoading()
        status.postValue(SnackStatus(R.string.ui_common_pay_fail))
    }

    /**
     * 获取余额
     */
    fun refreshBalance() {
        // Runs the balance query on the calling thread, while refreshData runs it on the IO
        // dispatcher.
        BalanceRepository().queryBalance()
    }

    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            BalanceRepository().queryBalance()
        }
    }

    /**
     * Empty; this class starts no work on start.
     */
    override fun start() {
    }

    /**
     * Runs on the IO dispatcher and hides loading when no user is stored. The accessToken!! throws
     * if a stored user has no token.
     */
    fun getSalesPromotion(goodsCode: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.user()?.let { user ->
                salesRepository.querySalesPromotion(
                    loginCustomerId = user.userId,
                    accessToken = user.accessToken!!,
                    goodsCode = goodsCode,
                    success = {
                        ULog.d("salesPromotion: $it")
                        dismissLoading()
                        salesPromotion.postValue(it)
                    },
                    error = {
                        dismissLoading()
                        salesPromotion.postValue(null)
                    }
                )
            } ?: dismissLoading()
        }
    }

    /**
     * Posted only for a non-empty result, so an empty list keeps the previous value.
     */
    var vipSalesDataListLiveData = MutableLiveData<List<SalesBean>>()

    /**
     * 查询VIP商品数据
     */
    fun queryVipSalesData() {
        showLoading()
        // Runs a positional offer query with fixed category values, and shows the common error on
        // failure.
        salesRepository.queryOfferList(null, "MBCP", null,
            "COMM", null, null, null, null, 1,
            null, null, false, false, null, null, null, null, null, null, null, null, null,
            success = {
                dismissLoading()
                if (!it.isNullOrEmpty()) {
                    vipSalesDataListLiveData.postValue(it)
                }
            },
            error = {
                dismissLoading()
                commonProcessError(it)
            })
    }

    var promotionCode: String? = null//优惠码
    var promotionId: String? = null
    var promotionInstType: String? = null//类型，可能为null

    /**
     * The third argument defaults to null, so a call with two arguments clears any earlier
     * instance type.
     */
    fun setPromotionInfo(promotionCode: String?, promotionId: String?, promotionInstType: String? = null) {
        this.promotionCode = promotionCode
        this.promotionId = promotionId
        this.promotionInstType = promotionInstType
    }

    //数据统计埋点
    fun reportStatisticsEvent(referrer: String?) {
        // Sends nothing when referrer is null. org.json drops a key whose value is null, so
        // goods_id is left out when there is no salesBean.
        if (referrer != null) {
            val properties = JSONObject()
            properties.put("referrer_type", referrer)
            properties.put("goods_id", salesBean?.goodsId)
            val statisticsManager = StatisticsManagerImpl()
            statisticsManager.track("DataOrderClick", properties)
        }
    }

    var salesDataLiveData = MutableLiveData<SalesBean?>()

    /**
     * Replaces salesBean with the first result and posts it. An empty result or an error posts
     * null and leaves salesBean unchanged.
     */
    fun querySalesData(goodsCode: String) {
        salesRepository.queryOfferList(iso2 = null, null, null, null, goodsCode,
            null, null, null, null, null, null, null, false, null,
            null, null, null, null, null, null, null, null, success = {
                dismissLoading()
                if (!it.isNullOrEmpty()) {
                    salesBean = it[0]
                    salesDataLiveData.postValue(it[0])
                } else {
                    salesDataLiveData.postValue(null)
                }
            }, error = {
                dismissLoading()
                salesDataLiveData.postValue(null)
            })
    }

    /**
     * Only category "CZME" maps to TOPUP; everything else, BUY_DIY_PKG items included, becomes
     * BUYPKG.
     */
    fun getOrderType(salesBean: SalesBean) =
        if (salesBean.categoryCode == "CZME") "TOPUP" else "BUYPKG"

    /**
     * Example: goodsType null and payAgreeFlag "1" on a BUYPKG item give "GOODS_LXCX". A TOPUP
     * item with the same flag keeps its own type, or "GOODS_NORMAL".
     */
    fun getGoodsType(salesBean: SalesBean): String {

        var goods_type = salesBean.goodsType ?: "GOODS_NORMAL"
        goods_type = if (getOrderType(salesBean) == "BUYPKG" && isLxcxPkg(salesBean)) {
            "GOODS_LXCX"
        } else {
            goods_type
        }
        return goods_type
    }

    /**
     * A null bean or any flag other than "1" gives false.
     */
    fun isLxcxPkg(salesBean: SalesBean?) = salesBean?.payAgreeFlag == "1"

    //查询推荐的商品信息
    fun querySalesNormalData(goodsCode: String) {
        // Keeps the first recommended item in reCommendSalesBean and posts it. An empty result
        // posts nothing.
        showLoading()
        salesRepository.queryAgreeOfferList(null, null, null, null, null,
            null, null, false, null,
            null, null, null, null, null,
            goodsCode, "PAY_RECOMMEND", success = {
                dismissLoading()
                if (!it.isNullOrEmpty()) {
                    reCommendSalesBean = it[0]
                    reCommendSalesDataLiveData.postValue(it[0])
                }
            }, error = {
                dismissLoading()
                commonProcessError(it)
            })
    }

    var reCommendSalesDataLiveData = MutableLiveData<SalesBean?>()

    /**
     * Returns the first goods with the same id. With no salesBean, a goods whose id is null also
     * matches.
     */
    fun matchCurrentDiscountGoods(discount: List<Goods>): Goods? {
        discount.forEach {
            if (it.goodsId == salesBean?.goodsId) {
                return it
            }
        }
        return null
    }

    var querySalesState = MutableLiveData<NetworkState>()


    /**
     * Cancels the detail build held in job; viewModelScope itself is cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }


    /**
     * Exact match on code. A null or empty code, or an empty list, gives false.
     */
    fun containPromotion(code: String?, list: List<SalesPromotionList>): Boolean {
        if (!code.isNullOrEmpty() && list.isNotEmpty()) {
            for (promotion in list) {
                if (code == promotion.code) {
                    return true
                }
            }
        }
        return false
    }

    var codeExchangeCoupon = MutableLiveData<CodeExchangeCoupon?>()


    /**
     * Example: transferBuyCount 2 sends [mainId, transferId], while null or 0 sends [mainId].
     * Missing ids and a missing promotion code are sent as empty strings. The coupon, or null on
     * error, is posted to codeExchangeCoupon.
     */
    fun queryCouponByCode(transferGoodsId: String?, transferBuyCount: Int?) {
        val goodsRawList = if ((transferBuyCount ?: 0) > 0) {
            listOf(salesBean?.goodsId ?: "", transferGoodsId ?: "")
        } else {
            listOf(salesBean?.goodsId ?: "")
        }
        viewModelScope.launch {
            userRepository.user()?.let {
                couponByOrderRepository.queryCouponByCode(
                    it.userId,
                    promotionCode ?: "",
                    goodsRawList,
                    it.accessToken ?: "",
                    { coupon ->
                        codeExchangeCoupon.postValue(coupon)
                    },
                    {
                        codeExchangeCoupon.postValue(null)
                    }
                )
            }
        }

    }

    /**
     * Turns the created order into a payment SDK call for each method and reports through
     * context.result, except that Stripe reports through the event bus. Amount handling differs:
     * with amount 1990, ALIPAY, WEIXIN and PAYPAL-WAP send 19.9 (divided by 100), while UNIONPAY,
     * PAYONLINE, AGREEMENT_ALIPAY, STRIPE and MIDTRANS send "1990" as a whole-number string, with
     * any fraction cut off by toInt. Dividing by 100 always terminates, so BigDecimal.divide
     * cannot throw for a non-terminating result here.
     */
    suspend fun payWithOrder(
        payMethod: String,
        context: PayViewModel,
        order: CreateOrder
    ) {


        // With no stored user, the payment does not start and the failure snack is shown.
        val user = UserRepository().user()
        if (user != null) {
            when (payMethod) {
                "ALIPAY" -> {
                    val payNumber = BigDecimal(order.amount!!)
                        .divide(BigDecimal(100))
                        .toDouble()
                    context.payRepository.getAlipayCredential(user,
                        order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                        success = {
                            val orderString = it?.orderString
                            if (orderString != null) {
                                // When the credential has no orderString, no SDK call is made,
                                // loading is hidden, and nothing is posted to result.
                                LansatraSDKManager.payManager.alipay.pay(ActivityUtils.getTopActivity(), orderString,
                                    result = {
                                        if (it.resultStatus == "9000") {
                                            ULog.i("alipay success")
                                            context.result.postValue(order.orderId)
                                        } else {
                                            ULog.i("alipay fail")
                                            context.result.postValue("error")
                                        }
                                    })
                            }
                            context.dismissLoading()
                        },
                        error = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        }
                    )
                }
                "WEIXIN" -> {
                    val payNumber = BigDecimal(order.amount!!)
                        .divide(BigDecimal(100))
                        .toDouble()
                    context.payRepository.getWeChatCredential(user,
                        order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                        success = {
                            LansatraSDKManager.payManager.wechatPay.pay(MyApplication.instance,
                                it?.appid,
                                it?.partnerid,
                                it?.prepayid,
                                it?.noncestr,
                                it?.timestamp,
                                it?.`package`,
                                it?.sign,
                                context.salesBean?.goodsName,
                                result = {
                                    when (it?.errCode) {
                                        // Only these three codes post a result. Any other code
                                        // leaves result unchanged.
                                        BaseResp.ErrCode.ERR_OK -> {
                                            ULog.i("WeChat paySdk success")
                                            context.result.postValue(order.orderId)
                                        }
                                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                            context.result.postValue("error")
                                            ULog.i("WeChat paySdk cancel")
                                        }
                                        BaseResp.ErrCode.ERR_COMM -> {
                                            context.result.postValue("error")
                                            ULog.i("WeChat paySdk error" + "," + it?.errStr)
                                        }
                                        else -> {
                                        }
                                    }
                                })
                            context.dismissLoading()
                        },
                        error = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        })
                }
                "UNIONPAY" -> {
                    // The order description fills both text fields, and the amount goes undivided
                    // as an integer string.
                    context.payRepository.getUnionTn(user,
                        order.orderSN!!, order.orderDesc!!, order.orderDesc!!,
                        BigDecimal(order.amount!!).toInt().toString(),
                        order.currencyType!!,
                        success = {
                            val appPayTn = it?.appPayTn
                            if(appPayTn!=null) {
                                // With no transaction number, loading is hidden and no result is
                                // posted.
                                LansatraSDKManager.payManager.unionPay.pay(ActivityUtils.getTopActivity(), appPayTn,
                                    result = {
                                        it ->
                                        if (it ==
                                            "success"
                                        ) {
                                            ULog.i("unionpay success")
                                            context.result.postValue(order.orderId)
                                        } else {
                                            ULog.i("unionpay fail:" + context.result)
                                            context.result.postValue("error")
                                        }
                                    })
                            }
                            context.dismissLoading()
                        },
                        error = {
                            context.dismissLoading()
                        }
                    )
                }
                "PAYPAL-WAP" -> {
                    val payNumber = BigDecimal(order.amount!!)
                        .divide(BigDecimal(100))
                        .toDouble()

                    context.payRepository.getPaypalCredentialWeb(user,
                        order.orderSN!!, payNumber, order.currencyType!!, order.orderDesc!!,
                        success = {
                            if(it is PaypalWapCredential) {
                                LansatraSDKManager.payManager.paypal.payWap(MyApplication.instance,
                                    it.invoice, it.notify_url, it.charset,
                                    it.add, it.business, it.upload, it.`return`,
                                    it.amount, it.cmd, it.item_name, it.paypal_environment,
                                    it.currency_code, it.custom,
                                    {
                                        if (it == true) {
                                            ULog.i("payPal paySdk success")
                                            context.result.postValue(order.orderId)
                                        } else {
                                            ULog.i("payPal paySdk fail")
                                            context.result.postValue("error")
                                        }
                                    })
                                context.dismissLoading()
                            }
                        },
                        error = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        })
                }
                "PAYONLINE" -> {
                    ULog.d("TYPE_PAYONLINE order="+order.orderId+",user="+user+",currencyType="+order.currencyType+",orderDesc="+order.orderDesc)
                    var deductInfo: DeductInfo? = null
                    // Deduction data is built only for agreement goods. The amount comes from the
                    // item's autoRenewPrice, then the order's deductAmount, then goodsPrice, then
                    // 0.0. Other fields fall back to "" or 0.
                    if(context.payAgreeFlag == "1"){
                        deductInfo = DeductInfo(
                            order.deductInfo?.deductPeriodUnit?:"",
                            order.deductInfo?.deductPeriodNumber?:0,
                            context.salesBean?.deductionInfo?.autoRenewPrice ?: order.deductInfo?.deductAmount ?: context.salesBean?.goodsPrice ?:0.0,
                            order.deductInfo?.deductFirstTime?:"")
                    }
                    context.payRepository.getPayOnlineUrl(user,
                        order.orderSN!!, order.orderDesc?:"", order.orderDesc?:"",
                        BigDecimal(order.amount!!).toInt().toString(),
                        order.currencyType!!, "lansatra_android_v"+AppUtils.getAppVersionName(),
                        deductInfo,
                        RequestUtil.getCountryIso() ?:user.registerCountry,
                        success = {
                            if (it is OnlinePayBase) {
                                ULog.d("online order url="+it.cashierUrl)
                                val resultUrlBean = ResultUrlBean()
                                resultUrlBean.orderId = order.orderId
                                resultUrlBean.resultCode = it.resultCode
                                resultUrlBean.url = it.cashierUrl
                                resultUrlBean.resultDesc = it.resultDesc
                                // Only this response code opens the web cashier, with clientMode
                                // and localeCode appended to the URL. Any other code posts the
                                // ResultUrlBean to resultUrl instead.
                                if(it.resultCode == "00000000"){
                                    ULog.d("order="+resultUrlBean.orderId)
                                    LansatraSDKManager.payManager.payonLine.payWeb(
                                        ActivityUtils.getTopActivity(),
                                        it.cashierUrl + "&clientMode=ANDROID&localeCode="+ RequestUtil.getPayPlatformLangType(),
                                        order.orderId,
                                        result = {
                                            GlobalScope.launch {
                                                // The SDK callback posts its result through
                                                // payOnlineResult, which switches to the main
                                                // dispatcher.
                                                payOnlineResult(it, context)
                                            }
                                        }
                                    )
                                }else{
                                    context.resultUrl.postValue(resultUrlBean)
                                }
                            }
                            context.dismissLoading()
                        },
                        error = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        }
                    )
                }
                //AliPay orderInfo
                "AGREEMENT_ALIPAY" -> {
                    // Runs only when the order carries deductInfo. The deduction amount prefers
                    // the item's autoRenewPrice and otherwise uses the order's deductAmount, both
                    // converted with toInt.
                    val payNumber = BigDecimal(order.amount!!)
                        .toInt().toString()
                    if(order.deductInfo!=null) {
                        context.payRepository.getAlipayAgreementCredential(user,
                            order.orderSN!!, order.orderDesc!!, order.orderDesc!!, payNumber,
                            order.currencyType!!,
                            order.deductInfo!!.deductPeriodUnit, order.deductInfo!!.deductPeriodNumber,
                            context.salesBean?.deductionInfo?.autoRenewPrice?.toInt()
                                ?:(if(order.deductInfo==null)context.salesBean?.goodsPrice?.toInt()?:0 else order.deductInfo!!.deductAmount.toInt()),
                            order.deductInfo!!.deductFirstTime,
                            success = {
                                LansatraSDKManager.payManager.alipay.pay(ActivityUtils.getTopActivity(), it?.orderString.orEmpty()
                                    , result = {
                                        if(it.resultStatus=="9000") {
                                            ULog.i("alipay success")
                                            context.result.postValue(order.orderId)
                                        }else{
                                            ULog.i("alipay fail")
                                            context.result.postValue("error")
                                        }
                                    })
                                context.dismissLoading()
                            },
                            error = {
                                context.dismissLoading()
                                context.commonProcessError(it)
                            }
                        )
                    }
                }
                "STRIPE" -> {
                    // Stripe outcomes go to the "PAY_STRIP_STATE" event-bus channel as the order
                    // id or "error", not to result.
                    val orderAmount = BigDecimal(order.amount!!).toInt().toString()
                    context.payRepository.getStripePayCredential(user,
                        order.orderSN!!, order.orderDesc!!, order.orderDesc!!, orderAmount,
                        RequestUtil.getPayPlatformLangType(),
                        order.currencyType!!,
                        success = {
                            if(it is StripePayCredential) {
                                LansatraSDKManager.payManager.stripPay.payWap(
                                    MyApplication.instance, user.accessToken
                                    , user.userId, user.mvnoCode
                                    , it.outTradeNo, it.publishKey, it.sessionId, ServiceEnvironment.MP_BASE_URL + "pay/stripe?"
                                    , result = { b ->
                                        if(b == true){
                                            ULog.i("strip pay success , order.orderId = "+order.orderId)
                                            LiveEventBus.get("PAY_STRIP_STATE", String::class.java).post(order.orderId)
                                        }else{
                                            ULog.i("strip pay fail")
                                            LiveEventBus.get("PAY_STRIP_STATE", String::class.java).post("error")
                                        }
                                    })
                            }
                            context.dismissLoading()
                        },
                        error = {
                            context.dismissLoading()
                            context.commonProcessError(it)
                        }
                    )
                }
                "ACCOUNT_AMOUNT" -> {
                    //余额支付
                    context.payRepository.doPayByBalance(user,order.orderSN?:"", order.orderDesc?:"",{
                        context.result.postValue(order.orderId)
                        context.dismissLoading()
                    }, {
                        context.result.postValue("error")
                        context.dismissLoading()
                        context.commonProcessError(it)
                    })
                }
                "MIDTRANS" -> {
                    ULog.d("pay MIDTRANS start")
                    val orderAmount = BigDecimal(order.amount!!).toInt().toString()
                    val userUid = user.userId
                    val accessToken = user.accessToken
                    // The same return URL is sent when requesting the pay URL and given to the web
                    // SDK.
                    val returnUrl = "http://www.midtranspay.net"
                    if (!accessToken.isNullOrEmpty()) {
                        context.payRepository.getMidtransPayUrl(
                            accessToken,
                            userUid,
                            order.orderSN!!,
                            order.orderDesc ?: "",
                            order.orderDesc ?: "",
                            orderAmount,
                            order.currencyType!!,
                            returnUrl,
                            success = {
                                ULog.d("pay MIDTRANS getMidtransPayUrl = $it")
                                if (it != null) {
                                    LansatraSDKManager.payManager.midtransPay.payWeb(
                                        app,
                                        it.payUrl,
                                        returnUrl,
                                        result = { paid ->
                                            if (paid == true) {
                                                ULog.i("pay MIDTRANS success")
                                                // After a reported payment, the payment result is
                                                // requested with outTradeNo, and the order id is
                                                // posted right after that call.
                                                context.payRepository.getPayResult(
                                                    accessToken,
                                                    userUid,
                                                    order.orderSN!!,
                                                    it.outTradeNo
                                                )
                                                context.result.postValue(order.orderId)
                                            } else {
                                                ULog.i("pay MIDTRANS fail")
                                                context.result.postValue("error")
                                            }
                                        })
                                }
                                context.dismissLoading()
                            },
                            error = {
                                context.dismissLoading()
                                context.commonProcessError(it)
                            }
                        )
                    } else {
                        ULog.e("pay MIDTRANS midtransPay webPay fail , accessToken is null or empty")
                        context.result.postValue("error")
                    }
                }
                else -> {}
            }
        }else{
            context.dismissLoading()
            context.status.postValue(SnackStatus(R.string.ui_common_pay_fail))
        }
    }

    /**
     * Keeps only the goods that carry mktInfo and match the current goodsId, removing the rest in
     * place. The cast requires order.goodsList to be an ArrayList, and because it does not copy,
     * order.goodsList is filtered too.
     */
    private fun onPreCalcOrderResult(
        order: CalcOrder?,
        model: PayViewModel
    ) {

        if (order != null) {
            val bean = model.payInfoData.value
            val goodsList = (order.goodsList as ArrayList<Goods>)
            if (goodsList.isNotEmpty()) {
                val listIterator = goodsList.iterator()
                while (listIterator.hasNext()) {
                    val next = listIterator.next()
                    if (next.mktInfo == null || model.salesBean?.goodsId != next.goodsId) {
                        listIterator.remove()
                    }
                }
            }
            // The current PayBean is changed in place and posted again. With no PayBean yet,
            // nothing is posted, but actCode is still published.
            bean?.discount = goodsList
            if (order.payCurrencyType != null) {
                bean?.currencyType = order.payCurrencyType
            }
            bean?.originalPrice = order.originalPrice
            bean?.realPrice = order.payPrice
            bean?.orderMktList = order.orderMktList
            bean?.upgradeParam = order.upgradeParam
            if (bean != null) {
                model.payInfoData.postValue(bean)
            }
            // The list is already filtered, so this actCode comes from the first matching
            // discounted goods. Example: two matching entries with codes "X" and "Y" publish "X".
            if (order.goodsList.isNotEmpty()) {
                model.preCalActCode
                    .postValue(order.goodsList[0].mktInfo?.actCode)
            }
        }
        // Loading is hidden and payState becomes true even when order is null.
        model.dismissLoading()
        model.payState.postValue(true)
    }

    private suspend fun payOnlineResult(
        bean: PayResultBean?,
        model: PayViewModel
    ) = withContext(Dispatchers.Main) {

        // Only a non-null bean with result true posts its orderId; a null bean or a false result
        // posts "error".
        if (bean != null && bean.result == true) {
            model.result.postValue(bean.orderId)
        } else {
            model.result.postValue("error")
        }

    }
}
