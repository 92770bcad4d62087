/*
 * Holds one lazily created implementation per payment channel and hands each out typed only as its
 * interface. Each implementation is built on the first read of its public getter, under a lock.
 * The same instance is then returned for the life of the process. No order of calls is needed
 * between channels, since each lazy is independent.
 */
package com.ixvonia.sdk.pay

import com.ixvonia.sdk.pay.alipay.AlipayImpl
import com.ixvonia.sdk.pay.alipay.AlipayInterface
import com.ixvonia.sdk.pay.cybersource.CbsPayImpl
import com.ixvonia.sdk.pay.cybersource.CbsPayInterface
import com.ixvonia.sdk.pay.midtrans.MidtransPayImpl
import com.ixvonia.sdk.pay.midtrans.MidtransPayInterface
import com.ixvonia.sdk.pay.payonline.PayOnlineImpl
import com.ixvonia.sdk.pay.payonline.PayOnlineInterface
import com.ixvonia.sdk.pay.paypal.PaypalImpl
import com.ixvonia.sdk.pay.paypal.PaypalInterface
import com.ixvonia.sdk.pay.stripe.StripePayImpl
import com.ixvonia.sdk.pay.stripe.StripePayInterface
import com.ixvonia.sdk.pay.unionpay.UnionPayImpl
import com.ixvonia.sdk.pay.unionpay.UnionPayInterface
import com.ixvonia.sdk.pay.wechat.WeChatPayImpl
import com.ixvonia.sdk.pay.wechat.WeChatPayInterface

import kotlin.LazyThreadSafetyMode

/**
 * Being an object, every caller shares these instances, and nothing here resets or replaces them.
 */
object PayManager {
    /**
     * SYNCHRONIZED makes concurrent first reads from several threads construct only one
     * AlipayImpl; the other lazies below follow the same rule.
     */
    private val aliPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AlipayImpl() }
    /**
     * The getters expose only the interface type, so callers cannot reach implementation-specific
     * members without a cast.
     */
    val alipay: AlipayInterface get() {
        return aliPay
    }

    private val wechatPayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WeChatPayImpl()
    }
    val wechatPay: WeChatPayInterface get() {
        return wechatPayImpl
    }

    private val cbsPayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CbsPayImpl()
    }
    val cbsPay: CbsPayInterface get() {
        return cbsPayImpl
    }

    private val unionPayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UnionPayImpl()
    }
    val unionPay: UnionPayInterface get() {
        return unionPayImpl
    }

    private val stripPayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StripePayImpl()
    }
    val stripPay: StripePayInterface get() {
        return stripPayImpl
    }

    private val midtransPayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MidtransPayImpl()
    }
    val midtransPay: MidtransPayInterface get() {
        return midtransPayImpl
    }

    private val paypalPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PaypalImpl()
    }
    val paypal: PaypalInterface get() {
        return paypalPay
    }

    private val payonline by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PayOnlineImpl()
    }
    /**
     * payonLine and payonline differ only in letter case; payonLine is the public one.
     */
    val payonLine: PayOnlineInterface get() {
        return payonline
    }
}
