/*
 * Room DAO for pay_type_v2_table with blocking and LiveData reads and a full replace.
 */
package com.ixvonia.sdk.db.data.global.pay

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PayTypeV2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<PayTypeV2Bean>)

    @Query("SELECT * FROM pay_type_v2_table")
    fun query(): List<PayTypeV2Bean>?

    @Query("SELECT * FROM pay_type_v2_table")
    fun queryToData(): LiveData<List<PayTypeV2Bean>>

    @Delete
    fun delete(data: List<PayTypeV2Bean>)

    /**
     * Removes every stored row, then inserts data, so afterwards the table holds exactly data,
     * deduplicated by payType via REPLACE.
     */
    fun update(data: List<PayTypeV2Bean>) {
        query()?.let { delete(it) }
        insert(data)
    }
}
