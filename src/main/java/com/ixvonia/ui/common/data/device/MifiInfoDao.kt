/*
 * Room DAO for the device table; reads return a single row, and update swaps out the whole table
 * so only one device record is kept.
 */
package com.ixvonia.ui.common.data.device

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MifiInfoDao {

    @Query("select * from mifi_info_table limit 1")
    fun query(): MifiInfoBean?


    @Query("select * from mifi_info_table limit 1")
    fun queryLiveData(): LiveData<MifiInfoBean>

    /**
     * 删除数据库所有数据
     */
    @Query("delete from mifi_info_table")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MifiInfoBean)

    //保证只保存一条设备信息
    @Transaction
    fun update(bean: MifiInfoBean){
        // Deleting first keeps the table at one row even when the new customerId differs, because
        // REPLACE alone only overwrites a row with the same key.
        delete()
        insert(bean)
    }

}
