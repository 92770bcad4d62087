/*
 * Formats prices and balances as display strings and works out coupon-adjusted prices. Formatting
 * branches on the currency code: VND is rounded to whole units with '.' grouping and a trailing ₫,
 * Rp drops decimals, and other codes are prefixed to a decimal number. Coupon pricing sends every
 * coupon through calculateDiscountAmount, which dispatches on promotionMode and rounds to two
 * places. couponPrice and pickBestCoupon both keep the lowest price that results. The lazily built
 * formatters are shared by all callers of the object.
 */
package com.ixvonia.ui.common.util

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.sdk.extension.keepBalanceTwoPosition
import com.ixvonia.sdk.extension.keepBalanceTwoPositionAuto
import com.ixvonia.sdk.extension.keepTwoPosition
import com.ixvonia.sdk.extension.keepTwoPositionAuto

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object PriceUtil {
    /**
     * Locale.US symbols keep '.' as the decimal separator on every device, which the ".00" suffix
     * check and the regex in formatRemoveZerosPrice rely on.
     */
    private val df2: DecimalFormat by lazy {
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    }

    // 动态保留一位（可能拖尾零）
    private val df1: DecimalFormat by lazy {
        DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
    }

    /**
     * A grouping separator of '.' makes 2380000 print as "2.380.000"; the "#,###" pattern prints
     * no fraction, so callers pass an already rounded Long.
     */
    private val vndSymbols: DecimalFormatSymbols by lazy {
        val s = DecimalFormatSymbols(Locale.US)
        s.groupingSeparator = '.'
        s
    }

    private val vndPriceFormat: DecimalFormat by lazy { DecimalFormat("#,###", vndSymbols) }


    /**
     * Chooses the layout by currency code: VND has its own suffix format, a null or empty code
     * gives the bare number, and any other code is prefixed with a space, e.g. "USD 19.99".
     */
    fun formatCurrencyTypePrice(price: Double, currencyType: String? = null, autoMode: Boolean = false): String {
        // 越南盾：不要小数位
        return when (currencyType) {
            "VND" -> {
                // Math.rint rounds half to even, so both 2379999.5 and 2380000.5 become 2380000.
                val v = Math.rint(price).toLong()
                "${vndPriceFormat.format(v)} ₫"
            }
            else -> if (currencyType.isNullOrEmpty()) {
                formatPrice(price, currencyType, autoMode)
            } else {
                "$currencyType ${formatPrice(price, currencyType, autoMode)}"
            }
        }
    }

    fun formatPrice(
        price: Double, currencyType: String? = null, autoMode: Boolean = false ): String {
        if ( currencyType == "Rp") {
            // 印尼盾：不要小数位
            val formatter = NumberFormat.getInstance()
            return try {
                // On the Rp path, toLong truncates toward zero, so 1999.99 becomes 1999, and the
                // pattern groups by three with no decimals; separators come from the device
                // default locale.
                DecimalFormat("#,###").format(formatter.parse(price.toLong().toString()))
            } catch (e: Exception) {
                // On any failure the error is logged and the raw Double text, such as "1999.99",
                // is returned instead.
                ULog.e( e )
                price.toString()
            }
        }
        // Every other code, null included, leaves the decimals to the extension functions;
        // autoMode only picks which one.
        return if (autoMode) {
            price.keepTwoPositionAuto()
        } else {
            price.keepTwoPosition()
        }
    }

    /**
     * Same Rp handling as formatPrice; only the extension functions used for other currencies
     * differ.
     */
    fun formatBalance(
        price: Double, currencyType: String? = null, autoMode: Boolean = false ): String {
        if ( currencyType == "Rp") {
            // 印尼盾：不要小数位
            val formatter = NumberFormat.getInstance()
            return try {
                DecimalFormat("#,###").format(formatter.parse(price.toLong().toString()))
            } catch (e: Exception) {
                ULog.e( e )
                price.toString()
            }
        }
        return if (autoMode) {
            price.keepBalanceTwoPositionAuto()
        } else {
            price.keepBalanceTwoPosition()
        }
    }

    @JvmStatic
    fun formatPriceStatic(price:Double, currencyType: String? = null, autoMode: Boolean = false): String {
        return formatCurrencyTypePrice(price, currencyType, autoMode)
    }

    // ---------- 对外：价格展示 ----------
    /**
     * 价格展示去冗余：
     * - 默认两位小数（银行家舍入），仅对 >= 100000 的数额去掉尾部的“两位零”（如 100000.00 -> 100000，100000.50 -> 100000.5）
     */
    private fun formatRemoveZerosPrice(price: Double?): String {
        // A null price counts as 0.0; the value is then rounded half to even at two places, e.g.
        // 0.125 gives 0.12.
        val p = price ?: 0.0
        // 事先做一次 2 位“银行家舍入”
        val v = Math.rint(p * 100.0) / 100.0

        // 先用 2 位输出
        var s = df2.format(v)

        // 大额场景（>= 100000）：去掉尾部的“两位零”
        if (v >= 100_000.0) {
            // Only values of at least 100000 are trimmed: 100000.00 becomes "100000" and 100000.50
            // becomes "100000.5" through df1, while 99999.00 stays "99999.00". The ".00" branch
            // comes first, so the regex only sees a nonzero first decimal.
            when {
                // X.00 -> X
                s.endsWith(".00") -> s = s.substringBefore('.')
                // X.X0 -> X.X （如 100000.50 -> 100000.5）
                s.matches(Regex("^-?\\d+\\.\\d0$")) -> {
                    s = df1.format(v)
                }
                else -> { /* 其他情况保持原样 */ }
            }
        }
        return s
    }

    /**
     * 对外方法：按前缀格式输出，例如 "USD 19.99" / "KRW 189900"；VND 输出为 "2.380.000 ₫"
     */
    fun formatCurrencyDisplayPrice(price: Double?, currencyType: String?): String {
        val p = price ?: 0.0
        return when (currencyType) {
            "VND" -> {
                val v = Math.rint(p).toLong()
                "${vndPriceFormat.format(v)} ₫"
            }
            else -> if (currencyType.isNullOrEmpty()) {
                formatRemoveZerosPrice(p)
            } else {
                "$currencyType ${formatRemoveZerosPrice(p)}"
            }
        }
    }

    // ---------- 可选工具：计算券后价 ----------
    /**
     * 在给定商品价格与优惠券列表中，返回“最优券后价”；没有适用的券时返回原价。
     */
    fun couponPrice(
        couponList: ArrayList<CouponData>,
        goodsId: String,
        goodsPrice: Double,
    ): Double {
        // Keeps the coupons that cover goodsId, prices the goods under each one and returns the
        // lowest; an empty list or no matching coupon returns goodsPrice unchanged.
        return couponList
            .filter { isCouponApplicableToGoods(goodsId, it) }
            .map {
                calculateDiscountAmount(goodsPrice, it)
            }
            .minOrNull() ?: goodsPrice
    }

    /**
     * 判断一个优惠券是否适用于指定的商品。
     *
     * 逻辑为：
     * 优惠券的商品列表 [CouponData.goodsList] 必须满足以下条件之一：
     * 1.  **包含通用标识**：列表中包含字符串 "ALL"。这表示该优惠券适用于所有商品。
     * 2.  **包含特定商品ID**：列表中包含与目标 [goodsId] 完全匹配的字符串。
     *
     * 如果优惠券的商品列表为空或 null，则该优惠券不适用于任何商品。
     *
     * @param goodsId 需要检查优惠券是否适用的目标商品的唯一标识符。
     * @param couponData 要检查的优惠券对象。
     * @return 如果优惠券可以应用于该商品，则返回 `true`；否则返回 `false`。
     *
     * @see CouponData.goodsList
     */
    private fun isCouponApplicableToGoods(
        goodsId: String,
        couponData: CouponData
    ): Boolean {
        return couponData.goodsList?.let {
            // "ALL" 表示对所有商品生效
            it.contains("ALL") ||
            // 检查具体商品 ID 是否在券的有效商品列表中
            it.contains(goodsId)
        } ?: false // 如果券的 goodsList 为 null，则不适用
    }

    /**
     * Returns the price after the coupon, not the amount saved. A null coupon, or a promotionMode
     * other than P01 to P04, leaves the price as it is apart from the final rounding.
     */
    fun calculateDiscountAmount(goodsPrice: Double, couponData: CouponData?): Double {
        var couponPrice = goodsPrice
        couponData?.let {
            when (it.promotionMode) {
                "P01" -> {
                    couponPrice = calculateFullCutPercentage(couponPrice, couponData)
                }
                "P02" -> {
                    couponPrice = calculateFullCutAmount(couponPrice, couponData)
                }
                "P03" -> {
                    couponPrice = calculateDirectPercentage(couponPrice, couponData)
                }
                "P04" -> {
                    couponPrice = calculateDirectAmount(couponPrice, couponData)
                }
                else -> {}
            }
        }
        // Rounds half to even at two places, e.g. 10.125 becomes 1012.5 cents and then 10.12.
        val roundedPrice = (Math.rint(couponPrice * 100.0) / 100.0)
        ULog.d("PriceUtil calculateDiscountAmount mode=${couponData?.promotionMode} price=$couponPrice couponPrice=$roundedPrice")
        return roundedPrice
    }

    /**
     * Percentage off once the price reaches fullCut: with fullCut 100 and quota 20, a price of 150
     * gives 150 × 0.8 = 120, while 80 stays 80. If either value is null, the price is unchanged.
     */
    private fun calculateFullCutPercentage(
        goodsPrice: Double,
        couponData: CouponData
    ): Double {
        var couponPrice = goodsPrice
        val fullCut = couponData.fullCut
        val quota = couponData.quota
        fullCut?.let { minimumPurchase ->
            quota?.let { discount ->
                if (couponPrice >= minimumPurchase) {
                    couponPrice *= (100 - discount) / 100.0
                }
            }
        }
        return couponPrice
    }

    /**
     * Fixed amount off once the threshold is reached: with fullCut 100 and quota 20, a price of
     * 150 gives 130.
     */
    private fun calculateFullCutAmount(
        goodsPrice: Double,
        couponData: CouponData
    ): Double {
        var couponPrice = goodsPrice
        val fullCut = couponData.fullCut
        val quota = couponData.quota
        fullCut?.let { minimumPurchase ->
            quota?.let { discount ->
                if (couponPrice >= minimumPurchase) {
                    couponPrice -= discount
                }
            }
        }
        return couponPrice
    }

    /**
     * Percentage off with no threshold: quota 15 on a price of 200 gives 170.
     */
    private fun calculateDirectPercentage(
        goodsPrice: Double,
        couponData: CouponData
    ): Double {
        var couponPrice = goodsPrice
        couponData.quota?.let { percentage ->
            couponPrice *= (100 - percentage) / 100.0
        }
        return couponPrice
    }

    /**
     * Fixed amount off with no threshold, floored at zero: quota 30 on a price of 20 gives 0.
     */
    private fun calculateDirectAmount(
        goodsPrice: Double,
        couponData: CouponData
    ): Double {
        var couponPrice = goodsPrice
        couponData.quota?.let { amount ->
            couponPrice = (couponPrice - amount).coerceAtLeast(0.0)
        }
        return couponPrice
    }

    /**
     * Keeps the coupon with the lowest final price. originPrice is divided by 100 before pricing,
     * so 12345 is priced as 123.45.
     */
    fun pickBestCoupon(originPrice: Double, availableList: List<CouponByOrder.Companion.VO>): CouponByOrder.Companion.VO {
        // first() throws NoSuchElementException on an empty list, so at least one coupon must be
        // passed.
        var best = availableList.first()
        var bestFinal = calculateCouponPriceInternal(originPrice / 100, best)

        for (c in availableList.drop(1)) {
            val candidate = calculateCouponPriceInternal(originPrice / 100, c)
            // Replaces only on a strictly lower price, so when prices are equal the earliest
            // coupon wins.
            if (bestFinal.compareTo(candidate) > 0) {
                best = c
                bestFinal = candidate
            }
        }
        return best
    }

    /**
     * Wraps the order coupon in a CouponData so calculateDiscountAmount can price it; of the
     * copied fields, that path reads only promotionMode, fullCut and quota.
     */
    private fun calculateCouponPriceInternal(originPrice: Double, dis: CouponByOrder.Companion.VO): Double {
        val data = CouponData(
            createTime = null,
            customerId = null,
            effectiveDate = dis.expiryDate, // 使用优惠券过期时间
            expiryDate = dis.expiryDate, //使用优惠券的过期时间
            fullCut = dis.fullCut,      // 全减的门槛价
            goodsList = null,   //商品适用列表
            id = System.currentTimeMillis().toString(), //券id
            mvnoCode = null,
            mvnoId = null,
            operatorId = null,
            operatorName = null,
            orgCode = null,
            orgId = null,
            promotionCode = dis.promotionCode,   //促销的code
            promotionId = dis.id,
            promotionMode = dis.promotionMode,  //促销模式
            promotionName = dis.promotionName,  //促销名称
            promotionRemark = dis.promotionRemark,  //促销备注
            promotionTitle = dis.promotionTitle,  //促销标题
            quota = dis.quota,   //满减是对应的减免金额、抵用券是面值、折扣可能就是折扣的量
            status = null,
            timeZone = dis.timeZone, //时区
            userCode = null,
            currencyType = null,
            ifAvailableState = dis.ifAvailableState //使用的状态
        )

        // No applicability check happens here, so the null goodsList does not matter and every
        // coupon is priced.
        return calculateDiscountAmount(originPrice, data)

    }
}
