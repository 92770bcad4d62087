/*
 * Turns sales, offer and goods records into display values (flow amounts, validity and period
 * labels, priority codes) and strips unwanted entries from product lists in place. The filter
 * methods walk caller-owned ArrayLists with an iterator and delete entries matching category,
 * blacklist, terminal and goods-type rules. The text builders read a record's own fields first and
 * fall back to its attrMap or first billing or accumulated-flow entry, then pick a localized
 * format string from the application resources. Period codes from billing data pass through
 * getPeriodUnit so they can be compared with a record's own period unit string. Flags held in
 * extension-attribute lists count as set only when the matching code carries the value "1".
 */
package com.ixvonia.ui.common.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.getApp
import java.math.BigDecimal

object GoodsUtil {

   /**
    * Compared without regard to case: getPkgPeriodString lowercases its input first, and
    * getCxPackagePriority uses equals with ignoreCase.
    */
   const val DATE_UNIT_DAY = "day"
   const val DATE_UNIT_MONTH = "month"

    /**
     * 获取通用流量余量显示数值, 不小于1048576时除以1048576, 结果向下取整
     * @param inputSurplusFlowMB 单位为MB的流量
     */
    fun getCommonSurplusFlowByte(inputSurplusFlowMB: Long): Double {
        // Integer division truncates. For example, 3,000,000 gives 2 (2.86 cut down) and is
        // returned as 2.0, while any input below 1048576, such as 500, is returned unchanged as
        // 500.0.
        val surplusFlowByte: Long = if (inputSurplusFlowMB >= 1048576L) inputSurplusFlowMB / 1048576 else inputSurplusFlowMB
        val temByte = BigDecimal(surplusFlowByte)
        return temByte.setScale(0, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * Uses the record's own periodUnit unless it is null or empty, and only then reads attrMap. In
     * that case attrMap must be non-null, or the !! throws.
     */
    fun getGoodVoPeriodUnit(goodVo: SalesBean): String? {
        if (TextUtils.isEmpty(goodVo.periodUnit)) {
            return goodVo.attrMap!!.periodUnit
        }
        return goodVo.periodUnit
    }

    /**
     * Same fallback as getGoodVoPeriodUnit but for the period amount. attrMap must be non-null
     * whenever period is null or empty.
     */
    fun getGoodVoPeriodAmount(goodVo: SalesBean): String? {
        if (TextUtils.isEmpty(goodVo.period)) {
            return goodVo.attrMap!!.period
        }
        return goodVo.period
    }

    /**
     * Accepts "MONTH", "Month" and so on because of the lowercase step. A null or any other unit
     * yields an empty string rather than null.
     */
    fun getPkgPeriodString(periodUnit: String?): String {
        val unit = periodUnit?.lowercase()
        if (unit == DATE_UNIT_MONTH) {
            return MyApplication.instance.getString(R.string.ui_common_month)
        } else if (unit == DATE_UNIT_DAY) {
            return MyApplication.instance.getString(R.string.ui_common_days)
        }
        return ""
    }

    /**
     * A null record gives 0.0. A positive flowByte is returned as is, and only a zero or negative
     * value triggers the fallback to attrMap.flowSize.
     */
    fun getGoodVoFlowByte(goodVo: SalesBean?): Double {
        val flowByte = goodVo?.flowByte ?: 0.0
        if (flowByte <= 0 && goodVo?.attrMap != null) {
            // toString turns a null flowSize into the text "null", which is not empty. Its parse
            // then fails in the catch below and the original flowByte is returned.
            val flowSize = goodVo.attrMap!!.flowSize.toString()
            if (!TextUtils.isEmpty(flowSize)) {
                try {
                    // flowSize is divided by 1024*1024. For example, 2097152 gives 2.0, and max
                    // keeps whichever of that and the non-positive flowByte is larger.
                    return Math.max(flowByte, flowSize.toInt() / (1024.0 * 1024))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return flowByte
                }
            }
        }
        return flowByte
    }

    /**
     * 移动卡类型定义
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CX_TYPE {
        /**
         * Values are plain mutable Ints in the companion of an annotation class.
         * getCxPackagePriority returns them as its codes.
         */
        companion object {
            var BT = 1            //移动数据卡.可包年
            var BY_DAYS = 11          //包流量卡.按天计费
            var BY_MONTHS = 12        //包流量卡.按月计费
            var BY_LX = 13            //漫游包流量卡
            var BN = 19               //包年移动卡-移动数据卡1
            var NONE = 99
        }
    }

    /**
     * Chooses a code from categoryCode alone for BTTC and LXCX. For SWBY and BYTC it also looks at
     * the period, and every other category, including null, gives NONE.
     */
    fun getCxPackagePriority(goodVo: SalesBean): Int {
        val categoryCode = goodVo.categoryCode
        if ("BTTC" == categoryCode) {
            return CX_TYPE.BT
        } else if ("LXCX" == categoryCode) {
            return CX_TYPE.BY_LX
        } else if ("SWBY" == categoryCode || "BYTC" == categoryCode) {
            // Any unit other than month, including null, falls through to BY_DAYS below. For
            // example, SWBY with unit "MONTH" and period "12" gives BN (19), period "3" gives
            // BY_MONTHS (12), and unit "DAY" gives BY_DAYS (11).
            if (DATE_UNIT_MONTH.equals(getGoodVoPeriodUnit(goodVo), true)) {
                val periodAmount = getGoodVoPeriodAmount(goodVo)
                // The period text must parse as an integer here, since toInt is called on any
                // non-empty value.
                if (!TextUtils.isEmpty(periodAmount) && periodAmount!!.toInt() == 12) {
                    return CX_TYPE.BN
                }
                return CX_TYPE.BY_MONTHS
            } else {
                return CX_TYPE.BY_DAYS
            }
        }
        return CX_TYPE.NONE
    }

    /**
     * A null promotionFlag counts as not promoted. Because promoted items get 1 and the rest 2, an
     * ascending sort on this value places promoted items first.
     */
    fun getPromotionInt(it: SalesBean): Int =  if (it.promotionFlag == true) 1 else 2

    /**
     * 过滤掉自定义生效、CZME、黑名单、DSDS终端以及非DISC/PKAG的商品
     */
    fun filterOutDiyGoodsListData(dataList: List<SalesBean>) {
        // The list is changed in place and must really be an ArrayList, because the cast fails for
        // other List types. Removal goes through the iterator so the list can shrink while it is
        // being traversed.
        val iterator = (dataList as ArrayList<SalesBean>).iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            // An entry is dropped when any one test holds. mccFlag must equal "BLACK" exactly,
            // with case counted. terminalType and goodsType are compared ignoring case, and a null
            // terminalType does not match "DSDS".
            if ((it.attrMap?.effType == EffType.USER_DEFINED) || ("CZME" == it.categoryCode)
                    || (!TextUtils.isEmpty(it.mccFlag) && it.mccFlag.equals("BLACK"))
                    || ((it.terminalType.equals("DSDS", true)))
                    || !("DISC".equals(it.goodsType, true) || "PKAG".equals(it.goodsType, true))) {
                iterator.remove()
            }
        }
    }

    /**
     * Same in-place rules as filterOutDiyGoodsListData, except that CZME items are kept. DISC
     * items in category GDIY and PKAG items whose attrMap.pkType is "DIY" are also removed.
     */
    fun filterOutGoodsListData(dataList: List<SalesBean>) {
        val iterator = (dataList as ArrayList<SalesBean>).iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            // The check effType == USER_DEFINED is case-sensitive here, whereas getValidityString
            // uppercases effType before matching it.
            if ((it.attrMap?.effType == EffType.USER_DEFINED)
                    || (!TextUtils.isEmpty(it.mccFlag) && it.mccFlag.equals("BLACK"))
                    || ((it.terminalType.equals("DSDS", true)))
                    || !("DISC".equals(it.goodsType, true) || "PKAG".equals(it.goodsType, true))
                    || ("DISC".equals(it.goodsType, true) && (it.categoryCode == "GDIY"))
                    || ("PKAG".equals(it.goodsType, true) && it.attrMap?.pkType == "DIY")) {
                iterator.remove()
            }
        }
    }

    /**
     * Applies the filterOutGoodsListData rules to RecommendGoodsBean lists. Keep the two condition
     * blocks in step when changing either.
     */
    fun filterOutRecommendGoodsListData(dataList: List<RecommendGoodsBean>) {
        val iterator = (dataList as ArrayList<RecommendGoodsBean>).iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if ((it.attrMap?.effType == EffType.USER_DEFINED)
                    || (!TextUtils.isEmpty(it.mccFlag) && it.mccFlag.equals("BLACK"))
                    || (it.terminalType.equals("DSDS", true))
                    || !("DISC".equals(it.goodsType, true) || "PKAG".equals(it.goodsType, true))
                    || ("DISC".equals(it.goodsType, true) && (it.categoryCode == "GDIY"))
                    || ("PKAG".equals(it.goodsType, true) && it.attrMap?.pkType == "DIY")) {
                iterator.remove()
            }
        }
    }

    /**
     * Removes only DSDS-terminal entries, ignoring case. The argument must be a non-null ArrayList
     * for the cast to pass.
     */
    fun filterDsOutRecommendGoodsListData(dataList: List<RecommendGoodsBean>?) {
        val iterator = (dataList as ArrayList<RecommendGoodsBean>).iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if ((it.terminalType.equals("DSDS", true))) {
                iterator.remove()
            }
        }
    }

    /**
     * 获取Item有效日期String
     */
    fun getValidityString(goodVo: SalesBean): String {
        // The match on "DISC" counts case here, unlike the filters. Any other goodsType, including
        // null, takes the expiry branch.
        if ("DISC" == goodVo.goodsType) {
            var discRightToLx = ""
            // effType is uppercased, so "morrow" also matches. USER_DEFINED, ACTIVATION or any
            // unknown value leaves the label empty and adds no suffix.
            if (!TextUtils.isEmpty(goodVo.attrMap?.effType)) {
                when (goodVo.attrMap?.effType?.uppercase()) {
                    "MORROW" -> {//次日生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_next_day)
                    }
                    "IMMEDIATELY" -> {//立即生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_immediate)
                    }
                    "NEXT_MONTH" -> {//次月生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_next_month)
                    }
                    "USER_DEFINED" -> {//自定义
                    }
                }

                // Wraps a found label in parentheses with a leading space. For example, period
                // "3", unit MONTH and effType "IMMEDIATELY" give the month text followed by "
                // (<immediate text>)".
                discRightToLx = if (TextUtils.isEmpty(discRightToLx)) {
                    ""
                } else {
                    " ($discRightToLx)"
                }
            }
            return getUnitFormatPeriod(goodVo.period, goodVo.periodUnit) + discRightToLx
        } else {
            // A CURRENT_DAY or CURRENT_MONTH expiry replaces the period text entirely. Any other
            // expType, including null, falls back to the formatted period without showYear.
            when (goodVo.attrMap?.expType?.uppercase()) {
                "CURRENT_DAY" -> {//当日失效
                    return getApp().getString(R.string.ui_common_exp_current_day)
                }
                "CURRENT_MONTH" -> {//当月失效
                    return getApp().getString(R.string.ui_common_exp_current_month)
                }
                else -> {
                    return getUnitFormatPeriod(goodVo.period, goodVo.periodUnit)
                }
            }
        }
    }

    /**
     * Mirrors the SalesBean overload field for field for OfferData records. A change to one
     * overload's rules should be made to both.
     */
    fun getValidityString(goodVo: OfferData): String {
        if ("DISC" == goodVo.goodsType) {
            var discRightToLx = ""
            if (!TextUtils.isEmpty(goodVo.attrMap?.effType)) {
                when (goodVo.attrMap?.effType?.uppercase()) {
                    "MORROW" -> {//次日生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_next_day)
                    }
                    "IMMEDIATELY" -> {//立即生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_immediate)
                    }
                    "NEXT_MONTH" -> {//次月生效
                        discRightToLx = getApp().getString(R.string.ui_common_effective_next_month)
                    }
                    "USER_DEFINED" -> {//自定义
                    }
                }

                discRightToLx = if (TextUtils.isEmpty(discRightToLx)) {
                    ""
                } else {
                    " ($discRightToLx)"
                }
            }
            return getUnitFormatPeriod(goodVo.period, goodVo.periodUnit) + discRightToLx
        } else {
            when (goodVo.attrMap?.expType?.uppercase()) {
                "CURRENT_DAY" -> {//当日失效
                    return getApp().getString(R.string.ui_common_exp_current_day)
                }
                "CURRENT_MONTH" -> {//当月失效
                    return getApp().getString(R.string.ui_common_exp_current_month)
                }
                else -> {
                    return getUnitFormatPeriod(goodVo.period, goodVo.periodUnit)
                }
            }
        }
    }

    /**
     * 获取Item有效日期String
     */
    fun getUnitFormatPeriod(period: String?, unit: String?, showYear: Boolean = false): String {
        // A null or empty period gives an empty string before any parsing happens.
        if (period == null || period.isEmpty()) {
            return ""
        }
        // Values below 2, such as "0" or "1", select the singular format strings.
        val isSingle = ((period ?: "1").toDouble() < 2)
        // This runs for every non-empty period, whatever the unit, so the period must parse as an
        // integer even for day units. "0" also counts as a whole number of years.
        val isYear = ((period ?: "1").toInt() % 12 == 0)
        // The unit must equal the AppConstants constants exactly. Any other unit, including null,
        // yields an empty string.
        if (unit == AppConstants.PeriodUnit.DAY) { //天
            return if (isSingle) {
                getApp().getString(R.string.ui_common_joint_single_day, period)
            } else {
                getApp().getString(R.string.ui_common_joint_day, period)
            }
        } else if (unit == AppConstants.PeriodUnit.MONTH) { //月
            // With showYear set, "24" months uses the year format. The raw period "24" is passed
            // as its argument, not a year count.
            if (showYear && isYear) { //年
                return getApp().getString(R.string.ui_common_year_l_format, period)
            }
            return if (isSingle) {
                getApp().getString(R.string.ui_common_month_format, period)
            } else {
                getApp().getString(R.string.ui_common_months_format, period)
            }
        }
        return ""
    }

    /**
     * 获取Vip时效String [30天][1个月]
     */
    fun getUnitFormatPeriodVip(price: String?, unit: String?): String {
        // The value is passed unchanged into the day or month format string. Units other than the
        // two AppConstants constants give an empty string.
        if (price == null || price.isEmpty()) {
            return ""
        }

        if (unit == AppConstants.PeriodUnit.DAY) { //天
            return getApp().getString(R.string.ui_common_day_l_format, price.toString())
        } else if (unit == AppConstants.PeriodUnit.MONTH) { //月
            return getApp().getString(R.string.ui_common_month_l_format, price.toString())
        }
        return ""
    }

    /**
     * 获取流量周期值String,流量size,销售最小时间单位
     */
    fun getFlowPeriodUnit(goods: SalesBean?): String {
        // Only the first billing entry is used. With no billing entries, the record's own flowByte
        // is formatted instead, as below.
        if (goods?.billingInfos != null && goods.billingInfos!!.isNotEmpty()) {
            // Every result of this branch contains this size text: the formatted flow followed by
            // the high-speed suffix.
            val size = NumberFormatUtil.flowFormat(goods.billingInfos!![0].flow ?: 0.0) + getApp().getString(R.string.ui_common_high_speed_flow)
            val pPeriodUnit = getPeriodUnit(goods.billingInfos!![0].periodUnit)
            // When the billing cycle equals the sale period, for example period "30" with unit DAY
            // and a billing period of 30 days, only the size is returned without per-cycle
            // wording.
            if ((goods.period?.toInt() == goods.billingInfos!![0].period) && (goods.periodUnit == pPeriodUnit)) {
                return size
            }
            // Cycle codes map to hour (0), day (1), month (2 or 12) and year (3), and unknown
            // codes give "". A count above 1 selects the plural format with the count, while 1, 0
            // or null selects the singular one, so a 1-day cycle on a 30-day sale gives the
            // singular day format.
            when (goods.billingInfos!![0].periodUnit) {
                0 ->
                    return if ((goods.billingInfos!![0].period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_hours_l_format, size, goods.billingInfos!![0].period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_hour_l_format, size)
                    }
                1 ->
                    return if ((goods.billingInfos!![0].period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_days_l_format, size, goods.billingInfos!![0].period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_day_l_format, size)
                    }
                2, 12 ->
                    return if ((goods.billingInfos!![0].period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_months_l_format, size, goods.billingInfos!![0].period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_month_l_format, size)
                    }
                3 ->
                    return if ((goods.billingInfos!![0].period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_years_l_format, size, goods.billingInfos!![0].period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_year_l_format, size)
                    }
                else -> return ""
            }
        } else {
            // Without billing data, a null record still yields formatted 0.0 plus the high-speed
            // suffix.
            return NumberFormatUtil.flowFormat(goods?.flowByte ?: 0.0) + getApp().getString(R.string.ui_common_high_speed_flow)
        }
    }

    /**
     * Same logic as the SalesBean overload, except that the billing entries themselves may be
     * null. Each access is null-safe, so a null first entry gives a zero flow and an empty unit.
     */
    fun getFlowPeriodUnit(goods: OfferData?): String {
        if (goods?.billingInfos != null && goods.billingInfos!!.isNotEmpty()) {
            val size = NumberFormatUtil.flowFormat(goods.billingInfos!![0]?.flow ?: 0.0) + getApp().getString(R.string.ui_common_high_speed_flow)
            val pPeriodUnit = getPeriodUnit(goods.billingInfos!![0]?.periodUnit)
            if ((goods.period?.toInt() == goods.billingInfos!![0]?.period) && (goods.periodUnit == pPeriodUnit)) {
                return size
            }
            when (goods.billingInfos!![0]?.periodUnit) {
                0 ->
                    return if ((goods.billingInfos!![0]?.period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_hours_l_format, size, goods.billingInfos!![0]?.period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_hour_l_format, size)
                    }
                1 ->
                    return if ((goods.billingInfos!![0]?.period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_days_l_format, size, goods.billingInfos!![0]?.period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_day_l_format, size)
                    }
                2, 12 ->
                    return if ((goods.billingInfos!![0]?.period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_months_l_format, size, goods.billingInfos!![0]?.period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_month_l_format, size)
                    }
                3 ->
                    return if ((goods.billingInfos!![0]?.period ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_years_l_format, size, goods.billingInfos!![0]?.period.toString())
                    } else {
                        getApp().getString(R.string.ui_common_year_l_format, size)
                    }
                else -> return ""
            }
        } else {
            return NumberFormatUtil.flowFormat(goods?.flowByte ?: 0.0) + getApp().getString(R.string.ui_common_high_speed_flow)
        }
    }

    /**
     * 获取流量周期值String,流量size,销售最小时间单位
     */
    fun getFlowPeriodUnit(goods: GoodsBean?): String {
        // Reads the first accumulated-flow entry, using cycle and cycleValue in place of the
        // billing periodUnit and period, with the same code mapping.
        if (goods?.accumulatedFlowList != null && goods.accumulatedFlowList!!.isNotEmpty()) {
            val size = NumberFormatUtil.flowFormat(goods.accumulatedFlowList!![0].totalFlow ?: 0.0)
            val pPeriodUnit = getPeriodUnit(goods.accumulatedFlowList!![0].cycle)
            // If cycleValue and the mapped cycle unit match the sale period, only the size is
            // returned.
            if ((goods.period?.toInt() == goods.accumulatedFlowList!![0].cycleValue) && (goods.periodUnit == pPeriodUnit)) {
                return size
            }
            when (goods.accumulatedFlowList!![0].cycle) {
                0 ->
                    return if ((goods.accumulatedFlowList!![0].cycleValue ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_hours_l_format, size, goods.accumulatedFlowList!![0].cycleValue.toString())
                    } else {
                        getApp().getString(R.string.ui_common_hour_l_format, size)
                    }
                1 ->
                    return if ((goods.accumulatedFlowList!![0].cycleValue ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_days_l_format, size, goods.accumulatedFlowList!![0].cycleValue.toString())
                    } else {
                        getApp().getString(R.string.ui_common_day_l_format, size)
                    }
                2, 12 ->
                    return if ((goods.accumulatedFlowList!![0].cycleValue
                            ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_months_l_format, size, goods.accumulatedFlowList!![0].cycleValue.toString())
                    } else {
                        getApp().getString(R.string.ui_common_month_l_format, size)
                    }
                3 ->
                    return if ((goods.accumulatedFlowList!![0].cycleValue ?: 0) > 1) {
                        getApp().getString(R.string.ui_common_years_l_format, size, goods.accumulatedFlowList!![0].cycleValue.toString())
                    } else {
                        getApp().getString(R.string.ui_common_year_l_format, size)
                    }
                else -> return ""
            }
        } else {
            // Unlike the other overloads, no high-speed suffix is appended here or to the accumulated-flow size above.
            return NumberFormatUtil.flowFormat(goods?.flowByte ?: 0.0)
        }
    }

    /**
     * Converts a numeric cycle code into the unit string that getFlowPeriodUnit compares with the
     * record's periodUnit. Codes 2 and 12 both mean month, and unknown or null codes give "".
     */
    private fun getPeriodUnit(unit: Int?): String {
        when (unit) {
            0 -> return "HOUR"
            1 -> return AppConstants.PeriodUnit.DAY
            2, 12 -> return AppConstants.PeriodUnit.MONTH
            3 -> return "YEAR"
            else -> return ""
        }
    }

    /**
     * 将字符串中的 "<br>" 转为 "\n"
     */
    fun formatPkDesc(notice: String): SpannableStringBuilder {
        //“<br>” -> “\n”
        val lines = notice.split("<br>")
        // The split on "<br>" counts case. A newline follows every piece, including the last, so
        // "a<br>b" becomes "a\nb\n" and an empty notice becomes "\n".
        val stringBuilder = StringBuilder()
        for (line in lines) {
            stringBuilder.append(line)
            stringBuilder.append("\n")
        }
        return SpannableStringBuilder(stringBuilder)
    }

    /**
     * 是否显示mcc详情,true表示显示 false表示不显示
     */
    fun isShowMccList(extendValVos: List<ExtendValVos>?): Boolean {
        // A null list means shown. An empty list also returns true, and false comes only from an
        // entry whose attrCode is "hideMccList" with a value of "1".
        return if (extendValVos == null) true else {
            extendValVos.forEach {
                if (isHide(it, "hideMccList")) {
                    return@isShowMccList false
                }
            }
            true
        }
    }

    /**
     * 是否显示流量时长,true表示显示 false表示不显示
     */
    fun isShowFlowSize(extendValVos: List<ExtendValVos>?): Boolean {
        // Same rule as isShowMccList, keyed on the "hideFlowSize" attribute code.
        return if (extendValVos == null) true else {
            extendValVos.forEach {
                if (isHide(it, "hideFlowSize")) {
                    return@isShowFlowSize false
                }
            }
            true
        }
    }

    /**
     * 是否有扩展属性匹配goodsExtendCode
     */
    fun matchPackage(extendValVos: List<ExtendValVos>?, goodsExtendCode: String): Boolean {
        // Unlike the isShow methods, a null list gives false here. The result is true only if some
        // entry has this exact attrCode and a value of "1".
        if (extendValVos != null) {
            extendValVos.forEach {
                if (isHide(it, goodsExtendCode)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True if any entry matches any code in the array. An empty array or a null list gives false.
     */
    fun matchOnePackage(extendValVos: List<ExtendValVos>?, goodsExtendCodes: Array<String>): Boolean {
        if (extendValVos != null) {
            extendValVos.forEach {
                goodsExtendCodes.forEach { code ->
                    if (isHide(it, code)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断是否为本类扩展属性
     * true: 符合扩展属性
     */
    private fun isHide(extend: ExtendValVos, attrCode: String): Boolean {
        // attrCode must match exactly, and only a value of exactly "1" counts. Values such as
        // "true" or " 1" do not.
        if (extend.attrCode == attrCode) {
            if (!extend.attrValueList.isNullOrEmpty()) {
                extend.attrValueList?.forEach { attrValueList ->
                    if ("1" == attrValueList) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 有效性类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EffType {
        /**
         * Held as mutable strings in an annotation's companion. The filters compare effType with
         * USER_DEFINED from here, but getValidityString matches the same words as string literals.
         */
        companion object {
            var USER_DEFINED = "USER_DEFINED"               //自定义
            var IMMEDIATELY = "IMMEDIATELY"                 //立即生效
            var NEXT_MONTH = "NEXT_MONTH"                   //次月生效
            var MORROW = "MORROW"                           //次日生效
            var ACTIVATION = "ACTIVATION"                   //激活生效
        }
    }

    /**
     * 失效时间类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExpType {
        /**
         * getValidityString compares expType against literal strings, not these fields. Editing a
         * value here therefore does not change its behaviour.
         */
        companion object {
            var EXP_CURRENT_MONTH = "CURRENT_MONTH"      //当月失效
            var EXP_CURRENT_DAY = "CURRENT_DAY"          //当日失效
            var EXP_DEFAULT = "DEFAULT"                  //默认失效
        }
    }
}
