/*
 * Pages sale offers for a country code and optional category through the Paging library.
 * loadInitial requests page 1, sized to the requested initial load, and derives the next page key
 * from pageSize. loadAfter requests that key and increments it until a short page ends the list.
 * Both methods report progress through networkState, while initialLoad covers only the first load.
 */
package com.ixvonia.ui.common.source.sales

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.source.SourceTransform

class SalesDataSource(
    private val iso2: String,
    private val categoryCode: String?,
    private val pageSize: Int,
    private val transform: SourceTransform<List<SalesBean>>?
) :
    PageKeyedDataSource<Int, SalesBean>() {

    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val initialLoad: MutableLiveData<NetworkState> = MutableLiveData()

    private val salesRepository: SalesRepository = SalesRepository()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SalesBean>
    ) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())
        salesRepository.queryOfferList(
            iso2,
            categoryCode,
            currentPage = 1,
            perPageCount = params.requestedLoadSize,
            success = {
                val result = if (it != null && transform != null) transform.map(it) else null
                if (result.isNullOrEmpty()) {
                    initialLoad.postValue(NetworkState.empty())
                    networkState.postValue(NetworkState.empty())
                } else {
                    // A page shorter than requested means nothing follows, so no next key is
                    // given.
                    if (result.size < params.requestedLoadSize) {
                        callback.onResult(result, null, null)
                    } else {
                        // Skips the pages already covered by the larger first load: with
                        // requestedLoadSize 30 and pageSize 10, the next key is 30 / 10 + 1 = 4.
                        callback.onResult(result, null, params.requestedLoadSize / pageSize + 1)
                    }
                    initialLoad.postValue(NetworkState.success())
                    networkState.postValue(NetworkState.success())
                }
            }, error = {
                initialLoad.postValue(NetworkState.error(it?.msg, it))
                networkState.postValue(NetworkState.error(it?.msg, it))
            }
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SalesBean>) {
        networkState.postValue(NetworkState.loading())
        salesRepository.queryOfferList(
            iso2, categoryCode, currentPage = params.key, perPageCount = params.requestedLoadSize,
            success = {
                it?.let {
                    // Starts from the raw list, so a null transform or a null transform result
                    // keeps the repository data unchanged.
                    var result = it
                    if (transform != null) {
                        transform.map(it)?.let {
                            result = it
                        }
                    }
                    // As in loadInitial, a short page stops paging by passing a null next key.
                    if (result.size < params.requestedLoadSize) {
                        callback.onResult(result, null)
                    } else {
                        // Otherwise pages advance by one; for example, key 4 leads to key 5.
                        callback.onResult(result, params.key + 1)
                    }
                }
                networkState.postValue(NetworkState.success())
            }, error = {
                networkState.postValue(NetworkState.error(it?.msg, it))
            }
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SalesBean>) {
    }
}
