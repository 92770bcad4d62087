/*
 * Wraps the SDK's order, e-mail record and upgrade-order calls in callback-style methods, plus one
 * method that builds a paged list of orders. Each network method passes its arguments to the bss
 * or sim client, stores the returned handle in the inherited netClients, and turns the raw result
 * into a typed value before invoking the caller's success callback. Failures reach the caller's
 * error callback unchanged. The paged listing connects a source factory to LiveData, and its
 * refresh and retry lambdas act on whichever data source the factory holds at that moment.
 */
package com.ixvonia.ui.common.repository

import androidx.paging.Config
import androidx.paging.toLiveData
import androidx.lifecycle.switchMap
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.client.bss.entity.response.OrderEntity
import com.ixvonia.sdk.client.bss.entity.response.PreCancelOrder
import com.ixvonia.sdk.client.sim.entity.ESimBean
import com.ixvonia.sdk.client.wif.entity.BaseResponseHead
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.source.order.OrderSourceFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderRepository : BaseRepository() {

    //获取订单列表
    fun postsOfOrder(
        user: UserBean,
        pageSize: Int,
        orderStatusList: List<String>?
    ): PagingListing<OrderData> {
        val sourceFactory = OrderSourceFactory(user, this, pageSize, orderStatusList)
        // The initial load hint equals one page, so with pageSize 20 the first request asks for 20
        // items rather than the Paging default of three pages; placeholders are off, so the list
        // only ever holds loaded items.
        val pagingLiveData = sourceFactory.toLiveData(
                config = Config(pageSize = pageSize, enablePlaceholders = false, initialLoadSizeHint = pageSize)
        )

        // switchMap follows the data source currently held in sourceLiveData, so once a refresh
        // replaces the source, these states come from the new source and no longer from the old
        // one.
        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }
        // Both lambdas do nothing while sourceLiveData has no value yet; refresh invalidates the
        // current source so the factory builds a new one, and retry asks the current source to
        // repeat the requests that failed.
        return PagingListing(pagingLiveData, networkState, refreshState, refresh = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }, retry = {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        })

    }

    fun queryDefaultOrderList(
        accessToken: String,
        loginCustomerId: String,
        customerName: String?,
        currentPage: Int?,
        perPageCount: Int?,
        orderStatusList: List<String>?,
        success: ((List<OrderData>) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // Arguments are matched by position: the page number and page size take the sixth and
        // seventh slots, and the order id slot stays null, so this asks for a page of orders
        // rather than a single order.
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.queryOrderList(
                        null,
                        loginCustomerId,
                        accessToken,
                        null,
                        null,
                        currentPage,
                        perPageCount,
                        customerName,
                        orderStatusList,
                        null,
                        null,
                        null,
                        null,
                        success = { result ->
                            ULog.d("loadInitial , result = $result")
                            if (result is OrderEntity) {
                                // dataList may be null, and then list is null and orEmpty turns it
                                // into an empty list. For example, three orders with one paid by
                                // INTEGRAL that carries offers reach the caller as two.
                                val list =
                                        result.dataList?.filter { filterVipOrder(it) }
                                success?.invoke(list.orEmpty())
                            } else {
                                // A result that is not an OrderEntity is only logged, so neither
                                // success nor error is invoked and the caller receives no callback
                                // at all.
                                ULog.d("OrderRepository queryDefaultOrderList result is null or empty")
                            }
                        },
                        error = {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun queryOrderDetails(
        accessToken: String,
        loginCustomerId: String,
        customerName: String?,
        orderId: String,
        orderStatusList: List<String>?,
        goodsExtendAttrs: Array<String>? = null,
        success: ((List<OrderData>) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // The page slots stay null and the order id goes in the twelfth slot, together with the
        // optional extended goods attributes.
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.queryOrderList(
                        null,
                        loginCustomerId,
                        accessToken,
                        null,
                        null,
                        null,
                        null,
                        customerName,
                        orderStatusList,
                        null,
                        null,
                        orderId,
                        goodsExtendAttrs,
                        success = { result ->
                            ULog.d("loadInitial , result = $result")
                            if (result is OrderEntity) {
                                // Unlike the list query, no filterVipOrder step runs here, so
                                // orders paid with points are returned too.
                                success?.invoke(result.dataList.orEmpty())
                            } else {
                                ULog.d("OrderRepository queryDefaultOrderList result is null or empty")
                            }
                        },
                        error = {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun queryOrderDetails(
            orderId: String,
            orderStatusList: List<String>?,
            goodsExtendAttrs: Array<String>?,
            success: ((List<OrderData>) -> Unit)?,
            error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The user lookup runs inside a coroutine, so this method returns at once and the
        // callbacks fire later.
        GlobalScope.launch {
            val user = UserRepository().user()
            if (user != null) {
                // A missing access token is sent as an empty string; userId is used as the login
                // customer id and userCode as the customer name.
                queryOrderDetails(user.accessToken ?: "", user.userId, user.userCode, orderId, orderStatusList, goodsExtendAttrs, success, error)
            } else {
                // With no stored user, error receives null, which is why this overload's error
                // callback takes a nullable ResponseThrowable.
                error?.invoke(null)
            }

        }
    }

    // Orders paid with points are filtered out; all others are kept
    private fun filterVipOrder(item: OrderData): Boolean {
        val offerList = item.offerList
        // The emptiness check comes first, so an order with no offers is kept even when its pay
        // method is INTEGRAL.
        if (offerList.isNullOrEmpty()) return true

        if (item.payMethod == "INTEGRAL") return false

        offerList[0]?.let {
            return if (it.categoryCode == "MBCP"
                    && false) return false else true
        }

        return true

    }

    fun unsubscribeOrder(
            loginCustomerId: String,
            accessToken: String?,
            orderId: String,
            orderSN: String,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ) {
        // A null access token becomes an empty string here, whereas cancelOrder passes the
        // nullable token through unchanged.
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.unsubscribeOrder(
                        null,
                        loginCustomerId,
                        accessToken.orEmpty(),
                        orderId,
                        orderSN,
                        {
                            success?.invoke(it)
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun cancelOrder(
            loginCustomerId: String,
            accessToken: String?,
            orderId: String,
            orderSN: String,
            success: ((Any?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ) {
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.cancelOrder(
                        null,
                        loginCustomerId,
                        accessToken,
                        orderId,
                        orderSN,
                        {
                            success?.invoke(it)
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun preCancelOrder(
            loginCustomerId: String,
            accessToken: String?,
            orderId: String,
            orderSN: String,
            success: ((PreCancelOrder?) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ) {
        // Same argument order as cancelOrder, but the result is narrowed to PreCancelOrder before
        // it reaches the caller.
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.preCancelOrder(
                        null,
                        loginCustomerId,
                        accessToken.orEmpty(),
                        orderId,
                        orderSN,
                        {
                            // Any result that is not a PreCancelOrder is reported as success with
                            // null, so callers must handle null and cannot expect the error
                            // callback in that case.
                            if (it is PreCancelOrder) {
                                success?.invoke(it)
                            } else {
                                success?.invoke(null)
                            }

                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun deleteOrder(
            loginCustomerId: String,
            accessToken: String,
            orderId: String,
            success: ((BaseResponseHead) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)?
    ) {
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.deleteOrder(
                        loginCustomerId,
                        accessToken,
                        orderId,
                        {
                            // The cast is unchecked: a result of any other type throws
                            // ClassCastException inside this callback, and neither caller callback
                            // runs.
                            val paramsEntity = it as ParamsEntity<*>
                            ULog.d("modifyOrderRelationImei", "success===>$it")
                            // The payload is turned back into a string and parsed as JSON into a
                            // BaseResponseHead, so data's toString must yield JSON text for the
                            // parse to work.
                            success?.invoke(GsonUtils.fromJson(paramsEntity.data.toString(), BaseResponseHead::class.java))
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun resendEmail(
            loginCustomerId: String,
            orderSN: String,
            accessToken: String,
            email: String,
            reqSource: String,
            applicationId: String?,
            success: ((BaseResponseHead) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // A null applicationId is sent as an empty string, and the result is converted in the same
        // way as in deleteOrder.
        netClients.add(
                LansatraSDKManager.clientManager.simClient.resendEmail(
                        loginCustomerId,
                        orderSN,
                        accessToken,
                        email,
                        reqSource,
                        applicationId.orEmpty(),
                        {
                            val paramsEntity = it as ParamsEntity<*>
                            ULog.d("resendEmail", "success===>$it")
                            success?.invoke(GsonUtils.fromJson(paramsEntity.data.toString(), BaseResponseHead::class.java))
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun queryEmailRecordList(
            loginCustomerId: String,
            orderSN: String,
            accessToken: String,
            reqSource: String,
            applicationId: String?,
            success: ((String) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // The fixed true, 0 and 0 arguments are passed as they stand, and only the login, order,
        // token, source and application values vary per call.
        netClients.add(
                LansatraSDKManager.clientManager.simClient.queryEmailRecordList(
                        loginCustomerId,
                        orderSN,
                        accessToken,
                        reqSource,
                        true,
                        0,
                        0,
                        applicationId.orEmpty(),
                        {
                            // The safe cast turns a result of any other type into null, which then
                            // takes the empty-string branch below rather than failing.
                            val esim = it as? ESimBean
                            val listdata = esim?.dataList
                            // The elvis operator binds tighter than the comparison, so this reads
                            // as (size ?: 0) > 0; a null list counts as size 0 and yields "".
                            if (listdata?.size ?: 0 > 0)
                                // Only the first record's toEmail is reported, and "" is reported
                                // when that address or record is null, so success always receives
                                // a non-null string.
                                success?.invoke(listdata?.get(0)?.toEmail ?: "")
                            else
                                success?.invoke("")
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

    fun checkAndCancelUpgradeOrder(loginCustomerId: String?, imei: String?, upgradeFlag: String?, accessToken: String?, success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?) {
        // Every nullable argument is converted to an empty string before the call, so the client
        // never receives null here, and the raw result is forwarded to success without any type
        // check.
        netClients.add(
                LansatraSDKManager.clientManager.bssClient.checkAndCancelUpgradeOrder(
                        loginCustomerId.orEmpty(),
                        imei.orEmpty(),
                        upgradeFlag.orEmpty(),
                        accessToken.orEmpty(),
                        {
                            success?.invoke(it)
                        },
                        {
                            error?.invoke(it)
                        }
                )
        )
    }

}
