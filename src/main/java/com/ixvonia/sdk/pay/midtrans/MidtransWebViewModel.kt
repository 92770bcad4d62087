/*
 * Holds the prefix that MidtransWebActivity puts before the WebView user agent.
 */
package com.ixvonia.sdk.pay.midtrans

import androidx.lifecycle.ViewModel

class MidtransWebViewModel : ViewModel() {

    val userAgent: String
        get() {
            return ""
        }

}
