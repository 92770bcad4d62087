package com.ixvonia.sdk.client.device.entity

/**
 * All fields are nullable; remainder separates unused (null) from expired (0), so don't default
 * it.
 */
data class RemainderTimeResponse(
    val offerInstId: String?,
    /**
     * 账户累计使用时间
     */
    val accumulatedUseTime: Long?,
    /**
     * 余额(天) 没用返回null 过期套餐返回0
     */
    val remainder: Long?,
    /**
     * 品类code 45-按天
     */
    val categoryCode: String?,
    /**
     * 生命周期类型 1：时效型/2：次数型/3：永久型
     */
    val lifeType: String?,
    /**
     * 资源类型 1-流量 2-流量+语音  4-次数 45天数
     */
    val resourceType: String?
)
