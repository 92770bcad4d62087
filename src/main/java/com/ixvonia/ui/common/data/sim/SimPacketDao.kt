/*
 * Stores packet rows in sim_packet: inserts replace rows whose primary key already exists, deletes
 * match by primary key, and updateAll clears the table through deleteAll before inserting the new
 * list.
 */
package com.ixvonia.ui.common.data.sim

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvonia.log.ULog

@Dao
interface SimPacketDao {
    @Query("SELECT * FROM sim_packet")
    fun queryAll(): List<SimPacketBean>?

    @Query("SELECT * FROM sim_packet")
    fun queryLiveData(): LiveData<List<SimPacketBean>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SimPacketBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SimPacketBean>)

    @Delete
    fun delete(data: SimPacketBean)

    @Delete
    fun deleteAll(data: List<SimPacketBean>)

    @Query("DELETE FROM sim_packet")
    fun deleteAllTable()

    /**
     * The annotation runs the nested deleteAll and insert in one transaction, so a failed insert
     * also rolls back the deletion.
     */
    @Transaction
    fun updateAll(dataList: List<SimPacketBean>) {
        ULog.d("updateAll simPacketList = $dataList")
        deleteAll()
        insert(dataList)
    }

    /**
     * A null queryAll result deletes nothing.
     */
    fun deleteAll() {
        queryAll()?.let {
            ULog.d("deleteAll simPacket data = $it")
            deleteAll(it)
        }
    }

}
