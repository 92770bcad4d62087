/*
 * Holds one named parameter value with a remark; every field is nullable.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class ParamInfo(
    val paramName: String?,
    val paramValue: String?,
    val remark: String?
)
