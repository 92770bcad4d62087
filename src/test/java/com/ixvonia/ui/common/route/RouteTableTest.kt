package com.ixvonia.ui.common.route

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseApplication
import com.ixvonia.ui.common.push.IPushService
import com.ixvonia.ui.common.push.PushService
import com.ixvonia.ui.login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start's route registration: ARouter finds the generated tables without scanning dex files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTableTest {

    @Test
    fun routeManagerPathsNavigateToTheirClassesAfterTheAppRegistersItsTables() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.registerRouteTables(app)
        ARouter.init(app)
        val routes = MyRouteManager()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build(routes.loginActivity).withString("from", "test").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals("test", started.getStringExtra("from"))

        val push = ARouter.getInstance().build(routes.pushProvider)
        LogisticsCenter.completion(push)
        assertEquals(PushService::class.java, push.destination)
        assertTrue(push.provider is IPushService)
    }
}
