/*
 * Gives Room access to the balance table as a single-record store: update clears the table before
 * inserting, and reads return one bean or null.
 */
package com.ixvonia.sdk.db.data.balance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BalanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: BalanceBean)

    /** Replaces the stored balance with [bean]. */
    @Update
    fun update(bean: BalanceBean){
        // Clearing first leaves one row after update, whatever _id the bean carries.
        delete()
        insert(bean)
    }

    @Query("DELETE FROM balance")
    fun delete()

    /**
     * When insert has added several rows, Room returns only the first row read; an empty table
     * gives null.
     */
    @Query("SELECT * FROM balance")
    fun query(): BalanceBean?

    @Query("SELECT * FROM balance")
    fun queryLiveData(): LiveData<BalanceBean?>
}
