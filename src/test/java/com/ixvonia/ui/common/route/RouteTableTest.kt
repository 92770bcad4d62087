package com.ixvonia.ui.common.route

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseApplication
import com.ixvonia.ui.common.push.IPushService
import com.ixvonia.ui.common.push.PushService
import com.ixvonia.ui.login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's route registration: ARouter finds the generated tables without scanning dex files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTableTest {

    @Test
    fun routeManagerPathsResolveToTheirClassesAfterTheAppRegistersItsTables() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.registerRouteTables(app)
        ARouter.init(app)
        val routes = MyRouteManager()

        val login = ARouter.getInstance().build(routes.loginActivity)
        LogisticsCenter.completion(login)
        assertEquals(LoginActivity::class.java, login.destination)
        assertEquals(RouteType.ACTIVITY, login.type)

        val push = ARouter.getInstance().build(routes.pushProvider)
        LogisticsCenter.completion(push)
        assertEquals(PushService::class.java, push.destination)
        assertTrue(push.provider is IPushService)
    }
}
