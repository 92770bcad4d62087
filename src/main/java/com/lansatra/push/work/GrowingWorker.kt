/*
 * WorkManager worker that logs, then asks the push manager singleton to report an online event. It
 * returns success whatever that call did, so WorkManager never schedules a retry from a failure
 * result.
 */
package com.lansatra.push.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansatra.push.ConnectPushManager
import com.ixvonia.log.ULog

class GrowingWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        ULog.d("doWork  reportOnLineEvent")

        ConnectPushManager.getInstance().reportOnLineEvent()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
