package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.UServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's screen monitor: a card not found while the phone's screen is off makes the engine wait in its seed
 * channel for the phone to wake (no new log-in while the screen stays off); the screen coming on lets it go on
 * and log in again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenOffTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun afterACardNotFoundTheEngineWaitsForTheScreenToComeOn() {
        EngineHost.prepare()
        EngineHost.sim.lose()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.startCloudSim()
        EngineHost.until(what = "the log-in") { states.any { it.progress == 35 } && AccessServerStandIn.sessions.isNotEmpty() }
        EngineHost.screen(false)
        EngineHost.pass(Duration.ofSeconds(3 * 15), what = "the start over") {
            states.mapNotNull { it.progress }.dropWhile { it != 35 }.contains(10)
        }
        EngineHost.pass(Duration.ofMinutes(2))
        assertEquals(1, AccessServerStandIn.received.count { it == "loginReq" })

        EngineHost.screen(true)
        EngineHost.pass(Duration.ofSeconds(5), what = "the second log-in") { AccessServerStandIn.received.count { it == "loginReq" } == 2 }
    }
}
