/*
 * Schedules and cancels a periodic JobScheduler job that runs NetworkChangedJobService every 30
 * minutes while any network is available, with the job id stored in its extras. The public
 * startJob and stopJob both use id JOB_HALF_HOUR_WAKEUP, so scheduling again replaces that same
 * job and stopJob cancels it.
 */
package com.ixvonia.ui.sdk_wakeup.core.ibeacon

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.ixvonia.ui.sdk_wakeup.service.NetworkChangedJobService

/**
 * The key under which startJob stores the job id in the job's extras.
 */
const val JOB_PARAMS_KEY_JOB_ID = "jobId"
internal const val JOB_HALF_HOUR_WAKEUP: Int = 301
internal const val JOB_ONE_HOUR_WAKEUP: Int = 302
/**
 * 30 * 60 * 1000 = 1,800,000 ms, that is 30 minutes.
 */
internal const val CHECK_JOB_INTERVAL: Long = 30 * 60 * 1000

object JobSchedulerHelper {

    fun startJob(context: Context) {
        // half hour job
        startJob(context, JOB_HALF_HOUR_WAKEUP, CHECK_JOB_INTERVAL)
    }

    private fun startJob(context: Context, id: Int, duration: Long) {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val bundle = PersistableBundle().apply {
            putInt(JOB_PARAMS_KEY_JOB_ID, id)
        }
        // The initial backoff is 5 * 10 * 6000 = 300,000 ms, five minutes, and it doubles on each
        // retry under the exponential policy.
        val builder =
            JobInfo.Builder(
                id,
                ComponentName(context, NetworkChangedJobService::class.java)
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) /* only when connected to network will job start */
                .setBackoffCriteria(
                    5 * 10 * 6000,
                    JobInfo.BACKOFF_POLICY_EXPONENTIAL
                ) /*
                if JobInfo.BACKOFF_POLICY_EXPONENTIAL: exponential increment for duration from initialBackoffMillis
                if JobInfo.BACKOFF_POLICY_LINEAR：initialBackoffMillis * retryCount*/
                .setExtras(bundle)
        // A duration of zero or less schedules a one-shot job that is not persisted.
        if (duration > 0) {
            builder.setPeriodic(duration)

            // feature enable jobs can start during android boot (origin permission android - RECEIVE_BOOT_COMPLETED)
            builder.setPersisted(true)
        }
        // Scheduling with an id already in use replaces that job rather than adding a second one.
        scheduler.schedule(builder.build())
    }

    fun stopJob(context: Context) {
        // half hour job
        stopJob(context, JOB_HALF_HOUR_WAKEUP)
    }

    private fun stopJob(context: Context, id: Int) {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.cancel(id)
    }
}
