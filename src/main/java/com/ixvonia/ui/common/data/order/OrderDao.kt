package com.ixvonia.ui.common.data.order

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

/**
 * 订单的dao方法类
 */
@Dao
interface OrderDao {

    /**
     * 分页拉取订单列表
     */
    @Query("SELECT * FROM order_list ORDER BY createTime DESC")
    fun queryAllOrderList(): DataSource.Factory<Int, OrderBean>
}
