package com.ixvonia.iot.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Job 8: feedback with a problem type, a text and a picture from the gallery; the picture goes to the
 * server first, then the feedback naming it. The screen keeps submit off while the text is empty.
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
        run.choose(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_personal_problem_type1))
        run.type("et_description", "The map does not load")
        assertTrue(run.view("tv_submit").isEnabled)

        // a picture picked in the gallery
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/shot.png")
        shadowOf(AppHost.app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        run.view("iv_pic").performClick()
        val activity = run.top
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        run.settle()

        PersonalHost.tap(run, "tv_submit").settle(2000)
        val upload = ServerData.rows("uploads").single()
        val feedback = ServerData.rows("feedback").single()
        assertEquals("The map does not load", feedback["fbContext"])
        assertEquals(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_personal_problem_type1), feedback["fbTittle"])
        assertEquals(listOf(upload["url"]), feedback["picUrls"])
        assertTrue((upload["size"] as Number).toInt() > 0)
    }
}
