package com.ixvonia.iot

import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.main.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The start for a guest who chose a country. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestStartTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun guestWithAStoredCountryOpensHome() {
        AppHost.agree().finishAll()
        MyApplication.instance.backgroundManager.storeRegisterCountry("US", isFinishAllStack = false)
        val run = AppHost.launch(SplashActivity::class.java).settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
    }
}
