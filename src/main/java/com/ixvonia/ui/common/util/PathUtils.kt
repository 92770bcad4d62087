package com.ixvonia.ui.common.util

import com.ixvonia.ui.common.app

/** App file directories. */
object PathUtils {

    /** The app's external files directory, or the internal one when no external storage is mounted. */
    @JvmStatic
    fun getFilesPathExternalFirst(): String =
        (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
}
