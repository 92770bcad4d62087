/*
 * Gson serializes this as the failure payload for the page's payResult handler.
 */
package com.ixvonia.sdk.pay.payonline

data class OnlinePayResult(var params: Params?){
    data class Params(var code: Int?, var result: String?)
}
