/*
 * Holds nullable function and scene string lists and a service type string, all null by default.
 */
package com.ixvonia.sdk.client.device.entity

data class FunctionListEntity(
    var functionList: List<String>? = null,
    var sceneList: List<String>? = null,
    var serviceType: String? = null
){
    companion object {
        const val BASE_SERVICE = "0"
        const val ADVANCE_SERVICE = "1"
        const val ADVANCE_LITE_SERVICE = "2"
    }
}
