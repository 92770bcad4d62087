package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * WeChat isn't rebuilt; its authorisation result is handed to the login screen as the WeChat SDK's
 * callback would post it, and the app's CheckSocialUser -> area -> SocialLogin chain opens home for the new account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeChatSignInTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun authorisedWeChatCodeMakesTheAccountAndOpensHome() {
        val run = AccountsHost.loginScreen()
        LiveEventBus.get("WX_RESP_SENDAUTH", SendAuth.Resp::class.java).post(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        run.settle().click("llSelectPermanentArea").choose("United States").click("btnNext").click("mTvDone").settle(2500)
        assertTrue(run.top is LansaTraIOTHomeActivity)
        assertNotNull(AccountsHost.userId())
    }
}
