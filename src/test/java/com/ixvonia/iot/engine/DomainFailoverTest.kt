package com.ixvonia.iot.engine

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PhoneState
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import com.ixvonia.iot.settleUntil

/**
 * Domain fail-over: a phone in a country has the app's domain client fetch the domain list at the start (the
 * server's: its own address, then a second domain on 127.0.0.2, port 8090). When the first domain goes down (nothing
 * listens there any more, the server answers on the second), the person's log-in still goes through: the
 * request falls over to the next domain, at its own port, which becomes the app's base address.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DomainFailoverTest {

    @Test
    fun withTheFirstDomainDownTheLogInFallsOverToTheNext() {
        AppHost.prepare()
        PhoneState.country("US")
        val run = AccountsHost.loginScreen()
        val list = File(AppHost.app.filesDir, "config/core-url-config-saasdev.json")
        EngineHost.until(what = "the domain list") { list.exists() && "127.0.0.2" in list.readText() }

        server.AppServer.stop()
        server.AppServer.start("127.0.0.2", 8090)
        run.click("cb_agreement").click("btnLogin").type("etAccount", "demo@example.com").type("etPassword", "Demo1234")
            .click("btnLogin")
        run.settleUntil("home") { top is LansaTraIOTHomeActivity }
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("http://127.0.0.2:8090/", ServiceEnvironment.BASE_URL)
    }
}
