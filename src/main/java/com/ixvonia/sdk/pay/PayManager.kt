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
 * Each payment implementation is built once, on its first request, and the same instance is shared
 * afterward.
 */
object PayManager {
    /**
     * SYNCHRONIZED lazy makes concurrent first callers wait for one construction and all receive
     * that one instance.
     */
    private val aliPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AlipayImpl() }
    /**
     * Getters return only the interface type, so callers never depend on an implementation class.
     */
    fun getAlipay(): AlipayInterface {
        return aliPay
    }

    private val wechatPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WeChatPayImpl()
    }
    fun getWechatPay(): WeChatPayInterface {
        return wechatPay
    }

    private val cbsPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CbsPayImpl()
    }
    fun getCbsPay(): CbsPayInterface {
        return cbsPay
    }

    private val unionPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UnionPayImpl()
    }
    fun getUnionPay(): UnionPayInterface {
        return unionPay
    }

    private val stripPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StripePayImpl()
    }
    fun getStripPay(): StripePayInterface {
        return stripPay
    }

    private val midtransPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MidtransPayImpl()
    }
    fun getMidtransPay(): MidtransPayInterface {
        return midtransPay
    }

    private val paypalPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PaypalImpl()
    }
    fun getPaypal(): PaypalInterface {
        return paypalPay
    }

    /**
     * Nothing is constructed for a payment type until its getter is first called.
     */
    private val payonline by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PayOnlineImpl()
    }
    fun getPayonLine() : PayOnlineInterface {
        return payonline
    }
}
