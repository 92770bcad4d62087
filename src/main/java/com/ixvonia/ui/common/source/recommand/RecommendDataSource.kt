/*
 * Loads recommended goods for a group key as one page for the Paging library and reports progress
 * through two LiveData streams. loadInitial queries the repository once, runs the result through
 * the optional transform and passes a non-empty list to the paging callback. No earlier or later
 * pages are requested.
 */
package com.ixvonia.ui.common.source.recommand

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.repository.RecommendGoodsRepository
import com.ixvonia.ui.common.source.SourceTransform

class RecommendDataSource(
    private val groupDicKey: String?,
    private val transform: SourceTransform<List<RecommendGoodsBean>>?
) :
    PageKeyedDataSource<Int, RecommendGoodsBean>() {

    /**
     * Both fields receive the same loading, empty, success or error states posted from
     * loadInitial.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val initialLoad: MutableLiveData<NetworkState> = MutableLiveData()
    private val recommendGoodsRepository: RecommendGoodsRepository = RecommendGoodsRepository()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecommendGoodsBean>
    ) {
        initialLoad.postValue(NetworkState.loading())
        networkState.postValue(NetworkState.loading())
        recommendGoodsRepository.queryRecommendGoods(groupDicKey, null, {
            // Without a transform the result is null, so the page is reported empty even when the
            // repository returned goods.
            val result = if (it != null && transform != null) transform.map(it) else null
            if (result.isNullOrEmpty()) {
                initialLoad.postValue(NetworkState.empty())
                networkState.postValue(NetworkState.empty())
            } else {
                // Null previous and next keys make this page the whole list.
                callback.onResult(result, null, null)
                initialLoad.postValue(NetworkState.success())
                networkState.postValue(NetworkState.success())
            }
        }, {
            initialLoad.postValue(NetworkState.error(it?.msg, it))
            networkState.postValue(NetworkState.error(it?.msg, it))
        }, false)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecommendGoodsBean>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecommendGoodsBean>
    ) {

    }

}
