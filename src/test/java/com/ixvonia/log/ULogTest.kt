package com.ixvonia.log

import android.app.Application
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ULogTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun writesLinesAtOrAboveTheLevelToTheLogFile() {
        ULog.builder().tag("App").filePath(dir.root.path).logLevel(Log.INFO).showThread(false)
            .build(RuntimeEnvironment.getApplication())

        ULog.d("dropped below the level")
        ULog.i("Net", "request sent")
        ULog.e("failed", IllegalStateException("boom"))

        val files = dir.root.listFiles()!!.filter { it.name.startsWith("log_") }
        assertEquals(1, files.size)
        val text = files[0].readText()
        assertTrue(text, "I/Net: request sent" in text)
        assertTrue(text, "E/App: failed" in text && "IllegalStateException: boom" in text)
        assertTrue(text, "dropped" !in text)
    }
}
