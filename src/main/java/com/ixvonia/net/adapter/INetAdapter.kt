/*
 * Declares the request contract that ProxyFactory builds and configurators store: one method per
 * HTTP verb and body style, each returning an RxJava Observable of unspecified type, plus upload,
 * a download that reports progress, and cancel.
 */
package com.ixvonia.net.adapter

import com.ixvonia.net.data.bean.ProgressBean
import io.reactivex.Flowable
import io.reactivex.Observable
import java.net.MalformedURLException

/**
 * Every call takes a single NetAdapterData bundle, and every result is nullable, so callers must
 * handle a null stream.
 */
interface INetAdapter {
    /**
     * get 请求
     */
    fun get(data: NetAdapterData): Observable<*>?

    /**
     * post 请求
     */
    fun post(data: NetAdapterData): Observable<*>?

    /**
     * delete 请求
     */
    fun delete(data: NetAdapterData): Observable<*>?

    /**
     * put 请求
     */
    fun put(data: NetAdapterData): Observable<*>?

    /**
     * post application/json
     */
    fun postRaw(data: NetAdapterData): Observable<*>?

    /**
     * put application/json
     */
    fun putRaw(data: NetAdapterData): Observable<*>?

    /**
     * 根据标示去请求数据，这个方法暴露给代理类去分发请求地址
     */
    fun request(data: NetAdapterData, requestType: Int): Observable<*>?

    /**
     * 上传文件
     */
    fun upload(data: NetAdapterData): Observable<*>?
    /**
     * 下载
     */
    @Throws(MalformedURLException::class)
    fun download(data: NetAdapterData): Flowable<ProgressBean>?

    /**
     * 取消请求
     */
    fun cancel()

}
