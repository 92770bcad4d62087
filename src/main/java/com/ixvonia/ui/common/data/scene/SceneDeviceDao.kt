/*
 * Suspending Room access to scene_device_record, called from coroutines. Inserts replace any row
 * whose imei already exists. Lookup and targeted delete match both scene and imei, so a row stored
 * under another scene is neither returned nor deleted.
 */
package com.ixvonia.ui.common.data.scene

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SceneDeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<SceneDeviceBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: SceneDeviceBean)

    @Delete
    suspend fun delete(data: List<SceneDeviceBean>)

    /**
     * Clears rows of every scene, not just one.
     */
    @Query("DELETE from scene_device_record")
    suspend fun deleteAll()

    @Query("SELECT * FROM scene_device_record WHERE scene=:sceneType and primary_key_scene_and_device = :imei")
    suspend fun querySceneDevice(sceneType: String, imei: String): SceneDeviceBean?


    @Query("DELETE FROM scene_device_record WHERE scene=:sceneType and primary_key_scene_and_device = :imei")
    suspend fun deleteDeviceBySceneTypeAndImei(sceneType: String, imei: String)
}
