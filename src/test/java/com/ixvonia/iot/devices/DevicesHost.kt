package com.ixvonia.iot.devices

import android.os.Looper
import com.ixvonia.iot.AppHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the devices tests share: the signed-in user's home on its device tab, and taps as a person makes them. */
object DevicesHost {
    /** Home opened for the signed-in demo user, on the device tab (the first of home's tabs). */
    fun deviceTab(): AppHost.Run = AppHost.signedIn().tap("ll_one").settle(2000)

    /**
     * A click a second after the last one: the app's ClickUtils drops clicks within its debounce time of the
     * clock's start or the view's last click, and the host's clock only moves when told.
     */
    fun AppHost.Run.tap(id: String): AppHost.Run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return click(id)
    }
}
