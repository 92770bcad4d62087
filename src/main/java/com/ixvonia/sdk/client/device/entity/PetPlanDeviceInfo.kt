package com.ixvonia.sdk.client.device.entity

/**
 * Heat and distance may be null; planSecond is a Long here, unlike PetPlanInfo.
 */
data class PetPlanDeviceInfo(
    val id: Long, // 计划表id
    val planHeat: Double?, // 热量
    val planDistance: Double?, // 距离
    val planSecond: Long // 步行时间
)
