/*
 * OkHttp interceptor that adds the header pairs given at construction to every outgoing request.
 * It logs the URL and body under the MVVM_HTTP tag, then sends the rebuilt request down the chain.
 */
package com.ixvonia.ui.pet_track.http.interceptor;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description  ： 基础添加请求参数拦截器 ，单个和多个都可以
 */

public class BaseInterceptor implements Interceptor {

    private Map<String, String> headers;

    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        //添加公共参数,添加到header中
        Request.Builder builder = oldRequest.newBuilder();
        // A null or empty map leaves the request's headers unchanged.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String headerKey = iterator.next();
                // addHeader appends rather than replaces, so a key already on the request ends up
                // carrying two values.
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        Headers headers = builder.build().headers();
        Request request = builder.headers(headers).build();
        Log.d("MVVM_HTTP", "地址：" + request.url());
        Log.d("MVVM_HTTP", "请求参数：" + new Gson().toJson(request.body()));


        // The request sent is built from the same builder, so it carries every added header.
        return chain.proceed(builder.build());
    }

}
