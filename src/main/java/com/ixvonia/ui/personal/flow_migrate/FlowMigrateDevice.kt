/*
 * Holds one device's migration fields, all nullable. Only transferFlag can change after
 * construction.
 */
package com.ixvonia.ui.personal.flow_migrate

data class FlowMigrateDevice(
    val imei: String?,
    val nickName: String?,
    val type: String?,
    val displayType: String?,
    val createTime: Long?,
    // 终端设备型号
    val terminalType: String?,
    var transferFlag: String?,
)
