/*
 * Adapts the Xiaomi push SDK to IPushProxy: initPush keeps the Application and registers with the
 * SDK, and clearNotification hands that stored Application back to the SDK.
 */
package com.lansatra.push.mi

import android.app.Application
import com.lansatra.push.IPushProxy
import com.lansatra.push.PushPlatform
import com.ixvonia.log.ULog
import com.xiaomi.mipush.sdk.MiPushClient

/**
 *小米推送
 */
class MiPush(override var name: String = PushPlatform.XIAOMI.value) : IPushProxy {
    val TAG = "MiPushTag"
    private val APP_ID = "YOUR_MI_APP_ID"
    private val APP_KEY = "YOUR_MI_APP_KEY"
    /**
     * Null until initPush runs, and clearNotification passes it on as it is, so initPush is meant
     * to be called first.
     */
    private var app: Application? = null
    override fun initPush(app: Application) {
        this.app = app
        ULog.i("Push # init Mi push")
        // 注册push服务
        MiPushClient.registerPush(app, APP_ID, APP_KEY)
    }

    override fun clearNotification() {
        MiPushClient.clearNotification(app)
    }
}
