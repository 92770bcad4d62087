package com.ixvonia.refact.system.info

/**
 * getChip returns CHIP_UNKNOWN when no hardware keyword matches.
 */
enum class ChipType{
    CHIP_UNKNOWN,//未知芯片
    CHIP_QC,//高通
    CHIP_SPRD,//紫光
    CHIP_MTK//联发科
}
