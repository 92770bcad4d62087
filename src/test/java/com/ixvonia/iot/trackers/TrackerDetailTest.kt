package com.ixvonia.iot.trackers

import android.net.Uri
import android.widget.TextView
import com.ixvonia.iot.trackers.TrackersHost.PET_TRACKER
import com.ixvonia.sdk.base.ServiceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerDetailTest {

    /**
     * The pet tracker's page shows its pet and battery from the server; mode and upload frequency go to the
     * tracker; its Share sends the tracker's link.
     */
    @Test
    fun trackerPageShowsThePetAndSetsModeAndFrequency() {
        TrackersHost.prepare()
        val run = TrackersHost.petTracker()
        TrackersHost.until(run) { (run.view("tv_battery") as TextView).text == "65%" }
        assertEquals("Rex", (run.view("tv_pet_name") as TextView).text.toString())
        run.click("ly_follow").choose("Confirm change")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["2"] == "3" }
        run.click("tv_frq_15")
        TrackersHost.until(run) { TrackersHost.props(PET_TRACKER)["6"] == "3" }
        // Share: Twitter's web composer in the browser (the phone has no Twitter app) with the tracker's link, the
        // page of its position; Facebook, which the phone doesn't have either, says so
        val composer = TrackersHost.until(run) {
            // the page shares once it has the tracker's position
            run.click("ly_share").click("tv_twitter")
            run.texts().firstOrNull { it.startsWith("https://twitter.com/intent/tweet?") }
        }
        val link = Uri.parse(composer).getQueryParameter("url")!!
        assertTrue(link, link.startsWith(ServiceEnvironment.BASE_URL + "uclgwh5/ucl.html?lng=-122.48"))
        assertTrue(link, "&lat=37.76" in link)
        run.back()
        run.click("ly_share").click("tv_facebook")
        TrackersHost.until(run) { "Facebook is not installed" in run.texts() }
    }
}
