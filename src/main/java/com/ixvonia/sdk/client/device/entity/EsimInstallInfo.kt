package com.ixvonia.sdk.client.device.entity

/**
 * install_result uses 0 for success, while enable_status uses 1 for success.
 */
data class EsimInstallInfo(
    val activeCode: String?,
    val eid: String?,
    val enable_status: Int?,  //1 使能成功,0 ： 使能失败
    val err_str: String?,
    val iccid: String?,
    val imsi: String?,
    val install_result: Int?   //0 安装成功  1 安装失败, 10 EUICC不存在 ，12 兜底失败
)
