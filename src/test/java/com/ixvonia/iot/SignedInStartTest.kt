package com.ixvonia.iot

import androidx.viewpager.widget.ViewPager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The start with a user signed in: home, its first requests answered by the app's server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignedInStartTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun signedInUserOpensHomeWithItsProfileFromTheServer() {
        // the first launch: log in by email as the server's demo user (stubs/server/data/users.json), then leave
        val first = AppHost.agree()
        first.settleUntil("the login page") { top is LoginActivity }
        first.click("cb_agreement").click("btnLogin").type("etAccount", "demo@example.com").type("etPassword", "Demo1234")
            .click("btnLogin")
        assertTrue(first.top is LansaTraIOTHomeActivity)
        // home opened with the flags that clear the task: back on it leaves the app, and the task holds home alone
        first.back()
        assertTrue(first.away)
        assertEquals(listOf(LansaTraIOTHomeActivity::class.java), first.stack.map { it.javaClass })
        first.finishAll()

        val run = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals(4, (run.view("vp_home") as ViewPager).adapter!!.count)
        // QueryUserInfo answered: the profile is stored, and a user with a registration area is not asked for one
        assertEquals("demo@example.com", runBlocking { UiDataBase.getInstance().PersonalDao().query() }?.userCode)
        assertFalse(run.texts().contains(AppHost.app.getString(R.string.ui_common_home_select_country_tips)))
    }
}
