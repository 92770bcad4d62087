/*
 * Room access to the userBean table, read as a single current-user row that updateWithDelete
 * replaces.
 */
package com.ixvonia.sdk.db.data.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface UserDao {

    @Query("SELECT * FROM userBean")
    fun queryLiveData(): LiveData<UserBean>

    @Query("SELECT * FROM userBean")
    fun query(): UserBean?

    @Query("DELETE FROM userBean")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean:UserBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean:UserBean)

    /**
     * Both steps share one transaction, so a new userId replaces the old row rather than adding a
     * second.
     */
    @Transaction
    fun updateWithDelete(bean: UserBean) {
        delete()
        insert(bean)
    }
}
