/*
 * Converts a traffic amount given in bytes, KB or MB into a display number and an MB or GB unit
 * handed to a callback, and rounds tier sizes down to multiples of 1024 MB. The format functions
 * pick a divisor from the input unit, then step up until the value is under 1000 of that unit or
 * GB is reached, truncating toward zero. doubleFormat drops a zero fraction so whole values print
 * without ".0".
 */
package com.ixvonia.ui.common.util

import java.math.BigDecimal

object FlowUtil {
    const val TYPE_BYTES: Int = 0
    const val TYPE_KB: Int  = 1
    const val TYPE_MB: Int  = 2

    /**
     * 流量单位自动转换
     * @param flow 原始流量
     * @param type 原始流量单位的类型
     * @param format 回调流量以及单位
     */

    fun format(flow: Double, type: Int, format: (flow: String, unit: String) -> Unit){
        val units = mutableListOf("MB", "GB")
        // An unknown type returns before the callback is ever called.
        var divisor = when(type){
            TYPE_BYTES -> 1024 * 1024.toDouble()
            TYPE_KB -> 1024 * 1.toDouble()
            TYPE_MB -> 1.toDouble()
            else -> return
        }
        var round = 0
        while (round < units.size){
            // The cut is 1000 while the step is 1024, so 1010 MB shows as 0.98 GB and 1500 MB as
            // 1.46 GB; GB is used for any larger value.
            if (flow < (divisor * 1000) || round == units.size -1){
                val value = flow / divisor
                val decimal = BigDecimal.valueOf(value)
                val bigDecimal = if (round == 0) {
                    // MB is truncated to a whole number, so 999.9 MB shows as 999.
                    decimal.setScale(0, BigDecimal.ROUND_DOWN)
                }else {
                    decimal.setScale(2, BigDecimal.ROUND_DOWN)
                }
                return format(doubleFormat(bigDecimal.toDouble()).toString(), units[round])
            }else {
                round++
                divisor *= 1024
            }
        }
    }

    /**
     * only for flow manager, values below 1 MB are shown as they are
     */
    fun formatOnlyFlowManager(flow: Double, type: Int, format: (flow: String, unit: String) -> Unit){
        val units = mutableListOf("MB", "GB")
        var divisor = when(type){
            TYPE_BYTES -> 1024 * 1024.toDouble()
            TYPE_KB -> 1024 * 1.toDouble()
            TYPE_MB -> 1.toDouble()
            else -> return
        }
        var round = 0
        while (round < units.size){
            if (flow < (divisor * 1000) || round == units.size -1){
                // Values under 1 MB skip the zero-decimal truncation, which
                // would turn 0.5 MB into 0.
                if(flow < 1 && type == TYPE_MB){ //小于1MB直接显示
                    // Here the raw value is passed unrounded, so 0.123456 shows as "0.123456".
                    return format(doubleFormat(flow).toString(), units[round])                }
                val value = flow / divisor
                val decimal = BigDecimal.valueOf(value)
                val bigDecimal = if (round == 0) {
                    decimal.setScale(0, BigDecimal.ROUND_DOWN)
                }else {
                    decimal.setScale(2, BigDecimal.ROUND_DOWN)
                }
                return format(doubleFormat(bigDecimal.toDouble()).toString(), units[round])
            }else {
                round++
                divisor *= 1024
            }
        }
    }

    fun doubleFormat(number : Double): Any{
        // A whole value is returned as Int, so 999.0 prints as "999" while 1.46 stays a Double.
        return if (Math.round(number) - number == 0.0) {
            number.toInt()
        }else {
            number
        }
    }


    /**
     * 档位流量里只允许输入1024的整数倍
     * */
    @JvmStatic
    fun archiveTo1024(rawMb : Double?): Double? {
        if (rawMb == null || rawMb.isInfinite() || rawMb.isNaN()) {
            return null
        }
        if (rawMb < 0) {
            return null
        }
        if (rawMb == 0.0) {
            return 0.0
        }
        // 3000 MB gives floor(2.93) * 1024 = 2048; anything above 0 and below 1024 floors to 0 and
        // returns null.
        val result = Math.floor(rawMb / 1024) * 1024
        return if (result <= 0 ) null else result
    }

}
