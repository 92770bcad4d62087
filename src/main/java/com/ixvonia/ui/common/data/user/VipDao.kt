/*
 * Room access to vip_info_list, laid out like UserDao: inserts replace a row with the same userId,
 * and reads return one row by suspend call or as LiveData.
 */
package com.ixvonia.ui.common.data.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface VipDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: VipBean)

    @Query("DELETE FROM vip_info_list")
    fun delete()

    @Transaction
    fun updateWithDelete(bean: VipBean){
        delete()
        insert(bean)
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: VipBean)

    /**
     * The query has no ORDER BY, so if several rows exist, which one comes back is unspecified;
     * updateWithDelete leaves just one.
     */
    @Query("select * from vip_info_list limit 1")
    suspend fun query() : VipBean?

    @Query("select * from vip_info_list limit 1")
    fun queryLiveData() : LiveData<VipBean>
}
