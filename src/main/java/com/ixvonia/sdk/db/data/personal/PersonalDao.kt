/*
 * Reads and replaces the profile row, treating the table as holding a single profile.
 */
package com.ixvonia.sdk.db.data.personal

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PersonalDao {
    @Query("SELECT * FROM PersonalBean")
    fun queryLiveData(): LiveData<PersonalBean>

    /**
     * Returns the first row if several exist, and null if the table is empty.
     */
    @Query("SELECT * FROM PersonalBean")
    fun query(): PersonalBean?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bean: PersonalBean)

    @Query("DELETE FROM PersonalBean")
    fun delete()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: PersonalBean)

    /**
     * Deleting first matters because insert ignores a row whose userCode already exists. Running
     * both inside one transaction means other readers never see the table empty.
     */
    @Transaction
    fun updateWithDelete(bean: PersonalBean){
        delete()
        insert(bean)
    }



}
