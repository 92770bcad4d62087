package com.ixvonia.iot.personal

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.FtpHost
import com.ixvonia.iot.World
import com.ixvonia.iot.World.longPress
import com.ixvonia.ui.main.setting_page.FTP_USER_NAME
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import com.ixvonia.iot.settleUntil

/**
 * A long press on settings' version row zips the app's last log files and uploads the zip to the log host
 * the code names, which the host setting (env.hosts) points at this machine's FTP server (FtpHost), where it arrives.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogUploadTest {

    @Test
    fun aLongPressOnTheVersionUploadsTheLogsToTheLogHost() {
        AppHost.prepare()
        World.logHost()
        try {
            val run = PersonalHost.me().click("fl_settings")
            run.longPress("Check for updates")
            run.settleUntil("the upload") { FtpHost.received().isNotEmpty() }
            val zip = FtpHost.received().single { it.startsWith(FTP_USER_NAME) }
            assertTrue(zip, zip.startsWith("$FTP_USER_NAME/lansatra/iotapp/android/demo@example.com_") && zip.endsWith(".zip"))
        } finally {
            FtpHost.stop()
        }
    }
}
