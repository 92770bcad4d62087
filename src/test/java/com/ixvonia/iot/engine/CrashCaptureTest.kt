package com.ixvonia.iot.engine

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.constants.DirPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Crash capture: an exception nothing catches, on a thread of the started app, is written with the device's
 * head lines to the app's crash log folder, as the app's crash handler records it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CrashCaptureTest {

    @Test
    fun anUncaughtExceptionIsWrittenToTheCrashLog() {
        AppHost.prepare()
        AppHost.agree()
        val worker = Thread { throw IllegalStateException("worker gave up") }
        worker.start()
        worker.join()
        val logs = { File(DirPath.DIR_LOG_CRASH).listFiles().orEmpty().map { it.readText() } }
        EngineHost.until(what = "the crash log") { logs().any { "worker gave up" in it } }
        val log = logs().single { "worker gave up" in it }
        assertTrue(log.startsWith("************* Log Head ****************") && "Android SDK        : 35" in log)
    }
}
