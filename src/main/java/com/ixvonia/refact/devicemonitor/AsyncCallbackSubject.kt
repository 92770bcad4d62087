/*
 * Lets one RxJava subject act both as an Observer and as a source of streams. Values pushed
 * through the Observer methods go straight into the subject on the caller's thread. Every stream
 * or subscription taken from it hands items to the io scheduler, so whoever emits never runs
 * subscriber code inline. The operator overloads differ in where observeOn sits: filter, first and
 * onBackpressureDrop apply the operator before switching threads, while map switches first.
 */
package com.ixvonia.refact.devicemonitor

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subjects.Subject

/**
 * Wraps a subject so that every derived stream and subscription is observed on the io scheduler.
 */
open class AsyncCallbackSubject<T>(private val actual: Subject<T, T>) : Observer<T> {

    /**
     * The predicate runs on the thread that calls onNext; only delivery downstream of the filter
     * moves to io.
     */
    fun filter(predicate: (T) -> Boolean): Observable<T> {
        return actual.filter(predicate)
                .observeOn(Schedulers.io())
    }

    fun filter(predicate: Func1<T, Boolean>): Observable<T> {
        return actual.filter(predicate)
                .observeOn(Schedulers.io())
    }

    /**
     * Emits a single item and then completes; on a BehaviorSubject that holds a value, that item
     * is the current value, which is replayed to the new subscriber.
     */
    fun first(): Observable<T> {
        return actual.first()
                .observeOn(Schedulers.io())
    }

    fun first(predicate: Func1<T, Boolean>): Observable<T> {
        return actual.first(predicate)
                .observeOn(Schedulers.io())
    }

    fun first(predicate: (T) -> Boolean): Observable<T> {
        return actual.first(predicate)
                .observeOn(Schedulers.io())
    }

    /**
     * Each call adds its own observeOn, so every subscriber gets a separate io worker and queue,
     * and onNext on this object does not wait for these callbacks.
     */
    fun subscribe(onNext: Action1<T>): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext)
    }

    fun subscribe(onNext: (T) -> Unit): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext)
    }

    fun subscribe(onNext: Action1<T>, onError: Action1<Throwable>): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext, onError)
    }

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext, onError)
    }

    fun subscribe(onNext: Action1<T>, onError: Action1<Throwable>, onCompleted: Action0): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext, onError, onCompleted)
    }

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onCompleted: () -> Unit): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(onNext, onError, onCompleted)
    }

    fun subscribe(observer: Observer<T>): Subscription {
        return actual.observeOn(Schedulers.io()).subscribe(observer)
    }

    /**
     * body runs synchronously on the caller to set the handlers, and only then is the subscriber
     * attached, so no item can arrive before body finishes.
     */
    fun subscribeWith(body: FunctionSubscriberModifier<T>.() -> Unit): Subscription {
        val observable = actual.observeOn(Schedulers.io())
        val modifier = FunctionSubscriberModifier(subscriber<T>())
        modifier.body()
        return observable.subscribe(modifier.subscriber)
    }

    /**
     * Dropping happens upstream of observeOn, so items are discarded when the io stage's buffer
     * has no outstanding requests.
     */
    fun onBackpressureDrop(): Observable<T> {
        return actual.onBackpressureDrop()
                .observeOn(Schedulers.io())
    }

    /**
     * Unlike filter and first, observeOn comes first here, so func itself runs on an io thread
     * rather than on the emitter's thread.
     */
    fun <R> map(func: (T) -> R): Observable<R> {
        return actual.observeOn(Schedulers.io()).map(func)
    }

    fun <R> map(func: Func1<T, R>): Observable<R> {
        return actual.observeOn(Schedulers.io()).map(func)
    }

    /**
     * Delivery is synchronous into the subject; subscribers obtained from this class see the value
     * later on io threads.
     */
    override fun onNext(value: T) {
        actual.onNext(value)
    }

    override fun onCompleted() {
        actual.onCompleted()
    }

    override fun onError(e: Throwable?) {
        actual.onError(e)
    }
}
