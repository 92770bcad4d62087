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
 * The engine's network monitor: with the phone's network lost the engine can't set up its seed channel and tells
 * the app (error 37 in cloudSimState, no log-in sent to the access server); once its mobile data is back it
 * goes on at its next try and logs in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkLossTest {

    private val states = CopyOnWriteArrayList<CloudSimState>()

    @Test
    fun aLostNetworkReachesTheAppAndTheEngineGoesOnWhenItIsBack() {
        EngineHost.prepare()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch { UServiceManager.instance.cloudSimState.collect { states += it } }
        EngineHost.network(false)
        EngineHost.startCloudSim()
        EngineHost.until(what = "error 37") { states.any { it.uServiceError?.code == 37 } }
        assertFalse("loginReq" in AccessServerStandIn.received)

        EngineHost.network(true)
        EngineHost.pass(Duration.ofSeconds(5), what = "the log-in") { "loginReq" in AccessServerStandIn.received }
    }
}
