/*
 * Declares the contract for a payment client: every method except getDefaultParams builds one
 * request from named order, customer and authentication values and returns a NetClient. Results
 * arrive through optional callbacks, with a success value typed Any? that the caller must cast or
 * inspect, and failures delivered as ResponseThrowable. The parameter lists are long and mix
 * required values with nullable ones that default to null, so callers should pass arguments by
 * name. Passing them in order risks sending a value to the wrong field whenever the parameter
 * order differs between methods.
 */
package com.ixvonia.sdk.client.pay

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.exception.ResponseThrowable

/**
 * Default argument values declared here apply to every implementation, because Kotlin forbids
 * overriding members from redeclaring defaults. Changing a default in this interface therefore
 * changes the behaviour of every call site that omits that argument.
 */
interface PayClientInterface  {

    /**
     * The declared value type is non-null Any, so implementations cannot hold null entries in the
     * returned map. Because the return type is a mutable HashMap, callers are able to add or
     * change entries in it.
     */
    fun getDefaultParams(): HashMap<String, Any>

    /**
     * Amount fields have different types here: totalAmount is a String while deductAmount and
     * deductPeriodNumber are Int, so the caller must format the order total as text itself. The
     * four deduct parameters are all required. loginCustomerId, orgCode and mvnoCode are optional.
     */
    fun getAlipayAgreementCredential(
        responseWithParams: Boolean? = null,
        authType: String,
        authCode: String,
        loginCustomerId:String? = null,
        orgCode: String? = null,
        mvnoCode: String? = null,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        deductPeriodUnit: String,
        deductPeriodNumber: Int,
        deductAmount: Int,
        deductFirstTime: String,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * Unlike the agreement call, authentication here uses optional accessToken and sign values
     * instead of authCode. The amount is a Double rather than a String. loginCustomerId and
     * orgCode are required, while mvnoCode may be omitted.
     */
    fun getAlipayCredential(
        responseWithParams: Boolean? = null,
        accessToken: String? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        orgCode: String,
        authType: String,
        sign: String? = null,
        orderSN: String,
        amount: Double,
        ipAddress: String? = null,
        currencyType: String,
        orderDesc: String,
        source: String,
        goodsType: String? = null,
        notifyUrl: String? = null,
        returnUrl: String? = null,
        busiCustom: String? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The first eleven parameters have the same names, types and order as
     * getAlipayAgreementCredential. The only difference is that there are no deduct fields.
     */
    fun getUnionTn(
        responseWithParams: Boolean? = null,
        authType: String,
        authCode: String,
        loginCustomerId: String? = null,
        orgCode: String? = null,
        mvnoCode: String? = null,
        orderSn: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyCode: String,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * clientDesc and transactionType have non-null default strings. Omitting them sends those
     * defaults, but passing null explicitly replaces them with null. returnUrl and cancelUrl are
     * required here, unlike the Stripe call. Every billTo field is optional. loginCustomerId,
     * orgCode and mvnoCode must all be non-null.
     */
    fun getCbsCredential(
        responseWithParams: Boolean? = null,
        orderSN: String,
        authType: String,
        authCode: String,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        currencyType: String,
        busiCustom: String? = null,
        clientDesc: String? = "lansatra_android_v3.3.02",
        notifyUrl: String? = null,
        returnUrl: String,
        cancelUrl: String,
        transactionType: String? = "sale",
        billToAddressCity: String? = null,
        billToAddressCountry: String? = null,
        billToAddressLine1: String? = null,
        billToAddressPostalCode: String? = null,
        billToAddressState: String? = null,
        billToCompanyName: String? = null,
        billToEmail: String? = null,
        billToForename: String? = null,
        billToSurname: String? = null,
        billToPhone: String? = null,
        language: String? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * The parameter list is identical in names, types and order to getStripeCurrencyType. A change
     * to one of these two signatures usually needs to be mirrored in the other.
     */
    fun getCbsCurrencyType(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        authType: String,
        authCode: String,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * cancelUrl and successUrl are optional, whereas getCbsCredential requires both of its URLs.
     * currencyType is required and sits after the optional URLs, so a positional call that skips
     * the URLs would fail to match this order.
     */
    fun getStripeCredential(
        responseWithParams: Boolean? = null,
        orderSN: String,
        authType: String,
        authCode: String,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        cancelUrl: String? = null,
        successUrl: String? = null,
        currencyType: String,
        language: String? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * Every identifying parameter here is a non-null String, so the caller must supply
     * loginCustomerId, orgCode, mvnoCode, authType and authCode. Only responseWithParams and the
     * two callbacks may be omitted.
     */
    fun getStripeCurrencyType(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        orgCode: String,
        mvnoCode: String,
        authType: String,
        authCode: String,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    //获取微信支付凭证
    fun getWeChatCredential(
        responseWithParams: Boolean? = null,
        accessToken: String? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        orgCode: String,
        authType: String,
        sign: String? = null,
        orderSN: String,
        amount: Double,
        ipAddress: String? = null,
        currencyType: String,
        orderDesc: String,
        source: String,
        productId: String? = null,
        openId: String? = null,
        goodsType: String? = null,
        notifyUrl: String? = null,
        busiCustom: String? = null,
        sceneInfo: String?=null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    //获取Paypal支付凭证
    fun getPaypalCredential(
        responseWithParams: Boolean? = null,
        accessToken: String? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        orgCode: String,
        authType: String,
        sign: String? = null,
        orderSN: String,
        amount: Double,
        ipAddress: String? = null,
        currencyType: String,
        orderDesc: String,
        source: String,
        goodsType: String? = null,
        notifyUrl: String? = null,
        returnUrl: String? = null,
        busiCustom: String? = null,
        cancelUrl: String? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /*
    * 获取Paypal币种
    * */
    fun getPayPalCurrencyType(
        responseWithParams: Boolean? = null,
        orgCode: String? = null,
        loginCustomerId: String,
        mvnoCode: String? = null,
        authType: String,
        accessToken: String? = null,
        sign: String? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /*
    * 获取支付链接
    * */
    fun getPayOnlineUrl(
        responseWithParams: Boolean? = null,
        loginCustomerId: String,
        orgCode: String,
        authType: String,
        orderSubject: String,
        orderDesc: String,
        totalAmount: String,
        authCode: String,
        clientDesc: String,
        mvnoCode: String? = null,
        orderSN: String,
        payCurrenyType: String,
        info: CreateOrder.Companion.DeductInfo?,
        countryCode: String,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient

    /**
     * 订单交易状态查询
     */
    fun queryPayResult(
        accessToken: String,
        loginCustomerId: String,
        timeStamp: String,
        orderSn: String? = null,
        outTradeNo:String? = null,
        queryOrderType:String? = null,
        payMethod:String? = null,
        responseWithParams: Boolean? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null
    ): NetClient

    //midtrans
    fun getMidtransPayUrl(
        accessToken: String,
        loginCustomerId:String,
        orderSn:String,
        orderSubject:String,
        orderDesc:String,
        timeStamp: String,
        totalAmount:String,
        currencyCode: String? = "IDR",
        returnUrl :String,
        responseWithParams: Boolean? = null,
        success: ((any: Any?) -> Unit)? = null,
        error: ((responseThrowable: ResponseThrowable) -> Unit)? = null): NetClient
}
