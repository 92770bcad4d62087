/*
 * Extracts the status, result and memo fields from the raw Alipay result map.
 */
package com.ixvonia.sdk.pay.alipay

class PayResult(rawResult : Map<String, String> ) {
    var resultStatus : String? = null
    var result : String? = null
    var memo : String? = null
    init {
        // Keys other than these three are ignored, and a missing key leaves its field null.
        rawResult.forEach { (t, u) ->
            when(t){
                "resultStatus"-> {
                    resultStatus = u
                }
                "result" -> {
                    result = u
                }
                "memo" -> {
                    memo = u
                }
            }
        }
    }

    companion object {
        /** 支付成功  */
        const val PAY_SUCCESS = "9000"
    }
}
