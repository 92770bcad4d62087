/*
 * Room DAO that exposes one RedPointBean per userId and pointType as LiveData and writes it by
 * upsert.
 */
package com.ixvonia.sdk.db.data.redpoint

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RedPointDao {
    @Query("SELECT * FROM RedPointBean WHERE userId = :userid and pointType = :type")
    fun queryRedPoint(userid: String, type: Int):LiveData<RedPointBean>

    /**
     * REPLACE on the composite key overwrites the row for an existing pair instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateRedPoint(redPoint: RedPointBean)
}
