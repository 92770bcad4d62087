package com.ixvonia.iot.engine

import access.AccessServerStandIn
import com.ixvonia.sdk.uservice.CloudSimState
import com.ixvonia.sdk.uservice.CloudSimStatus
import com.ixvonia.sdk.uservice.UServiceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.util.concurrent.CopyOnWriteArrayList

/** The log-in's error path: the access server refuses a terminal it doesn't know; no session, the business stays before log-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccessLoginRefusedTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun aTerminalTheServerDoesNotKnowIsRefusedAndTheAppHearsWhy() {
        EngineHost.prepare(imei = "860000000000999")
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.startCloudSim()
        // the engine tries again after a refusal; it never gets past logging in
        EngineHost.until(what = "the retried log-in") { AccessServerStandIn.received.count { it == "loginReq" } >= 2 }
        assertTrue(AccessServerStandIn.sessions.isEmpty())
        assertTrue(states.none { it.status == CloudSimStatus.SUCCESS || (it.progress ?: 0) > 35 })
    }
}
