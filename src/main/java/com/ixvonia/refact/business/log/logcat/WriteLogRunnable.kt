/*
 * Runs the handler's writing loop on a pool thread. It prepares storage and the last log file,
 * then writes each channel message until the channel closes, and closes the stream at the end.
 */
package com.ixvonia.refact.business.log.logcat

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel

internal class WriteLogRunnable(private val handler: UserviceLogHandler, private val print: ReceiveChannel<String>) : Runnable {
    override fun run() {
        Log.d(LogcatHelper.LOG_TAG, "initToWritelog start schedule")
        // A setup failure is only logged, and the loop starts anyway.
        runCatching {
            handler.waitExternalStorageReady()
            handler.useLastLogFile()
        }.onFailure {
            Log.d(LogcatHelper.LOG_TAG, "init log file fail:${it.message}")
        }
        runBlocking {
            while (handler.isAlive && !print.isClosedForReceive) {
                runCatching {
                    // Suspends until a message arrives; receiving from a closed channel throws,
                    // which the failure branch logs before the loop condition ends the loop.
                    val data = print.receive()
                    handler.writeLogToFile(data)
                }.onFailure {
                    Log.d(LogcatHelper.LOG_TAG, "write log to file fail:${it.message}")
                    handler.closeLogStream()
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ){
                        if (handler.mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        }else{
                            delay(5000)
                        }
                    }
                }
            }
        }
        handler.closeLogStream()
    }
}
