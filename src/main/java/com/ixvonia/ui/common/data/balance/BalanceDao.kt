/*
 * Room access to a single stored balance, read live or once and replaced atomically through
 * update.
 */
package com.ixvonia.ui.common.data.balance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BalanceDao {

    @Insert
    fun insert(data: BalanceBean)

    @Query("SELECT * FROM BalanceBean")
    fun queryLiveData(): LiveData<BalanceBean>

    @Query("SELECT * FROM BalanceBean")
    fun query(): BalanceBean?

    @Query("DELETE FROM BalanceBean")
    fun delete()

    // Replaces the stored balance with the given one
    @Transaction
    fun update(bean: BalanceBean) {
        // Clearing every row first keeps update from leaving more than one balance row.
        delete()
        insert(bean)
    }
}
