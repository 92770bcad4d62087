package com.ixvonia.ui.main.mall

/**
 * 套餐有效期
 */
internal data class PeriodInfo(
    val isMonthUnit: Boolean,
    val month: Int,
    val day: Int,
)
