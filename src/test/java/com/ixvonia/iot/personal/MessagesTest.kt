package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.ui.growing.message.MessageDetailsActivity
import com.ixvonia.ui.growing.message.SystemMessageManagerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import com.ixvonia.iot.settleUntil

/**
 * A push message that Google's messaging service hands to the app's push receiver is kept and shown; its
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
        run.perform("push:Trip tips=Turn on roaming.")
        run.settleUntil("the notification") { AppHost.shade().isNotEmpty() }

        run.notification("Trip tips").settle(2500)
        assertTrue(run.top is SystemMessageManagerActivity)
        assertTrue(PersonalHost.shown(run).contains("Data offer"))
        run.choose("Trip tips")
        assertTrue(run.top is MessageDetailsActivity)
        assertTrue(PersonalHost.shown(run).contains("Turn on roaming."))
    }
}
