package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import com.ixvonia.iot.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Settings' Emails: switching the e-mails off asks first, in words that fit the e-mails as well as the notifications;
 * the server's Receive messages page reads the unset switch as the app does, off.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiveEmailTest {

    @Test
    fun switchingEmailsOffAsksInWordsThatFit() {
        AppHost.prepare()
        val settings = PersonalHost.tap(PersonalHost.me(), "fl_settings")
        // the server's Receive messages page says what the app's switch starts at: e-mails off until the user turns them on
        PersonalHost.tapRow(settings, "Receive messages").settleUntil("the page's e-mails off") {
            WebPages.describe(this, top.window.decorView).any { it.trim() == "Receive e-mails: off" }
        }
        val run = PersonalHost.tapRow(settings.back(), "Emails")
        // the e-mails start off: on first, once the server has it and the switch's loading has closed
        PersonalHost.tap(run, "button_switch").settleUntil("the e-mails on") { windows().size == 1 &&
            (ServerData.rows("users").first { it["userCode"] == "demo@example.com" }["custAttr"] as? Map<*, *>)?.get("receiveEmail") == "1" }
        PersonalHost.tap(run, "button_switch")
        assertTrue(run.texts().containsAll(listOf("Turn this off?", "You will no longer get these messages about your packages, orders and devices.")))
    }
}
