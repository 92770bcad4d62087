/*
 * Lazily builds shared executors on first access: a bounded general pool, a small scheduled pool,
 * an Rx scheduler over both, and a common timer. The two pools name their threads through
 * AppThreadFactory.
 */
package com.ixvonia.refact.utils

import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

import rx.Scheduler

object ThreadPool {
    val threadPoolExecutor: ExecutorService by lazy {
        // Work beyond 15 core threads waits in the 16-slot queue. Extra threads up to 30 start
        // only when the queue is full, and further submissions are rejected by the default policy.
        ThreadPoolExecutor(
            15, 30,
            5, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(16),
            AppThreadFactory("appCommon")
        ).apply {
            // Core threads also exit after 5 idle seconds, so an idle pool keeps no threads.
            allowCoreThreadTimeOut(true)
        }
    }
    val scheduledThreadPoolExecutor: ScheduledExecutorService by lazy {
        // Processors minus one, clamped to 2..4: 8 cores gives 4, and 2 cores gives 2.
        val nThreads = max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4))
        ScheduledThreadPoolExecutor(
            nThreads, AppThreadFactory("appSchedule")
        ).apply {
            setKeepAliveTime(5100, TimeUnit.MILLISECONDS)
            allowCoreThreadTimeOut(true)
            // Cancelled tasks leave the queue at once instead of waiting for their delay.
            removeOnCancelPolicy = true
        }
    }

    val rxSchedulers: Scheduler by lazy {
        // Accessing this forces both pools to be created.
        RxExecutorScheduler(threadPoolExecutor, scheduledThreadPoolExecutor)
    }

    val commonTimer : Timer by lazy {
        Timer("uckCommonTimer")
    }

    class AppThreadFactory(private val tag: String = "pool", private val initThread :((Thread) -> Unit)? = null): ThreadFactory {
        private val mCount: AtomicInteger = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            // Names run tag-1, tag-2 and so on for each factory, and initThread can adjust each
            // thread before it is returned.
            val thread = Thread(r, tag + "-" + mCount.getAndIncrement())
            initThread?.invoke(thread)
            return thread
        }
    }
}
