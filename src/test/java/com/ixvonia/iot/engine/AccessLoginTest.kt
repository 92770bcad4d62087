package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.refact.utils.JLog
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.CloudSimStatus
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.ui.common.constants.DirPath
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The business the app starts through UServiceManager logs the terminal in at the access server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccessLoginTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    private fun collectStates() {
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
    }

    @Test
    fun theTerminalLogsInThroughTheRouteAndTheStatesReachTheApp() {
        EngineHost.prepare()
        collectStates()
        EngineHost.startCloudSim()
        EngineHost.until(what = "the login") { AccessServerStandIn.sessions.isNotEmpty() }
        assertEquals(listOf("route", "loginReq"), AccessServerStandIn.received.filter { it == "route" || it == "loginReq" }.distinct())
        assertEquals("demo@example.com", AccessServerStandIn.sessions.values.single().terminal["userCode"])
        EngineHost.until(what = "the progress") { states.mapNotNull { it.progress }.containsAll(listOf(10, 20, 35)) }

        // the server commands a log upload; the engine takes the command and answers it (accepted)
        AccessServerStandIn.commandLogUpload("127.0.0.1", 21, "uclog", "uclog", "/logs")
        EngineHost.until(what = "the command's answer") { AccessServerStandIn.received.contains("s2c_resp 0") }

        // one without its upload info (an optional field): the engine takes it as well and runs it, nothing crashes;
        // its log lines go to the phone's log from here (its own log file writes them encrypted)
        JLog.setOut(null)
        AccessServerStandIn.commandLogUpload(null)
        EngineHost.until(what = "the second answer") { AccessServerStandIn.received.count { it == "s2c_resp 0" } == 2 }
        val crashes = { File(DirPath.DIR_LOG_CRASH).listFiles().orEmpty().map { it.readText() }.filter { "LogUploadCommand" in it } }
        EngineHost.until(what = "the command's run") {
            crashes().isNotEmpty() || ShadowLog.getLogsForTag("LogUploadCommand").any { it.msg == "configNetSpeedWith 203.0.113.10" }
        }
        assertEquals(emptyList<String>(), crashes())

        UServiceManager.instance.stopCloudsimService()
        EngineHost.until(what = "the stop") { states.last().status != CloudSimStatus.LOADING }
        assertEquals(CloudSimStatus.STOP, states.last().status)
    }
}
