/*
 * Backs an order details screen: it loads one order for the signed-in user and posts it and the
 * outcome of each order action to LiveData for the screen to observe. Every network action first
 * reads the current user from UserRepository and does nothing, or only logs, when there is none.
 * Repository results come back through success and failure callbacks that post to LiveData, so
 * observers get them on the main thread. A successful cancel or unsubscribe also posts refresh
 * events on LiveEventBus and starts a background goods query. toGoodsDetails and resendEmail read
 * orderLiveData.value, so they rely on a prior successful queryOrderDetails.
 */
package com.ixvonia.ui.personal.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.OrderCanInvoiceEntity
import com.ixvonia.sdk.client.bss.entity.OrderCancelbelEntity
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.client.bss.entity.response.PreCancelOrder
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.client.wif.entity.BaseResponseHead
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.EmptyStatus
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class OrderDetailsViewModel : BaseViewModel() {
    private val oderRepository = OrderRepository()
    private val userRepository = UserRepository()
    private val goodsRepository = GoodsRepository()
    val orderLiveData = MutableLiveData<OrderData>()
    /**
     * Holds the first SIM returned by queryOtaSimInfo, paired with whatever order the caller
     * passed in.
     */
    val simInfoLiveData = MutableLiveData<Pair<OtaSimBean, OrderData?>>()
    val simInfoErrorLiveData = MutableLiveData<String>()
    /**
     * Gets the response head on a successful delete and null on failure, so observers can tell the
     * two apart.
     */
    var deleteResult = MutableLiveData<BaseResponseHead?>()
    /**
     * On failure resendEmail posts a head built from the error code and message rather than null.
     */
    var sendResult  = MutableLiveData<BaseResponseHead?>()
    var cancelableLiveData = MutableLiveData<OrderCancelbelEntity?>()
    var canInvoiceEntity = MutableLiveData<OrderCanInvoiceEntity?>()
    /**
     * Moves through loading, then success, empty or error for the details request.
     */
    val refreshState = MutableLiveData<NetworkState>()
    /**
     * Read only by toInvoiceWebView and never assigned in this class, so the screen must set it
     * before that call.
     */
    var orderSN:String? = null

    val preCancelOrderVo = MutableLiveData<PreCancelOrder?>()
    override fun start() {

    }

    /**
     * Runs in GlobalScope, so the request is not cancelled when the ViewModel is cleared. A
     * failure is ignored, leaving cancelableLiveData at its last value.
     */
    fun queryOrderCancelable(orderId:String){
        GlobalScope.launch {
            val user = userRepository.user()
            user?.let {
                val userId = user.userId
                val accessToken = user.accessToken
                goodsRepository.queryOrderCancelable(userId,accessToken ?:"",orderId,{
                    ULog.i("queryOrderCancelable result = $it")
                    cancelableLiveData.postValue(it)
                },{})
            }
        }
    }

    /**
     * For an ESIM_PACKAGE order it first fetches the e-mail record and only then posts the order.
     * If that lookup fails, the order is still posted without toEmail, so the screen always
     * receives the order. Any other or null category posts at once.
     */
    fun queryOrderDetails(orderId: String,categoryCode:String?) {
        queryOrderDetails(orderId) { order, user ->
            // eSIM packages also carry the e-mail address the order was sent to
            if ("ESIM_PACKAGE" == categoryCode){
                queryEmailRecordList(order.orderSN ?: "",user,{
                    order.toEmail = it
                    updateOrderStatus(order)
                },{
                    updateOrderStatus(order)
                })
            }else{
                updateOrderStatus(order)
            }
        }
    }

    /**
     * Posts the order before the success state, so an observer reacting to success finds the order
     * already queued.
     */
    private fun updateOrderStatus(order: OrderData){
        orderLiveData.postValue(order)
        refreshState.postValue(NetworkState.success())
    }

    /**
     * Clears the view status, posts loading, then queries using the current user's token, with an
     * empty string when the token is null. Only the first order in the returned list is passed on.
     * A null or empty list gives the empty state, and a failure goes through commonProcessError
     * before the error state.
     */
    private fun queryOrderDetails(orderId: String,handleSucceed: (OrderData, UserBean) -> Unit) {
        status.postValue(EmptyStatus())
        viewModelScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())
            val user = userRepository.user()
            if (user != null) {
                val accessToken = user.accessToken ?: ""
                val userId = user.userId
                val userCode = user.userCode
                // The status filter sent with the request; an order whose status is outside these
                // five is not asked for.
                val orderStatusArray = listOf(
                    "UNPAID",
                    "CANCEL",
                    "FINISHED",
                    "PENDING",
                    "CLOSE"
                )
                val informationArray = arrayOf("hideFlowSize", "serviceType")
                oderRepository.queryOrderDetails(accessToken, userId, userCode, orderId, orderStatusArray, informationArray, {
                    ULog.i("queryOrderDetails ${Arrays.toString(it?.toTypedArray())}")
                    if (it.isNullOrEmpty()) {
                      refreshState.postValue(NetworkState.empty())
                    }else{
                        handleSucceed(it[0], user)
                    }
                }, {
                    commonProcessError(it)
                    refreshState.postValue(NetworkState.error(it?.msg,it))
                })
            } else {
                refreshState.postValue(NetworkState.error("queryOrderDetails user is null",null))
                ULog.e("queryOrderDetails user is null")
            }
        }
    }

    /**
     * A failure is ignored and a missing user does nothing, so canInvoiceEntity only changes on
     * success.
     */
    fun checkOrderCanInvoice(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            user?.let {
                val userId = user.userId
                val accessToken = user.accessToken
                goodsRepository.checkOrderCanInvoice(userId,accessToken ?:"",orderId,{
                    ULog.i("queryOrderCancelable result = $it")
                    canInvoiceEntity.postValue(it)
                },{})
            }
        }
    }

    /**
     * index must lie within offerList of the loaded order, or get throws. A null order, list or
     * goodsId only logs an error.
     */
    fun toGoodsDetails(index: Int) {
        ULog.i("toGoodsDetails goodsId = ${orderLiveData.value?.offerList?.get(index)?.goodsId}")
        val goodsId = orderLiveData.value?.offerList?.get(index)?.goodsId
        if (goodsId != null) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                .withString("goodsId",goodsId)
                .withString("view_referrer","order_manager")
                .navigation()
        }else{
            ULog.e("toGoodsDetails error, goodsId is null")
        }
    }

    /**
     * Both identifiers must be non-empty; otherwise it logs and returns before any coroutine
     * starts. The loading indicator is shown once the user is known and is dismissed on failure or
     * after the success path below.
     */
    fun unSubscribe(orderId: String?, orderSN: String?) {
        if (orderId.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel unSubscribe orderId is nulll or empty")
            return
        }
        if (orderSN.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel unSubscribe orderSN is nulll or empty")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            if (user != null) {
                showLoading()
                val userId = user.userId
                val accessToken = user.accessToken
                oderRepository.unsubscribeOrder(userId, accessToken, orderId, orderSN, {
                    // On success, loading stays up one more second before it is dismissed, the
                    // refresh events are posted and goods are re-queried.
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(1000)
                        dismissLoading()
                        ULog.d("post RefreshOrderEvent")
                        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
                            .post(RefreshOrderEvent(true, orderId))
                        queryGoods()
                        //post broadcast when unsubscribe order successfully
                        LiveEventBus.get("refreshHomThree", Boolean::class.java).post(true)
                    }
                }, {
                  dismissLoading()
                    commonProcessError(it)
                })
            } else {
                // Also reached when no user exists, in which case loading was never shown.
                dismissLoading()
            }
        }
    }

    /**
     * Builds its own UserRepository and hands the user to the application's background manager; a
     * missing user does nothing.
     */
    fun queryGoods(){
        viewModelScope.launch(Dispatchers.IO) {
            val user = UserRepository().user()
            if (user != null) {
                MyApplication.getInstance().backgroundManager.queryGoods(user)
            }
        }
    }

    /**
     * Uses the same non-empty checks as unSubscribe. On success it posts the pre-cancel result. A
     * failure only hides loading, leaving preCancelOrderVo unchanged.
     */
    fun preCancelOrderState(orderId: String?, orderSN: String?) {
        if (orderId.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel unSubscribe orderId is nulll or empty")
            return
        }
        if (orderSN.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel unSubscribe orderSN is nulll or empty")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            if (user != null) {
                showLoading()
                val userId = user.userId
                val accessToken = user.accessToken
                oderRepository.preCancelOrder( userId, accessToken,orderId,orderSN, {
                    preCancelOrderVo.postValue(it)
                    dismissLoading()
                }, {
                    dismissLoading()
                })
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * Follows the unSubscribe flow but calls cancelOrder. Without a user it only logs, because
     * loading had not been shown yet.
     */
    fun cancelOrder(orderId: String?, orderSN: String?) {
        if (orderId.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel cancelOrder orderId is nulll or empty")
            return
        }
        if (orderSN.isNullOrEmpty()) {
            ULog.e("OrderDetailsViewModel cancelOrder orderSN is nulll or empty")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            if (user != null) {
                showLoading()
                val userId = user.userId
                val accessToken = user.accessToken
                oderRepository.cancelOrder(userId, accessToken, orderId, orderSN, {
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(1000)
                        dismissLoading()
                        ULog.d("post RefreshOrderEvent")
                        LiveEventBus.get("refreshOrder", RefreshOrderEvent::class.java)
                            .post(RefreshOrderEvent(true, orderId))
                        queryGoods()
                        //post broadcast when cancel order successfully
                        LiveEventBus.get("refreshHomThree", Boolean::class.java).post(true)
                    }
                }, {
                    dismissLoading()
                    commonProcessError(it)
                })
            } else {
                ULog.e("cancelOrder user is null ")
            }
        }
    }

    /**
     * Passes the orderSN field, which is null if the screen never set it.
     */
    fun toInvoiceWebView() {
        ARouter.getInstance().build(MyApplication.getInstance().routeManager.getCommonWebActivity())
            .withInt("url_type", 4)
            .withString("order_sn", orderSN)
            .navigation()
    }

    /**
     * Launches on the ViewModel's default main dispatcher, unlike the IO launches above. A missing
     * user posts nothing.
     */
    fun deleteOrder(orderId: String) {
        viewModelScope.launch {
            userRepository.user()?.let {
                val userId = it.userId
                val accessToken = it.accessToken ?: ""
                oderRepository.deleteOrder(userId,accessToken,orderId,{
                    deleteResult.postValue(it)
                },{
                    deleteResult.postValue(null)
                })
            }
        }
    }

    /**
     * An empty dataList posts the not-exist message. A non-empty list pairs its first SIM with
     * order. A null response posts nothing. On failure the error text is posted and then
     * simInfoLiveData gets null.
     */
    fun queryOtaSimInfo(iccid: String, order: OrderData?=null) {
        viewModelScope.launch(Dispatchers.IO) {
            val simRepository = SimRepository()
            simRepository.queryOtaSimList(iccid, {
                if (it?.dataList?.isEmpty() == true) {
                    simInfoErrorLiveData.postValue(getApp().getString(
                        com.ixvonia.ui.common.R.string.ui_common_add_ota_sim_card_not_exist))
                } else {
                    it?.dataList?.let {
                        simInfoLiveData.postValue(Pair(it[0],order))
                    }
                }
            }, {
                // Only for code 1006 is the cause's ServiceException description used. For
                // example, a non-empty resultDesc is posted as is, while an empty one, another
                // cause type or any other code posts null.
                if (it?.code == 1006) {
                    val cause: Throwable? = it?.cause
                    val resultCode = (cause as? ServiceException)?.resultCode
                    val msg: String? = (cause as? ServiceException)?.resultDesc
                    if (msg.isNullOrEmpty()) {
                        simInfoErrorLiveData.postValue(null)
                    } else {
                        simInfoErrorLiveData.postValue(msg)
                    }
                } else {
                    simInfoErrorLiveData.postValue(null)
                }
                simInfoLiveData.postValue(null)
            })
        }
    }

    /**
     * Takes orderSN from the loaded order and uses an empty string if none is loaded yet. A
     * missing user skips the request without showing loading.
     */
    fun resendEmail(email:String) {
        viewModelScope.launch {
            userRepository.user()?.let {
                showLoading()
                val userId = it.userId
                val orderSN = orderLiveData.value?.orderSN ?: ""
                val accessToken = it.accessToken ?: ""
                oderRepository.resendEmail(userId,orderSN,accessToken,email,"LANSATRA_APP",null,{
                    dismissLoading()
                    sendResult.postValue(it)
                },{
                    dismissLoading()
                    // The code is turned into a string by interpolation, so error code 500 becomes
                    // "500" and a null error gives the text "null".
                    sendResult.postValue(BaseResponseHead("", "${it?.code}",it?.msg))
                })
            }
        }
    }

    /**
     * Launches on the main dispatcher and forwards to the callbacks given by queryOrderDetails.
     * The success value is cast to String, so any other result type throws before handleSucceed
     * runs.
     */
    private fun queryEmailRecordList(orderSN:String,user: UserBean,handleSucceed: (String) -> Unit,handleFailed: () -> Unit){
        viewModelScope.launch{
            val userId = user.userId
            val accessToken = user.accessToken ?: ""
            oderRepository.queryEmailRecordList(userId, orderSN, accessToken, "LANSATRA_APP", null, {
                handleSucceed(it as String)
            }, {
                handleFailed()
            })
        }
    }

}
