/*
 * Adds a readable current value to the io-observing subject wrapper, backed by an RxJava
 * BehaviorSubject that can start with an initial value.
 */
package com.ixvonia.refact.devicemonitor

import rx.subjects.BehaviorSubject

class AsyncBehaviorSubject<T>(private val actual: BehaviorSubject<T>) : AsyncCallbackSubject<T>(actual) {
    constructor() : this(BehaviorSubject.create<T>())
    constructor(value: T) : this(BehaviorSubject.create<T>(value))

    val value: T get() = actual.value
}
