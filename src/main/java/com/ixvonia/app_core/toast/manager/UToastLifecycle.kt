package com.ixvonia.app_core.toast.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by UToast.init. Tells UToastManager which activity is in front: a resumed activity is
 * registered and the toasts may show; a paused one is let go and showing toasts are told to close.
 */
class UToastLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        UToastManager.registerActivity(activity)
        UToastManager.canDisplay(true)
    }

    override fun onActivityPaused(activity: Activity) {
        UToastManager.unregisterActivity()
        UToastManager.canDisplay(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
