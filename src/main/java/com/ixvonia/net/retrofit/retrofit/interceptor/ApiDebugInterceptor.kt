package com.ixvonia.net.retrofit.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class ApiDebugInterceptor(var apis: Array<ApiResource>):BaseInterceptor() {

    private fun getResponse(chain: Interceptor.Chain, json: String): Response {
        return Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json")
            .body(
                ResponseBody.create(
                    "application/json".toMediaTypeOrNull(),
                    json
                )
            )
            .message("OK")
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .build()
    }


    private fun debugResponse(chain: Interceptor.Chain,rawId:Int): Response {
        // Utils.init must have been called first, since FileUtil reads the resource through
        // Utils.context.
        val jsonFileString = FileUtil.getRawFile(rawId)
        return getResponse(chain,jsonFileString)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()

        apis.forEach {
            if(url.contains(it.url)){
                return debugResponse(chain, it.rawId)
            }
        }
        return chain.proceed(chain.request())
    }
}
