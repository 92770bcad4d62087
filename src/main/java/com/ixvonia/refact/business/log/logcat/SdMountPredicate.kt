/*
 * A function object that returns its Boolean argument unchanged.
 */
package com.ixvonia.refact.business.log.logcat

internal object SdMountPredicate : (Boolean) -> Boolean {

    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
