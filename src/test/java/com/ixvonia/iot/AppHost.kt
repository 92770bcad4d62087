package com.ixvonia.iot

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.main.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Runs the app in its host as a person would, for the start command and the job tests: the app's server
 * (stubs/server/AppServer) on 127.0.0.1:8089, the app's own environment setting (env.cfg, as the deep link
 * LansaTraIot://splash?env=dev writes it) pointing the app at it, then the real MyApplication and
 * activities, with steps by view id: type into a field, click a view, choose a dialog button, press back.
 * A test class that uses it runs with @LazyApplication(LazyLoad.ON), so env.cfg is in place before
 * MyApplication.onCreate reads it.
 */
object AppHost {
    const val PORT = 8089
    private var serving = false

    /** Starts the app's server once per JVM (its data reloaded for each test) and writes env.cfg. */
    fun prepare(env: String = "dev") {
        // the app's setting for the fixed addresses its code names (device gateways, DNS stub, FTP, access route)
        System.setProperty("env.hosts", "*=127.0.0.1")
        if (!serving) {
            server.AppServer.start(PORT)
            serving = true
        } else {
            server.AppServer.reset()
        }
        // Robolectric's external files root, under which the app's getExternalFilesDir(null) lies
        val dir = File(Environment.getExternalStoragePublicDirectory(null), "Android/data/com.ixvonia.iot")
        dir.mkdirs()
        File(dir, "env.cfg").writeText(env)
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The activities the run has opened, the top one last, driven through their lifecycle as Android drives them:
     * a started activity covers the one below (paused, then stopped), a finished one is destroyed, the one below it
     * comes back (restarted, resumed) and gets the result it asked for.
     */
    class Run(first: ActivityController<out Activity>) {
        private class Screen(val controller: ActivityController<out Activity>, val caller: Screen?, val requestCode: Int) {
            val activity: Activity get() = controller.get()
            var resumed = true
        }

        private val screens = mutableListOf(Screen(first, null, -1))
        val stack: List<Activity> get() = screens.map { it.activity }
        val top: Activity get() = screens.last().activity

        /** Lets background work and the main looper run, opening each activity the app starts. */
        fun settle(ms: Long = 1500): Run {
            val end = System.currentTimeMillis() + ms
            do {
                shadowOf(Looper.getMainLooper()).idle()
                follow()
                closeFinished()
                if (screens.isEmpty()) break
                Thread.sleep(30)
            } while (System.currentTimeMillis() < end)
            return this
        }

        private fun follow() {
            repeat(10) {
                val next = shadowOf(app).nextStartedActivity ?: return
                // started for a result (by an activity), or plainly (also from the application context)
                val started = shadowOf(top).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(next) }
                    ?.also { shadowOf(top).nextStartedActivityForResult }
                val name = next.component?.className ?: return@repeat
                val cls = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull() ?: return@repeat
                println("started: $name")
                // the activity in front pauses first, also one that finishes as it starts the next
                val below = screens.last()
                if (below.resumed) below.controller.pause()
                screens += Screen(Robolectric.buildActivity(cls, next).setup(), below, started?.requestCode ?: -1)
                shadowOf(Looper.getMainLooper()).idle()
                if (below.resumed) { below.controller.stop(); below.resumed = false }
            }
        }

        private fun closeFinished() {
            while (true) {
                val done = screens.lastOrNull { it.activity.isFinishing && !it.activity.isDestroyed } ?: return
                val wasTop = done === screens.last()
                if (done.resumed) done.controller.pause()
                screens.remove(done)
                val back = screens.lastOrNull()
                if (wasTop && back != null && !back.resumed) back.controller.restart().start()
                if (done.resumed) done.controller.stop()
                done.controller.destroy()
                if (done.requestCode >= 0 && done.caller != null && screens.contains(done.caller)) {
                    shadowOf(done.caller.activity).receiveResult(done.activity.intent, shadowOf(done.activity).resultCode,
                        shadowOf(done.activity).resultIntent)
                }
                if (wasTop && back != null && !back.resumed) { back.controller.resume().visible(); back.resumed = true }
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        fun view(id: String): View = views().firstOrNull { it.isShown && idName(it) == id }
            ?: error("no view '$id' shown; shown ids: ${views().filter { it.isShown }.mapNotNull { idName(it) }.distinct()}")

        fun type(id: String, text: String): Run { (view(id) as EditText).setText(text); return settle(300) }
        /** Clicks [id] a second after the last click, as a person does (the app drops a repeated click within one). */
        fun click(id: String): Run { pause(); view(id).performClick(); return settle() }

        private fun pause() = org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100))

        /** Clicks the shown view whose text is [text] in the newest dialog window (else in any window). */
        fun choose(text: String): Run {
            val roots = windows()
            val v = (roots.reversed().asSequence().map { allViews(it) }.firstNotNullOfOrNull { vs ->
                vs.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            }) ?: error("no shown '$text'")
            pause()
            clickable(v).performClick()
            return settle()
        }

        /** Closes every activity of the run (as leaving the app does). */
        fun finishAll() { stack.reversed().forEach { it.finish() }; settle(300) }

        fun back(): Run { top.onBackPressed(); return settle() }

        /** The texts a person reads now: each window's shown texts, and the last toast's. */
        fun texts(): List<String> = windows().flatMap { allViews(it) }.filter { it.isShown && it is TextView }
            .map { (it as TextView).text.toString() }.filter { it.isNotBlank() } + listOfNotNull(toast())

        private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
            ShadowToast.getTextOfLatestToast() ?: (t.view?.let { v -> allViews(v) }?.filterIsInstance<TextView>()?.joinToString(" ") { it.text })
        }

        fun print() {
            println("activity: ${top.javaClass.name}")
            windows().forEachIndexed { i, root ->
                println("window $i:")
                allViews(root).filter { it.isShown && it is TextView && !(it as TextView).text.isNullOrBlank() }
                    .forEach { println("  [${idName(it) ?: "-"}] ${(it as TextView).text}") }
            }
            toast()?.let { println("toast: $it") }
        }

        fun windows(): List<View> {
            val roots = runCatching {
                val global = Class.forName("android.view.WindowManagerGlobal")
                val instance = global.getMethod("getInstance").invoke(null)
                val f = global.getDeclaredField("mViews").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                (f.get(instance) as List<View>).filter { it.isShown }
            }.getOrDefault(emptyList())
            // the top activity's window, then the windows over it (dialogs, popups, toasts), not other activities'
            val mine = top.window.decorView
            return listOf(mine) + roots.filter {
                it !== mine && (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type !=
                    android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
            }
        }

        private fun views(): List<View> = windows().reversed().flatMap { allViews(it) }

        private fun clickable(v: View): View {
            var cur: View? = v
            while (cur != null && !cur.isClickable) cur = cur.parent as? View
            return cur ?: v
        }
    }

    fun idName(v: View): String? = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun allViews(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    fun launch(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): Run {
        // as on a phone, the main process is named after the package (Robolectric leaves it unset)
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // and it has Bluetooth LE and an ANDROID_ID, as the phones the app is for do
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true)
        return Run(Robolectric.buildActivity(cls, intent).setup()).settle()
    }

    /** The first launch: the splash screen's privacy dialog, agreed (the app then runs initAll). */
    fun agree(): Run = launch(SplashActivity::class.java).choose(app.getString(R.string.ui_main_privacy_agree))

    /** The user stored in the server's data (stubs/server/data/users.json) as the app's login stores it. */
    fun demoUser() = UserBean(
        userId = "u1001", accessToken = "token-u1001", refreshToken = null, firstname = "Demo", lastname = "User",
        userCode = "demo@example.com", changImeiFlag = false, registerCountry = "US", enterpriseRemark = null,
        orgCode = "LOCALORG", orgName = "Local org", orgId = "2001", mvnoCode = "LOCALMVNO", mvnoName = "Local MVNO",
        mvnoId = "1001", imei = null, payType = "1", isBindPhone = false, currencyType = "USD"
    )

    /**
     * Agrees on the first launch, stores [user] as the app's login does (Room's user table), then launches the
     * app again: the splash screen opens home for the signed-in user.
     */
    fun signedIn(user: UserBean = demoUser()): Run {
        agree().finishAll()
        UiDataBase.getInstance().userDao().updateWithDelete(user)
        return launch(SplashActivity::class.java).settle(2500)
    }

    /** The dialog shown last, if it still shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
