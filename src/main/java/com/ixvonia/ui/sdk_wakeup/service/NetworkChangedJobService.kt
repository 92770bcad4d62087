/*
 * A job service that only logs its lifecycle through LogUtil: when it is created, when a job
 * starts (with the jobId extra) and when a job stops.
 */
package com.ixvonia.ui.sdk_wakeup.service

import android.app.job.JobParameters
import android.app.job.JobService

import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

class NetworkChangedJobService : JobService() {
    override fun onCreate() {
        super.onCreate()
        LogUtil.d("wake up due to NetworkChangedJobService")
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // This is -1 when the extras lack jobId, and null when params or its extras are null.
        val jobId = params?.extras?.getInt("jobId", -1)
        LogUtil.d("onStartJob ${jobId}")
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        LogUtil.d("onStopJob")
        return true
    }
}
