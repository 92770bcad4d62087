package com.ixvonia.ui.personal.card.pkg

import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO

/**
 * 列表Item
 * viewType 用于区分Item数据是服务错误,普通套餐,正在使用的套餐,置顶的套餐
 */
class OtaSimMyPkgBean(
        val viewType: Int,
        val salesData: QueryOtaSimSalesVO? = null
)
