/*
 * Reports the Huawei platform with badge support, and sets the launcher icon badge count through a
 * content provider call.
 */
package com.lansatra.push.platform

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.lansatra.push.PushPlatform
import com.ixvonia.log.ULog

class HuaweiPlatform(override var app: Application): IPlatform{
    override val pushPlatform: PushPlatform
        get() = PushPlatform.HUAWEI
    override val isSupportBadge: Boolean
        get() = true

    override fun showBadge(num: Int) {
        ULog.e("HuaweiPlatform # showBadge num = $num")
        try {
            // The Bundle carries the app package, a fixed activity class name and the count. Any
            // exception from the provider call is caught and only logged, so callers never see it.
            val uri: Uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            val extra = Bundle()
            extra.putString("package", app.getPackageName())
            extra.putString("class", "com.ixvonia.ui.main.splash.SplashActivity")
            extra.putInt("badgenumber", num)
            app.getContentResolver().call(uri, "change_badge", null, extra)
        } catch (exception: Exception) {
            ULog.e("HuaweiPlatform # showBadge Exception = $exception")
        }
    }
}
