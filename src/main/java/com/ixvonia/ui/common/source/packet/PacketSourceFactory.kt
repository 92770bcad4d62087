/*
 * Creates a new PacketSource from the stored query arguments each time the paging library needs a
 * data source, such as after the previous one is invalidated, and posts each new source to
 * sourceLiveData. That lets observers reach the current source's networkState, initialLoad and
 * retryAllFailed, since those belong to the source and not to the factory. Every source shares the
 * same repository, user and transform instances.
 */
package com.ixvonia.ui.common.source.packet

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.source.SourceTransform

class PacketSourceFactory(
    private val goodsRepository: GoodsRepository,
    private val pageSize: Int,
    private val user: UserBean,
    private val goodsType: String?,
    private val flag: String,
    private val categoryCode: String?,
    private val iso2: String,
    private val transform: SourceTransform<List<GoodsData>>?
) : DataSource.Factory<Int, GoodsData>() {
    /**
     * Holds only the newest source; because postValue is asynchronous, it may be updated after
     * create returns.
     */
    val sourceLiveData = MutableLiveData<PacketSource>()
    override fun create(): DataSource<Int, GoodsData> {
        val dataSource = PacketSource(
            goodsRepository,
            pageSize,
            user,
            goodsType,
            flag,
            categoryCode,
            iso2,
            transform
        )
        sourceLiveData.postValue(dataSource)
        return dataSource
    }


}
