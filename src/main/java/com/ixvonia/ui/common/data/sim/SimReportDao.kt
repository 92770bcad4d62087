/*
 * Room access to sim_report_bean: single or batch inserts that replace rows with the same mid,
 * reads ordered by mid descending, and deletes. updateAll swaps the whole table's contents for a
 * new list inside one transaction.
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
interface SimReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data:List<SimReportBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data:SimReportBean)

    @Query("select * from sim_report_bean ORDER BY mid DESC")
    fun queryAll():List<SimReportBean>

    @Delete
    fun delete(data:SimReportBean)

    @Delete
    fun deleteAll(data:List<SimReportBean>)

    @Query("delete from sim_report_bean")
    fun deleteAllTable()

    @Query("select * from sim_report_bean ORDER BY mid DESC")
    fun queryLiveData(): LiveData<List<SimReportBean>?>

    fun deleteAll(){
        val simPacket = queryAll()
        if(simPacket != null){
            ULog.d("deleteAll simPacket data = $simPacket")
            deleteAll(simPacket)
        }
    }

    @Transaction
    fun updateAll(dataList:List<SimReportBean>){
        ULog.d("updateAll simReportList = $dataList")
        deleteAll()
        insert(dataList)
    }
}
