package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.UServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A card out of reach: after the log-in the engine scans for it three windows long, then reports it not
 * found and starts over from the seed channel (the app sees the progress fall back); no vSIM is asked for.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LostCardTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun aCardOutOfReachIsReportedNotFoundAndTheEngineStartsOver() {
        EngineHost.prepare()
        EngineHost.sim.lose()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.startCloudSim()
        EngineHost.until(what = "the log-in") { states.any { it.progress == 35 } && AccessServerStandIn.sessions.isNotEmpty() }
        EngineHost.pass(Duration.ofSeconds(3 * 15), what = "the start over") {
            states.mapNotNull { it.progress }.dropWhile { it != 35 }.contains(10)
        }
        assertFalse("btSimDispatchOrSwitchVsimReq" in AccessServerStandIn.received)
    }
}
