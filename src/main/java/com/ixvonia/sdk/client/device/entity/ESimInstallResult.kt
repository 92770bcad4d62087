/*
 * Records one device's eSIM install session, with per-profile outcomes in esimInstallInfo; every
 * field is nullable, so any one may be absent.
 */
package com.ixvonia.sdk.client.device.entity

data class ESimInstallResult(
    val connectType: Int?,  //迁移时获取方式 0Bluetooth导入 1 App从网络获取导入(连接WIFI导入时为1)
    val createTime: Long?,
    val deviceType: String?,
    val esimInstallInfo: List<EsimInstallInfo>?,
    val imei: String?,
    val isOnline: Int?,  //1安装过程在线 0安装过程离线 连接WIFI导入时判断
    val mvnoId: String?,
    val sendTime: Long?,
    val sessionId: String?,
    val userCode: String?
)
