/*
 * Builds a new RecommendDataSource whenever paging asks for one and publishes it through
 * sourceLiveData, so observers can reach the current source's network state.
 */
package com.ixvonia.ui.common.source.recommand

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.source.SourceTransform

class RecommendDataSourceFactory(
    private val groupDicKey: String?,
    private val transform: SourceTransform<List<RecommendGoodsBean>>?
) : DataSource.Factory<Int, RecommendGoodsBean>() {

    val sourceLiveData = MutableLiveData<RecommendDataSource>()

    override fun create(): DataSource<Int, RecommendGoodsBean> {
        val source = RecommendDataSource(groupDicKey, transform)
        // postValue delivers later on the main thread, so observers may see the source after
        // create returns.
        sourceLiveData.postValue(source)
        return source
    }

}
