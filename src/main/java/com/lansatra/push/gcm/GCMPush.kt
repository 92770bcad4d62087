/*
 * Initializes Firebase for the application and asks for the current FCM registration token
 * asynchronously. When the token arrives and is non-empty, each listener registered with
 * ConnectPushManager is told about it under the GCM platform. A failed task is only logged, and an
 * empty token is ignored, so listeners hear nothing in those cases.
 */
package com.lansatra.push.gcm

import android.app.Application

import com.lansatra.push.ConnectPushManager
import com.lansatra.push.IPushProxy
import com.lansatra.push.PushPlatform
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ixvonia.log.ULog

class GCMPush(override var name: String = PushPlatform.GCM.value) : IPushProxy {

    override fun initPush(app: Application) {
        ULog.i("Push # init GCM")
        // Firebase has to be initialized before FirebaseMessaging.getInstance() is used, so this
        // call comes first.
        FirebaseApp.initializeApp(app)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                ULog.i("Push # Fetching FCM registration token failed " + task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            ULog.i("Push # init GCM token = $token")
            if (token.isNullOrEmpty()) return@OnCompleteListener
            ConnectPushManager.getInstance().messageListeners.forEach {
                it.onTokenRefresh(PushPlatform.GCM, token)
            }
        })
    }

    /**
     * Adds nothing beyond the interface's default behavior.
     */
    override fun clearNotification() {
        super.clearNotification()
    }
}
