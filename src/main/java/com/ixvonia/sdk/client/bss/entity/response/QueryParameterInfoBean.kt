/*
 * Holds one query parameter: a required code paired with an optional value.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class QueryParameterInfoBean(
    val paramCode: String,
    val paramValue: String?
)
