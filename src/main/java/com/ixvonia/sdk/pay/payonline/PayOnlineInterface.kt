/*
 * Contract for opening a payment page in a WebView and reporting its outcome.
 */
package com.ixvonia.sdk.pay.payonline

import android.content.Context

interface PayOnlineInterface {
    fun payWeb(context: Context, payUrl: String?, order: String?, result: ((PayResultBean) -> Unit)?)
    fun startPayOnlineWebView(context: Context, payUrl: String?)
}
