/*
 * Room entity for one pet-and-device record tied to a scene; every column except the key and scene
 * is nullable. The key column primary_key_scene_and_device holds imei alone, so two rows with one
 * imei but different scenes cannot coexist.
 */
package com.ixvonia.ui.common.data.scene

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scene_device_record")
data class SceneDeviceBean(
    @ColumnInfo(name = "age") val age: Int?,
    @ColumnInfo(name = "avatar") val avatar: String?,
    @ColumnInfo(name = "breed") val breed: String?,
    @ColumnInfo(name = "create_time") val createTime: Long?,
    @ColumnInfo(name = "device_id") val deviceId: Long?,
    @ColumnInfo(name = "pet_id") val petId: Long?,
    @ColumnInfo(name = "pet_name") val petName: String?,
    @ColumnInfo(name = "sex") val sex: String?,
    @ColumnInfo(name = "user_id") val userId: Long?,
    @ColumnInfo(name = "weight") val weight: String?,
    @PrimaryKey @NonNull @ColumnInfo(name = "primary_key_scene_and_device") val imei: String,
    @ColumnInfo(name = "scene") val scene: String,
)
