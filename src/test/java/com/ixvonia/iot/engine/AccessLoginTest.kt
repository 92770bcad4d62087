package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.CloudSimStatus
import com.ixvonia.sdk.uservice.UServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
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

        UServiceManager.instance.stopCloudsimService()
        EngineHost.until(what = "the stop") { states.last().status != CloudSimStatus.LOADING }
        assertEquals(CloudSimStatus.STOP, states.last().status)
    }
}
