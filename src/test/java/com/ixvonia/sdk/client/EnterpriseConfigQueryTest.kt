package com.ixvonia.sdk.client

import android.app.Application
import android.os.Looper
import com.ixvonia.net.config.DefaultNetConfigurator
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.EnterpriseConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer

/** The enterprise configuration the start asks for (the countries sold in), over the bss client against the app's server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseConfigQueryTest {
    @After
    fun stop() = AppServer.stop()

    @Test
    fun enterpriseConfigListArrivesAsEntities() {
        val port = AppServer.start(0)
        DefaultNetConfigurator.instance.putConfig(RetrofitNetConfigKeys.APPLICATION_CONTEXT, RuntimeEnvironment.getApplication()).configure()
        ServiceEnvironment.BASE_URL = "http://127.0.0.1:$port/"

        var result: Any? = "none"
        var failure: Throwable? = null
        LansatraSDKManager.clientManager.bssClient.queryEnterpriseConfigList(false, { result = it }, { failure = it })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == "none" && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertNull(failure)
        val configs = (result as List<*>).map { it as EnterpriseConfig }
        assertTrue(configs.isNotEmpty())
        // each country code stands beside its name
        configs.forEach { assertEquals(it.iso2List!!.size, it.countryNameList!!.size) }
    }
}
