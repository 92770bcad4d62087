/*
 * Room access to PayTypeBean rows: replace the whole list atomically, read it once, or observe it
 * as LiveData.
 */
package com.ixvonia.ui.common.data.param_info.pay

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PayTypeDao {
    // Replaces all stored pay types with the given list
    @Transaction
    fun update(data: List<PayTypeBean>) {
        // Inside the transaction, readers never see the table emptied before the new list is
        // inserted.
        val list = query()
        if (list != null) {
            delete(list)
        }
        insert(data)
    }

    /**
     * With REPLACE, a payType repeated in the list keeps only its last entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<PayTypeBean>)

    @Nullable
    @Query("SELECT * FROM PayTypeBean")
    fun query(): List<PayTypeBean>?

    @Delete
    fun delete(data: List<PayTypeBean>)

    @Query("SELECT * from PayTypeBean")
    fun queryToData(): LiveData<List<PayTypeBean>>
}
