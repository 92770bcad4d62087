package com.ixvonia.iot.personal

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.World.picture
import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Feedback with a problem type, a text and a picture from the gallery; the picture goes to the
 * server first, then the feedback naming it, and the screen says so. Submit stays off while the text is empty.
 * Nothing in the app starts this screen (its route has no caller): it opens by class.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackTest {

    @Test
    fun feedbackWithAPictureReachesTheServer() {
        AppHost.prepare()
        AppHost.signedIn().finishAll()
        val run = AppHost.launch(FeedbackActivity::class.java)
        assertFalse(run.view("tv_submit").isEnabled)
        run.choose(AppHost.app.getString(R.string.ui_personal_problem_type1))
        run.type("et_description", "The map does not load")
        run.click("iv_pic").picture()
        run.click("tv_submit").settle(2000)
        // the screen's toast (a dialog of the app's) says so, and the screen closes when it goes
        val toast = ShadowDialog.getLatestDialog().window!!.decorView.let { AppHost.allViews(it) }
            .filterIsInstance<TextView>().joinToString(" ") { it.text }
        assertEquals(AppHost.app.getString(R.string.ui_personal_feedback_success), toast)
        assertTrue(run.stack.isEmpty())
        val upload = ServerData.rows("uploads").single()
        val feedback = ServerData.rows("feedback").last()
        assertEquals("The map does not load", feedback["fbContext"])
        assertEquals(AppHost.app.getString(R.string.ui_personal_problem_type1), feedback["fbTittle"])
        assertEquals(listOf(upload["url"]), feedback["picUrls"])
        assertTrue((upload["size"] as Number).toInt() > 0)
        // a gallery picture whose address has no extension (content://media/external/images/media/42)
        // can't be converted: the feedback still goes, and the screen says so
        val again = AppHost.launch(FeedbackActivity::class.java)
        again.choose(AppHost.app.getString(R.string.ui_personal_problem_type2))
        again.type("et_description", "The app closes")
        again.click("iv_pic").picture("42")
        again.click("tv_submit").settle(2000)
        val toastAgain = ShadowDialog.getLatestDialog().window!!.decorView.let { AppHost.allViews(it) }
            .filterIsInstance<TextView>().joinToString(" ") { it.text }
        assertEquals(AppHost.app.getString(R.string.ui_personal_feedback_success), toastAgain)
        assertTrue(again.stack.isEmpty())
        assertEquals("The app closes", ServerData.rows("feedback").last()["fbContext"])
    }
}
