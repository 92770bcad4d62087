package com.ixvonia.iot.engine

import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.uservice.UServiceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * With the config server's address handed to the engine (addConfig DOWN_CFG_BASE_URL, as a caller of
 * the sdk does), the engine asks the app's server which terminal files are newer and downloads them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfigDownloadTest {

    @Test
    fun theEngineDownloadsTheNewerServiceParameters() {
        EngineHost.prepare()
        // the engine reads its settings as (lenient) JSON: a URL goes as a JSON string
        UServiceManager.instance.addConfig("DOWN_CFG_BASE_URL", "\"http://127.0.0.1:${AppHost.PORT}/\"")
        val file = File(AppHost.app.filesDir, "server_params.properties")
        // the engine retries its query every 10 s until it has an address
        EngineHost.until(what = "the download") { file.exists() && file.readLines().size == 2 }
        assertEquals(listOf("HEARTBEAT_SEND_INTVL_FIRST=60", "HEARTBEAT_SEND_INTVL_SECOND=120"), file.readLines())
    }
}
