package com.ixvonia.iot.accounts

import com.google.android.material.textfield.TextInputLayout
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.personal.ServerData
import com.ixvonia.ui.main.setting_page.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Settings, signed in: a wrong old password is refused with the server's message; the right one sets the new password. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChangePasswordTest {

    @Before
    fun prepare() = AppHost.prepare()

    @Test
    fun wrongOldPasswordIsRefusedThenTheNewOneIsSet() {
        val run = AccountsHost.settings().choose(AppHost.app.getString(com.ixvonia.ui.common.R.string.ui_main_passwd))
        // the old password's field first, then the new one's, each saying which it is
        assertEquals(listOf("Old password", "New password"), AppHost.allViews(run.top.window.decorView).filterIsInstance<TextInputLayout>().map { it.hint.toString() })
        // both hide what is typed, as the login's password does
        assertTrue(listOf("et_old_password", "et_new_password").all { (run.view(it) as android.widget.TextView).transformationMethod is android.text.method.PasswordTransformationMethod })
        run.type("et_old_password", "Wrong123").type("et_new_password", "Newpass1").click("btn_submit")
        assertEquals("Password", run.top.javaClass.simpleName)
        assertTrue(run.texts().contains("The old password is incorrect"))
        run.type("et_old_password", "Demo1234").click("btn_submit").settle(2500)
        assertTrue(run.top is SettingActivity)
        // the server keeps the password as the app sends it, an MD5 of it
        val demo = ServerData.rows("users").single { it["email"] == "demo@example.com" }
        assertEquals(java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest("Newpass1".toByteArray())).toString(16).padStart(32, '0'), demo["password"])
    }
}
