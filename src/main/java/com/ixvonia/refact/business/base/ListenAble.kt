/*
 * Single-method interface exposing an rx Observable of T, implementable by lambda.
 */
package com.ixvonia.refact.business.base

import rx.Observable

fun interface ListenAble<T> {
    fun getObservable(): Observable<T>

}
