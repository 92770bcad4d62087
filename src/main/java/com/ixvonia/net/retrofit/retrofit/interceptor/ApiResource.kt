/*
 * Pairs a URL substring with the raw resource served when it matches.
 */
package com.ixvonia.net.retrofit.retrofit.interceptor

data class ApiResource(
    val url:String,
    val rawId:Int
)
