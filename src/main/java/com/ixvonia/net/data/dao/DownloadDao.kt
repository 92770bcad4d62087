/*
 * Room access to DownloadBean rows by url: query returns null when no row matches, insert replaces
 * on primary-key conflict, and delete matches by id.
 */
package com.ixvonia.net.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvonia.net.data.bean.DownloadBean

@Dao
interface DownloadDao {
    @Query("select * from downloadbean where url = :url")
    fun query(url: String): DownloadBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: DownloadBean)

    @Delete
    fun delete(bean: DownloadBean)
}
