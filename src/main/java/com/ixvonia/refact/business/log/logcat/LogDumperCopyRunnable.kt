/*
 * Copies the log file at the given path, which may be null, to UAF_logcat.log in the logcat temp
 * upload folder, making that folder first if it is absent.
 */
package com.ixvonia.refact.business.log.logcat

import com.ixvonia.refact.business.log.FilterLogs

import java.io.File

internal class LogDumperCopyRunnable(private val currentLogPath: String?) :
    Runnable {
    override fun run() {
        val file =
            File(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
        if (!file.exists()) {
            file.mkdirs()
        }
        FilterLogs.CopySdcardFile(
            currentLogPath,
            LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT
                    + File.separator
                    + "UAF_logcat.log"
        )
    }
}
