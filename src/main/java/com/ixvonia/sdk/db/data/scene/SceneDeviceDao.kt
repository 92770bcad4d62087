/*
 * Room DAO for SceneDeviceBean rows, looked up or deleted by imei, with or without a scene filter.
 */
package com.ixvonia.sdk.db.data.scene

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SceneDeviceDao {
    /**
     * Returns null when the imei is stored under a different scene, even though a row for it
     * exists.
     */
    @Query("SELECT * FROM SceneDeviceBean WHERE scene = :sceneType and imei = :imei")
    fun querySceneDevice(sceneType: String, imei: String): SceneDeviceBean?

    @Query("SELECT * FROM SceneDeviceBean WHERE imei = :imei")
    fun querySceneDeviceByImei(imei: String): SceneDeviceBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SceneDeviceBean)

    @Query("DELETE FROM SceneDeviceBean where scene = :sceneType and imei = :imei")
    fun deleteDeviceBySceneTypeAndImei(sceneType: String ,imei: String)

    /**
     * REPLACE on imei means that inserting a device under a new scene overwrites its old scene
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SceneDeviceBean>)

    @Delete
    fun delete(data: List<SceneDeviceBean>)

    @Query("DELETE FROM SceneDeviceBean")
    fun deleteAll()
}
