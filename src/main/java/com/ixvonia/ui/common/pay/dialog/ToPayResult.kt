/*
 * Carries a payment attempt's outcome: success flag, order id, optional message and code.
 */
package com.ixvonia.ui.common.pay.dialog

data class ToPayResult(var payResult: Boolean,
                       var message: String? = null,
                       var orderId: String,
                       var resultCode: String? = null
)
