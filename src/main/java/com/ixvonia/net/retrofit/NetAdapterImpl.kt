/*
 * Implements INetAdapter by building a fresh RetrofitClient from the NetAdapterData on every call
 * and forwarding to its matching method. A call whose data has a null url yields null instead of
 * an Observable or Flowable, so callers must check the result. No state is kept between calls.
 */
package com.ixvonia.net.retrofit

import com.ixvonia.net.adapter.INetAdapter
import com.ixvonia.net.adapter.NetAdapterData
import com.ixvonia.net.data.bean.ProgressBean
import com.ixvonia.net.retrofit.retrofit.RetrofitClient
import io.reactivex.Flowable
import io.reactivex.Observable
import java.net.MalformedURLException

class NetAdapterImpl: INetAdapter {
    /**
     * requestType is handed to RetrofitClient.request unchanged, unlike the fixed-verb methods
     * below.
     */
    override fun request(data: NetAdapterData, requestType: Int): Observable<out Any>? {
        return createRetrofitClient(data)?.request(requestType)
    }

    override fun get(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.get()
    }

    override fun post(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.post()
    }

    override fun postRaw(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.postRaw()
    }

    override fun put(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.put()
    }

    override fun putRaw(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.putRaw()
    }

    override fun delete(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.delete()
    }

    override fun upload(data: NetAdapterData): Observable<out Any>? {
        return createRetrofitClient(data)?.upload()
    }

    /**
     * Declared so that Java callers must handle a MalformedURLException from the download path.
     */
    @Throws(MalformedURLException::class)
    override fun download(data: NetAdapterData): Flowable<ProgressBean>? {
        return createRetrofitClient(data)?.download()
    }

    override fun cancel() {
    }

    /**
     * Returns null when url is null; otherwise fills missing params and headers with empty maps
     * and a missing dealSameName with true, while files, download directory and name, body and
     * netConfigurator pass through as given.
     */
    private fun createRetrofitClient(data: NetAdapterData) = data.url?.let {
        RetrofitClient(
                it,
                data.params ?: HashMap(),
                data.headers ?: HashMap(),
                data.files,
                data.downloadDir,
                data.downloadName,
                1,
                data.dealSameName ?: true,
                data.body,
                data.netConfigurator
        )
    }


}
