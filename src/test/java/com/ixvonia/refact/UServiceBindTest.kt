package com.ixvonia.refact

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.refact.access.ui.AccessEntryService
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.uservice.utils.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app binds the engine's service in its own package and drives it through the binder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UServiceBindTest {

    @Test
    fun appBindsTheEngineAndItsConfigCallsAnswerThroughTheService() {
        val app = RuntimeEnvironment.getApplication()
        // The engine's first state reads android_id through Settings.System, which a device
        // forwards to Settings.Secure and Robolectric does not.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val service = Robolectric.buildService(AccessEntryService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app.packageName, AccessEntryService::class.java.name), service.onBind(Intent()))

        UServiceManager.init(app)
        val manager = UServiceManager.instance
        manager.setBindModel(UServiceManager.BIND_MODEL_INS)
        assertTrue(manager.bind())

        val added = CountDownLatch(1)
        var addOk = false
        ConfigUtils.setAuthenticationState(true) { addOk = it; added.countDown() }
        awaitOnMainLooper(added)
        assertEquals(3, manager.bindState.value)
        assertTrue(addOk)

        val queried = CountDownLatch(1)
        var state: Boolean? = null
        ConfigUtils.queryAuthenticationState { state = it; queried.countDown() }
        awaitOnMainLooper(queried)
        assertEquals(true, state)
    }

    /** The binding and bindState's postValue are delivered on the main looper while the worker waits. */
    private fun awaitOnMainLooper(latch: CountDownLatch) {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (!latch.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no answer from the engine" }
        }
    }
}
