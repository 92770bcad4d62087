/*
 * Defines how a Midtrans web payment is started, with an optional boolean result callback.
 */
package com.ixvonia.sdk.pay.midtrans

import android.content.Context

interface MidtransPayInterface {
    fun payWeb(context: Context, payUrl: String,returnUrl:String, result: ((Boolean) -> Unit)?)
}
