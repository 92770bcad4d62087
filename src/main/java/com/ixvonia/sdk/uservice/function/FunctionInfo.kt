/*
 * Common contract for the request objects, where each doFunction runs one call and reports the
 * Boolean outcome.
 */
package com.ixvonia.sdk.uservice.function

interface FunctionInfo {
    fun doFunction():Boolean
}
