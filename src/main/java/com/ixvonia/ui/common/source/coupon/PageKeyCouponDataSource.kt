/*
 * Loads coupons page by page through the repository, with pages numbered from 1 and the page
 * number used as the Paging key. Both the first load and each later load apply the optional
 * transform, report progress through two LiveData state fields and pass results to the Paging
 * callback. A page shorter than requested ends the list. A failed load stores a lambda that
 * repeats it, which retryAllFailed runs once.
 */
package com.ixvonia.ui.common.source.coupon

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.source.IDataSource
import com.ixvonia.ui.common.source.SourceTransform

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc  : 获取数据源分页
 * </pre>
 */
class PageKeyCouponDataSource(
                                      private val user: UserBean,
                                      private val personalRepository: PersonalRepository,
                                      private val pageSize: Int,
                                      private val couponStatus: String?,
                                      private val transform: SourceTransform<List<CouponData>>?
                                      ) : PageKeyedDataSource<Int, CouponData>(),IDataSource {

    /**
     * Set only by a load's error callback, and holds that same load with its original params and
     * callback.
     */
    private var retry: (() -> Any)? = null

    /**
     * Gets loading, success, empty and error states from the first load, and error states from
     * later loads.
     */
    val networkState = MutableLiveData<NetworkState>()


    /**
     * Gets every state of the first load, but only success from later loads.
     */
    val initialLoad = MutableLiveData<NetworkState>()


    fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before launching so a second call cannot rerun the same failed load; a new
        // failure sets it again.
        retry = null
        prevRetry?.let {
            // 重新启动协程
            GlobalScope.launch {
                it.invoke()
            }
        }
    }



    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CouponData>) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())

        println("loadInitial size ===: ${params.requestedLoadSize} ")

        // Asks for page 1 with the size Paging requests for the first load, which can differ from
        // pageSize.
        personalRepository.queryPromotionInst(user.userId, user.accessToken?:"",
                1,params.requestedLoadSize,couponStatus,null,{
                    println("loadInitial load Network data ===: ${params.requestedLoadSize} ")
                    // Without a transform, the page the server returned is kept as it is.
                    var transformData = it?.let { data -> if (transform != null) transform.map(data) else data } ?: listOf()
                    // A null response or a null transform result has already become an empty list
                    // here, so both show the empty state.
                    if(transformData.isNotEmpty()) {
                        initialLoad.postValue(NetworkState.success())
                        networkState.postValue(NetworkState.success())
                    } else {
                        initialLoad.postValue(NetworkState.empty())
                        networkState.postValue(NetworkState.empty())
                    }

                    // A short page gives no next key, so loadAfter is never called.
                    if (transformData.size < params.requestedLoadSize)callback.onResult(transformData,null,null)
                    else {
                        println("loadInitial load transform  data ===: ${params.requestedLoadSize} ")
                        // The next key skips the pages the first load covered: with
                        // requestedLoadSize 30 and pageSize 10, pages 1 to 3 are filled and the
                        // key is 30 / 10 + 1 = 4.
                        callback.onResult(transformData,null,(params.requestedLoadSize) / pageSize + 1)
                    }

                },{e->
                    retry = { loadInitial(params, callback) }
                    // The retry repeats the whole first load, and both state fields show the
                    // error.
                    initialLoad.postValue(NetworkState.error(e?.msg, error = e))
                    networkState.postValue(NetworkState.error(e?.msg, error = e))
                })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CouponData>) {
        println("loadAfter size =======: ${params.requestedLoadSize}  page:${params.key}")
        // Asks for page params.key with params.requestedLoadSize items.
        personalRepository.queryPromotionInst(user.userId,user.accessToken?:"",
                params.key,params.requestedLoadSize,couponStatus,null,{
                    initialLoad.postValue(NetworkState.success())
                    var transformData = it?.let { data -> if (transform != null) transform.map(data) else data } ?: listOf()
                    // Same end rule as the first load: a short page gives a null next key,
                    // otherwise the key moves up by one page.
                    if (transformData.size < params.requestedLoadSize)callback.onResult(transformData, null)
                    else callback.onResult(transformData, params.key + 1)

                },{
                    // Only networkState gets this error, so initialLoad keeps its last value.
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error(it?.msg, it))
                }
        )
    }

    /**
     * Never calls the callback, so no items are ever loaded ahead of the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CouponData>) {
        println("loadBefore size====: ${params.requestedLoadSize}  page:${params.key}")
        val page = params.key
        // ignored, since we only ever append to our initial load
    }

}
