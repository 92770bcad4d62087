/*
 * Keeps one shared, nullable Android Context, null until assigned.
 */
package com.ixvonia.sdk.common

import android.content.Context

class Common {
    companion object {
        var context: Context? = null
    }
}
