/*
 * Holds a pet profile linked to device and user ids, and is Serializable for Java serialization;
 * most fields are mutable, but breedType and birthTimestamp are read-only vals.
 */
package com.ixvonia.sdk.client.device.entity

import java.io.Serializable

data class TrackerDeviceInfo(
    var age: Int = 0,
    var avatar: String? = null,
    var breed: String? = null,
    var createTime: Long = 0,
    var deviceId: Long = 0,
    var petId: Long = 0,
    var petName: String? = null,
    var sex: String? = null,
    var userId: Long = 0,
    var weight: String? = null,
    val breedType:String? = null,
    val birthTimestamp:Long? = null
): Serializable
