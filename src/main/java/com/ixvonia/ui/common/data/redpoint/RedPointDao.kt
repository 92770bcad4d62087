/*
 * Room access to per-user red point rows: a write replaces the row sharing its user id and type,
 * and a read returns observable, nullable LiveData.
 */
package com.ixvonia.ui.common.data.redpoint

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RedPointDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateRedPoint(redPoint: RedPointBean)

    @Query("SELECT * FROM rp_point WHERE user_id= :userid AND point_type= :type")
    fun queryRedPoint(userid: String, type: Int): LiveData<RedPointBean?>?
}
