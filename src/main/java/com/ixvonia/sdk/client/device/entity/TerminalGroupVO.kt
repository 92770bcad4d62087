/*
 * Carries one terminal's data: identity, online state, market and display attributes, scenes,
 * service-expiry and goods beans, and share-group role.
 */
package com.ixvonia.sdk.client.device.entity

/**
 * Only imei and id have no default, and id may be null; online defaults to false and every other
 * field to null.
 */
data class TerminalGroupVO(
    var id: String?,
    var imei: String,
    var nickName: String? = null,
    var online: Boolean = false,
    var iso2: String? = null,
    var mcc: String? = null,
    var createTime: Long? = null,
    var type:String? = null,
    var realNameFlag:String? = null,//是否被实名注册
    var targetMarket:String? = null,
    var terminalType:String? = null,
    var displayType:String? = null,
    var sceneList:List<String>? = null,//场景
    var queryServiceExpiryVO: QueryServiceExpiryBean?=null,
    var queryUsingGoodsInfoVO:QueryUsingGoodsInfoBean?=null,
    var shareGroupMemberFlag:String? = null,//0 组主 1 管理员 2 成员
)
