package com.ixvonia.iot

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.view.picker.calendar.core.CalendarView
import com.ixvonia.ui.main.splash.SplashActivity
import com.ixvonia.ui.login.login.LoginActivity
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.iot.World.captcha
import com.ixvonia.iot.World.findPhone
import com.ixvonia.iot.World.holdCode
import com.ixvonia.iot.World.longPress
import com.ixvonia.iot.World.moved
import com.ixvonia.iot.World.near
import com.ixvonia.iot.World.picture
import com.ixvonia.iot.World.push
import com.ixvonia.iot.World.typeInRow
import com.ixvonia.iot.World.wifi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.management.ManagementFactory
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * Runs the app in its host as a person would, for the start command and the job tests: the app's server
 * (stubs/server/AppServer) on 127.0.0.1:8089, the app's own environment setting (env.cfg, as the deep link
 * LansaTraIot://splash?env=dev writes it) pointing the app at it, then the real MyApplication and
 * activities, with the steps a person takes (README, "Start the app"): taps (by view id, by text, on a link, on a
 * calendar's day) sent as touches to the window in front, typing, the keyboard's action key, back, and what the
 * phone shows outside the app: the system's permission prompt, the SMS and mail the server sent, the browser.
 * A test class that uses it runs with @LazyApplication(LazyLoad.ON), so env.cfg is in place before
 * MyApplication.onCreate reads it.
 */
object AppHost {
    const val PORT = 8089
    private var serving = false

    /** How often the person answered "Don't allow" to each permission (after twice, Android asks no more). */
    private val denials = mutableMapOf<String, Int>()
    /** Whether the phone of this run is set as it starts (its Bluetooth, SystemWindows), before the app's first launch. */
    private var phoneReady = false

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
        denials.clear()
        // a frame the windows ask for doesn't move the clock (Robolectric's would move it 15 ms a frame, and an endless
        // animation, as the tag's ringing waves, seconds in a step): it comes when a step moves the clock a frame (16 ms)
        // past its asking, or at once, the clock standing, when the run idles (Run.idle)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Services.prepare()
        phoneReady = false
        // Robolectric's external files root, under which the app's getExternalFilesDir(null) lies
        val dir = File(Environment.getExternalStoragePublicDirectory(null), "Android/data/com.ixvonia.iot")
        dir.mkdirs()
        File(dir, "env.cfg").writeText(env)
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** The app ended its own process (System.exit), which on a phone ends it: thrown where the JVM would exit. */
    class AppExit(how: String) : SecurityException(how)

    /**
     * Turns the app's System.exit into AppExit, so that the run ends with a line saying so instead of ending the
     * test JVM. Only an exit called from the app (a class of Robolectric's sandbox) is turned; the test runner's own goes on.
     * Everything else is allowed.
     */
    private object ExitGuard : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        override fun checkPermission(perm: java.security.Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            val fromApp = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk { frames ->
                frames.anyMatch {
                    it.declaringClass.classLoader is org.robolectric.internal.bytecode.SandboxClassLoader &&
                        it.declaringClass.name != ExitGuard::class.java.name
                }
            }
            if (fromApp) throw AppExit("System.exit($status)")
        }
    }

    private fun guardExit() {
        if (System.getSecurityManager() != null) return
        // the common pool keeps its plain worker threads (one started under a security manager gets innocuous ones)
        java.util.concurrent.ForkJoinPool.commonPool()
        // JDK 17 prints a notice that the API is deprecated; JDK 18+ needs -Djava.security.manager=allow (pom.xml)
        try {
            System.setSecurityManager(ExitGuard)
        } catch (e: UnsupportedOperationException) {
            System.err.println("AppHost: the app's System.exit can't be caught in this JVM ($e)")
        }
    }

    /**
     * The activities the run has opened, the top one last, driven through their lifecycle as Android drives them:
     * a started activity covers the one below (paused, then stopped), a finished one is destroyed, the one below it
     * comes back (restarted, resumed) and gets the result it asked for. The system's windows (the permission
     * prompt, the browser) come in front of the app as on a phone: the prompt pauses the activity, the browser
     * stops it.
     */
    class Run(first: ActivityController<out Activity>) {
        private class Screen(val controller: ActivityController<out Activity>, val caller: Screen?, val requestCode: Int) {
            val activity: Activity get() = controller.get()
            var state = RESUMED

            fun pause() { if (state == RESUMED) { controller.pause(); state = PAUSED } }
            fun stop() { pause(); if (state == PAUSED) { controller.stop(); state = STOPPED } }
            fun resume() {
                if (state == STOPPED) { controller.restart().start(); state = PAUSED }
                if (state == PAUSED) { controller.resume().visible(); state = RESUMED }
            }
        }

        /** The system's permission prompt for [asked] (of the request's [names]), over [screen]. */
        private class Prompt(val screen: Screen, val request: Intent, val names: Array<String>, val asked: List<String>, val window: View)

        private val screens = mutableListOf(Screen(first, null, -1))
        val stack: List<Activity> get() = screens.map { it.activity }
        val top: Activity get() = screens.last().activity

        /** How the app ended its own process (System.exit, Process.killProcess), once it has; null while it runs. */
        var ended: String? = null
            private set

        /** The system's windows shown over the app, by name. */
        private val system = mutableMapOf<View, String>()
        private var prompt: Prompt? = null
        /** Requests made while the prompt shows: the system shows their prompts one after another. */
        private val waiting = ArrayDeque<Intent>()
        private var answer: Boolean? = null
        /** The system's full-screen window in front of the app (the browser, a settings screen), and what its closing answers the app. */
        private var browser: View? = null
        private var owed: (() -> Unit)? = null
        /** The system's prompt to turn Bluetooth on, over the activity that asked, and the person's answer. */
        private class Ask(val screen: Screen?, val request: Intent, val requestCode: Int, val window: View)
        private var bluetoothAsk: Ask? = null
        private var bluetoothAnswer: Boolean? = null
        /** The app's task was moved back (moveTaskToBack): the phone's home screen is in front. */
        private var inBackground = false

        /** The intents the app started that nothing on the phone takes (a call, a web page, a mail to write), oldest first. */
        val elsewhere = mutableListOf<Intent>()

        /** Whether the app is out of sight: its task moved back, or its last activity closed (the phone's home screen in front). */
        val away: Boolean get() = inBackground || screens.isEmpty()

        /**
         * Lets background work and the main looper run for [ms], opening each activity the app starts. The main thread
         * runs what is posted to it as it comes, as on a phone; the host's clock moves only as the steps move it.
         */
        fun settle(ms: Long = 1500): Run {
            val end = System.currentTimeMillis() + ms
            do {
                idle()
                frames()
                Services.follow()
                follow()
                closeFinished()
                movedBack()
                answer?.let { answer = null; answerPrompt(it, counted = true) }
                bluetoothAnswer?.let { bluetoothAnswer = null; answerBluetooth(it) }
                if (screens.isEmpty()) break
                Thread.sleep(2)
            } while (System.currentTimeMillis() < end)
            // the phone's next fix, the tags in reach to the scans the system holds (TagAir), and the pages the web views were asked to load (WebPages)
            PhoneState.tick()
            TagAir.reach()
            if (screens.isNotEmpty()) WebPages.load(this)
            return this
        }

        /**
         * Runs what is posted to the main thread, then the frame the windows asked for (a layout, a draw, an animation's
         * next step) at the standing clock: the paused choreographer (prepare) is told the clock has reached it (its
         * next frame time set to now, then a sleep of no time, which wakes the clock's listeners, the choreographer's among them).
         */
        private fun idle() {
            shadowOf(Looper.getMainLooper()).idle()
            if (org.robolectric.shadows.ShadowChoreographer.getNextVsyncTimeNanos() == 0L) return
            org.robolectric.util.ReflectionHelpers.callStaticMethod<Any>(org.robolectric.shadows.ShadowChoreographer::class.java,
                "setNextVsyncTimeNanos", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType,
                    java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis())))
            SystemClock.sleep(0)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The frames a phone draws while something on the screen moves: while a pager or a list scrolls (a ViewPager
         * settling, a RecyclerView or ViewPager2 scrolling; for at most two seconds), and for [least] frames, the
         * clock moves a frame (16 ms) and each window is drawn, so its views' scrolls and animations run to their end.
         */
        private fun frames(least: Int = 0) {
            var n = 0
            while (n < least || (n < 125 && windows().any { w -> allViews(w).any { it.isShown && moving(it) } })) {
                n++
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                windows().filter { it.width > 0 && it.height > 0 }
                    .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            }
        }

        private fun moving(v: View) = when (v) {
            is androidx.viewpager.widget.ViewPager ->
                org.robolectric.util.ReflectionHelpers.getField<Int>(v, "mScrollState") != androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE
            is RecyclerView -> v.scrollState != RecyclerView.SCROLL_STATE_IDLE
            else -> false
        }

        private fun follow() {
            repeat(10) {
                val next = shadowOf(app).nextStartedActivity ?: return
                // started for a result (by an activity), or plainly (also from the application context)
                val caller = screens.lastOrNull()
                val started = caller?.let { shadowOf(it.activity).peekNextStartedActivityForResult() }?.takeIf { it.intent.filterEquals(next) }
                    ?.also { shadowOf(caller!!.activity).nextStartedActivityForResult }
                if (next.action == REQUEST_PERMISSIONS) return@repeat ask(next)
                if (PhoneState.signIn(this, next)) return@repeat
                val requestCode = started?.requestCode ?: -1
                // what the system takes: Bluetooth's prompt, the settings screens (SystemWindows)
                if (SystemWindows.isBluetoothRequest(next)) return@repeat askBluetooth(next, requestCode)
                val name = next.component?.className ?: app.packageManager.queryIntentActivities(next, 0)
                    .firstOrNull { it.activityInfo.packageName == app.packageName }?.activityInfo?.name
                    ?: return@repeat SystemWindows.settingsScreen(next)?.let { openSettings(next, it, requestCode) }
                        ?: next.data?.toString()?.takeIf { next.action == Intent.ACTION_VIEW && URLUtil.isNetworkUrl(it) }
                            ?.let { elsewhere += next; openBrowser(it, runCatching { fetch(it) }.getOrDefault("")) }
                        ?: run { elsewhere += next; println("started: ${next.action}${next.dataString?.let { " $it" }.orEmpty()}: nothing on the phone takes it") }
                val cls = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull() ?: return@repeat
                start(cls, next, requestCode)
            }
        }

        /**
         * Opens [cls] for [next] in the app's task as Android applies the intent's flags and the manifest's launch mode:
         * NEW_TASK with CLEAR_TASK closes the task's activities; an instance in the task takes the intent (onNewIntent)
         * when the activity is singleTask or singleInstance, or with CLEAR_TOP and SINGLE_TOP, and the activities above
         * it close; CLEAR_TOP alone closes it too and opens a new one; SINGLE_TOP (flag or launch mode) hands the
         * intent to the one on top. The activity in front pauses first, and stops once the next one shows.
         */
        private fun start(cls: Class<out Activity>, next: Intent, requestCode: Int) {
            val mode = runCatching { app.packageManager.getActivityInfo(android.content.ComponentName(app, cls), 0).launchMode }
                .getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
            val flags = next.flags
            val existing = screens.lastOrNull { it.activity.javaClass == cls }
            val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP
            val above = existing?.let { screens.subList(screens.indexOf(it) + 1, screens.size).toList() }.orEmpty()
            val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val (reuse, gone) = when {
                flags and newTask == newTask -> null to screens.toList()
                existing != null && mode >= ActivityInfo.LAUNCH_SINGLE_TASK -> existing to above
                existing != null && flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ->
                    if (singleTop) existing to above else null to listOf(existing) + above
                existing != null && above.isEmpty() && singleTop -> existing to emptyList()
                else -> null to emptyList()
            }
            inBackground = false
            val below = screens.lastOrNull()
            below?.pause()
            if (reuse != null) {
                println("to the front: ${cls.name} (onNewIntent)")
                close(gone)
                reuse.controller.newIntent(next)
                if (prompt == null && bluetoothAsk == null && browser == null) reuse.resume()
                idle()
                return
            }
            println("started: ${cls.name}")
            screens += Screen(Robolectric.buildActivity(cls, next).setup(), below, requestCode)
            idle()
            close(gone)
            below?.takeIf { it in screens }?.stop()
        }

        /** Closes [gone] (activities of the task), the top one first, as the task's clearing destroys them. */
        private fun close(gone: List<Screen>) = gone.reversed().forEach {
            it.stop()
            it.controller.destroy()
            screens.remove(it)
        }

        /** The app moved its task back (moveTaskToBack): the phone's home screen comes in front, the activity in front stops. */
        private fun movedBack() {
            val moved = screens.filter { shadowOf(it.activity).isTaskMovedToBack }
            if (moved.isEmpty()) return
            moved.forEach { org.robolectric.util.ReflectionHelpers.setField(shadowOf(it.activity), "isTaskMovedToBack", false) }
            if (inBackground) return
            inBackground = true
            screens.lastOrNull()?.stop()
            println("the app's task moved to the back: the phone's home screen is in front")
        }

        private fun closeFinished() {
            while (true) {
                val done = screens.lastOrNull { it.activity.isFinishing && !it.activity.isDestroyed } ?: return
                val wasTop = done === screens.last()
                done.pause()
                screens.remove(done)
                val back = screens.lastOrNull()?.takeIf { wasTop }
                if (back?.state == STOPPED) { back.controller.restart().start(); back.state = PAUSED }
                done.stop()
                done.controller.destroy()
                if (done.requestCode >= 0 && done.caller != null && screens.contains(done.caller)) {
                    shadowOf(done.caller.activity).receiveResult(done.activity.intent, shadowOf(done.activity).resultCode,
                        shadowOf(done.activity).resultIntent)
                }
                if (back != null && prompt == null && bluetoothAsk == null && browser == null && !inBackground) back.resume()
                idle()
            }
        }

        /**
         * A step: [body], then the run settles for [ms]. The app's own exit ends the run (the process is gone, as on
         * a phone); after that a step does nothing.
         */
        internal fun act(ms: Long = 1500, body: () -> Unit): Run {
            if (ended != null) { println("  nothing happens: the app is not running ($ended)"); return this }
            try {
                body()
                settle(ms)
            } catch (e: Throwable) {
                val exit = generateSequence(e) { it.cause }.firstOrNull { it is AppExit } ?: throw e
                end(exit.message ?: "System.exit")
            }
            if (ended == null && ShadowProcess.wasKilled(Process.myPid())) end("Process.killProcess")
            return this
        }

        private fun end(how: String) {
            ended = how
            println("the app ended its own process ($how): the run ends")
        }

        internal fun nothing(why: String) = println("  nothing happens: $why")

        /** Why nothing that [match]es can be tapped: none is shown, or where the one shown stands off the screen. */
        private fun missing(what: String, match: (View) -> Boolean) = nothing(views().firstOrNull { it.isShown && match(it) }?.let {
            val at = IntArray(2).also { a -> it.getLocationInWindow(a) }
            "$what is not on the screen (${it.width}x${it.height} at ${at[0]},${at[1]} of a ${it.rootView.width}x${it.rootView.height} window)"
        } ?: "no $what is shown")

        /** A shown view with view id [id] (not scrolled to), for what a test reads off the screen. */
        fun view(id: String): View = views().firstOrNull { it.isShown && idName(it) == id }
            ?: error("no view '$id' shown; shown ids: ${views().filter { it.isShown }.mapNotNull { idName(it) }.distinct()}")

        /** Types [text] into the field [id] (scrolled to and focused first), as the keyboard would. */
        fun type(id: String, text: String): Run = act(300) {
            val field = reach { idName(it) == id } ?: return@act missing("field '$id'") { idName(it) == id }
            if (field !is EditText) return@act nothing("'$id' is not a field")
            if (!field.isEnabled) return@act nothing("'$id' is disabled")
            field.requestFocus()
            field.setText(text)
        }

        /**
         * Taps the view [id] as a finger does, a second after the last tap (the app drops a repeated click within
         * one): scrolled into view first, the touch goes to the window in front at that point, so a disabled view
         * takes it and does nothing, and a view that doesn't take touches passes it to its row.
         */
        fun click(id: String): Run = act {
            pause()
            val v = reach { idName(it) == id } ?: return@act missing("view '$id'") { idName(it) == id }
            tap(v)
        }

        /**
         * Moves the clock on a second, as a person's next tap comes (the app's ClickUtils drops taps within one): a
         * frame (16 ms) at a time while the windows ask for frames (a list's item animations run to their end; an
         * endless one, as the tag's ringing waves, only through the second), then the rest at once; what came due
         * meanwhile runs and the windows are drawn (the frame the clock reached) before the finger lands.
         */
        private fun pause() {
            val end = SystemClock.uptimeMillis() + 1100
            while (org.robolectric.shadows.ShadowChoreographer.getNextVsyncTimeNanos() != 0L && SystemClock.uptimeMillis() + 16 < end)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
            idle()
        }

        /** Taps the shown view whose text is [text], in the newest window first (dialog buttons, items, rows). */
        fun choose(text: String): Run = act {
            pause()
            val match = { v: View -> v is TextView && v.text.toString() == text }
            val v = reach(match) ?: return@act missing("'$text'", match)
            tap(v)
        }

        /** Puts a finger on the slider [id] at [fraction] of its width and lifts it there, as a person sets a slider. */
        fun slide(id: String, fraction: Float): Run = act {
            pause()
            val v = reach { idName(it) == id } ?: return@act missing("view '$id'") { idName(it) == id }
            tap(v, v.width * fraction, v.height / 2f)
        }

        /**
         * Turns the picker or wheel [id] to [value] as a finger does: drags it up or down (slowly, so it doesn't fling)
         * until [value] is drawn in its middle; the picker's own touch handling and change listener run, and it settles
         * in the frames after each lift.
         */
        fun pick(id: String, value: String): Run = act {
            pause()
            val v = reach { idName(it) == id } ?: return@act missing("picker '$id'") { idName(it) == id }
            var step = -v.height * 0.4f
            repeat(100) {
                val at = drawn(v, value)
                if (at != null && Math.abs(at.second - v.height / 2f) < v.height / 12f) return@act
                val before = drawings(v)
                drag(v, at?.let { v.height / 2f - it.second } ?: step)
                if (at == null && drawings(v) == before) {
                    if (step > 0) return@act nothing("'$value' is not on the picker '$id'")
                    step = -step
                }
            }
            nothing("the picker '$id' doesn't come to '$value'")
        }

        /** A finger on the middle of [v] moves [dy] down (up if negative) at 2 px a frame, rests, and lifts. */
        private fun drag(v: View, dy: Float) {
            val r = Rect().also { v.getGlobalVisibleRect(it) }
            val down = SystemClock.uptimeMillis()
            val moves = (Math.abs(dy) / 2).toInt().coerceAtLeast(1)
            fun send(action: Int, y: Float) {
                val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY() + y, 0)
                e.source = InputDevice.SOURCE_TOUCHSCREEN
                v.rootView.dispatchTouchEvent(e)
                e.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
            send(MotionEvent.ACTION_DOWN, 0f)
            for (i in 1..moves) send(MotionEvent.ACTION_MOVE, dy * i / moves)
            repeat(10) { send(MotionEvent.ACTION_MOVE, dy) }
            send(MotionEvent.ACTION_UP, dy)
            frames(30)
        }

        /** Switches the phone's Bluetooth on or off from quick settings (SystemWindows.bluetooth). */
        fun bluetooth(on: Boolean): Run = act { SystemWindows.bluetooth(on) }

        /** Taps the notification whose title is [title] in the phone's notification shade (its content intent runs). */
        fun notification(title: String): Run = act {
            val shade = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            val n = shade.lastOrNull { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() == title }
                ?: return@act nothing("no notification '$title' is shown")
            n.contentIntent.send()
        }

        /** Taps the button [text] of the web page in front, its form's text fields holding [input] (WebPages.tap). */
        fun page(text: String, input: String? = null): Run = act { WebPages.tap(this, text, input) }

        /** Switches the phone's network on or off, as its quick settings do (PhoneState.network). */
        fun network(on: Boolean): Run = act { PhoneState.network(on) }

        /** Sends the keyboard's action key to the field [id]: [name] (search, done, go, send, next, previous), else the field's own. */
        fun action(id: String, name: String = ""): Run = act {
            val field = reach { idName(it) == id } as? TextView ?: return@act nothing("no field '$id' is shown")
            if (!field.isEnabled) return@act nothing("'$id' is disabled")
            val code = ACTIONS[name] ?: field.imeActionId.takeIf { it != 0 }
                ?: (field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE
            field.requestFocus()
            field.onEditorAction(code)
        }

        /**
         * Taps the link (a ClickableSpan) whose text is [text] where it stands in its shown text. A text whose links
         * take no touch (no LinkMovementMethod) does nothing, as on a phone.
         */
        fun link(text: String): Run = act {
            pause()
            val view = reach { it is TextView && linkIn(it, text) != null } as? TextView ?: return@act nothing("no link '$text' is shown")
            val (start, end) = linkIn(view, text)!!
            val layout = view.layout ?: return@act nothing("'$text' is not laid out")
            if (view.movementMethod !is android.text.method.LinkMovementMethod) return@act nothing("the links of '${describe(view)}' take no touch")
            // the middle of where the layout maps a touch into the link's words, on the line of its middle
            val line = layout.getLineForOffset((start + end) / 2)
            val xs = (layout.getLineLeft(line).toInt()..layout.getLineRight(line).toInt())
                .filter { layout.getOffsetForHorizontal(line, it.toFloat()) in start until end }
            if (xs.isEmpty()) {
                // the host's text measuring (Robolectric's legacy graphics) places no touch inside the words:
                // the link takes the tap as LinkMovementMethod hands it on
                val spans = (view.text as Spanned).getSpans(start, end, ClickableSpan::class.java)
                return@act spans.first().onClick(view)
            }
            tap(view, xs[xs.size / 2] + view.totalPaddingLeft - view.scrollX.toFloat(),
                (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop - view.scrollY)
        }

        private fun linkIn(v: TextView, text: String): Pair<Int, Int>? {
            val s = v.text as? Spanned ?: return null
            return s.getSpans(0, s.length, ClickableSpan::class.java).map { s.getSpanStart(it) to s.getSpanEnd(it) }
                .firstOrNull { (a, b) -> s.substring(a, b).trim() == text.trim() }
        }

        /**
         * Taps [date] (YYYY-MM-DD) in the shown calendar where its number is drawn: the app's month pages
         * (CalendarView, swiped to the month first) or a week view (this week's days).
         */
        fun day(date: String): Run = act {
            pause()
            val day = LocalDate.parse(date)
            val calendar = reach { it is CalendarView } as? CalendarView
            val page = if (calendar != null) {
                val months = calendar.adapter
                val p = (0 until months.itemCount).firstOrNull {
                    val first = months.getFirstDateOfMonth(it).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    first.year == day.year && first.month == day.month
                } ?: return@act nothing("${day.year}-${day.monthValue} is not in the calendar")
                calendar.bodyView.smoothScrollToPosition(p)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                calendar.bodyView.findViewHolderForAdapterPosition(p)?.itemView
            } else {
                reach { it is com.haibin.calendarview.WeekView }
            } ?: return@act nothing("no calendar is shown")
            val spot = drawn(page, day.dayOfMonth.toString()) ?: return@act nothing("day $date is not shown")
            tap(page, spot.first, spot.second)
        }

        /** Where [v] draws [text] (the middle of its first drawing), in v's coordinates: what a person reads off it. */
        private fun drawn(v: View, text: String): Pair<Float, Float>? = drawings(v).firstOrNull { it.first == text }?.let { it.second to it.third }

        /** The texts [v] draws, each with the middle of its drawing in v's coordinates. */
        private fun drawings(v: View): List<Triple<String, Float, Float>> {
            val found = mutableListOf<Triple<String, Float, Float>>()
            val canvas = object : Canvas(Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)) {
                override fun drawText(s: String, x: Float, y: Float, paint: Paint) {
                    val w = paint.measureText(s)
                    val cx = when (paint.textAlign) { Paint.Align.CENTER -> x; Paint.Align.RIGHT -> x - w / 2; else -> x + w / 2 }
                    found += Triple(s, cx, y + (paint.ascent() + paint.descent()) / 2)
                }
            }
            v.draw(canvas)
            return found
        }

        /** Reads the last SMS the server sent to [number] (e.g. "+49 15200000001"), as on that phone, and types its code into [id]. */
        fun sms(id: String, number: String): Run {
            val code = server.Accounts.lastSmsCode(number) ?: return act { nothing("no SMS to $number") }
            println("  SMS to $number: $code")
            return type(id, code)
        }

        /**
         * Opens the link of the last mail the server sent to [address], as tapping it in the mail app does: an
         * activity of the app that takes the link (a deep link) opens; else the browser comes in front of the app
         * with the page, and with [text] fills the page's form with it and sends it. Back returns to the app.
         */
        fun mail(address: String, text: String? = null): Run = act {
            val link = server.Accounts.lastMailLink(address) ?: return@act nothing("no mail to $address")
            println("  mail to $address: $link")
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val own = app.packageManager.queryIntentActivities(view, 0).firstOrNull { it.activityInfo.packageName == app.packageName }
            if (own != null) {
                app.startActivity(view.setClassName(app, own.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return@act
            }
            var page = fetch(link)
            val form = Regex("(?s)<form[^>]*>.*?</form>").find(page)?.value
            if (text != null && form != null) page = fetch(formUrl(link, form, text))
            openBrowser(link, page)
        }

        /**
         * The browser comes in front of the app (the app's activity stops) with [link], its address, and the text of
         * [page] (nothing where the page can't be loaded); back returns to the app.
         */
        private fun openBrowser(link: String, page: String) {
            browser?.let { closeWindow(it) }
            screens.lastOrNull()?.stop()
            println("started: the browser at $link")
            browser = systemWindow("browser", true) { ctx ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(Color.WHITE)
                    addView(label(ctx, link))
                    pageText(page).forEach { addView(label(ctx, it)) }
                }
            }
        }

        /** The address a browser sends [form] of the page at [link] to, its text fields holding [text] (GET). */
        internal fun formUrl(link: String, form: String, text: String): String {
            val action = Regex("action=\"([^\"]*)\"").find(form.substringBefore('>'))?.groupValues?.get(1)?.takeIf { it.isNotEmpty() }
            val fields = Regex("<input([^>]*)>").findAll(form).mapNotNull { m ->
                val attrs = m.groupValues[1]
                val name = Regex("name=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1) ?: return@mapNotNull null
                val value = if ("type=\"hidden\"" in attrs) Regex("value=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1).orEmpty() else text
                "$name=${java.net.URLEncoder.encode(value, "UTF-8")}"
            }.joinToString("&")
            return URL(URL(link), action ?: link.substringBefore('?')).toString() + "?" + fields
        }

        /** The answer to a GET of [url], or to a POST of the form data [post] (as a browser posts a form). */
        internal fun fetch(url: String, post: ByteArray? = null): String {
            val c = URL(url).openConnection() as HttpURLConnection
            c.connectTimeout = 10000
            c.readTimeout = 30000
            if (post != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { it.write(post) }
            }
            return ((if (c.responseCode < 400) c.inputStream else c.errorStream) ?: return "").bufferedReader().use { it.readText() }
        }

        /** The lines a browser shows of [html]: its text, without tags, one block a line. */
        internal fun pageText(html: String): List<String> = html.replace(Regex("(?s)<(head|script|style)[^>]*>.*?</\\1>"), "")
            .replace(Regex("<[^>]+>"), "\n").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
            .lines().map { it.trim() }.filter { it.isNotEmpty() }

        internal fun label(ctx: android.content.Context, text: String) = TextView(ctx).apply {
            this.text = text
            setTextColor(Color.BLACK)
            setPadding(16, 8, 16, 8)
        }

        /** Shows a window of the system's (the permission prompt, the browser) in front of the app. */
        internal fun systemWindow(name: String, full: Boolean, build: (android.content.Context) -> View): View {
            val ctx = android.view.ContextThemeWrapper(app, android.R.style.Theme_Material_Light)
            val view = build(ctx)
            val lp = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                if (full) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.OPAQUE)
            app.getSystemService(WindowManager::class.java).addView(view, lp)
            system[view] = name
            idle()
            return view
        }

        internal fun closeWindow(view: View) {
            app.getSystemService(WindowManager::class.java).removeViewImmediate(view)
            system.remove(view)
        }

        /**
         * The app asked for runtime permissions ([request], Activity.requestPermissions' intent): as Android does,
         * the permissions held or denied for good are answered at once; for the others the system's prompt comes in
         * front (the activity pauses) until the person chooses "Allow" or "Don't allow".
         */
        private fun ask(request: Intent) {
            val names: Array<String> = request.getStringArrayExtra(NAMES)?.map { it }?.toTypedArray() ?: arrayOf()
            val screen = screens.last()
            if (prompt != null) return run { waiting += request }
            val asked = names.filter { app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED && (denials[it] ?: 0) < 2 }
            if (asked.isEmpty()) return deliver(screen, request, names)
            screen.pause()
            val label = app.applicationInfo.loadLabel(app.packageManager)
            val window = systemWindow("permission prompt", false) { ctx ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(Color.WHITE)
                    asked.map { question(it) }.distinct().forEach { addView(label(ctx, "Allow $label to $it?")) }
                    listOf("Allow" to true, "Don't allow" to false).forEach { (word, allow) ->
                        addView(Button(ctx).apply { text = word; setOnClickListener { answer = allow } })
                    }
                }
            }
            println("the system asks: ${asked.joinToString()}")
            prompt = Prompt(screen, request, names, asked, window)
        }

        /** The person's answer to the prompt: granted or denied, the result to the app, the activity resumed. */
        private fun answerPrompt(allow: Boolean, counted: Boolean) {
            val p = prompt ?: return
            prompt = null
            closeWindow(p.window)
            if (allow) {
                shadowOf(app).grantPermissions(*p.asked.toTypedArray())
            } else {
                shadowOf(app).denyPermissions(*p.asked.toTypedArray())
                // after a first "Don't allow" the app may explain why it asks; after a second, Android asks no more
                if (counted) p.asked.forEach {
                    val times = (denials[it] ?: 0) + 1
                    denials[it] = times
                    shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, times == 1)
                }
            }
            deliver(p.screen, p.request, p.names)
            while (prompt == null) ask(waiting.removeFirstOrNull() ?: break)
            if (prompt != null) return
            if (p.screen === screens.lastOrNull() && browser == null) p.screen.resume()
            idle()
        }

        private fun deliver(screen: Screen, request: Intent, names: Array<String>) {
            val results = names.map { app.checkSelfPermission(it) }.toIntArray()
            shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK,
                Intent(REQUEST_PERMISSIONS).putExtra(NAMES, names).putExtra(RESULTS, results))
        }

        /**
         * The app asked the system to turn Bluetooth on (BluetoothAdapter.ACTION_REQUEST_ENABLE): with Bluetooth on the
         * answer is RESULT_OK at once; else the system's prompt comes in front (the activity pauses) until the person
         * chooses "Allow" (Bluetooth turns on, RESULT_OK) or "Don't allow" (RESULT_CANCELED).
         */
        private fun askBluetooth(request: Intent, requestCode: Int) {
            val screen = screens.lastOrNull()
            if (app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter.isEnabled) {
                if (requestCode >= 0 && screen != null) shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, null)
                return
            }
            if (bluetoothAsk != null) return
            screen?.pause()
            val window = systemWindow("Bluetooth prompt", false) { ctx ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(Color.WHITE)
                    addView(label(ctx, SystemWindows.bluetoothQuestion()))
                    listOf("Allow" to true, "Don't allow" to false).forEach { (word, allow) ->
                        addView(Button(ctx).apply { text = word; setOnClickListener { bluetoothAnswer = allow } })
                    }
                }
            }
            println("the system asks: turn on Bluetooth")
            bluetoothAsk = Ask(screen, request, requestCode, window)
        }

        private fun answerBluetooth(allow: Boolean) {
            val a = bluetoothAsk ?: return
            bluetoothAsk = null
            closeWindow(a.window)
            if (allow) SystemWindows.bluetooth(true)
            val asker = a.screen
            if (a.requestCode >= 0 && asker != null && asker in screens) {
                shadowOf(asker.activity).receiveResult(a.request, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            }
            if (asker != null && asker === screens.lastOrNull() && prompt == null && browser == null && !inBackground) asker.resume()
            idle()
        }

        /**
         * A settings screen ([title]) comes in front of the app as the system's window naming it (the activity stops);
         * back closes it, and the activity comes back with RESULT_CANCELED if it asked for a result, as Settings answers.
         */
        private fun openSettings(request: Intent, title: String, requestCode: Int) {
            val caller = screens.lastOrNull()
            browser?.let { closeWindow(it) }
            caller?.stop()
            println("started: the system's settings screen $title")
            browser = systemWindow("settings screen", true) { ctx ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(Color.WHITE)
                    SystemWindows.settingsLines(request, title).forEach { addView(label(ctx, it)) }
                }
            }
            owed = if (requestCode >= 0 && caller != null) {
                { if (caller in screens) shadowOf(caller.activity).receiveResult(request, Activity.RESULT_CANCELED, null) }
            } else null
        }

        /** The permissions the system's prompt asks for now, null while it doesn't show. */
        val asking: List<String>? get() = prompt?.asked

        /** Closes every activity of the run (as leaving the app does). */
        fun finishAll() {
            system.keys.toList().forEach { closeWindow(it) }
            prompt = null
            waiting.clear()
            browser = null
            owed = null
            bluetoothAsk = null
            stack.reversed().forEach { it.finish() }
            settle(300)
        }

        /**
         * Presses back: the system's window in front takes it (the prompt counts it as "Don't allow" without asking
         * less later, the account chooser cancels, the browser closes and the app comes back), else the newest dialog,
         * else the activity.
         */
        fun back(): Run = act {
            val shown = browser
            when {
                prompt != null -> answerPrompt(false, counted = false)
                bluetoothAsk != null -> answerBluetooth(false)
                PhoneState.back(this) -> {}
                shown != null -> {
                    closeWindow(shown)
                    browser = null
                    val back = screens.lastOrNull()
                    if (back?.state == STOPPED) { back.controller.restart().start(); back.state = PAUSED }
                    owed?.invoke()
                    owed = null
                    if (!inBackground) back?.resume()
                }
                away -> nothing("the app is not in front")
                else -> {
                    val mine = top.window.decorView
                    val dialog = windows().lastOrNull { w ->
                        w !== mine && w !in system && (w.layoutParams as? WindowManager.LayoutParams)?.let {
                            it.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
                        } == true
                    }
                    // the key goes to the window in front: the newest dialog, else the activity's (its onKeyDown, then onBackPressed)
                    val t = SystemClock.uptimeMillis()
                    (dialog ?: mine).dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
                    (dialog ?: mine).dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
                }
            }
        }

        /** One step as the start command writes it (README): `type:ID=TEXT`, `click:ID`, `choose:TEXT`, `back`, ... */
        fun perform(step: String): Run {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0].trim() to it[1] }
            val (key, value) = arg.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            return when (verb) {
                "type" -> if ('>' in key) typeInRow(key.substringBefore('>'), key.substringAfter('>'), value.orEmpty()) else type(key, value.orEmpty())
                "click" -> click(arg)
                "choose" -> choose(arg)
                "back" -> back()
                // the person waits: the host's clock moves on as the time passes (the app's timers run)
                "wait" -> act(0) {
                    repeat(((arg.toLongOrNull() ?: 1500) / 250).toInt().coerceAtLeast(1)) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                        settle(250)
                    }
                }
                "action" -> action(key, value.orEmpty())
                "day" -> day(arg)
                "link" -> link(arg)
                "sms" -> sms(key, value.orEmpty())
                "mail" -> mail(key, value)
                "slide" -> slide(key, value?.toFloatOrNull() ?: 0.5f)
                "pick" -> pick(key, value.orEmpty())
                "notification" -> notification(arg)
                // the world around the phone (World.kt)
                "wifi" -> wifi(arg)
                "near", "away" -> near(arg, verb == "near")
                "hold" -> holdCode(key, value)
                "push" -> push(key, value.orEmpty())
                "findphone" -> findPhone(key, value != "off")
                "moved" -> moved(key, value.orEmpty())
                "captcha" -> captcha(arg)
                "long" -> longPress(arg)
                "picture" -> picture(arg)
                "page" -> page(key, value)
                "network" -> network(arg.trim() != "off")
                "bluetooth" -> bluetooth(arg.trim() == "on")
                else -> error("unknown step '$step' (type:ID=TEXT, click:ID, choose:TEXT, back, wait:MS, action:ID=NAME, " +
                    "day:YYYY-MM-DD, link:TEXT, sms:ID=NUMBER, mail:ADDRESS[=TEXT], slide:ID=FRACTION, pick:ID=VALUE, notification:TITLE, " +
                    "type:LABEL>ID=TEXT, wifi:DEVICE, near:DEVICE, away:DEVICE, hold:[FORMAT=]TEXT, push:TITLE=TEXT, findphone:IMEI[=off], " +
                    "moved:IMEI=LAT,LNG, captcha:ID, long:ID, picture:[NAME], page:BUTTON[=TEXT], network:on|off, bluetooth:on|off)")
            }
        }

        /** The texts a person reads now: each window's shown texts, and the last toast's. */
        fun texts(): List<String> = windows().flatMap { allViews(it) }.filter { it.isShown && it is TextView }
            .map { (it as TextView).text.toString() }.filter { it.isNotBlank() } + listOfNotNull(toast())

        private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
            ShadowToast.getTextOfLatestToast() ?: (t.view?.let { v -> allViews(v) }?.filterIsInstance<TextView>()?.joinToString(" ") { it.text })
        }

        /** Prints what the windows show on the screen (each text with its view id), back to front. */
        fun print() {
            ended?.let { println("the app is not running ($it)"); return }
            println("activity: " + if (away) "none, the phone's home screen is in front" else top.javaClass.name)
            windows().forEachIndexed { i, root ->
                println("window $i:" + (system[root]?.let { " (the system's $it)" } ?: ""))
                allViews(root).filter { it.isShown && it is TextView && !it.text.isNullOrBlank() && onScreen(it) }
                    .forEach { println("  [${idName(it) ?: "-"}] ${(it as TextView).text}") }
                (WebPages.describe(this, root) + MapText.describe(root)).forEach { println(it) }
            }
            toast()?.let { println("toast: $it") }
        }

        /**
         * The windows a person sees, back to front: the top activity's, then the windows over it (its dialogs and
         * popups, toasts, the system's windows), not other activities' or their dialogs.
         */
        fun windows(): List<View> {
            val roots = runCatching {
                val global = Class.forName("android.view.WindowManagerGlobal")
                val instance = global.getMethod("getInstance").invoke(null)
                val f = global.getDeclaredField("mViews").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                (f.get(instance) as List<View>).filter { it.isShown }
            }.getOrDefault(emptyList())
            val mine = screens.lastOrNull()?.takeIf { !inBackground }?.activity?.window?.decorView ?: return roots.filter { it in system }
            val tokens = mutableSetOf((mine.layoutParams as? WindowManager.LayoutParams)?.token, mine.windowToken)
            return listOf(mine) + roots.filter { root ->
                val lp = root.layoutParams as? WindowManager.LayoutParams ?: return@filter false
                when {
                    root === mine || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> false
                    lp.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW || lp.token == null || lp.token in tokens ->
                        true.also { tokens += root.windowToken }
                    else -> false
                }
            }
        }

        private fun views(): List<View> = windows().reversed().flatMap { allViews(it) }

        /**
         * The first shown view that [match]es, newest window first, brought into view as a person scrolls to it:
         * one on the screen; else one its scrolling parents (ScrollView, NestedScrollView, RecyclerView, ...) scroll
         * into view; else one a list (RecyclerView, ListView) shows once scrolled through (rows it hasn't laid out yet).
         * While none shows, or the one shown stands behind another window (a Loading dialog over the page), the app
         * still at work on its other threads (the screen it is opening, as the first launch's login screen after
         * "Agree"; the page it is loading), the run settles and looks again, as a person waits for the screen;
         * once the app has rested a second (the Loading closes half a second after the page's last answer), the one
         * shown, else null.
         */
        internal fun reach(match: (View) -> Boolean): View? {
            val end = System.currentTimeMillis() + PATIENCE_MS
            var rested = 0
            while (true) {
                shown(match)?.takeIf { front(it) === it.rootView }?.let { return it }
                val before = cpu()
                settle(200)
                rested = if (working(before, 200)) 0 else rested + 200
                if (rested >= 1000 || System.currentTimeMillis() > end) return shown(match)
            }
        }

        /** The CPU time each of the JVM's threads but this one (the main thread, which the run drives) has used, by thread. */
        private fun cpu(): Map<Long, Long> = ManagementFactory.getThreadMXBean().let { threads ->
            threads.allThreadIds.filter { it != Thread.currentThread().id }.associateWith { threads.getThreadCpuTime(it) }
        }

        /**
         * Whether the other threads (the app's coroutines, its Rx and OkHttp threads, the server answering it) used a
         * twentieth of the [ms] since [before]; threads that wait (parked, asleep, on a socket) use none.
         */
        private fun working(before: Map<Long, Long>, ms: Long): Boolean =
            cpu().entries.sumOf { (id, t) -> (t - (before[id] ?: 0)).coerceAtLeast(0) } > ms * 1_000_000 / 20

        private fun shown(match: (View) -> Boolean): View? {
            val roots = windows().reversed()
            for (root in roots) {
                val found = allViews(root).filter { it.isShown && match(it) }
                // one a person sees (not under another view that takes the touch there) before one under something
                (found.firstOrNull { onScreen(it) && !covered(it) } ?: found.firstOrNull { onScreen(it) })?.let { return it }
                found.firstOrNull { scrollIntoView(it) }?.let { return it }
            }
            for (root in roots) for (list in allViews(root).filter { it.isShown && (it is RecyclerView || it is AbsListView) }) {
                if (!onScreen(list) && !scrollIntoView(list)) continue
                for (direction in listOf(1, -1)) {
                    var pages = 0
                    while (pages++ < 50 && list.canScrollVertically(direction)) {
                        val by = direction * list.height * 3 / 4
                        if (list is AbsListView) list.scrollListBy(by) else list.scrollBy(0, by)
                        idle()
                        allViews(list).firstOrNull { it.isShown && match(it) && (onScreen(it) || scrollIntoView(it)) }?.let { return it }
                    }
                }
            }
            return null
        }

        private fun scrollIntoView(v: View): Boolean {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            idle()
            return onScreen(v)
        }

        /** Whether some part of [v] shows within its window. */
        private fun onScreen(v: View): Boolean {
            val r = Rect()
            return v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) && r.intersect(0, 0, v.rootView.width, v.rootView.height)
        }

        /** Whether the touch at the middle of [v]'s shown part goes to a view that is neither in [v] nor holds it. */
        private fun covered(v: View): Boolean {
            val r = Rect().also { v.getGlobalVisibleRect(it) }
            val taker = takerAt(v.rootView, r.exactCenterX(), r.exactCenterY()) ?: return false
            return generateSequence(taker) { it.parent as? View }.none { it === v } && generateSequence(v) { it.parent as? View }.none { it === taker }
        }

        /** The view a touch at ([x], [y]) of the window goes to: the topmost, deepest one there that takes touches. */
        private fun takerAt(v: View, x: Float, y: Float): View? {
            val r = Rect()
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x.toInt(), y.toInt())) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) takerAt(v.getChildAt(i), x, y)?.let { return it }
            return v.takeIf { it.isClickable || it.isLongClickable || it is RecyclerView || it is AbsListView }
        }

        /**
         * A finger's tap on [v] at ([x], [y]) of it (else the middle of its shown part): the touch goes to the
         * window in front at that point (a dialog over the app takes every touch), down then up, as the screen sends it.
         */
        private fun tap(v: View, x: Float? = null, y: Float? = null) {
            val root = v.rootView
            val (sx, sy) = point(v, x, y)
            val taker = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.isLongClickable }
            if (taker != null && !taker.isEnabled) nothing("'${describe(taker)}' is disabled")
            val window = front(v, x, y)
            if (window !== root) nothing("'${describe(v)}' is behind " + (system[window] ?: "a window showing " +
                allViews(window).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.take(3)) + ", which takes the tap")
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            // the finger rests for a tap's time, and the view's own tap handling (a list's item click) runs as it lifts
            val down = SystemClock.uptimeMillis()
            for ((action, rest) in listOf(MotionEvent.ACTION_DOWN to ViewConfiguration.getTapTimeout(),
                    MotionEvent.ACTION_UP to ViewConfiguration.getPressedStateDuration())) {
                val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, sx - at[0], sy - at[1], 0)
                e.source = InputDevice.SOURCE_TOUCHSCREEN
                window.dispatchTouchEvent(e)
                e.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest + 1L))
            }
        }

        /** Where on the screen a touch at ([x], [y]) of [v] lands, else at the middle of its shown part. */
        private fun point(v: View, x: Float? = null, y: Float? = null): Pair<Float, Float> {
            val shown = Rect().also { v.getGlobalVisibleRect(it) }
            val inWindow = IntArray(2).also { v.getLocationInWindow(it) }
            val rootAt = IntArray(2).also { v.rootView.getLocationOnScreen(it) }
            return (rootAt[0] + (x?.let { inWindow[0] + it } ?: shown.exactCenterX())) to (rootAt[1] + (y?.let { inWindow[1] + it } ?: shown.exactCenterY()))
        }

        /** The window a touch at ([x], [y]) of [v] (else the middle of its shown part) goes to: the one in front there that takes it. */
        private fun front(v: View, x: Float? = null, y: Float? = null): View {
            val (sx, sy) = point(v, x, y)
            return windows().reversed().firstOrNull { takesTouch(it, sx, sy) } ?: v.rootView
        }

        private fun takesTouch(w: View, sx: Float, sy: Float): Boolean {
            val lp = w.layoutParams as? WindowManager.LayoutParams ?: return false
            if (lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) return false
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            val inside = sx >= at[0] && sy >= at[1] && sx < at[0] + w.width && sy < at[1] + w.height
            val modal = lp.flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0
            return inside || modal
        }

        private fun describe(v: View) = idName(v) ?: (v as? TextView)?.text?.toString() ?: v.javaClass.simpleName
    }

    private const val RESUMED = 0
    private const val PAUSED = 1
    private const val STOPPED = 2
    private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
    private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    private const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    private val ACTIONS = mapOf("search" to EditorInfo.IME_ACTION_SEARCH, "done" to EditorInfo.IME_ACTION_DONE,
        "go" to EditorInfo.IME_ACTION_GO, "send" to EditorInfo.IME_ACTION_SEND, "next" to EditorInfo.IME_ACTION_NEXT,
        "previous" to EditorInfo.IME_ACTION_PREVIOUS)

    /** What a person asked for [permission] reads in the system's prompt. */
    private fun question(permission: String): String = when (permission.substringAfterLast('.')) {
        "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION" -> "access this device's location"
        "CAMERA" -> "take pictures and record video"
        "RECORD_AUDIO" -> "record audio"
        "BLUETOOTH_SCAN", "BLUETOOTH_CONNECT", "BLUETOOTH_ADVERTISE" -> "find, connect to, and determine the relative position of nearby devices"
        "READ_PHONE_STATE", "CALL_PHONE" -> "make and manage phone calls"
        "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO" -> "access photos and media on this device"
        "POST_NOTIFICATIONS" -> "send you notifications"
        "READ_CONTACTS" -> "access your contacts"
        else -> "use ${permission.substringAfterLast('.')}"
    }

    fun idName(v: View): String? = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun allViews(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    fun launch(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): Run {
        guardExit()
        // as on a phone, the main process is named after the package (Robolectric leaves it unset)
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // and it has Bluetooth LE and an ANDROID_ID, as the phones the app is for do
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // (Settings.System hands the key on from Settings.Secure on a phone; Robolectric keeps the two apart)
        android.provider.Settings.System.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true)
        phoneStarts()
        // the phone's own state, as the start's settings give it (PhoneState, README)
        PhoneState.apply()
        return Run(Robolectric.buildActivity(cls, intent).setup()).settle()
    }

    /** The phone as it starts (SystemWindows), once a run: before the app's first launch or the first service the host creates. */
    fun phoneStarts() {
        if (phoneReady) return
        SystemWindows.phoneStarts()
        phoneReady = true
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
     * Agrees on the first launch and logs in by email as [account] of the server's shipped users
     * (stubs/server/data/users.json, README), through the login screens as a person does, then leaves the app and
     * launches it again: the splash screen opens home for the signed-in user.
     */
    fun signedIn(account: String = "demo@example.com", password: String = "Demo1234"): Run {
        val first = agree()
        first.settleUntil("the login page") { top is LoginActivity }
        first.click("cb_agreement").click("btnLogin").type("etAccount", account).type("etPassword", password).click("btnLogin")
        first.settleUntil("home") { top is LansaTraIOTHomeActivity }
        check(first.top is LansaTraIOTHomeActivity) { "$account did not reach home: ${first.texts()}" }
        first.finishAll()
        return launch(SplashActivity::class.java).settle(2500).settleUntil("home") { top is LansaTraIOTHomeActivity }
    }

    /** The phone's shade but the engine's own notification (its foreground service's, shown while the engine runs). */
    fun shade(): List<android.app.Notification> = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        .allNotifications.filter { it.flags and android.app.Notification.FLAG_FOREGROUND_SERVICE == 0 }

    /** The dialog shown last, if it still shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
