package com.ixvonia.ui.common.util

import android.util.LruCache

/** A process-wide in-memory key/value cache. */
class CacheMemoryUtils private constructor(maxCount: Int) {

    private val cache = LruCache<String, Any>(maxCount)

    fun put(key: String, value: Any?) {
        if (value == null) cache.remove(key) else cache.put(key, value)
    }

    operator fun get(key: String): Any? = cache.get(key)

    fun remove(key: String): Any? = cache.remove(key)

    companion object {
        private const val DEFAULT_MAX_COUNT = 256
        @get:JvmName("lazyInstance")
        private val instance by lazy { CacheMemoryUtils(DEFAULT_MAX_COUNT) }

        @JvmStatic
        fun getInstance(): CacheMemoryUtils = instance
    }
}
