/*
 * Reads one vpn_query_parameter_device row by code, either once or as LiveData, and replaces a row
 * by a transactional delete then insert.
 */
package com.ixvonia.sdk.db.data.vpn

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VPNQueryParaDeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: VPNQueryParaDeviceBean)

    @Query(value = "select * from vpn_query_parameter_device where param_code = :paramCode ")
    fun queryQueryDevicePara(paramCode: String): VPNQueryParaDeviceBean?

    @Query(value = "select * from vpn_query_parameter_device where param_code = :paramCode ")
    fun queryLiveData(paramCode: String): LiveData<VPNQueryParaDeviceBean>

    @Delete
    fun delete(data: VPNQueryParaDeviceBean)

    /**
     * The delete targets paramCode but the insert uses data's own key. If the two differ, the row
     * for paramCode is removed and data is stored under its own code.
     */
    @Transaction
    fun updateVpnQueryDevicePara(paramCode: String, data: VPNQueryParaDeviceBean) {
        queryQueryDevicePara(paramCode)?.let {
            delete(it)
        }
        insert(data)
    }

}
