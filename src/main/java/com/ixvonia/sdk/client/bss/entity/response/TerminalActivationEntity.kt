package com.ixvonia.sdk.client.bss.entity.response

/**
 * One terminal activation record. Every field is a nullable String, so callers must handle null,
 * and must parse or compare isLocked, state and createTime themselves.
 */
data class TerminalActivationEntity(
    val id: String?,// 激活记录id
    val createTime: String?,// 数据创建时间
    val customerId: String?,// customer用户ID
    val customerName: String?,// customer名称
    val customerOrgId: String?,// customer所属组织ID
    val customerOrgName: String?,// customer所属组织名称
    val customerOrgCode: String?,// customer所属组织编码
    val customerMvnoId: String?,// customer运营商ID
    val customerMvnoName :String?,// customer运营商名称
    val terminalId: String?,// 终端id
    val imei: String?,// 终端IMEI
    val isLocked: String?,// 是否锁终端
    val state: String?,// 激活状态
    val operatorId: String?, // 终端归属用户id
    val operatorName: String?,// 归属用户名称
    val activateChannel: String?,// 激活渠道
    val tmlMvnoId: String?,// 终端归属所属运营商ID
    val tmlMvnoName: String?,// 终端归属运营商名称
    val tmlOrgId: String?,// 终端归属所属组织ID
    val tmlOrgName: String?,// 终端归属所属组织名称
    val tmlOrgCode: String?// 终端归属所属组织编码
)
