/*
 * Tracks an order after payment and checks whether the user must complete real-name verification.
 * queryOrder polls the order through a CountDownTimer and reports progress in state; a FINISHED
 * result is kept in mOrderData, and the offer checks near the end of the class read it.
 * queryUserRealnameVerify runs a callback chain: a Hong Kong check comes first, and registered-CN
 * users then get a mainland check. When a verification step is needed, it posts a RealNameBean to
 * updateRealNameVerify. Each branch of the chain that needs no further query calls dismissLoading.
 */
package com.ixvonia.ui.common.pay.pending

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.uservice.utils.ConfigUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.user.RealNameBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.util.GooglePlayReviewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingViewModel : BaseViewModel() {

    private var orderRepository = OrderRepository()
    private val userRepository = UserRepository()
    private var timer : CountDownTimer? = null
    /**
     * Holds STATE_PENDING, STATE_FINISH or STATE_FAIL. Values are set with postValue, which can be
     * called from any thread, including repository callbacks.
     */
    var state = MutableLiveData<Int>()

    val salesRepository: SalesRepository = SalesRepository()
    /**
     * Set only when a poll returns a FINISHED order, so the offer checks below return false until
     * then.
     */
    var mOrderData: OrderData? = null

    companion object {
        const val STATE_FINISH = 1
        const val STATE_FAIL = 2
        const val STATE_PENDING = 0
    }

    var deviceLiveData : LiveData<DeviceBean>? = null
    var realNameBean: RealNameBean? = null

    var updateRealNameVerify = MutableLiveData<RealNameBean>()

    fun queryOrder(orderId : String) {
        state.postValue(STATE_PENDING)
        // Polls every 5 seconds for up to 20 seconds. If no tick finds a finished order, onFinish
        // posts STATE_FAIL.
        timer = object : CountDownTimer(20*1000,5*1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Passes the extend attribute codes with the FINISHED filter. The error callback
                // is empty, so a failed query is ignored and the next tick tries again.
                orderRepository.queryOrderDetails(orderId, listOf("FINISHED"), goodsExtendAttrs = mGoodsExtendAttrCodeArray, {
                    // Only the first returned order is checked, and its status is tested again
                    // here.
                    if (!it.isNullOrEmpty() && "FINISHED" == it[0].orderStatus) {
                        mOrderData = it[0]
                        ConfigUtils.updateSoftsim(null)
                        state.postValue(STATE_FINISH)
                        // This is the timer's own cancel, so it stops later ticks and keeps
                        // onFinish from overwriting STATE_FINISH with STATE_FAIL.
                        cancel()
                        refreshUserVipState(it[0].offerList)
                    }
                },{
                })
            }

            override fun onFinish() {
                state.postValue(STATE_FAIL)
            }

        }
        timer!!.start()
    }

    /**
     * 查询是否更新VIP状态
     */
    private fun refreshUserVipState(offerList: List<OfferData?>?) {
        // A null list, or a list with no offer in category "MBCP", skips the VIP query.
        if (offerList?.any { it?.categoryCode == "MBCP" } == true) {
            UserRepository().queryUserVipInfo()
        }
    }

    fun deviceLiveData(imei:String) : LiveData<DeviceBean>? {
        // The LiveData is cached on first use, so later calls with a different imei still return
        // the first device's data.
        if (deviceLiveData == null){
            deviceLiveData = UiDataBase.getInstance().deviceDao().queryLiveData(imei)
        }
        return deviceLiveData
    }

    fun getDeviceBean(imei:String) : DeviceBean? {
        return UiDataBase.getInstance().deviceDao().queryLocalDeviceWithImei(imei)
    }


    override fun onCleared() {
        super.onCleared()
        // Stops polling so no tick or onFinish runs after the ViewModel is cleared.
        timer?.cancel()
    }

    fun queryUserRealnameVerify(goodsCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. With no stored user, nothing happens and loading is not
            // dismissed here.
            userRepository.user()?.let { user ->
                if ("CN" == user.registerCountry || WebAppConfig.realnameVerifyHK) {
                    queryHkRealNameVerify(user, goodsCode)
                } else {
                    ULog.d("initData queryUserRealnameVerify return")
                }
            }
        }
    }

    /**
     * A successful HK query ends the HK step. The offer lookup runs only when the error has
     * subCode "02000006", the account type is not 1 and goodsCode is not null. Every other error
     * ends the HK step.
     */
    private fun queryHkRealNameVerify(user: UserBean, goodsCode: String?) {
        userRepository.queryUserRealnameVerify(
            loginCustomerId = user.userId,
            accessToken = user.accessToken ?: "", success = {
                requestHkRealNameComplete(user, goodsCode)
            }, error = {
                if (it?.subCode == "02000006"
                    && user.accountType != 1 && goodsCode != null
                ) {
                    // If the goods has HK offers, the HK verification page is posted and the chain
                    // stops there. An empty list or an error falls through to
                    // requestHkRealNameComplete.
                    salesRepository.queryOfferList(
                        iso2 = "HK",
                        goodsCode = goodsCode,
                        categoryCodes = null,
                        success = {
                            ULog.d("queryHkRealNameVerify queryOfferList.dataList size = ${it?.size}")
                            if (!it.isNullOrEmpty()) {
                                dismissLoading()
                                realNameBean = RealNameBean(true, WebAppConfig.realnameVerifyHKUrl)
                                updateRealNameVerify.postValue(realNameBean)
                            } else {
                                requestHkRealNameComplete(user, goodsCode)
                            }
                        },
                        error = {
                            requestHkRealNameComplete(user, goodsCode)
                        }
                    )
                } else {
                    requestHkRealNameComplete(user, goodsCode)
                }
            })
    }

    /**
     * Called once the HK step has nothing to show. Only CN-registered users go on to the mainland
     * check.
     */
    private fun requestHkRealNameComplete(user: UserBean, goodsCode: String?) {
        if ("CN" == user.registerCountry) {
            queryMainlandRealNameVerify(user, goodsCode)
        } else {
            dismissLoading()
        }
    }
    /**
     * A null bind-info list counts as size 0. In that case, the CN offers decide whether to
     * prompt. Any existing binding, or an error, just dismisses loading.
     */
    private fun queryMainlandRealNameVerify(user: UserBean, goodsCode: String?) {
        userRepository.queryIotRealNameBindInfo(
            loginCustomerId = user.userId,
            accessToken = user.accessToken ?: "",
            iso2 = "CN",
            imei = user.imei ?: "",
            success = {
                val size = it?.realNameBindInfos?.size ?: 0
                if (size == 0) {
                    queryMainlandGoods(goodsCode)
                } else {
                    dismissLoading()
                }
            },
            error = {
                dismissLoading()
            })
    }

    /**
     * Loading is dismissed first. A bean is posted only when the CN offer list is non-empty, and
     * it carries no URL and the country "CN".
     */
    private fun queryMainlandGoods(goodsCode: String?) {
        salesRepository.queryOfferList(
            iso2 = "CN",
            goodsCode = goodsCode,
            categoryCodes = null,
            success = {
                dismissLoading()
                ULog.d("queryMainlandRealNameVerify queryOfferList.dataList size = ${it?.size}")
                if (!it.isNullOrEmpty()) {
                    realNameBean = RealNameBean(true, null, "CN")
                    updateRealNameVerify.postValue(realNameBean)
                }
            },
            error = {
                dismissLoading()
            }
        )

    }

    /**
     * Lazy, so it is ready for the first tick even though it is declared below queryOrder.
     */
    private val mGoodsExtendAttrCodeArray by lazy {
        arrayOf(
            "petService",
            "locationService",
            "humanService",
            "onlineTime",
        )
    }

    /**
     * True when at least one offer's extend values match the scene codes according to
     * GoodsUtil.matchOnePackage. Offers with null extendValVos never match.
     */
    fun matchSceneService(): Boolean {
        return mOrderData?.offerList?.firstOrNull { offerData ->
            offerData?.extendValVos?.let { GoodsUtil.matchOnePackage(it, mSceneGoodsExtendArray) } == true
        } != null
    }

    /**
     * 是否支持自动续费
     */
    fun isPayAgreeFlag(): Boolean {
        // Only the exact string "1" counts as auto-renew.
        return mOrderData?.offerList?.firstOrNull { it?.attrMap?.payAgreeFlag == "1" } != null
    }

    /**
     * 是否包含有效onlineTime属性的套餐
     */
    fun hasOnlineTimePackage(): Boolean {
        // A missing order or offer list gives false.
        val offerList =  mOrderData?.offerList ?: return false
        val checkOnlineTime = offerList.any{ offerData->
            offerData?.extendValVos?.any {
                it.attrCode == "onlineTime" && it.containAttrCode()
            } ?: false
        }
        return checkOnlineTime
    }

    /**
     * True as soon as any value is non-empty and not "0". For example, ["0", ""] gives false and
     * ["0", "30"] gives true. A null list gives false.
     */
    private fun ExtendValVos.containAttrCode(): Boolean {
        val attr = attrValueList ?: return false
        attr.forEach {
            if (it.isNotEmpty() && it != "0") return true
        }
        return false
    }


    /**
     * The same three codes as the polling array, without "onlineTime".
     */
    private val mSceneGoodsExtendArray by lazy {
        arrayOf(
            "petService",
            "locationService",
            "humanService"
        )
    }

    /**
     * Intentionally does nothing.
     */
    override fun start() {

    }


    /**
     * 判断是否执行谷歌商店评价
     */
    fun showGooglePlayReview(activity: PendingActivity) {
        // The rule check runs on IO. The same list object is then handed to launchGooglePlay,
        // which runs on Main because it takes the activity.
        viewModelScope.launch(Dispatchers.IO) {
            val orderDatas =  mutableListOf<Map<String, Long>>()
            val isShowReview = GooglePlayReviewHelper.verifyRules(orderDatas)
            if (isShowReview) {
                withContext(Dispatchers.Main) {
                    GooglePlayReviewHelper.launchGooglePlay(activity, orderDatas)
                }
            }
        }
    }

}
