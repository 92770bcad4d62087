package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.personal.debug.DebugActivity
import com.ixvonia.ui.personal.debug.DebugWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import android.webkit.WebView
import android.widget.TextView

/**
 * Job: the developer page (route debugActivity, which nothing navigates to: it opens by class, as the start
 * command's -Dstart.activity does). Its message buttons put messages for the signed-in user in the app's
 * message table, the simulated one with its notification and toast; the test login goes to the server, which
 * refuses the unknown tester; "Decrypt" opens the debug web page on its asset.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugActivityTest {

    @Test
    fun theDebugPagesButtonsDoTheirJobs() {
        AppHost.prepare()
        AppHost.signedIn().finishAll()
        val run = AppHost.launch(DebugActivity::class.java)
        val dao = UiDataBase.getInstance().messageDao()
        val before = dao.queryAllMessage("u1001").size
        run.click("btnAnalogMessageData").settle(1000)
        assertEquals(2, dao.queryAllMessage("u1001").size - before)
        run.click("btnSimulateMessage").settle(500)
        assertEquals("收到新的消息", toast())
        assertEquals(3, dao.queryAllMessage("u1001").size - before)
        assertEquals(1, AppHost.shade().size)
        run.settle(2500).click("btnTestEuropeLogin").settle(1000)
        // the server knows no tester account, and the page says so
        assertEquals("The account does not exist", toast())
        run.settle(2500).click("btnDecrypt").settle(1000)
        assertTrue(run.top is DebugWebActivity)
        assertEquals("file:///android_asset/contact.html", shadowOf(run.view("webView") as WebView).lastLoadedUrl)
    }

    /** The text of the app's last toast (a dialog of the app's), shown or gone. */
    private fun toast() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppHost.allViews(it) }.orEmpty()
        .filterIsInstance<TextView>().joinToString(" ") { it.text }
}
