/*
 * Pairs a config key with a typed change callback and forwards values to it.
 */
package com.ixvonia.refact.system.config

internal class ObserverHolder<T>(val key: String, val change: (T) -> Unit, val classOfT: Class<T>) {
    fun notifyChange(data: Any?) {
        change(data as T)
    }
}
