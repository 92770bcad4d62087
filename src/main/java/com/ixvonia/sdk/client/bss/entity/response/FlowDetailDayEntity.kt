package com.ixvonia.sdk.client.bss.entity.response

/**
 * 获取单日流量使用情况返回体
 */
data class FlowDetailDayEntity(
        var dayFlowSize: Double?,           //单日使用的流量
        var dayTime: String?,           //日期
        var maxFlowInCurrentMonth: Double? = 0.0, //本月内的最大流量值
        var itemType: Int = 0 //0 一般item 1 填充
)
