/*
 * Pages order lists from OrderRepository by page number, starting at page 1 and stepping forward
 * one page per later load, with an optional status filter passed through on every request. Each
 * load reports progress through networkState, and the first load also through initialLoad. A
 * failed load stores a closure that repeats it with the same params and callback, and
 * retryAllFailed runs that closure once.
 */
package com.ixvonia.ui.common.source.order

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.source.IDataSource

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PageKeyOrderDataSource(
    private val user: UserBean,
    private val orderRepository: OrderRepository,
    private val pageSize: Int,
    private val orderStatusList: List<String>?
) : PageKeyedDataSource<Int, OrderData>(), IDataSource {
    /**
     * Holds only the most recent failed load; the error callbacks set it and retryAllFailed clears
     * it.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    fun retryAllFailed() {
        // Clearing before running means a second call does nothing until the retried load fails
        // again and stores a fresh closure.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            // The retried load runs on a GlobalScope coroutine rather than on the caller's thread.
            GlobalScope.launch {
                it.invoke()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OrderData>
    ) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())
        println("PageKeyOrderDataSource loadInitial size ===: ${params.requestedLoadSize} ")
        orderRepository.queryDefaultOrderList(
            user.accessToken ?: "",
            user.userId,
            user.userCode,
            1,
            params.requestedLoadSize,
            orderStatusList,
            {
                if (!it.isNullOrEmpty()) {
                    initialLoad.postValue(NetworkState.success())
                    networkState.postValue(NetworkState.success())
                    // The previous key is null, so the paging library never calls loadBefore. The
                    // next key counts whole pages already loaded, e.g. requestedLoadSize 60 with
                    // pageSize 20 gives 60/20+1 = 4; integer division makes 50 give 3.
                    callback.onResult(it, null, params.requestedLoadSize / pageSize + 1)
                } else {
                    initialLoad.postValue(NetworkState.empty())
                    networkState.postValue(NetworkState.empty())
                }

            },
            {
                retry = { loadInitial(params, callback) }
                initialLoad.postValue(NetworkState.error(it?.msg, it))
                networkState.postValue(NetworkState.error(it?.msg, it))
            })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OrderData>
    ) {
        println("PageKeyOrderDataSource loadAfter size =======: ${params.requestedLoadSize}  page:${params.key}")
        orderRepository.queryDefaultOrderList(
            user.accessToken ?: "",
            user.userId,
            user.userCode,
            params.key,
            params.requestedLoadSize,
            orderStatusList,
            {
                networkState.postValue(NetworkState.success())
                // A null list is passed on as an empty page, and the key always advances by one
                // here, whatever the page's size.
                callback.onResult(it ?: ArrayList(), params.key + 1)
            },
            {
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.error(it?.msg, it))
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OrderData>
    ) {
        // Nothing is loaded backward; loadInitial's null previous key means the library does not
        // request earlier pages.
        println("PageKeyOrderDataSource loadBefore size====: ${params.requestedLoadSize}  page:${params.key}")
    }
}
