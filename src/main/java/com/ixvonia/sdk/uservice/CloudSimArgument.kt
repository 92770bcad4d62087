package com.ixvonia.sdk.uservice

/**
 * -request :
 *    {
 * "imei":"imei" String 设备IMEI信息
 * "seediccid":"1111" String 云LINK为用户分配的ICCID（可为空）
 * "saleId":"S" String 渠道ID
 * "validtime":"1" Long 云卡接口失效时间
 * "orderId":"X-1111" String 第三方给云LINK待云LINK调用系统接口的时的订单号
 * "devicename":"name" String 设备品牌信息
 * "btsimName":"" String  手机终端型号
 *--[eid: String  eid数据]
 * }
 *
 */

data class CloudSimArgument (
    val imei:String,
    val seediccid:String,
    val saleId:String, //must value
    val validtime:Long,   //must
    val orderId:String,  //must
    val devicename:String,
    val btsimName:String,
    val btsimPin:String,
    val btsimRootkey:String,
    val skipPath: String,
    var expired:  Boolean?, //allow to nullable
    var stkSimType: Int?,
    var eid: String?,
    var stkInUseStatus: Int?,
    var mcc : String
)
