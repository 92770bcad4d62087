/*
 * Compresses the given log file, then runs checkHasFileUnzip on the dumper's current file, passing
 * true to both calls.
 */
package com.ixvonia.refact.business.log.logcat

import java.io.File

internal class LogDumperCompressRunnable(private val dumper: RadioLogHandler.LogDumper, private val compressLog: File) : Runnable {

    override fun run() {
        LogcatHelper.getInstance().compressLogFile(compressLog, true)
        LogcatHelper.getInstance().checkHasFileUnzip(dumper.currentLogFile,true)
    }
}
