/*
 * Opens the payment web screen and parks a one-shot callback in the static RESULT_WEB slot.
 * PayOnLineWebActivity invokes that callback with true or false, and it wraps the outcome with the
 * order id into a PayResultBean for the caller.
 */
package com.ixvonia.sdk.pay.payonline

import android.content.Context
import android.content.Intent
import com.ixvonia.log.ULog

class PayOnlineImpl : PayOnlineInterface {

    companion object {
        /**
         * A single slot shared by all payments, so a new payWeb replaces any earlier callback that
         * is still pending.
         */
        var RESULT_WEB : ((Boolean) -> Unit)? = null
    }

    override fun payWeb(context: Context, payUrl: String?, order: String?, result: ((PayResultBean) -> Unit)?) {
        // payUrl must not be null; the !! throws before anything starts.
        startPayOnlineWebView(context, payUrl!!)

        val bean = PayResultBean()
        bean.orderId = order

        RESULT_WEB = {isSuccess ->
            bean.result = isSuccess
            ULog.d("PayOnlineUtil orderId=${bean.orderId}")
            result?.invoke(bean)
        }
    }


    override fun startPayOnlineWebView(context: Context, payUrl: String?) {
        val intent = Intent(context, PayOnLineWebActivity::class.java)
        intent.putExtra(PayOnLineWebActivity.INTENT_URL, payUrl)
        // NEW_TASK lets a non-Activity context start the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
