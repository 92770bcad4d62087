/*
 * Order id paired with the outcome: true when paid, otherwise false.
 */
package com.ixvonia.sdk.pay.payonline

class PayResultBean {
    var orderId: String? = null
    var result: Boolean? = null
}
