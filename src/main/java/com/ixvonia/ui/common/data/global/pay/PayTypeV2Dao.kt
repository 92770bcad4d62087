/*
 * Room DAO over PayTypeV2Bean, with whole-table reads as a list or as LiveData, REPLACE inserts,
 * and deletes of the given rows matched by payType.
 */
package com.ixvonia.ui.common.data.global.pay

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PayTypeV2Dao {

    @Query("SELECT * FROM PayTypeV2Bean")
    fun query(): List<PayTypeV2Bean>?

    @Query("SELECT * FROM PayTypeV2Bean")
    fun queryToData(): LiveData<List<PayTypeV2Bean>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<PayTypeV2Bean>)

    @Delete(entity = PayTypeV2Bean::class)
    fun delete(data: List<PayTypeV2Bean>)

    @Insert(onConflict= OnConflictStrategy.REPLACE)
    fun update(data: List<PayTypeV2Bean>) {
        // Deletes every row that query returns before inserting data; a null result skips the
        // delete.
        query()?.let {
            delete(it)
        }
        insert(data)
    }

}
