package com.ixvonia.iot.mall

import android.os.Looper
import com.ixvonia.iot.AppHost
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity
import com.ixvonia.ui.common.data.user.UserBean
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.iot.settleUntil

/**
 * What the mall tests need beside AppHost: the app's server's data as it stands (in-process), a device or wallet
 * for the demo user in it, and the clock moved on so the app's debounced clicks act.
 */
object MallHost {
    const val USER = "u1001"
    /** The shipped user with a device and a wallet (u1003). */
    const val TRAVELLER = "traveller@example.com"
    const val TRAVELLER_ID = "u1003"

    @Suppress("UNCHECKED_CAST")
    val data: MutableMap<String, Any?>
        get() = Class.forName("server.AppServer").getDeclaredField("data").apply { isAccessible = true }.get(null) as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun rows(key: String): MutableList<MutableMap<String, Any?>> =
        data.getOrPut(key) { mutableListOf<Any?>() } as MutableList<MutableMap<String, Any?>>

    /** The demo user's wallet: balance in hundredths of the currency, points. */
    @Suppress("UNCHECKED_CAST")
    fun wallet(balance: Long? = null, points: Long? = null): MutableMap<String, Any?> = wallet(USER, balance, points)

    @Suppress("UNCHECKED_CAST")
    fun wallet(user: String, balance: Long? = null, points: Long? = null): MutableMap<String, Any?> {
        val wallets = data.getOrPut("wallets") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
        val w = wallets.getOrPut(user) { mutableMapOf<String, Any?>("balance" to 0L, "points" to 0L) } as MutableMap<String, Any?>
        balance?.let { w["balance"] = it }
        points?.let { w["points"] = it }
        return w
    }

    /** A device in the demo user's device groups, as the devices' data holds them. */
    fun addDevice() {
        rows("deviceGroups") += mutableMapOf<String, Any?>(
            "userId" to USER, "id" to "g-mall", "imei" to "860000000000101", "nickName" to "Travel MiFi", "online" to true,
            "type" to "D200", "terminalType" to "MIFI", "displayType" to "D200", "sceneList" to listOf("NONE"),
            "shareGroupMemberFlag" to "0"
        )
    }

    fun order(sn: Any?) = rows("orders").first { it["orderSN"] == sn }

    /**
     * Whether [text] shows once the app's answers arrive, the shown lists swiped on as a person reads down them
     * (a list lays out only the rows its height shows).
     */
    fun seen(run: AppHost.Run, text: String): Boolean {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (System.currentTimeMillis() < end) {
            if (run.texts().contains(text)) return true
            val lists = run.windows().flatMap { AppHost.allViews(it) }
                .filter { it.isShown && it is RecyclerView && it.childCount > 0 && it.canScrollVertically(1) }
            lists.forEach { it.scrollBy(0, it.height * 3 / 4) }
            run.settle(if (lists.isEmpty()) 500 else 200)
        }
        return false
    }

    /** The on-screen left edge and vertical middle of each shown view [ids], in order (minus, count, plus stand in one row when the lefts rise and the middles agree). */
    fun centres(run: AppHost.Run, vararg ids: String): List<Pair<Int, Int>> =
        ids.map { run.view(it) }.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { it[0] to it[1] + v.height / 2 } }

    /** Lets the run settle until one of its windows shows [text] (the app's answers arrive on other threads). */
    fun until(run: AppHost.Run, text: String): AppHost.Run = run.settleUntil("\"$text\"") { texts().contains(text) }

    /** Moves the clock on past the app's click debouncing (ClickUtils: one click a second). */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Signed in on home (the login's own follow-up run too: it asks the server for the pay methods), with the
     * reminder dialogs closed, on the mall tab.
     */
    fun mallTab(account: String = "demo@example.com"): AppHost.Run {
        com.ixvonia.iot.PhoneState.network(true)
        val run = AppHost.signedIn(account)
        // the relaunch opens home once the splash screen routes there (a person waits for it)
        run.settleUntil("home") { top is LansaTraIOTHomeActivity }
        while (AppHost.dialog() != null) AppHost.dialog()!!.dismiss()
        later()
        return run.click("ll_three").settle(2500)
    }
}
