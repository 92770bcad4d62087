/*
 * Wraps one MMKV store per name behind a shared cache, so every getInstance call with the same
 * name returns the same object. A null or empty name maps to "ConnectSP". Call init before any
 * read or write: kv is lateinit and throws if used before it is set. Calling init again swaps in a
 * newly opened store. Getters fall back to -1, false or null unless a default is passed.
 */
package com.ixvonia.sdk.utils

import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import com.ixvonia.log.ULog

class KVUtils private constructor(private var spName: String) {

    private lateinit var kv: MMKV

    companion object {
        private const val mmkvEn = "cmLzs5Kn78NoZPP066iZlp5QiCWk3vEf9YsqzBvnTpk="
        private val SP_UTILS_MAP: MutableMap<String, KVUtils> = ConcurrentHashMap()
        fun getInstance(): KVUtils {
            return getInstance("")
        }

        /**
         * Checks the map without locking, then checks again inside the lock, so two threads asking
         * for a new name do not both create an instance.
         */
        fun getInstance(_name: String?): KVUtils {
            var name = _name
            if (name.isNullOrEmpty()) {
                name = "ConnectSP"
            }
            var spUtils = SP_UTILS_MAP[name]
            if (spUtils == null) {
                synchronized(KVUtils::class.java) {
                    spUtils = SP_UTILS_MAP[name]
                    if (spUtils == null) {
                        spUtils = KVUtils(name.toString())
                        SP_UTILS_MAP[name] = spUtils!!
                    }
                }
            }
            return spUtils!!
        }
    }

    fun put(key: String, value: String?) {
        kv.putString(key, value)
    }

    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? {
        return kv.getString(key, defaultValue)
    }

    fun put(key: String, value: Int) {
        kv.putInt(key, value)
    }

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1): Int {
        return kv.getInt(key, defaultValue)
    }

    fun put(key: String, value: Long) {
        kv.putLong(key, value)
    }

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1L): Long {
        return kv.getLong(key, defaultValue)
    }

    fun put(key: String, value: Float) {
        kv.putFloat(key, value)
    }

    @JvmOverloads
    fun getFloat(key: String, defaultValue: Float = -1f): Float {
        return kv.getFloat(key, defaultValue)
    }

    fun put(key: String, value: Boolean) {
        kv.putBoolean(key, value)
    }

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defaultValue)
    }

    fun put(key: String, value: Set<String>?) {
        kv.putStringSet(key, value)
    }

    /**
     * A missing key yields an empty set rather than null.
     */
    fun getStringSet(key: String): Set<String>? {
        return getStringSet(key, emptySet())
    }

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return kv.getStringSet(key, defaultValue)
    }

    fun getAll(): Map<String, *> {
        return kv.all
    }

    operator fun contains(key: String): Boolean {
        return kv.contains(key)
    }

    fun remove(key: String) {
        kv.remove(key)
    }

    fun clear() {
        kv.clearAll()
    }

    /**
     * With a key, the store opens in single-process mode and uses that key as its crypt key.
     * Without one, it opens unencrypted in multi-process mode.
     */
    fun init(mmkvKey: String?) {
        kv = if (mmkvKey.isNullOrEmpty()) {
            ULog.d("mmkvKey is null or empty")
            MMKV.mmkvWithID(spName, MMKV.MULTI_PROCESS_MODE)
        } else {
            MMKV.mmkvWithID(spName, MMKV.SINGLE_PROCESS_MODE, mmkvKey)
        }
    }

}
