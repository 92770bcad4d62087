/*
 * Reports the Xiaomi platform but keeps badges unsupported, so showBadge stays the inherited
 * no-op.
 */
package com.lansatra.push.platform

import android.app.Application
import com.lansatra.push.PushPlatform

class XiaomiPlatform(override var app: Application) : IPlatform {

    override val pushPlatform: PushPlatform
        get() = PushPlatform.XIAOMI
    override val isSupportBadge: Boolean
        get() = false

}
