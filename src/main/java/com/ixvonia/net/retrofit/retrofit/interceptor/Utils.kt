/*
 * Stores the application context. init must run before context is read, or the lateinit access
 * throws.
 */
package com.ixvonia.net.retrofit.retrofit.interceptor

import android.content.Context

object Utils {
    private lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context.applicationContext
    }

    val context: Context
        get() = mContext
}
