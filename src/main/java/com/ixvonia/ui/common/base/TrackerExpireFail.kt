/*
 * Passes the value's string form to onFail; null becomes "null".
 */
package com.ixvonia.ui.common.base

import com.ixvonia.ui.pet_track.GranwinCallback

fun trackerExpireFail(callback: GranwinCallback, it: Any?) {
    callback.onFail(it.toString())
}
