package com.ixvonia.sdk.client.sim.entity

/**
 * All fields are nullable. The flags and simRoute are numeric codes kept as strings, not Boolean
 * or Int.
 */
data class EsimResourceForActivateBean (
    val iccid: String?,

    /**
     * 关联ID
     */
    val relationId: String?,

    val orderCode: String?,

    /**
     * 有效时间
     */
    val effectiveTime: Long?,

    /**
     * 失效时间
     */
    val expireTime: Long?,

    val qrCode: String?,

    val acCode: String?,

    /**
     *是否是娱乐SIM卡 1 代表是 0 代表不是
     */
    val isCloudSIM: String?,

    /**
     * sim卡类型 0 硬sim卡 1msc远程卡 2cmcc远程卡 3 大汉卡
     */
    val simRoute: String?
)
