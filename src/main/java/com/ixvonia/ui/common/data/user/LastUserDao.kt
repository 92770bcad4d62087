/*
 * Keeps at most one last_user_bean row in normal use, read once or observed through LiveData.
 */
package com.ixvonia.ui.common.data.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LastUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LastUserBean)


    /**
     * Returns the first row, or null when the table is empty.
     */
    @Query("select * from last_user_bean limit 1 offset 0")
    suspend fun query(): LastUserBean?

    @Query("select * from last_user_bean limit 1 offset 0")
    fun queryLiveData(): LiveData<LastUserBean?>

    @Query("delete from last_user_bean")
    fun delete()

    /**
     * Clears the table first, so only bean remains afterwards.
     */
    fun update(bean: LastUserBean) {
        delete()
        insert(bean)
    }
}
