/*
 * Room data access for the goods table, where every read is limited to rows with payway 'iap' and
 * matches the tag column against the imei argument, which falls back to "default". Plain queries
 * return lists for synchronous callers, while the LiveData queries emit again when the table
 * changes. Both update helpers read the matching rows, delete them, then insert the new list.
 */
package com.ixvonia.sdk.db.data.goods

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface GoodsDao {
    @Query("""select * from goods where tag=:imei and language = :lang and payway = 'iap'""")
    fun queryAll(lang: String, imei: String = "default"): List<GoodsBean>

    @Query("""select * from goods where tag=:imei and language = :lang and payway = 'iap'""")
    fun queryAllLiveData(lang: String, imei: String = "default"): LiveData<List<GoodsBean>>

    /**
     * With REPLACE, a row that conflicts with an inserted one is overwritten instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GoodsBean>)

    @Delete
    fun delete(data: List<GoodsBean>)

    /**
     * Clears every row, whatever its tag, language or payway.
     */
    @Query("""delete from goods""")
    fun deleteAll()

    @Query("""select * from goods where relation_id = :relationId and tag=:imei and language = :lang and payway = 'iap'""")
    fun queryGoods(lang: String, relationId: String, imei: String = "default"): LiveData<GoodsBean>

    // Replaces the stored goods with the given relation ids by [data].
    fun updateItem(data: List<GoodsBean>, lang: String, imei: String = "default", relationIds: List<String>) {
        val goodsBeans = queryAllItem(lang, imei, relationIds)
        goodsBeans?.let {
            delete(goodsBeans)
        }
        insert(data)
    }

    @Query("""select * from goods where tag=:imei and language = :lang and relation_id in (:relationIds) and payway = 'iap'""")
    fun queryAllItem(lang: String, imei: String = "default", relationIds: List<String>): List<GoodsBean>

    @Query("""select * from goods where tag=:imei and language = :lang and state == 0 and payway = 'iap'""")
    fun queryAvailableLiveData(lang: String, imei: String = "default"): LiveData<List<GoodsBean>>

    // Replaces all stored goods for the language and device by [data].
    @Transaction
    fun update(data: List<GoodsBean>, lang: String, imei: String = "default") {
        val goodsBeans = queryAll(lang, imei)
        goodsBeans?.let {
            delete(goodsBeans)
        }
        // Deleting first removes rows that are missing from data, and @Transaction commits the
        // delete and the insert together.
        insert(data)
    }
}
