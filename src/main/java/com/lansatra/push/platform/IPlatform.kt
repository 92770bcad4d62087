/*
 * Describes a device platform. By default it reports GCM, no badge support, and ignores showBadge
 * calls.
 */
package com.lansatra.push.platform

import android.app.Application
import com.lansatra.push.PushPlatform

interface IPlatform {
    val pushPlatform: PushPlatform
        get() = PushPlatform.GCM
    var app: Application
    val isSupportBadge: Boolean
        get() = false
    fun showBadge(num: Int) {
    }
}
