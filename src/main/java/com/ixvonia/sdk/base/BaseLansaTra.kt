/*
 * Collects configuration entries through the chainable putConfig, which skips null values, and
 * stores the application context in Common. Subclasses apply the collected map in buildConfig.
 */
package com.ixvonia.sdk.base

import android.content.Context
import android.util.ArrayMap

import com.ixvonia.sdk.common.Common

abstract class BaseLansaTra {
    val configs = ArrayMap<String, Any>()
    fun putConfig(key: String, value: Any?): BaseLansaTra {
        if (value != null) configs[key] = value
        return this
    }

    fun init(context: Context?) {
        setContext(context)
    }

    abstract fun buildConfig()

    fun setContext(context: Context?) {
        Common.context = context?.applicationContext
    }
}
