package com.ixvonia.iot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The start command (README): runs the app in its host, Robolectric. Robolectric creates the manifest's
 * application and then the launcher activity (or -Dstart.activity=<class>, with -Dstart.extras=k=v,k=v)
 * through its real lifecycle, against the app's server (AppHost); this prints each visible text with its view
 * id, window by window, after the start and after each step of -Dstart.steps, and saves a PNG of the screen to
 * target/start/screen.png. Not part of `mvn test` (pom.xml excludes it).
 *
 *     mvn -B -q test -Dtest=StartApp [-Dstart.activity=com.ixvonia.ui.login.LoginActivity] [-Dstart.extras=k=v]
 *         [-Dstart.steps="choose:Agree;click:btn_email;type:et_email=a@b.c;back;wait:2000"]
 * (the steps: README, and AppHost.Run.perform)
 */
class StartApp {
    @Test
    fun start() {
        val manifest = File("src/main/AndroidManifest.xml").readText()
        val application = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        val launcher = Regex("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"")
            .find(manifest)!!.groupValues[1]
        val activity = System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: launcher
        val missing = listOf(application, activity).filter { runCatching { Class.forName(it) }.isFailure }
        if (missing.isNotEmpty()) {
            println("The start path is not in the build yet; missing: ${missing.joinToString()}")
            println("(README: parts not in the build yet, and why)")
            return
        }
        System.setProperty("start.resolved", activity)
        val result = JUnitCore.runClasses(InHost::class.java)
        result.failures.forEach { println(it.trace) }
        check(result.wasSuccessful()) { "the start failed" }
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class InHost {
        @Test
        fun open() {
            AppHost.prepare()
            // the world around the phone: its back camera, the log host (World)
            World.start()
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(System.getProperty("start.resolved")) as Class<out Activity>
            val intent = Intent(AppHost.app, cls)
            System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
                val (k, v) = it.split('=', limit = 2)
                when {
                    v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                    v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                    else -> intent.putExtra(k, v)
                }
            }
            val run = AppHost.launch(cls, intent)
            run.print()
            // the steps a person takes, each followed by what the windows show (README: the start command)
            System.getProperty("start.steps")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { step ->
                println("> $step")
                run.perform(step).print()
            }
            FtpHost.received().takeIf { it.isNotEmpty() }?.let { println("the log host received: ${it.joinToString()}") }
            if (run.ended != null || run.away) return
            val top = run.top
            val windows = run.windows()
            save(top.window.decorView, windows.filter { it !== top.window.decorView })
        }

        /** The activity's window, then each other window (dialogs) drawn over it where it stands on screen. */
        private fun save(root: View, over: List<View>) {
            val w = root.width.coerceAtLeast(1)
            val h = root.height.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            root.draw(canvas)
            over.forEach { v ->
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                v.draw(canvas)
                canvas.restore()
            }
            val out = File("target/start/screen.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${out.absolutePath} (${w}x$h)")
        }
    }
}
