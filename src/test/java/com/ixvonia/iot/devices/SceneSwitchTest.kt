package com.ixvonia.iot.devices

import com.ixvonia.iot.AppHost
import com.ixvonia.iot.devices.DevicesHost.TAG
import com.ixvonia.iot.devices.DevicesHost.tap
import com.ixvonia.iot.devices.DevicesHost.text
import com.ixvonia.iot.devices.DevicesHost.waitFor
import com.ixvonia.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A tag's scene switched from its page (item -> pet), among the scenes the server's terminal supports. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SceneSwitchTest {
    @Test
    fun itemTagBecomesPetTag() {
        AppHost.prepare()
        val run = DevicesHost.ownersTab().tapRow("rv_device_list", 3)
        run.waitFor { text(R.string.ui_personal_scene_type_item) in texts() }
        // the page asks for location and nearby devices, offers a service package and Bluetooth's settings: a person
        // allows, and declines both
        run.choose("Allow").choose(text(R.string.ui_common_cancel)).choose(text(R.string.ui_track_not_to_setting))

        run.tap("fl_switch").choose(text(R.string.ui_personal_scene_type_pet_manager)).choose(text(R.string.ui_personal_ok))
        run.waitFor { serverRows("deviceGroups").single { it["imei"] == TAG }["sceneList"] == listOf("PET") }
        assertEquals(listOf("ITEM", "PET"), serverRows("terminals").single { it["imei"] == TAG }["sceneList"])
    }
}
