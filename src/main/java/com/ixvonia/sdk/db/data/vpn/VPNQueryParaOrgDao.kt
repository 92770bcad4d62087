/*
 * Reads one vpn_query_parameter_org row by code, either once or as LiveData, and replaces rows
 * atomically.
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
interface VPNQueryParaOrgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: VPNQueryParaOrgBean)

    @Query(value = "select * from vpn_query_parameter_org where param_code = :paramCode ")
    fun queryQueryOrgPara(paramCode: String): VPNQueryParaOrgBean?

    @Query(value = "select * from vpn_query_parameter_org where param_code = :paramCode ")
    fun queryLiveData(paramCode: String): LiveData<VPNQueryParaOrgBean>

    @Delete
    fun delete(data: VPNQueryParaOrgBean)

    /**
     * The delete uses paramCode and the REPLACE insert uses data.paramCode. When the two match,
     * the delete changes nothing the insert wouldn't. When they differ, the paramCode row is
     * removed.
     */
    @Transaction
    fun updateVpnQueryOrgPara(paramCode: String, data: VPNQueryParaOrgBean) {
        queryQueryOrgPara(paramCode)?.let {
            delete(it)
        }
        insert(data)
    }
}
