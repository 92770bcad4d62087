package com.ixvonia.sdk.pay.stripe

import android.content.Context

interface StripePayInterface {

    /**
     * 跳转到支付web页面
     * @param context
     * @param access_token：access_token,
     * @param loginCustomerId ：loginCustomerId,
     * @param mvno ：mvno,
     * @param outTradeNo ：orderId,
     * @param publishKey ：publishKey,
     * @param sessionId ：sessionId,
     * @param result ：支付结果回调
     */
    fun payWap(
        context: Context,
        access_token: String?,
        loginCustomerId: String?,
        mvno: String?,
        outTradeNo: String?,
        publishKey: String?,
        sessionId: String?,
        stripeEnvironment: String?,
        result: ( (Boolean) -> Unit)?
    )

    /**
     * 跳转支付
     * @param context ：应用上下文,
     * @param url：支付链接,
     * @param params ：参数,
     */
    fun startStripeWebView(context:Context,url:String,params:Map<String,String>)

}
