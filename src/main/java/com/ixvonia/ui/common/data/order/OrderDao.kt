package com.ixvonia.ui.common.data.order

import androidx.paging.DataSource

/**
 * 订单的dao方法类
 */
interface OrderDao {

    /**
     * 分页拉取订单列表
     */
    fun queryAllOrderList(): DataSource.Factory<Int, OrderBean>
}
