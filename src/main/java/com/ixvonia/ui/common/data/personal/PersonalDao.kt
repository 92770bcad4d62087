/*
 * Provides Room data access for the stored profile. Both queries read the table unfiltered, so
 * they expect at most one row. updateWithDelete keeps it that way by deleting before inserting
 * inside one transaction.
 */
package com.ixvonia.ui.common.data.personal

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PersonalDao {
    @Query("select * from personal_info_table")
    fun queryLiveData(): LiveData<PersonalBean>

    /**
     * Yields null when the table is empty.
     */
    @Query("select * from personal_info_table")
    suspend fun query(): PersonalBean?

    @Query("delete from personal_info_table")
    fun delete()

    @Insert
    fun insert(bean: PersonalBean)

    @Update
    fun update(bean: PersonalBean)

    // Replaces the stored record: clears the table, then inserts the given bean
    @Transaction
    fun updateWithDelete(bean: PersonalBean){
        delete()
        insert(bean)
    }

}
