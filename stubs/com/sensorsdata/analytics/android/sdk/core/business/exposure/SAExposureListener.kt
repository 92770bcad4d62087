/*
 * Stand-in: the Sensors Analytics SDK served here (core/exposure 0.1.4, the newest on the registry) has no exposure
 * listener. This is the listener type the app implements and a per-data slot that keeps it (the served SAExposureData
 * can't take a new member). The served SDK never asks it, so every registered view's exposure is reported.
 */
package com.sensorsdata.analytics.android.sdk.core.business.exposure

import android.view.View
import java.util.WeakHashMap

interface SAExposureListener {
    fun shouldExposure(view: View, data: SAExposureData): Boolean

    fun didExposure(view: View, data: SAExposureData)
}

private val listeners = WeakHashMap<SAExposureData, SAExposureListener>()

var SAExposureData.exposureListener: SAExposureListener?
    get() = synchronized(listeners) { listeners[this] }
    set(value) {
        synchronized(listeners) { if (value == null) listeners.remove(this) else listeners[this] = value }
    }
