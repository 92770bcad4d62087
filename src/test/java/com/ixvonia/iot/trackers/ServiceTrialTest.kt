package com.ixvonia.iot.trackers

import android.widget.TextView
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.pet_track.ui.main.activity.service.ServiceActivity
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.personal.tracker.activity.emergency.EmergencyNetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceTrialTest {

    /**
     * The human tracker 054 has no service; its emergency net is locked and offers the 7-day trial, and
     * once joined its functions follow the trial package: the emergency net opens, with the trial's online time, and switched on says so;
     * its "Buy again" opens the pay screen on the goods that gives the emergency net, for this tracker.
     */
    @Test
    fun theJoinedTrialUnlocksTheEmergencyNet() {
        TrackersHost.prepare()
        val run = AppHost.signedIn(TrackersHost.ACCOUNT)
        fun step(done: () -> Boolean, act: () -> Unit) = TrackersHost.step(run, done, act)
        step({ run.top is PerTrackerActivity }) { run.choose("Kid tag").settle(1500) }
        step({ run.texts().contains("Go buy") }) {}
        run.choose("Cancel")
        step({ run.texts().any { it.startsWith("Claim the advanced service package") } }) { run.choose("Emergency network").settle(1000) }
        run.choose("Confirm")
        step({ run.top is ServiceActivity }) {}
        run.back()
        step({ run.top is EmergencyNetActivity }) { run.choose("Emergency network").settle(1000) }
        // the page shows the trial's emergency online time (30 min), none used, under its label
        step({ (run.view("tv_remaining_duration") as TextView).text == "30" && run.texts().contains("Used 0 min") }) {}
        assertEquals("Minutes left", (run.view("tv_remaining_duration_title") as TextView).text.toString())
        // switched on, the page says so (its hint hidden while off)
        val onHint = "The emergency network is on. Its time counts down until you stop it."
        assertFalse(onHint in run.texts())
        run.choose("Start emergency network")
        step({ onHint in run.texts() }) {}
        assertEquals("Stop emergency network", (run.view("btn_use") as TextView).text.toString())
        // the tracker holds the trial only, not the advanced service, so the server's check names that goods
        // (CheckBuyEmergency) and the pay screen opens on it for the Kid tag
        run.click("btn_buy_again")
        step({ run.top is LansatraPayActivity && run.texts().containsAll(listOf("Advanced service 1 year", "Kid tag")) }) {}
    }
}
