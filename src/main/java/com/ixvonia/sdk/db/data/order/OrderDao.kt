/*
 * Feeds stored orders to paged lists.
 */
package com.ixvonia.sdk.db.data.order

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

@Dao
interface OrderDao {

    /**
     * In a DESC sort, SQLite puts rows with a null createTime last.
     */
    @Query("SELECT * FROM OrderBean order by createTime DESC")
    fun queryAllOrderList(): DataSource.Factory<Int, OrderBean>


}
