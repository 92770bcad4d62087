/*
 * Reads, writes and clears saved logins in login_info. Both queries return at most one row through
 * limit 1, with no ordering, and the LiveData variant emits again when the table changes.
 */
package com.ixvonia.sdk.db.data.login

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginDao {

    @Query("SELECT * FROM login_info limit 1")
    fun query(): LoginBean?

    @Query("SELECT * FROM login_info limit 1")
    fun queryLiveData(): LiveData<LoginBean>

    @Query("DELETE FROM login_info")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LoginBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: LoginBean)

}
