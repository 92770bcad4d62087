package com.ixvonia.ui.common.pay

/** The answer to an online (cashier) payment request: the order, the result and the cashier page. */
class ResultUrlBean {
    var orderId: String? = null
    var resultCode: String? = null
    var resultDesc: String? = null
    var url: String? = null
}
