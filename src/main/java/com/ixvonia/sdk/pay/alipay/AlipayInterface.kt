/*
 * Contract for starting an Alipay payment from an activity with an optional result callback.
 */
package com.ixvonia.sdk.pay.alipay

import android.app.Activity

interface AlipayInterface {
    fun pay(activity: Activity, orderInfo: String, result: ((PayResult) -> Unit)?)
}
