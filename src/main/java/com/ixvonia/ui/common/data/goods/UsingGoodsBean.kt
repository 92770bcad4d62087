package com.ixvonia.ui.common.data.goods

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr

/**
 * Keyed by lang alone, so the table holds at most one goods record per language. Room stores the
 * list and Attr fields only through registered type converters.
 */
@Entity
data class UsingGoodsBean(
    @PrimaryKey
    val lang :String,                     //当前语言
    val useCode: String?,                 //使用本申请的凭证，客户端应保留此凭证，在后续的相关操作时携带以使用加油包
    val goodsCode: String,                //商品code 与下单返回、详情的该字段一致
    val surplusFlowbyte: Double?,         //剩余可使用的流量
    val goodsName: String?,               //国际化 商品名
    val status: String?,                  //商品状态
    val mccList: List<String>?,           //支持的MCC列表，下相应国家加油包时列表长度应为1
    val iso2List: List<String>?,          //支持的ISO国家代码
    val mccFlag: String?,                 //Y:开启 N：没开启
    val createTime: Long?,
    val effectiveTime: Long?,
    val expiryTime: Long?,
    val categoryCode: String?,            //商品类型 S单次 P周期
    val goodsType: String?,               //小类 Z 自动加油包
    val attrMap: Attr?,                   //流量包的各种详细信息
    val balance: Double?,                 //单次有限期，周期订阅固定订阅金额
    val price: Double?,                   //支付金额，周期订阅为首次支付金额
    val currencyType: String?,            //金额货币类型
    val accumulatedFlowList: List<AccumulatedFlow>?,  //按时间段的累计流量包详情

    val terminalType: String?,            //    远程终端类型 G 6888 H 6568 P 其他
)
