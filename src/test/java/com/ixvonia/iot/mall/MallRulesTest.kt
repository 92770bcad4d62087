package com.ixvonia.iot.mall

import android.os.Looper
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.repository.CouponByOrderRepository
import com.ixvonia.ui.common.repository.PayRepository
import com.ixvonia.ui.common.repository.SalesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The rules the mall's jobs rest on, through the app's own repositories against the server: what prices an order
 * (goods, quantity, VIP discount, coupon), a coupon that doesn't apply, a code that redeems once, a payment the
 * balance or points don't cover (the order stays unpaid, the wallet untouched).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MallRulesTest {

    @Before
    fun prepare() = AppHost.prepare()

    private val user = AppHost.demoUser()

    /** Runs one repository call and waits for its answer (delivered on the main looper): the success value, or the error. */
    private fun <T> call(block: (ok: (T?) -> Unit, fail: (ResponseThrowable?) -> Unit) -> Unit): Pair<T?, ResponseThrowable?> {
        var result: Pair<T?, ResponseThrowable?>? = null
        block({ result = it to null }, { result = null to it })
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result ?: error("no answer")
    }

    private fun preCalc(goodsId: String, quantity: Int, code: String?) = call<CalcOrder> { ok, fail ->
        SalesRepository().preCalcOrder(user.accessToken!!, user.userId, user.userCode, listOf(OrderItemVo(goodsId, quantity, 0, 0, null, null)),
            "USD", code, null, null, null, null, null, null, ok, fail)
    }

    private fun order(goods: List<OrderItemVo>?, points: List<IntegralGoodsVo>?, method: String) = call<CreateOrder> { ok, fail ->
        PayRepository().createOrder("BUYPKG", goods, points, currencyType = "USD", payMethod = method,
            success = ok, error = fail)
    }.first!!

    @Test
    fun pricesCouponsAndWalletsFollowTheServersRules() {
        AppHost.signedIn()

        // price: goods times quantity; a code of the catalogue the user hasn't redeemed doesn't apply
        assertEquals(4000.0, preCalc("g-eu-10g", 2, null).first!!.payPrice)
        assertNotNull(preCalc("g-eu-10g", 2, "EU20").second)
        // a code redeems once, for the goods it names
        val coupon = call<Any> { ok, fail ->
            CouponByOrderRepository().queryCouponByCode(user.userId, "EU20", listOf("g-eu-10g"), user.accessToken!!, { ok(it) }, fail)
        }
        assertNull(coupon.second)
        assertNotNull(call<Any> { ok, fail ->
            CouponByOrderRepository().queryCouponByCode(user.userId, "EU20", listOf("g-eu-10g"), user.accessToken!!, { ok(it) }, fail)
        }.second)
        // 20% off from 15 USD, after the VIP discount (10%) of a user whose VIP is valid
        assertEquals(3200.0, preCalc("g-eu-10g", 2, "EU20").first!!.payPrice)
        @Suppress("UNCHECKED_CAST")
        (MallHost.data.getOrPut("vip") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>)[MallHost.USER] =
            mutableMapOf("validTime" to System.currentTimeMillis() + 86_400_000L)
        assertEquals(2880.0, preCalc("g-eu-10g", 2, "EU20").first!!.payPrice)
        // a coupon for other goods doesn't apply
        assertNotNull(preCalc("g-us-1g", 1, "EU20").second)

        // a balance that doesn't cover the order: refused, the order stays unpaid and the wallet as it was
        MallHost.wallet(balance = 100, points = 200)
        val unpaid = order(listOf(OrderItemVo("g-us-5g", 1, 0, 0, null, null)), null, "ACCOUNT_AMOUNT")
        assertNotNull(call<Any> { ok, fail -> PayRepository().doPayByBalance(user, unpaid.orderSN!!, unpaid.orderDesc!!, { ok(null) }, fail) }.second)
        assertEquals("UNPAID", MallHost.order(unpaid.orderSN)["orderStatus"])
        assertEquals(100L, (MallHost.wallet()["balance"] as Number).toLong())

        // points: 300 for the point goods; 200 don't cover it, 500 do and leave 200
        val byPoints = order(null, listOf(IntegralGoodsVo("pg-us-1g", 1)), "INTEGRAL")
        assertEquals(300.0, byPoints.amount)
        val payByPoints = { call<Any> { ok, fail -> PayRepository().doPayByPoints(user, null, byPoints.orderSN!!, byPoints.orderDesc!!, { ok(null) }, fail) } }
        assertNotNull(payByPoints().second)
        assertEquals("UNPAID", MallHost.order(byPoints.orderSN)["orderStatus"])
        MallHost.wallet(points = 500)
        assertNull(payByPoints().second)
        assertEquals("FINISHED", MallHost.order(byPoints.orderSN)["orderStatus"])
        assertEquals(200L, (MallHost.wallet()["points"] as Number).toLong())
    }
}
