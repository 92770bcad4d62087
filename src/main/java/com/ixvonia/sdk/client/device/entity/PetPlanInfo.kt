package com.ixvonia.sdk.client.device.entity

/**
 * planSecond is a Float here; deleted, heat and distance may be null, the rest are required.
 */
data class PetPlanInfo(
    val id: Long, // 计划表id
    val deleted: Long?,
    val planHeat: Double?, // 热量
    val planDistance: Double?, // 距离
    val planSecond: Float, // 步行时间
    val merchantId: Long, // 商家id
    val merchantName: String, // 商家名
    val mac: String,
    val createTimestamp: Long, // 数据创建时间
    val createBy: String, ///  user id
)
