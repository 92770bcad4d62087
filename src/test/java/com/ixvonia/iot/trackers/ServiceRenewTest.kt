package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.personal.PersonalHost
import com.ixvonia.ui.common.R
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceRenewTest {

    /**
     * The Bag tag's basic service (20 days left) bought again from its service page, paid from the balance
     * a recharge card filled: the tracker's service runs 30 days longer, the service page reads 50 days.
     */
    @Test
    fun theBasicServiceBoughtAgainRunsLonger() {
        TrackersHost.prepare()
        val run = AppHost.signedIn(TrackersHost.ACCOUNT)
        fun step(done: () -> Boolean) = TrackersHost.step(run, done)
        PersonalHost.tap(run, "ll_four").settle(2000)
        PersonalHost.tap(run, "layout_topup").type("recharge_code", "CARD10USD")
        PersonalHost.tap(run, "btn_submit").choose("Redeem").back()
        run.click("ll_one")
        TrackersHost.bagTagService(run)
        step({ (run.view("tv_remain_time") as TextView).text == "20 days" })
        step({ run.texts().contains("Basic service 30 days") })
        run.choose("Basic service 30 days")
        step({ runCatching { run.view("goods_detail_order") }.isSuccess })
        PersonalHost.tap(run, "goods_detail_order")
        val byBalance = AppHost.app.getString(R.string.ui_common_pay_by_balance)
        step({ byBalance in run.texts() })
        run.choose(byBalance).choose(AppHost.app.getString(R.string.ui_common_pay))
        step({ AppHost.app.getString(R.string.ui_common_order_successfully) in run.texts() })
        run.back()
        step({ run.top is ServiceActivity && (run.view("tv_remain_time") as TextView).text == "50 days" })
    }
}
