package com.ixvonia.iot.accounts

import com.ixvonia.iot.AppHost
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.data.UiDataBase
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * What the account tests add to AppHost: the login screen after the first launch on a phone whose open-device
 * IMEI is already known (the app's login method OPEN_DEVICE_IMEI otherwise first asks the backend for one, whose
 * answer only the product's key can sign), clicks a second apart (the app ignores a repeated click within one
 * second), results of screens started for one, and what the app's server sent by mail or SMS.
 */
object AccountsHost {
    /** The first launch, agreed, on the login screen. */
    fun login(): AppHost.Run {
        val run = AppHost.agree()
        KVUtils.getInstance().put("abstract_device_imei", "860000000000017")
        return run
    }

    /** The email login screen with the demo user's account and [password] typed in. */
    fun emailLogin(password: String, account: String = "demo@example.com"): AppHost.Run = login().tap("cb_agreement")
        .tap("btnLogin").type("etAccount", account).type("etPassword", password)

    /** The id of the user the app has stored as signed in, if any. */
    fun userId(): String? = runBlocking { UiDataBase.getInstance().userDao().query() }?.userId

    /** The newest line the server sent that holds [marker], with what follows [marker]. */
    fun sent(marker: String): String = server.Accounts.outbox().last { marker in it }.substringAfter(marker).trim()
}

/** Clicks [id] a second after the last click, as a person does. */
fun AppHost.Run.tap(id: String): AppHost.Run {
    ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
    return click(id)
}

/** Chooses the shown text [text] a second after the last click. */
fun AppHost.Run.pick(text: String): AppHost.Run {
    ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
    return choose(text)
}

/** Runs [step] on the top screen, which finishes with a result, and hands that result to the screen below, as Android does. */
fun AppHost.Run.returning(step: AppHost.Run.() -> Unit): AppHost.Run {
    val child = top
    step()
    check(child.isFinishing) { "${child.javaClass.simpleName} has not finished" }
    shadowOf(top).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    return settle()
}
