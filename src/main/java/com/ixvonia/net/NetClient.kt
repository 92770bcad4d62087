/*
 * Runs one configured network call and delivers its result, error or download progress to optional
 * callbacks. Each public request method asks the adapter proxy for a stream built from the shared
 * NetAdapterData and hands it to the private request pipeline. That pipeline switches threads,
 * lets the result proxy rewrite the raw data, optionally parses JSON into the outer and inner
 * classes, maps errors through the result proxy and retries on RetryException. download builds a
 * similar Flowable pipeline that reports progress instead. Every subscription goes into one
 * CompositeDisposable, and cancel drops them all and then cancels the adapter.
 */
package com.ixvonia.net

import com.ixvonia.net.adapter.INetAdapter
import com.ixvonia.net.adapter.NetAdapterData
import com.ixvonia.net.adapter.result.IResult
import com.ixvonia.net.data.bean.ProgressBean
import com.ixvonia.net.exception.RetryException
import com.ixvonia.net.util.parse_util.ParseUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit

class NetClient constructor(
    private val data: NetAdapterData,
    private val success: ((Any) -> Unit)?,
    private val error: ((Throwable) -> Unit)?,
    private val progress: ((Long, Long, String?) -> Unit)?,
    private val clsOuter: Class<*>?,
    private val clsInner: Class<*>?,
    private val parseType: Int?,
    private val netAdapterProxy: INetAdapter?,
    private val resultProxy: IResult?,
    private val asynchronous: Boolean
) {
    /**
     * Holds the subscriptions from request and download so cancel can dispose them together;
     * clear() leaves it usable for later calls.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Retry counts per RetryException.retryKey, shared by request and download and never reset, so
     * repeated calls on one client with the same key use up the same count.
     */
    private val retryMap = HashMap<String,Int>()

    /**
     * 普通请求
     */
    private fun request(observable: Observable<out Any>?) {
        // A null stream, as when netAdapterProxy is null, subscribes nothing and fires no
        // callback. Threads are switched before transformerObj, so in asynchronous mode the
        // mapping and parsing run after observeOn, on the main thread.
        observable?.compose(transformerSchedulers())
            ?.compose(transformerObj())
            ?.onErrorResumeNext { throwable: Throwable ->
                    var err = throwable
                    // The result proxy may replace the error, and null keeps the original; because
                    // this runs before retryWhen, a proxy that returns a RetryException triggers a
                    // retry.
                    resultProxy?.error(data.url, throwable)?.let {
                        err = it
                    }
                Observable.error(err)
            }
            ?.retryWhen {
                it.flatMap { throwable: Throwable ->
                    if (throwable is RetryException) {
                        val retryKey = throwable.retryKey
                        val retry = retryMap[retryKey]?:0
                        retryMap[retryKey!!] = retry + 1
                        // Example with maxRetryTimes 2: the count goes to 1, then 2, and each time
                        // the stream waits delaySec seconds and resubscribes; the third failure
                        // makes it 3 and emits the exception's cause.
                        if (retry + 1 <= throwable.maxRetryTimes) {
                            Observable.timer(throwable.delaySec, TimeUnit.SECONDS)
                        }else{
                            Observable.error(throwable.cause)
                        }
                    } else {
                        Observable.error(throwable)
                    }
                }
            }
            ?.let {
                disposables.add(it.subscribe({
                     success?.invoke(it)
            }, {
                    error?.invoke(it)
            }))
        }

    }

    /**
     * 切换线程
     */
    private fun transformerSchedulers(): ObservableTransformer<Any, Any> {
        // Asynchronous means subscribe and dispose on the io scheduler and deliver on the Android
        // main thread; otherwise the stream and its callbacks run on the subscribing thread.
        return if (asynchronous) {
            ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        } else {
            ObservableTransformer { upstream -> upstream }
        }
    }

    /**
     * 处理原始数据和解析类
     */
    private fun transformerObj(): ObservableTransformer<Any, Any> {
        return ObservableTransformer { upstream ->
            upstream.map { rawData ->
                var data = rawData
                // A null return from rawData keeps the original value.
                val proxyData = resultProxy?.rawData(this@NetClient.data.url,data)
                if(proxyData != null)  data = proxyData

                // Parsing needs a String and all of parseType, clsInner and clsOuter; otherwise
                // the value passes through and parseData is never called. Any parseType other than
                // the two constants leaves the string unparsed but still offers it to parseData,
                // and a null from parseData keeps the value.
                if (data is String && parseType != null && clsInner != null && clsOuter != null) {
                    data = when (parseType) {
                        PARSE_TYPE_OBJECT -> ParseUtil.fromJsonObject(data, clsOuter, clsInner)
                        PARSE_TYPE_ARRAY -> ParseUtil.fromJsonArray(data, clsOuter, clsInner)
                        else -> data
                    }

                    return@map resultProxy?.parseData(this@NetClient.data.url,data)?:data
                }
                data
            }
        }
    }

    /**
     * GET 请求
     */
    fun get(): NetClient {
        request(netAdapterProxy?.get(data))
        return this
    }

    /**
     * POST 请求 params
     */
    fun post(): NetClient {
        request(netAdapterProxy?.post(data))
        return this
    }

    /**
     * POST 请求 body
     */
    fun postRaw(): NetClient {
        request(netAdapterProxy?.postRaw(data))
        return this
    }

    /**
     * PUT 请求 params
     */
    fun put(): NetClient {
        request(netAdapterProxy?.put(data))
        return this
    }

    /**
     * PUT 请求 body
     */
    fun putRaw(): NetClient {
        request(netAdapterProxy?.putRaw(data))
        return this
    }

    /**
     * DELETE 请求
     */
    fun delete(): NetClient {
        request(netAdapterProxy?.delete(data))
        return this
    }

    /**
     * UPLOAD 请求
     */
    fun upload(): NetClient {
        request(netAdapterProxy?.upload(data))
        return this
    }

    /**
     * 自定义 请求方式
     */
    fun request(requestType:Int): NetClient {
        request(netAdapterProxy?.request(data,requestType))
        return this
    }


    /**
     * download 请求
     */
    @Throws(MalformedURLException::class)
    fun download(): NetClient {
        // Unlike request, this always subscribes on io and observes on the main thread, ignores
        // asynchronous, and skips transformerObj. A null from the result proxy's progress keeps
        // the bean, and error mapping and retries work as in request.
        netAdapterProxy?.download(data)?.run {
            disposables.add(
                this@run
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bean: ProgressBean ->
                    resultProxy?.progress(data.url,bean)?:bean
                }
                .onErrorResumeNext {  throwable: Throwable ->
                    var err = throwable
                    resultProxy?.error(data.url, throwable)?.let {
                        err = it
                    }
                    Flowable.error(err)
                }
                .retryWhen {
                    it.flatMap {  throwable: Throwable ->
                        if (throwable is RetryException) {
                            val retryKey = throwable.retryKey
                            val retry = retryMap[retryKey]?:0
                            retryMap[retryKey!!] = retry + 1
                            if (retry + 1 <= throwable.maxRetryTimes) {
                                Flowable.timer(throwable.delaySec, TimeUnit.SECONDS)
                            }else{
                                Flowable.error(throwable.cause)
                            }
                        } else {
                            Flowable.error(throwable)
                        }
                    }
                }.subscribe(
                    {
                        // Completion then calls success with the fixed string "download complete".
                        progress?.invoke(it.currentLength,it.contentLength,it.path)
                },
                { error?.invoke(it) },
                { success?.invoke("download complete") }))
        }

        return this
    }

    /**
     * 取消回调
     */
    fun cancel(): NetClient {
        disposables.clear()
        netAdapterProxy?.cancel()
        return this
    }

    companion object {

        /**
         * Matches the value set by formJsonObject in the builder; PARSE_TYPE_ARRAY matches
         * formJsonArray.
         */
        const val PARSE_TYPE_OBJECT = 0

        const val PARSE_TYPE_ARRAY = 1

        fun builder(): NetClientBuilder {
            return NetClientBuilder()
        }
    }
}
