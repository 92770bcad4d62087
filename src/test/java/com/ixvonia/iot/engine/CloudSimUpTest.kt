package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.refact.access.TimeoutValue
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * After the log-in the engine finds the Bluetooth SIM card, has the access server dispatch a vSIM and
 * writes it to the card; the phone's slot loads it and the cloud SIM comes up, as the app hears through
 * cloudSimState. Then the flow counts and, an interval later, the heartbeat reach the server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CloudSimUpTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun theCardTakesTheVsimAndTheCloudSimComesUp() {
        EngineHost.prepare()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.startCloudSim()
        EngineHost.until(what = "the cloud SIM") { states.any { it.status == CloudSimStatus.SUCCESS } }
        assertTrue(states.mapNotNull { it.progress }.containsAll(listOf(40, 45, 65, 75, 90, 100)))
        val session = AccessServerStandIn.sessions.values.single()
        assertEquals(session.vsim!!["imsi"], EngineHost.sim.card.vsimImsi)
        EngineHost.until(what = "the flow report") { "uploadFlowsizeReq" in AccessServerStandIn.received }

        EngineHost.pass(Duration.ofSeconds(TimeoutValue.getHeartbeatSendIntvlFirst()), what = "the heartbeat") { session.heartbeats > 0 }
    }
}
