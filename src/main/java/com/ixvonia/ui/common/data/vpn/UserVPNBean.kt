package com.ixvonia.ui.common.data.vpn

import androidx.room.Entity
import com.ixvonia.sdk.client.bss.entity.GoodAttrs

//用户vpn包数据
@Entity(primaryKeys = ["imei","relationId"])
data class UserVPNBean(
    val imei: String,//设备imei
    val relationId: String,//用户和设备关系ID
    val customerId: String?,//用户ID
    val customerName: String?,//用户名
    val goodsId: String?,//商品id
    val goodsName: String?,//商品名称
    val goodsCode: String?,//商品代码
    val status: String?,//状态
    val createTime: Long?,//创建时间
    val mccFlag: String?,//是否MCC限制类包
    val mccList: List<String>?,//可用的mcc列表
    val iso2List: List<String>?,//可用的国家编码列表
    var effectiveTime: Long?,//生效时间
    val expiryTime: Long?,//失效时间
    val period: Int?,//周期
    val periodUnit: String?,//周期单位
    val goodsType: String?,//商品类型
    val categoryCode: String?,//分类编码
    val orderId: String?,//订单ID
    val terminalType: String?,//终端类型
    val cancelFlag: Boolean?,//是否可以取消
    val activeDeadline: Int?,//激活截止时间
    val customerType: String?,//用户类型
    val goodAttrs: GoodAttrs?,
)
