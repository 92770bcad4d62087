/*
 * Room access to the vipBean table, read as one membership row; updateWithDelete swaps it
 * atomically.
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
interface VipDao {

    @Query("SELECT * FROM vipBean")
    fun queryLiveData(): LiveData<VipBean>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM vipBean")
    fun query(): VipBean?

    @Query("DELETE FROM vipBean")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: VipBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: VipBean)

    /**
     * Deleting first inside one transaction keeps a single row even when userId changes.
     */
    @Transaction
    fun updateWithDelete(bean: VipBean) {
        delete()
        insert(bean)
    }
}
