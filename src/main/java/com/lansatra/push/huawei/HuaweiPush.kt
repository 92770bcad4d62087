/*
 * Fetches the HMS push token on a background coroutine when initPush is called. Any non-empty
 * token is passed to each ConnectPushManager listener tagged as HUAWEI. The launch returns at
 * once, so the token arrives after initPush has finished. Only ApiException is caught and logged.
 */
package com.lansatra.push.huawei

import android.app.Application

import com.lansatra.push.ConnectPushManager
import com.lansatra.push.IPushProxy
import com.lansatra.push.PushPlatform
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.ixvonia.log.ULog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HuaweiPush(override var name: String = PushPlatform.HUAWEI.value) : IPushProxy {
    val appId = "YOUR_HUAWEI_APP_ID"
    val identity = "HCM"

    override fun initPush(app: Application) {
        GlobalScope.launch {
            try {
                val instanceId = HmsInstanceId.getInstance(app)
                // The token is requested with appId and identity. An empty result ends the
                // coroutine without notifying anyone.
                val token = instanceId.getToken(appId, identity)
                ULog.d("HuaweiPush # get token:$token")
                if (token.isNullOrEmpty()) return@launch
                ConnectPushManager.getInstance().messageListeners.forEach {
                    it.onTokenRefresh(PushPlatform.HUAWEI, token)
                }
            } catch (e: ApiException) {
                ULog.e("HuaweiPush # get token failed, $e")
            }
        }
    }

    override fun clearNotification() {
        super.clearNotification()
    }
}
