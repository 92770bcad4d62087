package com.ixvonia.refact.business.log.logcat

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter

/**
 * Writes the phone's radio log (logcat -b radio, with -b main when the log config asks for it)
 * into rotating files under LogcatHelper.RADIO_LOG_PATH; a full file is compressed in the
 * background (LogDumperCompressRunnable).
 */
class RadioLogHandler(private val context: Context) : ILog {
    private var dumper: LogDumper? = null

    /** Starts the dump once; [hasLogCmdMain] adds the main log buffer. */
    @Synchronized
    fun startWriteLog(hasLogCmdMain: Boolean) {
        if (dumper?.isAlive == true) {
            Log.d(LogcatHelper.LOG_TAG, "RadioLogHandler already started")
            return
        }
        dumper = LogDumper(hasLogCmdMain).also { it.start() }
    }

    override fun packCurrentLog() {
        LogcatHelper.THREAD_POOL_EXECUTOR.execute(LogDumperCopyRunnable(dumper?.currentLogFile?.absolutePath))
    }

    override fun getCurrentLogFile(): File? = dumper?.currentLogFile

    /** The thread reading logcat into the current file. */
    inner class LogDumper(private val withMain: Boolean) : Thread("RadioLogDumper") {
        @Volatile
        var currentLogFile: File = LogcatHelper.getInstance().getLastLogFile(true)
            private set

        override fun run() {
            val cmd = mutableListOf("logcat", "-b", "radio").apply {
                if (withMain) addAll(listOf("-b", "main"))
                addAll(listOf("-v", "threadtime"))
            }
            try {
                val process = ProcessBuilder(cmd).redirectErrorStream(true).start()
                var writer = FileWriter(currentLogFile, true)
                var size = currentLogFile.length()
                process.inputStream.bufferedReader().forEachLine { line ->
                    writer.write(line)
                    writer.write("\n")
                    size += line.length + 1
                    if (size >= MAX_FILE_SIZE) {
                        writer.close()
                        val full = currentLogFile
                        currentLogFile = LogcatHelper.getInstance().getNewLogFile(true)
                        LogcatHelper.THREAD_POOL_EXECUTOR.execute(LogDumperCompressRunnable(this, full))
                        writer = FileWriter(currentLogFile, true)
                        size = 0
                    }
                }
                writer.close()
            } catch (e: Exception) {
                Log.d(LogcatHelper.LOG_TAG, "radio log dump stopped: $e")
            }
        }
    }

    private companion object {
        const val MAX_FILE_SIZE = 20L * 1024 * 1024
    }
}
