package com.ixvonia.ui.common.constants

import com.ixvonia.ui.common.app
import java.io.File

/**
 * The app's working directories, under its external files directory (internal files directory
 * when no external storage is mounted). Each path ends with a separator, so a file name can be
 * appended directly.
 */
object DirPath {

    private val ROOT: String
        get() = (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath + File.separator

    /** Cached downloads such as the remote configuration. */
    val DIR_CACHE: String get() = ROOT + "cache" + File.separator

    /** The UI process's log files. */
    val DIR_LOG_UI: String get() = ROOT + "log" + File.separator + "ui" + File.separator

    /** Crash reports written by CrashHandler. */
    val DIR_LOG_CRASH: String get() = ROOT + "log" + File.separator + "crash" + File.separator

    /** Temporary copies of pictures picked for upload. */
    val DIR_PIC_TEMP: String get() = ROOT + "pic_temp" + File.separator
}
