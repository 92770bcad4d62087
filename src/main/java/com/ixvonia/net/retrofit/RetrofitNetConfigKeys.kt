/*
 * Integer keys, 100 through 104, naming network configuration entries.
 */
package com.ixvonia.net.retrofit

object RetrofitNetConfigKeys {
    const val API_HOST = 100
    const val TIME_OUT = 101
    const val INTERCEPTORS = 102
    const val APPLICATION_CONTEXT = 103
    const val LOCAL_DNS = 104
}
