/*
 * Keeps device VPN parameters in Room as one row per paramCode, which can be read once or as
 * LiveData and replaced as a unit.
 */
package com.ixvonia.ui.common.data.vpn

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VPNQueryParaDeviceDao {
    @Insert
    fun insert(data: VPNQueryParaDeviceBean)

    @Delete
    fun delete(data: VPNQueryParaDeviceBean)

    /**
     * The LiveData holds null while no row has this paramCode.
     */
    @Query("SELECT * FROM VPNQueryParaDeviceBean WHERE paramCode = :paramCode")
    fun queryLiveData(paramCode: String): LiveData<VPNQueryParaDeviceBean>

    @Query("SELECT * FROM VPNQueryParaDeviceBean WHERE paramCode = :paramCode")
    fun queryQueryDevicePara(paramCode: String): VPNQueryParaDeviceBean?

    @Transaction
    fun updateVpnQueryDevicePara(paramCode: String, data: VPNQueryParaDeviceBean) {
        // Deleting first avoids a primary key clash on insert, and both steps commit or roll back
        // together.
        queryQueryDevicePara(paramCode)?.let { delete(it) }
        insert(data)
    }
}
