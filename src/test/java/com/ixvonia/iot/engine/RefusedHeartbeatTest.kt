package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.CloudSimStatus
import com.ixvonia.sdk.uservice.UServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Refused heartbeats: the engine keeps sending them at the short interval, and once the longest wait has
 * passed without one answered it logs in again (the app sees the progress fall back from 100).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RefusedHeartbeatTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun afterTheLongestWaitWithoutAnAnsweredHeartbeatTheEngineLogsInAgain() {
        EngineHost.prepare()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.startCloudSim()
        EngineHost.until(what = "the cloud SIM") { states.any { it.status == CloudSimStatus.SUCCESS } }
        AccessServerStandIn.refuseHeartbeats = true
        EngineHost.pass(Duration.ofSeconds(TimeoutValue.getHeartbeatMaxTimeout()), what = "the second log-in") {
            AccessServerStandIn.received.count { it == "loginReq" } == 2
        }
        EngineHost.until(what = "the progress") { states.mapNotNull { it.progress }.dropWhile { it != 100 }.any { it < 100 } }
    }
}
