/*
 * Room access to tracker_call_log. Suspend queries serve one-shot reads, and the LiveData variants
 * re-emit when the table changes. List queries filter by imei and userId and return rows newest
 * first by mid.
 */
package com.ixvonia.sdk.db.data.tracker.call

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TrackerCallLogDao {

    /**
     * Passing mid 0 lets Room generate a new id, while an existing mid replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(callLog: TrackerCallLog)

    @Query("DELETE FROM tracker_call_log")
    suspend fun deleteAllTrackerCllLog()

    /**
     * SQL equality never matches NULL, so rows with a null imei or userId are never returned here.
     */
    @Query("SELECT * FROM tracker_call_log WHERE imei=:imei and userId=:userId ORDER BY mid DESC")
    suspend fun queryAllTrackerCallLogList(imei: String, userId: String): List<TrackerCallLog>

    @Query("SELECT * FROM tracker_call_log WHERE imei=:imei and userId=:userId ORDER BY mid DESC")
    fun queryAllTrackerCallLogListLiveData(
        imei: String,
        userId: String
    ): LiveData<List<TrackerCallLog>>

    /**
     * Matches on time alone across all devices and users and returns the newest such row, or null.
     * This overload is blocking, unlike the suspend one below.
     */
    @Query("SELECT * FROM tracker_call_log WHERE time=:time  ORDER BY mid DESC limit 1")
    fun queryTrackerCallLogByTime(time: Long ): TrackerCallLog?

    @Query("SELECT * FROM tracker_call_log WHERE imei=:imei and userId=:userId and time=:createTime")
    suspend fun queryTrackerCallLogByTime(
        imei: String,
        userId: String,
        createTime: Long
    ): TrackerCallLog?

    /**
     * type: 1：接听，2：未接听，3：已拒绝
     *
     * @param callType
     * @param imei
     * @param userId
     * @return
     */
    @Query("SELECT * FROM tracker_call_log WHERE imei=:imei and userId=:userId and callType=:callType ORDER BY mid DESC")
    suspend fun queryTrackerCallLogListByType(
        callType: Int,
        imei: String,
        userId: String
    ): MutableList<TrackerCallLog>

    /**
     * Uses the same filter as the suspend version, observed as LiveData.
     */
    @Query("SELECT * FROM tracker_call_log WHERE imei=:imei and userId=:userId and callType=:callType ORDER BY mid DESC")
    fun queryTrackerCallLogListByTypeLiveData(
        callType: Int,
        imei: String,
        userId: String
    ): LiveData<List<TrackerCallLog>>

    /**
     * update tracker call log
     *
     * @param trackerCallLog
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTrackerCallLog(trackerCallLog: TrackerCallLog)


}
