package com.ixvonia.sdk.db.data.tracker.call

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * callType holds a TrackerCallType value; mid 0 lets Room assign the id.
 */
@Entity(tableName = "tracker_call_log")
data class TrackerCallLog(
        @PrimaryKey(autoGenerate = true)
        val mid: Int = 0,
        @ColumnInfo
        val imei: String? = null,
        @ColumnInfo
        val time: Long,
        @ColumnInfo
        val userId: String?,
        @ColumnInfo var callType: Int
)
