package com.ixvonia.iot.values

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.accounts.AccountsHost
import com.ixvonia.iot.mall.MallHost
import com.ixvonia.iot.personal.PersonalHost
import com.ixvonia.ui.main.banner.BannerActivity
import com.ixvonia.ui.main.common_web.CommonWebActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URL

/**
 * The me tab's pages: feedback opens the feedback domain's page (found once the network is there), and deleting the
 * account opens the online-service chat the platform configuration names, the server's page, for the user.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnlineServiceTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun feedbackAndAccountDeletionOpenTheirPages() {
        val run = AccountsHost.emailLogin("Demo1234", "traveller@example.com").click("btnLogin")
        MallHost.later()
        run.click("ll_four").settle(2000)
        PersonalHost.tap(run, "layout_feedback")
        assertTrue(run.top is CommonWebActivity)
        run.back()

        PersonalHost.tap(run, "fl_settings")
        PersonalHost.tapRow(run, AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_main_account_manage))
        PersonalHost.tapRow(run, AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_main_delete_account))
        assertTrue(run.texts().toString(), "Before you delete your account, please read the account deletion notice. Deleting" in run.texts().joinToString())
        PersonalHost.tap(run, "btn_delete")
        assertTrue(run.top is BannerActivity)
        val page = run.top.intent.getStringExtra("url_path")!!
        assertTrue(page, page.startsWith("http://127.0.0.1:${AppHost.PORT}/mp/udesk/im?") && "customer_token=u1003" in page)
        assertTrue(URL(page).readText().contains("Online service"))
    }
}
