package com.ixvonia.iot.personal

import android.os.Looper
import com.ixvonia.iot.AppHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The personal area's steps over AppHost: home's "me" tab for the signed-in demo user, and taps on views
 * the app guards with ClickUtils' debouncing (a tap within a second of the clock's start or of the last
 * tap is dropped, so the host's clock moves on a second first, as a person's would between taps).
 */
object PersonalHost {
    /** Signs the demo user in (AppHost.signedIn) and opens home's "me" tab, the personal center. */
    fun me(): AppHost.Run = AppHost.signedIn().let { tap(it, "ll_four") }.settle(2000)

    fun tap(run: AppHost.Run, id: String): AppHost.Run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        return run.click(id)
    }

    /** Scrolls the top window's lists until a view showing [text] is laid out, and returns it. */
    fun find(run: AppHost.Run, text: String): android.view.View {
        fun shown() = run.windows().flatMap { AppHost.allViews(it) }
            .firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == text }
        shown()?.let { return it }
        AppHost.allViews(run.top.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { list ->
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                run.settle(50)
                shown()?.let { return it }
            }
        }
        error("no '$text' in the lists")
    }

    /** Taps the list row showing [text] (its list scrolled to it first), as a finger does (AppHost's choose). */
    fun tapRow(run: AppHost.Run, text: String): AppHost.Run = run.choose(text)

    /** The texts the run's windows show, joined, for checks on what a screen says. */
    fun shown(run: AppHost.Run): String = run.texts().joinToString("\n")
}
