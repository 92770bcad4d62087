/*
 * Replaces the default uncaught-exception handler and keeps the previous one. On a crash it logs
 * the error and builds a header with time, device and app version, then the full stack trace. A
 * coroutine removes older files, writes crash-<time>.log under DIR_LOG_CRASH, and then passes the
 * exception to the previous handler. Nothing runs until init is called.
 */
package com.ixvonia.ui.common.base

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ThrowableUtils
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.util.PackageUtil

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CrashHandler : Thread.UncaughtExceptionHandler {

    companion object {
        val instance: CrashHandler = SingletonHolder.holder
    }
    private object SingletonHolder {
        val holder = CrashHandler()

    }
    /**
     * Set by init; when null, no handler is chained after the log is written.
     */
    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null


    fun init() {
        // The current handler is saved before it is replaced, so the saved one is never this
        // instance.
        mDefaultHandler =  Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(t: Thread, e: Throwable) {
        ULog.e("uncaughtException",e)
        val date = Date(System.currentTimeMillis())
        // The time has second resolution and names the file, so two crashes in the same second
        // share one file name.
        val format = SimpleDateFormat("yyyyMMdd_HH-mm-ss", Locale.getDefault())
        val time = format.format(date)
        val appInfo: PackageInfo? = PackageUtil.getVersionInfo(MyApplication.instance)
        val sb = StringBuilder()
        sb.append("************* Log Head ****************")
            .append("\nTime Of Crash      : ").append(time)
            .append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
            .append("\nDevice Model       : ").append(Build.MODEL)
            .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
            .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
            .append("\nApp VersionName    : ").append(appInfo?.versionName)
            .append("\nApp VersionCode    : ").append(appInfo?.versionCode)
            .append("\n************* Log Head ****************\n\n")
            .append(ThrowableUtils.getFullStackTrace(e))
        val path = DirPath.DIR_LOG_CRASH + "crash-$time.log"
        val file = File(path)
        val folderFile = file.parentFile
        // Creates the crash folder when it is missing; the result of mkdirs is not checked.
        if (folderFile == null || !folderFile.exists()) {
            folderFile?.mkdirs()
        }
        // Pruning, writing and chaining all run in this coroutine, and the previous handler is
        // called only after the write has been tried.
        GlobalScope.launch {
            var pw: FileWriter? = null
            try {
                // 只保留最新的4个崩溃日志
                folderFile?.listFiles()?.also {
                    // Pruning runs before the new file exists: with 6 existing files, the 2 oldest
                    // are deleted, and after the write 5 remain.
                    if(it.orEmpty().size>4){
                        // Sorts the array in place, newest first, and never returns 0, so the
                        // subList from index 4 holds the oldest files.
                        it.orEmpty().sortWith{ o1, o2 ->
                            if(o1.lastModified()>o2.lastModified()) -1 else 1
                        }
                        it.toList().subList(4,it.size).forEach {
                            ULog.d("delete crash log:${it.name} lastModified:${it.lastModified()}")
                            it.delete()
                        }
                    }
                }
                pw = FileWriter(file)
                pw.write(sb.toString())
                pw.flush()
                pw.close()
            }catch (e:Exception){
                // Errors from listing, deleting or writing are swallowed here, so the chained
                // handler below still runs.
                try { pw?.flush(); pw?.close() } catch (e2:Exception){}
            } finally {
                try { pw?.flush(); pw?.close() } catch (e1:Exception){}
            }
            // Forwards the original thread and throwable to the saved handler.
            mDefaultHandler?.uncaughtException(t,e)
        }
    }

}
