/*
 * Country entry with an optional ISO2 code and name; regionKey defaults to null and isRegion to
 * false.
 */
package com.ixvonia.ui.main.mall.goods

data class RoamingCountryBean(
    val iso2 : String?,
    val countryName : String?,
    val regionKey:String? = null,//区域
    val isRegion : Boolean = false//是否是区域
)
