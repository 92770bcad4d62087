package com.ixvonia.sdk.client.bss.entity.response

/**
 * 积分同步到有赞后的响应数据
 */
data class SyncIntegralToYouZanResp(
    val syncSuccess: Boolean?, // 同步是否成功
    val message: String? // 提示信息
)
