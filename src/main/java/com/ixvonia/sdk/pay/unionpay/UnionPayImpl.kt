/*
 * Starts UnionPayActivity for a transaction number and parks the result callback in RESULT for the
 * activity to invoke and clear.
 */
package com.ixvonia.sdk.pay.unionpay

import android.content.Context
import android.content.Intent

internal class UnionPayImpl : UnionPayInterface {
    companion object {
        var RESULT: ((msg: String?)->Unit)? = null
    }

    override fun pay(context: Context, tn: String, result: ((msg: String?)->Unit)?) {
        // While an earlier callback is still pending, this call's result is not installed.
        if (RESULT == null) {
            RESULT = { msg: String? -> result?.invoke(msg) }
        }
        context.startActivity(Intent(context, UnionPayActivity::class.java).apply {
            putExtra("tn", tn)
        })
    }
}
