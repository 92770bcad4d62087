/*
 * Backs a goods detail screen: it loads the main offer by goods code, up to two recommended
 * companion offers, promotions, images, countries, coupons and a VIP hint, and publishes each
 * result through LiveData fields for the view to observe. The plus and minus calls change the
 * purchase count. Each updates a display counter at once and publishes the chosen count 500 ms
 * later through the handler. preCalcOrder and preCalcOrder2 price whichever bean
 * getCurrentSalesBean selects from the two sub-mode flags, and also start one-time pricing of the
 * companions. Companion pricing passes its isLxcxPkg check only after querySalesData has filled
 * salesBean.
 */
package com.ixvonia.ui.main.goods_detail

import android.os.Handler
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.main.store.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsDetailViewModel : StoreViewModel() {

    private val userRepository = UserRepository()
    private val goodsRepository = GoodsRepository()
    /**
     * Receives the settled purchase count from the delayed runnables, while countViewRefresh gets
     * every intermediate value immediately.
     */
    val purchaseDayOrMonth = MutableLiveData<Int>()
    /**
     * The first element is the goods code the query was made for, so an observer can tell which
     * goods a result or a null (no user, or a failed query) belongs to.
     */
    var salesPromotionInfo = MutableLiveData<Pair<String,List<SalesPromotionList>?>>()
    var salesDataLiveData = MutableLiveData<SalesBean>()
    var subSalesDataLiveData = MutableLiveData<SalesBean>()
    var subSalesDataLiveData2 = MutableLiveData<SalesBean>()

    var countryISO2LiveData = MutableLiveData<List<CountryBean>>()
    var payInfoData = MutableLiveData<CalcOrder>()
    var mainPreOrderLiveData = MutableLiveData<CalcOrder>()
    var subPreOrderLiveData = MutableLiveData<CalcOrder>()
    var subPreOrderLiveData2 = MutableLiveData<CalcOrder>()
    var countViewRefresh = MutableLiveData<Int>()

    var goodsCode : String? = null
    /**
     * curCount is written only by plusDayOrMonth and curCountMinus only by minusDayOrMonth, so
     * each runnable publishes the value its own button produced.
     */
    var curCount = 1 //day or month
    var curCountMinus = 1 //day or month
    /**
     * Values of 1 or less mean no goods-specific cap, so plusDayOrMonth falls back to 30 days or
     * 12 months; for example, maxCount = 1 still allows up to 30 days.
     */
    var maxCount = 0
    val couponList = arrayListOf<CouponData>()

    val handler: Handler = Handler()
    //搭配售卖模式及对应的商品和预下单数据
    var isSubSalesMode = false
    var isSubSalesMode2 = false
    var salesBean: SalesBean? = null
    var subSalesBean: SalesBean? = null
    var subSalesBean2: SalesBean? = null
    var preCalcOrderData: CalcOrder? = null
    var subPreCalcOrderData: CalcOrder? = null
    var subPreCalcOrderData2: CalcOrder? = null

    /**
     * The runnable reads curCount when it runs, not when it is posted. Several quick taps each
     * queue a runnable, and every one of them publishes the latest count.
     */
    val plusCountRunable: Runnable = Runnable {
        purchaseDayOrMonth.postValue(curCount)
    }
    val minusCountRunable: Runnable = Runnable {
            ULog.d("goodsPlusCountMinus = $curCount")
            if( curCountMinus > 0){
                purchaseDayOrMonth.postValue(curCountMinus)
            }else{
                purchaseDayOrMonth.postValue(1)
            }
    }


    /**
     * The new count is count + 1, limited only for DAY and MONTH units. For example, count 30 in
     * DAY with maxCount 0 gives 31, which is cut to 30. With maxCount 5, count 5 gives 6, which is
     * cut to 5. Other units are not limited.
     */
    fun plusDayOrMonth(count: Int, mPeriodUnit: String) {
        curCount = count + 1
        if(mPeriodUnit == AppConstants.PeriodUnit.DAY){
            if(maxCount > 1){
                if(curCount > maxCount){
                    curCount = maxCount
                }
            }else if(curCount > 30 && mPeriodUnit == AppConstants.PeriodUnit.DAY){
                curCount = 30
            }
        }else if(mPeriodUnit == AppConstants.PeriodUnit.MONTH){
            if(maxCount > 1){
                if(curCount > maxCount){
                    curCount = maxCount
                }
            }else if(curCount > 12 && mPeriodUnit == AppConstants.PeriodUnit.MONTH){
                curCount = 12
            }
        }

        countViewRefresh.postValue(curCount)
        handler.postDelayed(plusCountRunable,500)

    }

    /**
     * The count never goes below 1: count 1 gives 0, which is reset to 1, and the delayed runnable
     * still publishes it.
     */
    fun minusDayOrMonth(count: Int, mPeriodUnit: String) {
        curCountMinus = count - 1
        if( curCountMinus > 0){
            countViewRefresh.postValue(curCountMinus)
            handler.postDelayed(minusCountRunable,500)
        }else{
            curCountMinus = 1
            countViewRefresh.postValue(1)
            handler.postDelayed(minusCountRunable,500)
        }
    }

    /**
     * Runs on the IO dispatcher; without a logged-in user it posts a null list at once instead of
     * querying.
     */
    fun getSalesPromotion(goodsCode:String){
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            if (user == null) {
                salesPromotionInfo.postValue(Pair(goodsCode,null))
            } else {
                salesRepository.querySalesPromotion(user.userId, user.accessToken!!, goodsCode, {
                    salesPromotionInfo.postValue(Pair(goodsCode,it))
                }, { t ->
                    salesPromotionInfo.postValue(Pair(goodsCode,null))
                })
            }
        }
    }

    /**
     * Only the first returned offer is used. It is both posted for the view and kept in salesBean,
     * which later drives isLxcxPkg and preCalcOrder. An empty or null result posts the empty state
     * and leaves salesBean unchanged.
     */
    fun querySalesData(goodsCode: String) {
        showLoading()
        salesRepository.queryOfferList(
            null, null, null, null, goodsCode, null,null,
            null,null, null, null, null, false, null,
            null, null, null, arrayOf("listImage","hideMccList","hideFlowSize","serviceType"),
            success = {
                dismissLoading()
                if (it.isNullOrEmpty()) {
                    querySalesState.postValue(NetworkState.empty())
                } else {
                    viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            salesDataLiveData.postValue(it[0])
                        }
                    }
                    salesBean = it[0]
                    querySalesState.postValue(NetworkState.success())
                }
            },
            error = {
                dismissLoading()
                commonProcessError(it)
                querySalesState.postValue(NetworkState.error(it?.msg, it))
            }
        )
    }
    //LXCX类型且需要关联支付的套餐
    fun isLxcxPkg() : Boolean {
        // A null salesBean makes every comparison fail, so the result is false until
        // querySalesData has succeeded.
        return salesBean?.categoryCode == "LXCX" && (salesBean?.payAgreeFlag == "1" || salesBean?.attrMap?.payAgreeFlag == "1")
    }

    fun isVipAction(salesBean: SalesBean?) : Boolean{
        return salesBean?.vipAct == "1";
    }


    /**
     * Maps category code "CZME" to "TOPUP"; every other category, including a null one, gives
     * "BUYPKG".
     */
    fun getOrderType(salesBean : SalesBean): String{
        if (salesBean.categoryCode == "CZME"){
            return  "TOPUP"
        }else {
            return "BUYPKG"
        }
    }
    fun getCurrentSalesBean(): SalesBean? {
        return if (isSubSalesMode) {
            subSalesBean
        } else if (isSubSalesMode2) {
            subSalesBean2
        } else {
            salesBean
        }
    }

    /**
     * At most two companion offers are used: index 0 fills subSalesBean and index 1 fills
     * subSalesBean2, and later entries are ignored. Each starts its own one-time pricing before
     * being posted. On error no state is posted, unlike querySalesData.
     */
    fun querySalesNormalData(goodsCode: String) {
        showLoading()
        salesRepository.queryAgreeOfferList(null,null,null,null,null,
            null, 1, false, null,null,null,
            null,null,null,goodsCode,"AGREE_RECOMMOND",
            success = {
                dismissLoading()
                if (!it.isNullOrEmpty()) {
                    if(it.size >=1){
                        subSalesBean = it[0]
                        subPreCalcOrder()
                        subSalesDataLiveData.postValue(it[0])
                    }
                    if(it.size >=2){
                        subSalesBean2 = it[1]
                        subPreCalcOrder2()
                        subSalesDataLiveData2.postValue(it[1])
                    }
                }

            },
            error = {
                dismissLoading()
                commonProcessError(it)
            }
        )
    }

    /**
     * Guest logins return before showLoading, so no loading indicator is left showing. Every other
     * exit, including a null bean or a missing currency, ends in dismissLoading.
     */
    fun preCalcOrder(payAgreeFlag : String?,buyCount : Int) {
        if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            return
        }
        showLoading()
        val saleBean = getCurrentSalesBean()
        saleBean?.also { salesBean ->
            subPreCalcOrder()
            val currencyType = salesBean.currencyType
            currencyType ?: return dismissLoading()
            val orderItems = arrayListOf<OrderItemVo>()
            // One line item with the user's chosen quantity. The zero effective and expire times,
            // together with the null mccList and flowSize, leave those fields unset in the
            // request.
            val orderItem = OrderItemVo(
                goodsId = salesBean.goodsId,
                quanity = buyCount,
                effectiveTime = 0L,
                expireTime = 0L,
                mccList = null,
                flowSize = null
            )
            orderItems.add(orderItem)
            salesRepository.preCalcOrder(
                orderItems,
                currencyType,
                null,
                null,
                payAgreeFlag,
                null,
                "pageDetail",
                success = {
                    if(!isSubSalesMode){
                        preCalcOrderData = it;
                        mainPreOrderLiveData.postValue(it)
                    }
                    payInfoData.postValue(it)
                    dismissLoading()
                },
                error = {
                    dismissLoading()
                    commonProcessError(it)
                }
            )
        } ?: dismissLoading()
    }

    /**
     * Same flow as preCalcOrder, except that it starts the second companion's pricing and checks
     * isSubSalesMode2 before caching the result as the main pre-order.
     */
    fun preCalcOrder2(payAgreeFlag : String?,buyCount : Int) {
        if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            return
        }
        showLoading()
        val saleBean = getCurrentSalesBean()
        saleBean?.also { salesBean ->
            subPreCalcOrder2()
            val currencyType = salesBean.currencyType
            currencyType ?: return dismissLoading()
            val orderItems = arrayListOf<OrderItemVo>()
            val orderItem = OrderItemVo(
                goodsId = salesBean.goodsId,
                quanity = buyCount,
                effectiveTime = 0L,
                expireTime = 0L,
                mccList = null,
                flowSize = null
            )
            orderItems.add(orderItem)
            salesRepository.preCalcOrder(
                orderItems,
                currencyType,
                null,
                null,
                payAgreeFlag,
                null,
                "pageDetail",
                success = {
                    if(!isSubSalesMode2){
                        preCalcOrderData = it;
                        mainPreOrderLiveData.postValue(it)
                    }
                    payInfoData.postValue(it)
                    dismissLoading()
                },
                error = {
                    dismissLoading()
                    commonProcessError(it)
                }
            )
        } ?: dismissLoading()
    }

    fun subPreCalcOrder() {
        //不是搭配售卖 和 双卡不预下单
        if(subPreCalcOrderData != null){
            return
        }
        if(isSubSalesMode || !isLxcxPkg()){
            return
        }
        subSalesBean?.apply {
            val currencyType = currencyType
            currencyType ?: return

            val orderItems = arrayListOf<OrderItemVo>()
            // Companions are always priced as a single unit with payAgreeFlag "0", whatever count
            // the user has chosen.
            val orderItem = OrderItemVo(
                goodsId = goodsId,
                quanity = 1,
                effectiveTime = 0,
                expireTime = 0,
                mccList = null,
                flowSize = null
            )
            orderItems.add(orderItem)
            salesRepository.preCalcOrder(
                orderItems,
                currencyType,
                null,
                null,
                "0",
                null,
                "pageDetail",
                success = {
                    subPreCalcOrderData = it;
                    subPreOrderLiveData.postValue(it)
                },
                error = {
                }
            )
        }
    }

    fun subPreCalcOrder2() {
        // Same caching and guard rules as subPreCalcOrder, applied to the second companion and its
        // own cache field.
        if(subPreCalcOrderData2 != null){
            return
        }
        if(isSubSalesMode2 || !isLxcxPkg()){
            return
        }
        subSalesBean2?.apply {
            val currencyType = currencyType
            currencyType ?: return
            val orderItems = arrayListOf<OrderItemVo>()
            val orderItem = OrderItemVo(
                goodsId = goodsId,
                quanity = 1,
                effectiveTime = 0,
                expireTime = 0,
                mccList = null,
                flowSize = null
            )
            orderItems.add(orderItem)
            salesRepository.preCalcOrder(
                orderItems,
                currencyType,
                null,
                null,
                "0",
                null,
                "pageDetail",
                success = {
                    subPreCalcOrderData2 = it;
                    subPreOrderLiveData2.postValue(it)
                },
                error = {
                }
            )
        }
    }


    var iconInfoLiveData = MutableLiveData<List<IconInfos>>()
    var querySalesState = MutableLiveData<NetworkState>()
    /**
     * The user may be null and is passed through as is. Failures are ignored, so iconInfoLiveData
     * keeps its previous value.
     */
    fun queryGoodsImageFromBss(goodsId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            salesRepository.queryGoodsImage(goodsId, user, {
                iconInfoLiveData.postValue(it)
            },{

            })
        }
    }

    /**
     * The callback is optional; without one the loaded image result is discarded.
     */
    fun getGoodsImage(goodsId: String, success: ((Any?) -> Unit)? = null) {
        goodsRepository.getGoodsImage(goodsId, {
            if (success != null) {
                success(it)
            }
        })
    }

    /**
     * Opening the screen refreshes the device group list, which on success asks backgroundManager
     * to reload goods.
     */
    override fun start() {
        queryDeviceGroupList()
    }

    fun queryCountryByIso2List(list: List<String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val lang = RequestUtil.getLangType()
                // "ALL" entries are dropped before lookup; for example ["ALL", "FR"] queries only
                // "FR".
                val countryList = countryRepository.queryCountryByIso2List(lang, list.filter { it != "ALL" })
                countryISO2LiveData.postValue(countryList)
            }
        }
    }

       private fun queryDeviceGroupList() {
           viewModelScope.launch(Dispatchers.IO) {
            // Without a user or an access token the coroutine ends silently and no request is
            // made.
            val user = UserRepository().user() ?: return@launch
            DeviceRepository().queryDeviceGroupList(user.userId, true, user.accessToken ?: return@launch,
                true, success = {
                    MyApplication.instance.backgroundManager.getGoods()
                }, error = {
                })
        }
    }

    /**
     * Suspends until the repository returns, so it must be called from a coroutine.
     */
    suspend fun getVipInfo(): VipBean? {
       return  userRepository.vipInfo()
    }

    fun loadImage(sb : SalesBean,imageView: ImageView?){


        // Uses the first value of the first "listImage" attribute that has one; if none is found
        // the url stays null.
        var url: String? = null
        sb.extendValVos?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    if (item.attrCode == "listImage" && !item.attrValueList.isNullOrEmpty()) {
                        url = item.attrValueList?.get(0)
                        break
                    }
                }
            }
        }
        // The same drawable serves as placeholder and error image, so a missing or failing url
        // shows the goods-type default; "PKAG" goods get the package variant.
        var placeholder = R.drawable.main_bg_goodsdetail
        if (sb.goodsType == "PKAG") {
            placeholder = R.drawable.main_bg_goods_detail_pkg
        }
        imageView?.also { iv ->
            Glide.with(iv.context).load(url).placeholder(placeholder).error(placeholder).into(iv)
        }
    }

    /**
     * Queries the VIP discount only when at least one device exists, switching to the main thread
     * because queryVipDiscount sets LiveData with setValue.
     */
    private fun queryDeviceCountForVipDiscount() : Unit{//查询Vip折扣描述
        viewModelScope.launch(Dispatchers.IO) {
            val count = DeviceRepository().queryDeviceCount()
            if (count > 0) {
                withContext(Dispatchers.Main) {
                    queryVipDiscount()//需要设备才去查vip信息
                }
            }
        }
    }

    fun queryVipDiscount() {
        // The first "VIP_RIGHTS_DESC" entry with a non-empty value becomes the hint, and the
        // labeled return skips the null reset below. setValue requires this callback to run on the
        // main thread.
        goodsRepository.queryVipDiscount("VIP_RIGHTS_DESC", "VIP_RIGHTS_DESC",{
            if (!it.isNullOrEmpty()) {
                for (i in it) {
                    if (i.key == "VIP_RIGHTS_DESC") {
                        i.value?.also {
                            if (it.isNotEmpty()) {
                                mVipDiscountHint.value = it
                                return@queryVipDiscount
                            }
                        }
                    }
                }
            }
            // Reached when no usable entry exists, clearing any earlier hint; the error branch
            // only logs and leaves the hint as it was.
            mVipDiscountHint.value = null
        },{
            ULog.d("TAGA","queryVipDiscount error："+it.toString())
        })
    }
    val mVipDiscountHint = MutableLiveData<String?>()

    /**
     * A non-null success result replaces the whole couponList. A null result or an error keeps the
     * previous coupons, and without a user nothing is queried.
     */
    fun queryCoupons() {
        viewModelScope.launch(Dispatchers.IO) {
            UserRepository().user()?.let {user->
                PersonalRepository().queryPromotionInst(user.userId, user.accessToken?:"", null,
                    null, "AVAILABLE",null,success = {
                        ULog.d("queryCoupons success = $it")
                        it?.also {
                            couponList.clear()
                            couponList.addAll(it)
                        }

                    },error = {
                        ULog.d("queryCoupons error = ${it?.msg}")
                    })
            }
        }
    }
}
