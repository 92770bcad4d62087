/*
 * Declares start, stop and destroy callbacks, each receiving the LifecycleOwner whose lifecycle
 * changed.
 */
package com.ixvonia.ui.personal.banner.listener

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface BannerLifecycleObserver : LifecycleObserver {
    fun onStart(source: LifecycleOwner)

    fun onStop(source: LifecycleOwner)

    fun onDestroy(source: LifecycleOwner)
}
