/*
 * Reads and writes single rows of parameter_info, one per param_code. update swaps out one
 * parameter in a transaction, and the queries look up values by code.
 */
package com.ixvonia.sdk.db.data.parameter_info

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ParameterInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParameterInfoBean)

    @Delete
    fun delete(data: ParameterInfoBean)

    /**
     * Deletes the stored row with the same code, then inserts the new one. Rows with other codes
     * stay as they are.
     */
    @Transaction
    fun update(data: ParameterInfoBean) {
        val query = query(data.paramCode)
        if (query != null) {
            delete(query)
        }
        insert(data)
    }


    /**
     * Room re-runs this query whenever parameter_info changes. It holds null while no row has this
     * code.
     */
    @Query("select * from parameter_info where param_code = :paramCode")
    fun queryLiveData(paramCode: String): LiveData<ParameterInfoBean>

    /**
     * Returns null when no row has this code. It is a blocking call, so don't run it on the main
     * thread.
     */
    @Query("select * from parameter_info where param_code = :paramCode")
    fun query(paramCode: String): ParameterInfoBean?

    @Query("select * from parameter_info where param_code in (:paramCodeList)")
    suspend fun queryParamList(paramCodeList: List<String>): List<ParameterInfoBean>
}
