/*
 * Entry point for a UnionPay payment; result receives "success", "fail", "cancel" or null.
 */
package com.ixvonia.sdk.pay.unionpay

import android.content.Context

interface UnionPayInterface {

    fun pay(context: Context, tn: String, result: ((msg: String?)->Unit)? = null)
}
