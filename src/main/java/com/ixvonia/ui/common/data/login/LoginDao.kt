/*
 * Room access to the saved login, where insert replaces a row with the same id.
 */
package com.ixvonia.ui.common.data.login

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LoginBean)

    @Update
    fun update(bean: LoginBean)

    @Query("Delete From login")
    fun delete()

    /**
     * Both queries read only the row with id 0, so a login stored under another id is never found.
     */
    @Query("Select * From login where id = 0")
    fun query(): LoginBean?

    @Query("Select * From login where id = 0")
    fun queryLiveData(): LiveData<LoginBean>
}
