/*
 * Data access for the cys_pay profile table. updateWithDelete clears the table before inserting,
 * so it keeps just one profile.
 */
package com.ixvonia.sdk.db.data.pay.cyspay

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface CysPayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: CysPayBean)

    /**
     * Matches the row by userId. If no row has that ID, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: CysPayBean)

    @Query("delete from cys_pay")
    fun delete()

    /**
     * Removes all users' rows, not just this one.
     */
    @Transaction
    fun updateWithDelete(bean: CysPayBean) {
        delete()
        insert(bean)
    }

    /**
     * If several rows exist, Room returns only the first one.
     */
    @Query("select * from cys_pay")
    fun queryLiveData() : LiveData<CysPayBean>

    @Query("select * from cys_pay")
    fun query() : CysPayBean?

    @Query("select * from cys_pay where userId = :userId and addressCountry = :addressCountry")
    fun queryById(userId: String, addressCountry: String) : CysPayBean?
}
