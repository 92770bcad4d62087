package com.ixvonia.iot.personal

import android.app.ActivityManager
import android.os.Process
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.manager.notification.NotificationManager
import com.ixvonia.ui.common.manager.notification.NotificationReceiver
import com.ixvonia.ui.growing.message.MessageDetailsActivity
import com.ixvonia.ui.growing.message.SystemMessageManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 10: a received push shown by the app's own notification code (the push platforms are not rebuilt,
 * so the message is handed to it as the push client would); its tap, through the app's notification
 * receiver, opens the message center, which syncs the server's push history; one message opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest {

    @Test
    fun aNotificationTapOpensTheMessageCenterWithTheServersHistory() {
        AppHost.prepare()
        PersonalHost.online()
        val run = AppHost.signedIn()
        // the app's process in the foreground, as Android lists it
        shadowOf(AppHost.app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(AppHost.app.packageName, Process.myPid(), null)
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        val push = MessageBean("Trip tips", "Turn on roaming.", System.currentTimeMillis(), "m30012345", 1, customerId = "u1001")
        NotificationManager.sendNewMessageNotification("m30012345", push, NotificationReceiver::class.java, false)
        val manager = AppHost.app.getSystemService(android.app.NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Trip tips", shadowOf(shown).contentTitle)

        shown.contentIntent.send()
        run.settle(2500)
        assertTrue(run.top is SystemMessageManagerActivity)
        assertTrue(PersonalHost.shown(run).contains("Data offer"))
        PersonalHost.tapRow(run, "Welcome")
        assertTrue(run.top is MessageDetailsActivity)
        assertTrue(PersonalHost.shown(run).contains("Thanks for joining."))
    }
}
