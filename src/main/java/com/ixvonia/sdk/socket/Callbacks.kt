/*
 * Callback contract that reports load, response and failure events, each tagged with an integer
 * type.
 */
package com.ixvonia.sdk.socket

interface Callbacks {
    fun onLoad(type: Int, version:Byte?)

    fun onResponse(type: Int, response: Any?)

    fun onFailure(type: Int, error: Int, e: Throwable?)

}
