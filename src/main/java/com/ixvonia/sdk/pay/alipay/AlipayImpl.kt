/*
 * Runs an Alipay payment off the main thread and returns the parsed result on the main thread.
 */
package com.ixvonia.sdk.pay.alipay

import android.app.Activity

import com.alipay.sdk.app.PayTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayImpl : AlipayInterface {

    override fun pay(
        activity: Activity,
        orderInfo: String,
        result: ((PayResult) -> Unit)?
    ) {
        GlobalScope.launch {
            val alipay = PayTask(activity)
            // If payV2 returns null, !! throws inside the coroutine and the callback is never
            // invoked.
            val payResult = PayResult(alipay.payV2(orderInfo, true)!!)
            //发送到主线程
            withContext(Dispatchers.Main){
                // With a null callback, the result is computed and discarded.
                result?.invoke(payResult)
            }
        }
    }
}
