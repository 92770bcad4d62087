/*
 * Holds sumIntegral and expireIntegral as nullable doubles, plus a nullable Long expireTime.
 */
package com.ixvonia.sdk.client.bss.entity.response.personal_info

data class PointsInfo(
    val sumIntegral:Double?,
    val expireIntegral:Double?,
    val expireTime:Long?
)
