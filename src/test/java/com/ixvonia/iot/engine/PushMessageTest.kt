package com.ixvonia.iot.engine

import android.app.NotificationManager
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World
import com.ixvonia.ui.common.data.UiDataBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A push message that Google's messaging service hands to the app's FirebaseMessagingService reaches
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
        World.pushArrives("Trip tips", "Turn on roaming.", id = "m40000001")

        val manager = AppHost.app.getSystemService(NotificationManager::class.java)
        // the shade also holds the engine's own (its foreground service's) notification
        EngineHost.until(what = "the notification") { run.settle(100); shadowOf(manager).allNotifications.any { shadowOf(it).contentTitle == "Trip tips" } }
        assertEquals("Turn on roaming.", UiDataBase.getInstance().messageDao().queryMessageList("m40000001", "u1001").single().content)

        // a second push of another message: the first notification still opens its own message, not the newer one
        World.pushArrives("Data alert", "Half your data is used.", id = "m40000002")
        EngineHost.until(what = "the second notification") { run.settle(100); shadowOf(manager).allNotifications.any { shadowOf(it).contentTitle == "Data alert" } }
        val first = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle == "Trip tips" }
        assertEquals("m40000001", shadowOf(first.contentIntent).savedIntent.getStringExtra("msg_id"))
    }
}
