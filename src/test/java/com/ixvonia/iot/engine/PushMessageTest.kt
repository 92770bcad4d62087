package com.ixvonia.iot.engine

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.data.UiDataBase
import com.lansatra.push.gcm.GoogleFirebaseMessagingService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J29: a push message that Google's messaging service hands to the app's FirebaseMessagingService reaches
 * ConnectPushManager (started by the app's start), which keeps it for the signed-in user it names and shows it
 * as a notification.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {

    @Test
    fun aPushForTheSignedInUserIsKeptAndShown() {
        AppHost.prepare()
        val run = AppHost.signedIn()
        val message = JSONObject().put("title", "Trip tips").put("content", "Turn on roaming.").put("type", "1")
        val body = JSONObject().put("customerId", AppHost.demoUser().userId).put("messagetype", 1).put("message", message.toString())
        val push = JSONObject().put("messageId", "m40000001").put("pushtype", 1).put("messageBody", body.toString())
        Robolectric.buildService(GoogleFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("lansatra@fcm.googleapis.com").addData("pinpoint.notification.title", "Trip tips")
                .addData("pinpoint.notification.body", push.toString()).build())

        val manager = AppHost.app.getSystemService(NotificationManager::class.java)
        EngineHost.until(what = "the notification") { run.settle(100); shadowOf(manager).allNotifications.isNotEmpty() }
        assertEquals("Trip tips", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
        assertEquals("Turn on roaming.", UiDataBase.getInstance().messageDao().queryMessageList("m40000001", "u1001").single().content)
    }
}
