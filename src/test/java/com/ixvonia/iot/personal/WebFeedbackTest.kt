package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.WebPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Me's feedback entry opens the feedback domain's page in the app's web view, loaded as a browser loads it; its form
 * sends a feedback, which the server stores for the user, and the page the web view loads then says so.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebFeedbackTest {

    @Test
    fun feedbackPageSendsAFeedback() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_feedback")
        assertTrue(WebPages.describe(run, run.top.window.decorView).contains("    Your feedback"))
        run.page("Send", "The page loads")
        val feedback = ServerData.rows("feedback").last()
        assertEquals(listOf("demo@example.com", "web", "The page loads"), listOf(feedback["userCode"], feedback["fbTittle"], feedback["fbContext"]))
        assertTrue(WebPages.describe(run, run.top.window.decorView).any { "Thank you, your feedback was sent." in it })
    }
}
