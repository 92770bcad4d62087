/*
 * Wraps a stream number, result code and description around an optional payload that pairs a list
 * type and handle with nullable URL and app lists.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetKidNetworkingListsRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc : String?,
    val data: KidNetworkingListsInfo?){
    data class KidNetworkingListsInfo(val list_type: String
                                      , val handle: String
                                      , val url: List<URL>?
                                      ,val app: List<App>?){
        /**
         * URL and App have the same shape: a name plus a nullable integer result.
         */
        data class URL(val name: String,val result: Int?)
        data class App(val name: String,val result: Int?)
    }
}
