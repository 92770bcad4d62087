/*
 * Error details for a service call, with defaults code -1, empty msg, process 0, null from.
 */
package com.ixvonia.sdk.uservice

/**
 * Not a data class, so two errors compare by identity only.
 */
class UServiceError(val code:Int = -1, val msg:String ="", val process: Int =0, val from: String? = null) {
}
