package com.lansatra.push

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells when the whole app comes to the foreground (an activity starts while the app was in the
 * background) and when it goes to the background (the system trims memory with all UI hidden).
 * Registers itself on the application; handleOnTrimMemory may also be fed from
 * Application.onTrimMemory, and a repeated call while already in the background does nothing.
 */
abstract class AbstractApplicationLifeCycleHelper(application: Application) {
    private var inForeground = false

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                if (!inForeground) {
                    inForeground = true
                    applicationEnteredForeground()
                }
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        application.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) = handleOnTrimMemory(level)
            override fun onConfigurationChanged(newConfig: Configuration) {}
            override fun onLowMemory() {}
        })
    }

    fun handleOnTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && inForeground) {
            inForeground = false
            applicationEnteredBackground()
        }
    }

    abstract fun applicationEnteredForeground()

    abstract fun applicationEnteredBackground()
}
