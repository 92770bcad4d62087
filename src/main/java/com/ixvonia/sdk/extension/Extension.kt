package com.ixvonia.sdk.extension

import com.ixvonia.sdk.utils.NumberFormatUtil

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *金额数值保留两位小数
 *四舍五入模式
 *
 *RoundingMode.HALF_UP
 * 舍入模式向"最近邻居"舍入，除非两个邻居等距，在这种情况下向上舍入。此模式在十进制中最常用。如果小数点后的舍弃数字>= 5，则向上舍入. 否则，向下舍入。
 */
fun Double.keepTwoPosition(): String = NumberFormatUtil.moneyFormat(this.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())

/**
 *金额数值保留两位小数
 *四舍五入模式 自动处理是否保留两位小数
 *
 *RoundingMode.HALF_UP
 * 舍入模式向"最近邻居"舍入，除非两个邻居等距，在这种情况下向上舍入。此模式在十进制中最常用。如果小数点后的舍弃数字>= 5，则向上舍入. 否则，向下舍入。
 */
fun Double.keepTwoPositionAuto(): String = NumberFormatUtil.moneyFormatAuto(this.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())

/**
 *金额余额数值保留两位小数
 *直接截取掉多余小数
 *RoundingMode.DOWN
 * 始终不增加数字(从不在非零舍弃分数之前递增)。请注意，此舍入模式始终不会增加计算值的大小。
 */
fun Double.keepBalanceTwoPosition(): String = NumberFormatUtil.moneyFormat(this.toString().toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble())
/**
 *金额余额数值保留两位小数
 *直接截取掉多余小数  自动处理是否保留两位小数
 *RoundingMode.DOWN
 * 始终不增加数字(从不在非零舍弃分数之前递增)。请注意，此舍入模式始终不会增加计算值的大小。
 */
fun Double.keepBalanceTwoPositionAuto(): String = NumberFormatUtil.moneyFormatAuto(this.toString().toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble())

/**
 *金额数值(最小货币单位,如分)保留两位小数,单位不变
 *四舍五入模式 RoundingMode.HALF_UP
 */
fun Double.amount(): Double = this.toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()

/**
 *金额数值(最小货币单位,如分)转为展示金额(除以100),保留两位小数; null 按 0 展示
 */
fun Double?.amountDisplay(): String = ((this ?: 0.0) / 100).keepTwoPosition()
