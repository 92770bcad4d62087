/*
 * Room entity and Parcelable for the sim_report_bean table; leaving mid null on a new bean lets
 * Room assign the key that SimReportDao sorts newest first.
 */
package com.ixvonia.ui.common.data.sim

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "sim_report_bean")
data class SimReportBean(
    @PrimaryKey(autoGenerate = true)
    val mid: Int? = null,
    var eid: String = "",
    var operationSuccess: Int = 0,
    var operationType: Int = 0,
    var esimIccid: String = "",
    var relationId: String = "",
    var simErrorCode: String = "",
) : Parcelable
