/*
 * Builds a new PageKeyOrderDataSource from the stored user, repository, page size and status
 * filter each time the paging library calls create, and publishes that newest source through
 * sourceLiveData.
 */
package com.ixvonia.ui.common.source.order

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.OrderRepository

class OrderSourceFactory(
    private val user: UserBean,
    private val orderRepository: OrderRepository,
    private val pageSize: Int,
    private val orderStatusList: List<String>?
) : DataSource.Factory<Int, OrderData>() {
    val sourceLiveData = MutableLiveData<PageKeyOrderDataSource>()
    override fun create(): DataSource<Int, OrderData> {
        val dataSource = PageKeyOrderDataSource(user, orderRepository, pageSize, orderStatusList)
        // postValue can be called from any thread, so observers see the new source on the main
        // thread, possibly after create has returned.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }


}
