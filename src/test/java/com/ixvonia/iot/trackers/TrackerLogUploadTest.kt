package com.ixvonia.iot.trackers

import com.ixvonia.iot.FtpHost
import com.ixvonia.iot.World
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerLogUploadTest {

    /** The tracker's settings upload the app's last logs, zipped, to the log host's FTP server (the user the code names). */
    @Test
    fun settingsUploadTheLogsToTheLogHost() {
        TrackersHost.prepare()
        World.logHost()
        try {
            val run = TrackersHost.petTracker().choose("Settings").click("ly_log")
            TrackersHost.until(run) {
                FtpHost.received().any { it.startsWith("YOUR_FTP_USER/lansatra/iotapp/android/") && it.endsWith(".zip") } &&
                    run.texts().contains("Log uploaded")
            }
        } finally {
            FtpHost.stop()
        }
    }
}
