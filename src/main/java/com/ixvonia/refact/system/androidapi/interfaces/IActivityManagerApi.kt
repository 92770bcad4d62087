/*
 * Declares one operation that writes an app process limit given as an Int.
 */
package com.ixvonia.refact.system.androidapi.interfaces

interface IActivityManagerApi {
    fun writeAppProcessLimitOptions(limit: Int)
}
