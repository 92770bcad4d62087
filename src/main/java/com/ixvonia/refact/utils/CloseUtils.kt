package com.ixvonia.refact.utils

import java.io.Closeable

object CloseUtils {
    /** Closes each stream that is not null, ignoring errors on close. */
    @JvmStatic
    fun closeIO(vararg closeables: Closeable?) {
        for (c in closeables) {
            try {
                c?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
