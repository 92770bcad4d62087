/*
 * Opens MidtransWebActivity for a payment URL and keeps the caller's callback in RESULT_WEB.
 */
package com.ixvonia.sdk.pay.midtrans

import android.content.Context

/**
 * Midtrans 支付实现
 */
class MidtransPayImpl : MidtransPayInterface {

    companion object {
        var RESULT_WEB:((Boolean) -> Unit)? =  null
    }

    override fun payWeb(context: Context, payUrl: String, returnUrl: String, result: ((Boolean) -> Unit)?) {
        MidtransWebActivity.startActivity(context, payUrl, returnUrl)
        // The callback is stored only while RESULT_WEB is null, so a later call keeps the first
        // callback.
        if(RESULT_WEB == null)
            RESULT_WEB = result
    }

}
