package com.ixvonia.sdk.db.data.parameter_info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parameter Info bean
 */
@Entity(tableName = "parameter_info")
data class ParameterInfoBean (
        @PrimaryKey
        @ColumnInfo(name = "param_code")
        val paramCode: String,
        @ColumnInfo(name = "param_value")
        val paramValue: String?
){

}
