/*
 * Tracks live activities in the order they were added, newest last, and closes activities from the
 * newest down to a chosen class. Activities must be registered with addActivity and unregistered
 * with removeActivity for the finishing methods to see them.
 */
package com.ixvonia.ui.common.util

import android.app.Activity

import com.ixvonia.log.ULog

import java.util.concurrent.CopyOnWriteArrayList

/**
 *   activity 进出的管理类
 */
object ActivityManager {
    /**
     * Copy-on-write list, so removals made inside the descending index loops below don't break
     * indexing.
     */
    private val activityStack = CopyOnWriteArrayList<Activity>()

    fun addActivity(activity: Activity) {
        ULog.d("addActivity activityStack = $activityStack")
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        ULog.d("removeActivity activityStack = $activityStack")
        activityStack.remove(activity)
    }

    /**
     * 关闭Activity
     */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * Walks from the newest entry down. For example, with [A, B, C] and A's class, C and B are
     * finished and A stays. With no match, every activity is finished.
     */
    fun finishActivityOnTop(topActivity: Class<*>) {
        for (i in activityStack.size downTo 1) {
            val activity = activityStack[i - 1]
            ULog.d("outter,finishToActiovity i = $i ,activityStack = $activityStack,activityStack[i-1].javaClass = $activity, topActivity =$topActivity ,compare = ${activity == topActivity}")
            if (activity.javaClass == topActivity) {
                ULog.d("finish finishActivityOnTop")
                return
            } else {
                finishActivity(activity)
            }
        }
    }

    /**
     * Same walk, stopping at the first activity from the top whose class is in the list.
     */
    fun finishActivityListOnTop(topActivityArray: List<Class<Activity>>) {
        for (i in activityStack.size downTo 1) {
            val activity = activityStack[i - 1]
            for (topActivity in topActivityArray) {
                if (activity.javaClass == topActivity) {
                    ULog.d("finishToActiovity sActivityStack2 == $activityStack")
                    return
                }
            }
            finishActivity(activity)
        }
    }

}
