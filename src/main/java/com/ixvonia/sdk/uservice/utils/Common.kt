/*
 * Holds one mutable, nullable Context in a companion field that every caller shares; it starts as
 * null.
 */
package com.ixvonia.sdk.uservice.utils

import android.annotation.SuppressLint
import android.content.Context

class Common {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
    }

}
