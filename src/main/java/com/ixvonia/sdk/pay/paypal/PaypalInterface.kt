/*
 * Declares the single entry point for starting a PayPal web payment, taking the order fields and a
 * callback for the true or false outcome.
 */
package com.ixvonia.sdk.pay.paypal

import android.content.Context

interface PaypalInterface {

    fun payWap(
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
    )

}
