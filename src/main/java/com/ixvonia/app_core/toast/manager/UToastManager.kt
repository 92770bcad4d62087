package com.ixvonia.app_core.toast.manager

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object UToastManager {

    private var currentActivityRef: WeakReference<Activity>? = null
    private val mLifeCycleListenerList: CopyOnWriteArrayList<ActivityLifeCycleListener>

    // 当前线程没有 Looper 时为 true
    var isNeedLoop = false

    init {
        mLifeCycleListenerList = CopyOnWriteArrayList()
    }

    /**
     * Only the first activity is kept. Later calls are ignored until unregisterActivity clears the
     * reference.
     */
    fun registerActivity(activity: Activity) {
        //建议防止内存泄露使用弱引用
        if (currentActivityRef == null) {
            currentActivityRef = WeakReference(activity)
        }
    }

    fun canDisplay(isCanDisplay: Boolean) {
        if (isCanDisplay) {
            // Iteration works on a snapshot of the CopyOnWriteArrayList, so listeners may add or
            // remove themselves inside the callback.
            for (listener in mLifeCycleListenerList) {
                listener.onDisplay()
            }
        } else {
            for (listener in mLifeCycleListenerList) {
                listener.onDismiss()
            }
        }
    }

    fun unregisterActivity() {
        currentActivityRef = null
    }

    /**
     * A listener added while an activity is registered gets onDisplay at once, before it joins the
     * list.
     */
    fun addLifeCycleCallback(lifeCycleListener: ActivityLifeCycleListener) {
        if (currentActivityRef != null) {
            lifeCycleListener.onDisplay()
        }
        mLifeCycleListenerList.add(lifeCycleListener)
    }


    fun removeLifeCycleCallback(lifeCycleListener: ActivityLifeCycleListener) {
        if (mLifeCycleListenerList.contains(lifeCycleListener)) {
            mLifeCycleListenerList.remove(lifeCycleListener)
        }
    }

    /**
     * Falls back to reflection when nothing is registered or the weak reference was cleared. The
     * result may still be null.
     */
    val currentActivity: Activity?
        get() {
            var currentActivity: Activity? = null
            if (currentActivityRef != null) {
                currentActivity = currentActivityRef!!.get()
            }

            return currentActivity ?: getTopActivityByReflect()
        }


    fun checkContext(context: Context?): Boolean {
        if (context != null && context is ContextThemeWrapper) {
            // True only for the registered activity itself. A wrapper around it does not match.
            if (currentActivityRef?.get() == context) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first record in map order whose paused flag is false. Returns null if none
     * qualifies or any reflective step throws.
     */
    private fun getTopActivityByReflect(): Activity? {
        var topActivity: Activity? = null

        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.setAccessible(true)
            val activities = activitiesField.get(activityThread) as Map<*, *>
            for (activityRecord in activities.values) {
                val activityRecordClass = activityRecord?.javaClass
                val pausedField = activityRecordClass?.getDeclaredField("paused") ?: continue
                pausedField.setAccessible(true)
                if (!pausedField.getBoolean(activityRecord)) {
                    val activityField = activityRecordClass!!.getDeclaredField("activity")
                    activityField.setAccessible(true)
                    topActivity = activityField.get(activityRecord) as Activity
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return topActivity
    }

    fun isLooperNull(): Boolean {
        // This also overwrites the shared isNeedLoop with the calling thread's result.
        isNeedLoop = Looper.myLooper() == null
        return isNeedLoop
    }

}
