package com.ixvonia.iot.personal

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.personal.personal_info.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user's info from Me's header, names (each row labelled as what it holds: first name, last name) and (for
 * the demo user's email login) the phone edited and saved on the server, the email the login can't edit kept; Me shows
 * the new name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalInfoTest {

    @Test
    fun editedInfoIsSavedAndShown() {
        AppHost.prepare()
        val run = PersonalHost.me().click("layout_user_info")
        assertTrue(run.top is PersonalInfoActivity)
        // the names' rows stand together: first name directly above last name
        val labels = AppHost.allViews(run.view("ui_personal_info")).filterIsInstance<TextInputLayout>().map { it.hint.toString() }
        assertTrue(labels.toString(), ("First name" to "Last name") in labels.zipWithNext())
        run.choose("Edit")
        run.perform("type:Nickname>content=Trip Planner").perform("type:First name>content=Dana").perform("type:Last name>content=Rivers").perform("type:Phone number>content=15200000001")
        run.choose("Complete").settle(2000)
        val user = ServerData.rows("users").first { it["userId"] == "u1001" }
        assertEquals("Trip Planner", user["nickname"])
        assertEquals("Dana", user["firstname"])
        assertEquals("Rivers", user["lastname"])
        assertEquals("15200000001", user["phone"])
        assertEquals("demo@example.com", user["email"])
        run.back()
        assertEquals("Trip Planner", (run.view("tvAccount") as TextView).text.toString())
    }
}
