/*
 * Room DAO that treats last_user_table as a single-row store, read directly or as LiveData that
 * re-emits when the table changes.
 */
package com.ixvonia.sdk.db.data.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface LastUserDao {

    @Query("delete from last_user_table")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LastUserBean)

    /**
     * Returns null when the table is empty.
     */
    @Transaction
    @Query("Select * from last_user_table")
    fun query(): LastUserBean?

    @Query("Select * from last_user_table")
    fun queryLiveData(): LiveData<LastUserBean?>

    /**
     * 考虑到事务采用delete -> insert的方式
     */
    @Transaction
    fun update(bean: LastUserBean){
        // Clears every row first, so query() never has several rows to choose from.
        delete()
        insert(bean)
    }


}
