package com.ixvonia.iot.personal

import com.google.firebase.messaging.RemoteMessage
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.ui.growing.message.MessageDetailsActivity
import com.ixvonia.ui.growing.message.SystemMessageManagerActivity
import com.lansatra.push.gcm.GoogleFirebaseMessagingService
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 8: a push message that Google's messaging service hands to the app's push receiver is kept and shown; its
 * notification's tap opens the message center, where it stands beside the server's push history, and a tap on it
 * opens its page. (The demo user has no device, so the mall tab's message icon is not there.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest {

    @Test
    fun aPushLandsInTheMessageCenterAndItsTapOpensIt() {
        AppHost.prepare()
        PhoneState.network(true)
        val run = AppHost.signedIn()
        val message = JSONObject().put("title", "Trip tips").put("content", "Turn on roaming.").put("type", "1")
        val body = JSONObject().put("customerId", AppHost.demoUser().userId).put("messagetype", 1).put("message", message.toString())
        val push = JSONObject().put("messageId", "m30012345").put("pushtype", 1).put("messageBody", body.toString())
        Robolectric.buildService(GoogleFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("lansatra@fcm.googleapis.com").addData("pinpoint.notification.title", "Trip tips")
                .addData("pinpoint.notification.body", push.toString()).build())
        val manager = AppHost.app.getSystemService(android.app.NotificationManager::class.java)
        repeat(20) { if (shadowOf(manager).allNotifications.isEmpty()) run.settle(250) }

        run.notification("Trip tips").settle(2500)
        assertTrue(run.top is SystemMessageManagerActivity)
        assertTrue(PersonalHost.shown(run).contains("Data offer"))
        run.choose("Trip tips")
        assertTrue(run.top is MessageDetailsActivity)
        assertTrue(PersonalHost.shown(run).contains("Turn on roaming."))
    }
}
