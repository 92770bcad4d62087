/*
 * Holds a process-wide DNS and interceptor that RetrofitCreator reads whenever it builds a client.
 */
package com.ixvonia.net.retrofit.retrofit

import okhttp3.Dns
import okhttp3.Interceptor

object DomainConfig {
    var domainDns:Dns?=null
    var domainInterceptor:Interceptor?=null
}
