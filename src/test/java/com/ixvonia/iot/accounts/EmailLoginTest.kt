package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** An email and its password, typed on the login screen, open home for that user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailLoginTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun emailAndPasswordOpenHome() {
        val run = AccountsHost.emailLogin("Demo1234").click("btnLogin")
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertEquals("u1001", AccountsHost.userId())
    }
}
