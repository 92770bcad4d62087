/*
 * Picks a platform from Build.MANUFACTURER, compared case-insensitively. HUAWEI gives
 * HuaweiPlatform, Xiaomi gives XiaomiPlatform, and any other maker, such as samsung, gives null.
 */
package com.lansatra.push.platform

import android.app.Application
import android.os.Build
import com.ixvonia.log.ULog

object PlatformFactory {
    fun getPlatform(app: Application): IPlatform? {
        val manufacturer = Build.MANUFACTURER
        ULog.i("Platform # manufacturer $manufacturer")
        var platform: IPlatform? = null
        if ("HUAWEI".equals(manufacturer, ignoreCase = true)) {
            platform = HuaweiPlatform(app)
        } else if ("Xiaomi".equals(manufacturer, ignoreCase = true)) {
            platform = XiaomiPlatform(app)
        }
        return platform
    }
}
