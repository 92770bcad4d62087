/*
 * Keeps pay_type_info as a full snapshot of the method list. update swaps the whole list in one
 * transaction, so any method missing from the new list is removed.
 */
package com.ixvonia.sdk.db.data.param_info.pay

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PayTypeDao {
    /**
     * REPLACE means that when payType codes repeat, the row written last wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<PayTypeBean>)

    @Delete
    fun delete(data: List<PayTypeBean>)

    /**
     * A failed insert rolls back the delete, so the old list stays.
     */
    @Transaction
    fun update(data: List<PayTypeBean>) {
        val query = query()
        if (query != null) {
            delete(query)
        }
        insert(data)
    }


    @Query("select * from pay_type_info")
    fun queryToData(): LiveData<List<PayTypeBean>>

    @Query("select * from pay_type_info")
    fun query(): List<PayTypeBean>?

}
