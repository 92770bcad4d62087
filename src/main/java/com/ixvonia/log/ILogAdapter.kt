/*
 * Declares the contract that a logging backend implements: writing one entry and closing.
 */
package com.ixvonia.log

internal interface ILogAdapter {
    fun log(priority: Int, tag: String?,message: String?, throwable: Throwable?)
    fun close()
}
