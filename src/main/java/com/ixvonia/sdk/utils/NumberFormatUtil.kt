/*
 * Formats numbers for display: money values truncated to two decimals, data sizes in MB or GB, and
 * masked, space-grouped strings. The money and battery formatters first render four decimals with
 * an en-US DecimalFormat. They then cut the string at a fixed offset after the decimal point,
 * which firstIndexOf locates.
 */
package com.ixvonia.sdk.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object NumberFormatUtil {


    /**
     * 保留2位小数,多余舍弃
     */
    fun moneyFormat(money: Double): String {
        val df =
            NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        df.applyPattern("0.0000")
        // The pattern has no grouping and en-US uses "." as its separator, so 12.34567 gives
        // "12.3457" and the cut gives "12.34". Rounding happens at the fourth decimal first, so
        // 1.99996 becomes "2.0000" and then "2.00".
        val tempStr = df.format(money)
        val endIndex = tempStr.firstIndexOf(".") + 3
        return tempStr.substring(0, endIndex)
    }

    /**
     * 保留2位小数,多余舍弃
     * 保留m.mm，如果mm==00，则保留整数位m
     */
    fun moneyFormatAuto(money: Double): String {
        val df =
            NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        df.applyPattern("0.0000")
        val tempStr = df.format(money)
        val dotIndex = tempStr.firstIndexOf(".")
        val tailIndex = dotIndex + 3
        val retStr = tempStr.substring(0, tailIndex)
        val subStr = retStr.substring(dotIndex + 1, tailIndex)
        // For example, 5.004 gives "5.0040" and then "5.00"; since the decimals are "00", the
        // result is "5".
        if (subStr == "00") {
            return tempStr.substring(0, dotIndex)
        }
        return retStr
    }

    private fun String.firstIndexOf(str: String): Int {
        val for_n = this.length - str.length
        var i = 0
        var j = 0
        while (j < for_n) {
            i = 0
            while (i < str.length && this[j + i] == str[i]) {
                i++
            }
            if (i == str.length) {
                return j
            }
            j++
        }
        return -1
    }

    fun flowFormat(flowSize: Double): String {
        // Sizes are in MB. From 1000 up they are divided by 1024 and truncated to two decimals, so
        // 1536 gives "1.5GB", while 999.9 gives "999MB".
        return if (flowSize >= 1000) {
            val flowTemp = BigDecimal.valueOf(flowSize / 1024)
            val result = flowTemp.setScale(
                2,
                BigDecimal.ROUND_DOWN
            ).toDouble()
            "${killZero(result)}GB"
        } else {
            "${flowSize.toInt()}MB"
        }
    }

    fun flowFormatKMG(flowSize: Double): String {
        return if (flowSize >= 1000) {
            val flowTemp = BigDecimal.valueOf(flowSize / 1024)
            val result = flowTemp.setScale(
                2,
                BigDecimal.ROUND_DOWN
            ).toDouble()
            "${killZero(result)}GB"
        } else if (flowSize < 1) {
            "1MB"
        }else{
            "${flowSize.toInt()}MB"
        }
    }

    fun getFlowSize(flowSize: Double): Double{
        // Uses the same threshold and truncation as flowFormat, so 2048 gives 2.0 and 500.456
        // gives 500.45. Pair it with getFlowUnit for the unit.
        val temp = if(flowSize >= 1000){
            flowSize / 1024
        }else{
            flowSize
        }
        val result = BigDecimal.valueOf(temp).setScale(2,
            BigDecimal.ROUND_DOWN)
            .toDouble()
        return result
    }

    fun getFlowUnit(flowSize: Double): String{
        return if(flowSize >= 1000) "GB" else "MB"
    }

    // 清除多余的0
    fun killZero(afterRemove: Double): String {
        val formatter =
            NumberFormat.getInstance(Locale.US)
        // US grouping applies and at most three decimals are kept, so 1.50 shows as "1.5" and
        // 1234.0 as "1,234".
        return formatter.format(afterRemove)
    }

    fun addSpaceToText(spaceCount: Int = 4, inputText: String): String{
        var countNum = spaceCount
        val sb = StringBuilder()
        for(i in inputText.indices){
            // A space goes before index spaceCount, then 2×spaceCount and so on, so "12345678"
            // becomes "1234 5678".
            if(i == countNum){
                // Add space every spaceCount characters
                sb.append(" ")
                countNum += spaceCount
            }
            sb.append(inputText[i])
        }
        return sb.toString()
    }

    fun addSpaceToText(spaceCount: Int = 4, maxCount: Int = 8, showCount: Int = 4, inputText: String, isHide: Boolean = true): String{
        var countNum = spaceCount
        val sb = StringBuilder()

        // Keeps the last maxCount characters and masks all but the last showCount. With the
        // defaults, "1234567890" becomes "****7890" and then "**** 7890". When showCount or fewer
        // characters remain, nothing is masked.
        var temp = inputText.takeLast(maxCount)
        val ret = StringBuilder()
        if (isHide) {
            // *****1234
            val mixnum: Int = temp.length - showCount  // 需隐藏的字符数
            for (i in 0 until mixnum) {
                ret.append("*")
            }
            ret.append(temp.takeLast(showCount))
        }else{
            ret.append(temp)
        }

        for(i in 0 until ret.length){
            if(i == countNum){
                // Add space every spaceCount characters
                sb.append(" ")
                countNum += spaceCount
            }
            sb.append(ret[i])
        }
        return sb.toString()
    }

    fun batteryLifeTimeFormatToFloat(batteryLifeTime: Double) : String{
        val df =
            NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        df.applyPattern("0.0000")
        val tempStr = df.format(batteryLifeTime)
        val dotIndex = tempStr.firstIndexOf(".")
        // Keeps one decimal, truncated, so 3.4567 gives "3.4".
        val tailIndex = dotIndex + 2
        val retStr = tempStr.substring(0, tailIndex)
        val subStr = retStr.substring(dotIndex+1, tailIndex)
        if (subStr == "00") {
            return tempStr.substring(0, dotIndex)
        }
        return retStr
    }
}
