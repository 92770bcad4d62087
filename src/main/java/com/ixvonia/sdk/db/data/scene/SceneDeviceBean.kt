/*
 * Room row describing a pet's device within a scene. imei is the only primary key, so each imei
 * holds at most one row, whatever its scene.
 */
package com.ixvonia.sdk.db.data.scene

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SceneDeviceBean(
    val age: Int?,
    val avatar: String?,
    /* 房车专有品种*/
    val breed: String?,
    val createTime: Long?,
    val deviceId: Long?,
    val petId: Long?,
    val petName: String?,
    val sex: String?,
     /* 房车专有id*/
    val userId: Long?,
    val weight: String?,
    @PrimaryKey
    val imei: String,
    val scene: String,
    /* 通用品种*/
    val breedType: String? = null,
    /* 出生日期*/
    val birthTimestamp: Long? = null,
)
