@file:JvmName("JobSchedulerHelperKt")

package com.ixvonia.ui.sdk_wakeup.core.ibeacon

const val JOB_PARAMS_KEY_JOB_ID = "jobId"
internal const val JOB_HALF_HOUR_WAKEUP: Int = 301
internal const val JOB_ONE_HOUR_WAKEUP: Int = 302
/**
 * 30 * 60 * 1000 = 1,800,000 ms, which is thirty minutes.
 */
internal const val CHECK_JOB_INTERVAL: Long = 30 * 60 * 1000
