package com.ixvonia.ui.common.util

/** Null-safe object comparison. */
object ObjectUtils {

    @JvmStatic
    fun equals(o1: Any?, o2: Any?): Boolean = o1 == o2
}
