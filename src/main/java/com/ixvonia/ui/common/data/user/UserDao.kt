/*
 * Room access to user_info_list: inserts replace any row with the same userId, and reads return
 * one row, once by suspend call or as observable LiveData.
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
interface UserDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: UserBean)

    @Query("DELETE FROM user_info_list")
    fun delete()

    /**
     * Deletes first and then inserts in one transaction, so the table ends up holding only this
     * row and no reader sees it empty in between.
     */
    @Transaction
    fun updateWithDelete(bean: UserBean){
        delete()
        insert(bean)
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: UserBean)

    @Query("select * from user_info_list limit 1")
    suspend fun query() : UserBean?

    @Query("select * from user_info_list limit 1")
    fun queryLiveData() : LiveData<UserBean>
}
