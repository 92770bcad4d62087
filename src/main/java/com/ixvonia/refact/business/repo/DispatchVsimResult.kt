/*
 * An integer result with an optional second integer, defaulting to -1, and payload.
 */
package com.ixvonia.refact.business.repo

data class DispatchVsimResult (
        val arg1 :Int,
        val arg2 :Int = -1,
        val obj :Any? = null) {
}
