/*
 * Holds one plan entry's size, types, icon data and mutable selection flag.
 */
package com.ixvonia.ui.main.mall

data class FlowByteBean(
    var flowSelected: Boolean = false,
    var flowByte: Double,
    var goodsType: String?,
    var deviceType: String?,
    val choosePackageList : List<ChoosePackageBean> = listOf()
)
