/*
 * One-method contract taking a nullable map of optional settings.
 */
package com.ixvonia.sdk.common

import android.util.ArrayMap

interface IInit {
    fun init(configs: ArrayMap<String, Any?>?)
}
