package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Settings' Emails: switching the e-mails off asks first, in words that fit the e-mails as well as the notifications (issue 71.1). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReceiveEmailTest {

    @Test
    fun switchingEmailsOffAsksInWordsThatFit() {
        AppHost.prepare()
        val run = PersonalHost.tapRow(PersonalHost.tap(PersonalHost.me(), "fl_settings"), "Emails")
        // the e-mails start off: on first, once the server has it and the switch's loading has closed
        PersonalHost.tap(run, "button_switch").settleUntil("the e-mails on") { windows().size == 1 &&
            (ServerData.rows("users").first { it["userCode"] == "demo@example.com" }["custAttr"] as? Map<*, *>)?.get("receiveEmail") == "1" }
        PersonalHost.tap(run, "button_switch")
        assertTrue(run.texts().containsAll(listOf("Turn this off?", "You will no longer get these messages about your packages, orders and devices.")))
    }
}
