/*
 * Holds a nullable country name, ISO2 code and group flag.
 */
package com.ixvonia.ui.main.promotion_goods.country

data class PromotionCountryBean(
        val countryName: String?,// 国家名称
        val iso2: String?,//国家编码
        val isGroup: Boolean?,//是否为组
)
