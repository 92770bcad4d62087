package com.ixvonia.iot.engine

import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.TelephonyNetworkSpecifier
import android.net.NetworkInfo
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import com.ixvonia.iot.AppHost
import com.ixvonia.iot.PATIENCE_MS
import com.ixvonia.iot.BluetoothSim
import com.ixvonia.iot.World
import com.ixvonia.iot.Services
import com.ixvonia.refact.access.ui.AccessEntryService
import com.ixvonia.sdk.uservice.CloudSimArgument
import com.ixvonia.sdk.uservice.UServiceManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.valrevia.sim.sdk.BleConnModel
import com.valrevia.sim.sdk.ValreviaSim
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The engine's jobs as the app's start brings them up: the app's server and the access/route server
 * stand-in (stubs/access, on the port of the engine's business route address, pointed at 127.0.0.1
 * by the app's fixed-address setting), the engine's service (AccessEntryService, process :uservice in
 * the manifest, created by the host when the app binds it) in-process, then the app's first launch agreed, which runs initSdk.
 */
object EngineHost {
    /** The port of GLOBAL_ROUTE_IP_BUSINESS (and its backup) in the engine's static config. */
    const val ACCESS_PORT = 9000
    /** The terminal the stand-in knows (stubs/server/data/engine.json). */
    const val IMEI = "860000000000001"
    const val PLMN = "310260"
    /** The Bluetooth SIM card in the phone (stubs/simcard), in reach from the start. */
    lateinit var sim: BluetoothSim

    fun prepare(imei: String = IMEI): AppHost.Run {
        AppHost.prepare()
        access.AccessServerStandIn.start(ACCESS_PORT)
        val app = AppHost.app
        // The engine reads android_id through Settings.System, which a device forwards to Settings.Secure.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        phone(app, imei)
        sim = BluetoothSim(app).also { World.sim = it }
        // the engine's process (:uservice) is up before the app's start, its service created by the host (Services), as
        // a phone restarts the sticky service; the app's start then starts and binds that one
        Services.create(AccessEntryService::class.java)
        val run = AppHost.agree()
        // On a phone the engine's process (:uservice) has its own Bluetooth SIM SDK; here the app's start
        // (TwoInOneSimClient) already made the process's one with its own callback: the engine starts a fresh one.
        ReflectionHelpers.setStaticField(ValreviaSim::class.java, "mValreviaSim", null)
        ReflectionHelpers.setStaticField(BleConnModel::class.java, "mBleConnModel", null)
        until(what = "the bind") { UServiceManager.instance.bindState.value == 3 }
        // the engine starts its components a few seconds after its service is created
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return run
    }

    /**
     * The phone's radio as Robolectric gives it: the terminal's IMEI ([imei]), one SIM (subscription 1 in slot 0,
     * the default data one) on network 310260.
     */
    private fun phone(app: android.app.Application, imei: String) {
        val tm = app.getSystemService(TelephonyManager::class.java)
        shadowOf(tm).setImei(0, imei)
        shadowOf(tm).setNetworkOperator(PLMN)
        shadowOf(tm).setSimOperator(PLMN)
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm)
        val sm = app.getSystemService(SubscriptionManager::class.java)
        shadowOf(sm).setActiveSubscriptionInfoList(listOf(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setMcc("310").setMnc("260").buildSubscriptionInfo()))
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1)
    }

    /**
     * Starts the business as a caller of the sdk does, for the terminal of the stand-in's data and the
     * Bluetooth SIM card sold with it (its name, PIN and root key, as its pack gives them).
     */
    fun startCloudSim() = UServiceManager.instance.startCloudsimService(CloudSimArgument(IMEI, "", "S1",
        System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(30), "X-1",
        "phone", sim.card.name, sim.card.pin, sim.card.rootKey, "", null, null, null, null, "310"))

    /**
     * The phone's network as its connectivity service reports it: lost (no network left, each registered callback
     * hears onLost), or the seed SIM's mobile data back (a validated cellular network of subscription 1, its
     * interface up: each callback hears onAvailable and the new link properties).
     */
    fun network(up: Boolean) {
        val cm = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(cm)
        if (!up) {
            val lost = cm.activeNetwork
            shadow.clearAllNetworks()
            shadow.setActiveNetworkInfo(null)
            if (lost != null) shadow.networkCallbacks.toList().forEach { it.onLost(lost) }
            return
        }
        val mobile = ShadowNetwork.newInstance(101)
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
            true, NetworkInfo.State.CONNECTED)
        shadow.addNetwork(mobile, info)
        shadow.setActiveNetworkInfo(info)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).setNetworkSpecifier(TelephonyNetworkSpecifier.Builder().setSubscriptionId(1).build())
        shadow.setNetworkCapabilities(mobile, caps)
        val link = LinkProperties().apply { interfaceName = "rmnet0" }
        shadow.networkCallbacks.toList().forEach { it.onAvailable(mobile); it.onLinkPropertiesChanged(mobile, link) }
    }

    /** The phone's screen goes off or on: the power manager's state and the broadcast the system sends. */
    fun screen(on: Boolean) {
        val app = AppHost.app
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(on)
        app.sendBroadcast(Intent(if (on) Intent.ACTION_SCREEN_ON else Intent.ACTION_SCREEN_OFF))
    }

    /**
     * Lets [time] pass on the phone's clock (the engine's timers run on it; its requests still take real
     * time), in steps, until [done] holds, or fails after [ms] of real time.
     */
    fun pass(time: Duration, ms: Long = PATIENCE_MS, what: String = "the engine", done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + ms
        val step = Duration.ofSeconds(5)
        var left = time
        while (!left.isNegative || !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(if (left.isNegative) Duration.ofMillis(30) else step)
            left = left.minus(step)
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(30)
        }
    }

    /**
     * Lets the main looper run, its clock (the engine's timers too) keeping pace with the real one, until
     * [done] holds, or fails after [ms].
     */
    fun until(ms: Long = PATIENCE_MS, what: String = "the engine", done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(30)
        }
    }
}
