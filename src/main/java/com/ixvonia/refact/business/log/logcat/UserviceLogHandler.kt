/*
 * Writes strings from a channel into rolling log files on external storage. startWriteLog launches
 * one WriteLogRunnable, which waits for storage, reopens the last file for appending, then passes
 * each message to writeLogToFile. Each file opens with a title and the stored log level. At 20 MB
 * a file gets an end marker, is closed, is compressed on the shared pool and is replaced.
 */
package com.ixvonia.refact.business.log.logcat

import android.content.Context
import android.os.Environment
import android.util.Log

import com.ixvonia.refact.utils.SharedPreferencesUtils

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.channels.ReceiveChannel

class UserviceLogHandler(internal var mContext: Context): ILog {
    private var mLogFile:File? = null
    /**
     * Never reset, so a handler starts at most one writer task.
     */
    private var isStart = false
    private var mLogStream: BufferedWriter? = null
    /**
     * Each write adds the string length plus one, so this counts characters rather than encoded
     * bytes.
     */
    private var mFileSize: Int = 0
    internal val isAlive: Boolean = true

    fun startWriteLog(print: ReceiveChannel<String>) {
        if (isStart) {
            Log.d(LogcatHelper.LOG_TAG, "UserviceLogHandler Already Start")
            return
        }
        isStart = true
        LogcatHelper.THREAD_POOL_EXECUTOR.execute(
            WriteLogRunnable(this, print))
    }

    internal fun writeLogToFile(data:String?) {
        // Null and empty strings are skipped without opening a file.
        if (data?.length == 0 || data == null) {
            Log.d(LogcatHelper.LOG_TAG, "data is null")
            return
        }
        // Replaces a file or folder deleted since the last write.
        openNewLogFileIfNotExists()
        mLogStream?.write(data)
        mLogStream?.write(System.lineSeparator())
        mLogStream?.flush()
        // Example: 99-character lines add 100 each, so the 209,716th line brings the total to
        // 20,971,600 and the file rolls over.
        mFileSize += data.length + 1
        // roll over to a new file once the current one reaches 20 MB
        if (mFileSize >= 20971520) {
            Log.d(LogcatHelper.LOG_TAG, "FileSize : " + mFileSize + " LENTH_OF_LOGFILES:20971520")
            writeLogFileEnd()
            closeLogStream()
            // Captured before createNewLogFile below replaces mLogFile.
            val compressLogFile = mLogFile
            LogcatHelper.THREAD_POOL_EXECUTOR.execute(Runnable {
                compressLogFile?.let { file ->
                    LogcatHelper.getInstance().compressLogFile(file, false)
                }
                mLogFile?.let {file->
                    LogcatHelper.getInstance().checkHasFileUnzip(file,false)
                }
            })
            createNewLogFile()
            writeLogFileStart()
        }
    }

    private fun writeLogFileEnd() {
        if (mLogStream != null) {
            Log.d(LogcatHelper.LOG_TAG, "writeLogFileStart end write mLogStream  : " + mLogStream)
            mLogStream?.write(LogcatHelper.getInstance().logEndContent())
            mLogStream?.flush()
        } else {
            Log.d(LogcatHelper.LOG_TAG, "writeLogFileStart  mLogStream is null : " + mLogStream)
        }
    }

    private fun writeLogFileStart() {
        if (mLogStream != null) {
            Log.d(LogcatHelper.LOG_TAG, "writeLogFileStart start write mLogStream  : " + mLogStream)
            mLogStream?.write(LogcatHelper.getInstance().logStartTitle())
            // A negative level, including the default -1 when nothing is stored, is written as
            // NAN.
            val currentLogLevl = SharedPreferencesUtils.getInt(mContext, "LOG_CONFIG", -1)
            if (currentLogLevl < 0) {
                mLogStream?.write("NAN")
            } else {
                mLogStream?.write("" + currentLogLevl)
            }
            mLogStream?.write(System.lineSeparator())
            mLogStream?.flush()
        } else {
            Log.d(LogcatHelper.LOG_TAG, "writeLogFileStart  mLogStream is null : " + mLogStream)
        }
    }

    private fun createNewLogFile() {
        // FileWriter here truncates rather than appends, which matches the size reset to 0.
        mLogFile = LogcatHelper.getInstance().getNewLogFile(false)
        mLogStream = BufferedWriter(FileWriter(mLogFile))
        mFileSize = 0
    }

    private fun openNewLogFileIfNotExists() {
        if(mLogFile?.exists() != true || mLogFile?.parentFile?.exists() != true){
            Log.d(LogcatHelper.LOG_TAG, "LogFile not exists")
            if(mLogFile != null){
                Log.d(LogcatHelper.LOG_TAG, "${mLogFile?.absolutePath} not exists")
            }
            closeLogStream()
            createNewLogFile()
            writeLogFileStart()
        }
    }

    internal fun waitExternalStorageReady() {
        // Blocks the thread, polling every 5 seconds until storage is mounted; an interrupt is
        // only logged and polling continues.
        while (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            // 延迟5秒用来检查外部存储是否准备就绪
            try {
                Thread.sleep(5000)
            }catch (e:InterruptedException){
                Log.d(LogcatHelper.LOG_TAG, "waitExternalStorageReady fail : " + e.message)
            }
        }
        LogcatHelper.getInstance().mkLogDir()
    }

    internal fun useLastLogFile() {
        mLogFile = LogcatHelper.getInstance().getLastLogFile(false)
        // Appends, and seeds mFileSize from the file's byte length so the 20 MB limit counts
        // content already in the file.
        mLogStream = BufferedWriter(FileWriter(mLogFile, true))
        mFileSize = mLogFile?.length()?.toInt() ?: 0
        Log.d(LogcatHelper.LOG_TAG, "useLastLogFile has log file :" + mLogFile + " mLogStream: " + mLogStream + " mFileSize: " + mFileSize)
        // A header is written even into a reused file, so one file can hold several headers.
        writeLogFileStart()
    }

    internal fun closeLogStream() {
        mLogStream?.apply {
            try {
                close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        mLogStream = null
    }

    /**
     * Builds month-day hour:minute:second:millis, each part zero-padded, e.g. 03-07 14:05:09:042;
     * Calendar months start at 0, hence the +1.
     */
    private fun getCurrentTime(builder: StringBuilder): StringBuilder {
        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()
        builder.append(String.format("%02d", c.get(Calendar.MONTH) + 1))
        builder.append("-")
        builder.append(String.format("%02d", c.get(Calendar.DAY_OF_MONTH)))
        builder.append(" ")
        builder.append(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)))
        builder.append(":")
        builder.append(String.format("%02d", c.get(Calendar.MINUTE)))
        builder.append(":")
        builder.append(String.format("%02d", c.get(Calendar.SECOND)))
        builder.append(":")
        builder.append(String.format("%03d", c.get(Calendar.MILLISECOND)))
        return builder
    }

    override fun packCurrentLog(){
        // Read now, so the copy targets the file current at call time even if a rollover follows.
        val currentLogPath = mLogFile?.absolutePath
        LogcatHelper.THREAD_POOL_EXECUTOR.execute(
            CopyCurrentLogRunnable(currentLogPath)
        )
    }
    override fun getCurrentLogFile(): File? {
        return mLogFile
    }
}
