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

    /**
     * A finger's long press on the row showing [text] (scrolled to first): down at its middle in the window, held past
     * the long-press time, then up.
     */
    fun longPress(run: AppHost.Run, text: String): AppHost.Run {
        val v = find(run, text)
        val root = v.rootView
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        val down = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val up = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        return run.settle()
    }

    /**
     * The phone's gallery, which the app opened to pick a picture (ACTION_PICK): the person picks [png], a picture
     * on the phone, and the gallery answers the app with it (it fails where the app asked for none).
     */
    fun pickPicture(run: AppHost.Run, png: ByteArray, name: String = "shot.png"): AppHost.Run {
        val uri = android.net.Uri.parse("content://media/external/images/media/$name")
        shadowOf(AppHost.app.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        val pick = android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        shadowOf(run.top).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        return run.settle()
    }

    /**
     * Types [text] into the shown field labelled [label] (its TextInputLayout's hint: the personal info rows share
     * one field id), scrolled to and focused first, as a person types into the field they read the label of.
     */
    fun typeInto(run: AppHost.Run, label: String, text: String): AppHost.Run {
        val box = run.windows().flatMap { AppHost.allViews(it) }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
            .first { it.isShown && it.hint?.toString() == label }
        val field = box.editText!!
        check(field.isEnabled) { "the field '$label' is disabled" }
        field.requestRectangleOnScreen(android.graphics.Rect(0, 0, field.width, field.height), true)
        field.requestFocus()
        field.setText(text)
        return run.settle(300)
    }

    /** The texts the run's windows show, joined, for checks on what a screen says. */
    fun shown(run: AppHost.Run): String = run.texts().joinToString("\n")
}
