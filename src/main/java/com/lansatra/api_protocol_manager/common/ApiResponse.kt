package com.lansatra.api_protocol_manager.common

/**
 * Builds the response maps that message-channel handlers hand to [Result.complete].
 */
object ApiResponse {
    const val SUCCESS_CODE = 0
    const val SUCCESS_MSG = "success"

    @JvmStatic
    fun successRes(data: Any?): Map<String, Any> {
        val res = mutableMapOf<String, Any>("code" to SUCCESS_CODE, "msg" to SUCCESS_MSG)
        if (data != null) {
            res["data"] = data
        }
        return res
    }
}
