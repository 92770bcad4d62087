package com.ixvonia.iot.personal

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.constants.DirPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Job 13, its request side: a long press on the version row zips the app's last log files and opens
 * the FTP upload to the log host the code names, which the host setting (env.hosts) points at this
 * machine. Here a socket on 127.0.0.1:21 greets as an FTP server would and records the login the app
 * sends; the FTP server that takes the file is not part of this test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogUploadTest {

    @Test
    fun aLongPressOnTheVersionOpensTheUploadToTheLogHost() {
        AppHost.prepare()
        val got = ArrayBlockingQueue<String>(1)
        val ftp = ServerSocket(21, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            ftp.accept().use { s ->
                s.getOutputStream().write("220 ready\r\n".toByteArray())
                got.put(s.getInputStream().bufferedReader().readLine())
            }
        }
        val run = PersonalHost.tap(PersonalHost.me(), "fl_settings")
        val logs = File(DirPath.DIR_LOG_UI)
        assertTrue("the app's log files: ${logs.list()?.toList()}", logs.listFiles { f -> f.name.endsWith(".log") }!!.isNotEmpty())

        var row: View? = PersonalHost.find(run, "App update version")
        while (row != null && !row.isClickable && !row.isLongClickable && row.parent !is androidx.recyclerview.widget.RecyclerView) {
            row = row.parent as? View
        }
        val now = SystemClock.uptimeMillis()
        row!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        run.settle()
        assertEquals("USER FTP_USER_NAME_PLACEHOLDER", got.poll(10, TimeUnit.SECONDS))
        ftp.close()
    }
}
