package com.ixvonia.sdk.client

import android.app.Application
import android.os.Looper
import com.ixvonia.net.config.DefaultNetConfigurator
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.update.UpdateClient
import com.ixvonia.sdk.client.update.entity.Update
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The app-update check: a GET to UPGRADE_URL whose key=value&... answer becomes an Update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var query: String? = null

    @After
    fun stop() = server.stop(0)

    @Test
    fun versionCheckParsesTheServersAnswer() {
        server.createContext("/upgrade/VersionCheckAndDesc") { ex ->
            query = ex.requestURI.rawQuery
            val body = "UDP=update&VER=2.1.0&MDVALUE=1&DESC=a=b&FTP=http://127.0.0.1/app.apk".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        DefaultNetConfigurator.instance.putConfig(RetrofitNetConfigKeys.APPLICATION_CONTEXT, RuntimeEnvironment.getApplication()).configure()
        ServiceEnvironment.UPGRADE_URL = "http://127.0.0.1:${server.address.port}/upgrade/"

        var result: Any? = "none"
        var failure: Throwable? = null
        UpdateClient().versionCheckAndDesc("860000000000001", "T10", "2.0.0", "SID1", "CFG1", null, null, null,
            { result = it }, { failure = it })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == "none" && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(null, failure)
        // a pair that doesn't split in two (DESC=a=b) is dropped; a key left out stays null
        assertEquals(Update("update", "2.1.0", "1", null, null, "http://127.0.0.1/app.apk"), result)
        val sent = query!!.split('&').toSet()
        assertTrue(sent.toString(), sent.containsAll(listOf("VER=2.0.0", "SID=SID1", "CFG=CFG1", "MODEL=T10", "DID=860000000000001")))
    }
}
