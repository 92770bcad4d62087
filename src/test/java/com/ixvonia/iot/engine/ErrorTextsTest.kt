package com.ixvonia.iot.engine

import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.config.code.ErrorCodeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Error texts: the start fetches the server's texts for the error codes in the phone's language and keeps them
 * where the app looks a code up (BaseViewModel's fallback for a refusal without its own text, the gateway's
 * pay error codes).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ErrorTextsTest {

    @Test
    fun theStartKeepsTheServersTextForEachCode() {
        AppHost.prepare()
        val run = AppHost.agree()
        EngineHost.until(what = "the error texts") { run.settle(100); ErrorCodeManager.getErrorCodeDesc("01131025") != null }
        assertEquals("Incorrect account or password.", ErrorCodeManager.getErrorCodeDesc("01131025"))
    }
}
