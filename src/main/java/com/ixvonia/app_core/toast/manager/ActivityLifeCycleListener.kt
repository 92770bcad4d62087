package com.ixvonia.app_core.toast.manager

/**
 * Activity生命周期监听
 */
interface ActivityLifeCycleListener {
    /**
     * Called from UToastManager.canDisplay. It is also called once on registration if an activity
     * is already registered.
     */
    fun onDisplay()
    fun onDismiss()
}
