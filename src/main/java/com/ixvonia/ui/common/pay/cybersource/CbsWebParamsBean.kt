/*
 * Holds three nullable strings: form input, form action and order id.
 */
package com.ixvonia.ui.common.pay.cybersource

data class CbsWebParamsBean(val formInput :String?, val formAction :String?, val orderId :String?)
