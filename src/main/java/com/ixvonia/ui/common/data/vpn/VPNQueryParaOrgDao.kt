/*
 * Organization VPN parameters are stored one row per paramCode, with a transactional replace that
 * works like the device parameter DAO.
 */
package com.ixvonia.ui.common.data.vpn

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VPNQueryParaOrgDao {
    @Insert
    fun insert(data: VPNQueryParaOrgBean)

    @Delete
    fun delete(data: VPNQueryParaOrgBean)

    @Query("SELECT * FROM VPNQueryParaOrgBean WHERE paramCode = :paramCode")
    fun queryLiveData(paramCode: String): LiveData<VPNQueryParaOrgBean>

    @Query("SELECT * FROM VPNQueryParaOrgBean WHERE paramCode = :paramCode")
    fun queryQueryOrgPara(paramCode: String): VPNQueryParaOrgBean?

    @Transaction
    fun updateVpnQueryOrgPara(paramCode: String, data: VPNQueryParaOrgBean) {
        // The old row is found by the paramCode argument, not by data's own key, and the insert
        // aborts if data's key still exists.
        queryQueryOrgPara(paramCode)?.let { delete(it) }
        insert(data)
    }
}
