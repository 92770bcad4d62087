/*
 * Pages the user's packet goods from GoodsRepository, filtered by goods type, flag, category code
 * and iso2, starting at page 1. Each raw response goes through the optional transform before it
 * reaches the paging callback, so with no transform every page is empty. A page shorter than the
 * requested size ends paging by passing a null next key. Progress is posted to networkState and
 * initialLoad, and a failed load leaves a closure that retryAllFailed repeats once.
 */
package com.ixvonia.ui.common.source.packet

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.source.SourceTransform

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PacketSource(
    private val goodsRepository: GoodsRepository,
    private val pageSize: Int,
    private val user: UserBean,
    private val goodsType: String?,
    private val flag: String,
    private val categoryCode: String?,
    private val iso2: String,
    private val transform: SourceTransform<List<GoodsData>>?
) : PageKeyedDataSource<Int, GoodsData>() {
    /**
     * Only the latest failure is kept; it is replaced on each error and cleared when retried.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * The closure is taken and cleared before launching, so repeated calls do not rerun the same
     * load.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            GlobalScope.launch {
                it.invoke()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, GoodsData>
    ) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())
        goodsRepository.queryUserPacketInfo(
            user.userId,
            user.accessToken ?: "",
            goodsType,
            flag,
            categoryCode,
            iso2,
            1,
            params.requestedLoadSize,
            {
                // Without a transform the list is empty, which posts the empty state and, being
                // shorter than any positive request size, also ends paging.
                var goodsList = transform?.map(it) ?: emptyList()
                if (!goodsList.isNullOrEmpty()) {
                    initialLoad.postValue(NetworkState.success())
                    networkState.postValue(NetworkState.success())
                } else {
                    initialLoad.postValue(NetworkState.empty())
                    networkState.postValue(NetworkState.empty())
                }
                // A short page means there is nothing more to load
                if (goodsList.size < params.requestedLoadSize) {
                    // For example, 15 items for a request of 20 gives no next key, so loadAfter is
                    // never called.
                    callback.onResult(goodsList, null, null)
                } else {
                    println("loadInitial load transform  data ===: ${params.requestedLoadSize} ")
                    // The next key counts the whole pages the first load covered, e.g. 60/20+1 = 4
                    // for a load of 60 items with pageSize 20.
                    callback.onResult(
                        goodsList,
                        null,
                        params.requestedLoadSize / pageSize + 1
                    )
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
        callback: LoadCallback<Int, GoodsData>
    ) {
        // Unlike the order source, each later page posts a loading state before its request.
        networkState.postValue(NetworkState.loading())
        goodsRepository.queryUserPacketInfo(user.userId, user.accessToken ?: "",
            goodsType, flag, categoryCode, iso2, params.key, params.requestedLoadSize, {
                networkState.postValue(NetworkState.success())
                var goodsList: List<GoodsData> = transform?.map(it) ?: emptyList()
                // The same short-page rule as the first load applies: fewer items than requested
                // ends paging with a null next key.
                if (goodsList.size < params.requestedLoadSize) {
                    callback.onResult(goodsList, null)
                } else {
                    callback.onResult(goodsList, (params.key).plus(1))
                }
            }, {
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.error(it?.msg, it))
            })

    }

    /**
     * loadInitial always passes a null previous key, so the library does not call this.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, GoodsData>
    ) {

    }
}
