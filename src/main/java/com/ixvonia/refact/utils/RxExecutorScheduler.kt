package com.ixvonia.refact.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import rx.Scheduler
import rx.schedulers.Schedulers

/** An Rx scheduler running its work on the app thread pool ([executor]). */
class RxExecutorScheduler(executor: ExecutorService, @Suppress("unused") private val scheduled: ScheduledExecutorService) : Scheduler() {
    private val delegate = Schedulers.from(executor)

    override fun createWorker(): Worker = delegate.createWorker()
}
