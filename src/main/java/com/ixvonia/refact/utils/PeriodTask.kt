/*
 * Runs a subclass's taskRun on the shared scheduled executor, first after delayTime and then every
 * periodTime milliseconds. start sets isRunning, calls onStart and schedules the task, while stop
 * clears both flags, calls onStop and cancels the future. The two AtomicBoolean flags guard each
 * entry point, so a repeated start or stop does nothing. resumeTask reschedules only when the task
 * is both running and paused.
 */
package com.ixvonia.refact.utils

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

abstract class PeriodTask {

    private var runScheduleTask: ScheduledFuture<*>? = null

    var isRunning = AtomicBoolean(false)
    var isPause = AtomicBoolean(false)


    fun start() {
        if (isRunning.get()) {
            logdf("LTCFS", "task is running")
            return
        }
        isRunning.set(true)
        onStart()
        startTaskWith()
    }

    private fun startTaskWith() {
        logdf("LTCFS", "reRunTask")
        // The earlier future is cancelled with interruption before a new one is stored, so a
        // resume does not stack a second schedule on top of the first.
        runScheduleTask?.cancel(true)
        runScheduleTask = ThreadPool.scheduledThreadPoolExecutor.scheduleAtFixedRate(
            taskRunRunnable, delayTime, periodTime, TimeUnit.MILLISECONDS)
    }

    /**
     * Only marks the task as paused; the schedule keeps running until resumeTask reschedules it.
     */
    fun pauseTask() {
        if (!isPause.get()) {
            isPause.set(true)
            logdf("LTCFS", "pauseTask periodTime")
        }
    }

    fun resumeTask() {
        if (isPause.get() && isRunning.get()) {
            isPause.set(false)
            logdf("LTCFS", "resumeTask")
            // Rescheduling restarts the timing, so the first run after a resume waits delayTime
            // again.
            startTaskWith()
        }
    }

    fun stop() {
        if (isRunning.get()) {
            isRunning.set(false)
            isPause.set(false)
            onStop()
            logdf("LTCFS", "stop")
            runScheduleTask?.cancel(true)
        }
    }

    abstract val delayTime: Long

    abstract val periodTime: Long

    abstract fun taskRun()

    abstract fun onStart()

    abstract fun onStop()

    private val taskRunRunnable: Runnable = object : Runnable {
        override fun run() {
            this@PeriodTask.logdf("LTCFS", "do Task")
            taskRun()
        }

    }
}
