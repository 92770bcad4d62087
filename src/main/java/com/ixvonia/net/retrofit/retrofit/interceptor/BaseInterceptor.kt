/*
 * Helpers that let subclasses read query and form parameters from the chain's current request.
 */
package com.ixvonia.net.retrofit.retrofit.interceptor

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor

abstract class BaseInterceptor: Interceptor {


    /**
     * Duplicate names keep the last value, and a parameter without a value maps to an empty
     * string. The LinkedHashMap keeps query order and passes the HashMap cast.
     */
    internal fun getUrlParameters(chain: Interceptor.Chain): HashMap<String, String> {
        val httpUrl: HttpUrl = chain.request().url
        val params = LinkedHashMap<String, String>()
        for (index in 0 until httpUrl.querySize) {
            params[httpUrl.queryParameterName(index)]=httpUrl.queryParameterValue(index)?:""
        }
        return params as HashMap<String, String>
    }

    internal fun  getUrlParameters(chain: Interceptor.Chain, key:String):String?{
        return chain.request().url.queryParameter(key)
    }

    /**
     * The request body must be a FormBody, since an absent or different body makes the cast throw.
     * Duplicate names keep the last value.
     */
    internal fun  getBodyParameters(chain: Interceptor.Chain):HashMap<String,String> {
        val formBody = chain.request().body as FormBody
        val body = HashMap<String,String>()
        for (i in 0 until formBody.size) {
            body[formBody.name(i)]=formBody.value(i)
        }
        return body
    }


    internal fun  getBodyParameters(chain: Interceptor.Chain, key:String):String?{
        val parameters = getBodyParameters(chain)
        return parameters[key]
    }

}
