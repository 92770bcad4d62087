/*
 * Room access to saved CysPayBean contacts: updateWithDelete clears the table and inserts one bean
 * in a single transaction, leaving just that row.
 */
package com.ixvonia.ui.common.data.pay.cyspay

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface CysPayDao {

    @Transaction
    fun updateWithDelete(bean: CysPayBean){
        delete()
        insert(bean)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: CysPayBean)

    @Update
    fun update(bean: CysPayBean)

    /**
     * Matches a row on either userId or addressCountry; when several match, Room returns the
     * first, and null when none do.
     */
    @Query("SELECT * FROM CysPayBean WHERE userId = :userId OR addressCountry = :addressCountry")
    suspend fun queryById(userId : String, addressCountry: String): CysPayBean?

    @Query("DELETE FROM CysPayBean")
    fun delete()

    @Nullable
    @Query("SELECT * FROM CysPayBean")
    suspend fun query(): CysPayBean?

    @Query("SELECT * FROM CysPayBean")
    fun queryLiveData(): LiveData<CysPayBean>

}
