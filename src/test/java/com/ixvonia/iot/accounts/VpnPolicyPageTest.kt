package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost.agreementPage
import com.ixvonia.iot.mall.MallHost
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The pay screen's policy link opens the VPN service policy page (agreement type 5), served by the app's server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VpnPolicyPageTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun payScreensPolicyLinkOpensTheVpnPolicy() {
        val run = MallHost.mallTab("traveller@example.com")
        MallHost.later()
        run.click("tvPay").click("tv_policy").agreementPage("VPN service policy")
    }
}
