/*
 * Builds a URL-encoded PayPal form query from the order fields, opens PaypalWebActivity with it,
 * and keeps a result callback in a shared companion slot. Encoding happens first. If encoding
 * throws for any reason, the caller gets false and no page opens. After the page is launched,
 * RESULT_WEB is filled only when it is empty. So the slot holds one pending callback for all
 * instances, and a later call does not replace it while it is set.
 */
package com.ixvonia.sdk.pay.paypal

import android.content.Context
import java.net.URLEncoder

class PaypalImpl : PaypalInterface {
    
    companion object {
        /**
         * Shared by every PaypalImpl; holds the callback that receives the payment outcome.
         */
        var RESULT_WEB: ((Boolean) -> Unit)? = null
    }

    override fun payWap(
        context: Context,
        invoice: String?,
        notify_url: String?,
        charset: String?,
        add: String?,
        business: String?,
        upload: String?,
        returnUrl: String?,
        amount: Double?,
        cmd: String?,
        item_name: String?,
        paypal_environment: String?,
        currency_code: String?,
        custom: String?,
        result: ( (Boolean) -> Unit)?
    ){
        val builder = StringBuilder()
        try {
            builder.append("invoice=").append(URLEncoder.encode(invoice, charset)).append("&")
            builder.append("notify_url=").append(URLEncoder.encode(notify_url, charset)).append("&")
            builder.append("charset=").append(URLEncoder.encode(charset, charset)).append("&")
            builder.append("add=").append(URLEncoder.encode(add, charset)).append("&")
            builder.append("business=").append(URLEncoder.encode(business, charset)).append("&")
            builder.append("upload=").append(URLEncoder.encode(upload, charset)).append("&")
            builder.append("return=").append(URLEncoder.encode(returnUrl, charset)).append("&")
            // The amount is turned into text before encoding, so 9.5 becomes "9.5" and a null
            // amount becomes "null".
            builder.append("amount=").append(URLEncoder.encode(amount.toString(), charset)).append("&")
            builder.append("cmd=").append(URLEncoder.encode(cmd, charset)).append("&")
            builder.append("item_name=").append(URLEncoder.encode(item_name, charset)).append("&")
            builder.append("currency_code=").append(URLEncoder.encode(currency_code, charset)).append("&")
            builder.append("custom=").append(URLEncoder.encode(custom, charset))
        } catch (e: Exception) {
            e.printStackTrace()
            result?.invoke(false)
            return
        }
        PaypalWebActivity.startActivity(context, paypal_environment, builder.toString(), charset, returnUrl)
        if (RESULT_WEB == null) {
            RESULT_WEB = {
                if (result != null) {
                    result.invoke(it)
                }
            }
        }
    }


}
