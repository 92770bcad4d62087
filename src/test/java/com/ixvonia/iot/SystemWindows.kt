package com.ixvonia.iot

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import org.robolectric.Shadows.shadowOf

/**
 * What the phone's system does for the intents no activity of the app takes (AppHost.Run shows the windows): the
 * request to turn Bluetooth on gets the system's prompt, a settings screen (`android.settings.*`) comes in front as the
 * system's window naming it; and the phone's Bluetooth, which is on when the phone starts (as phones are left: Bluetooth
 * on by default), switched as quick settings switch it.
 */
object SystemWindows {
    /** The settings screens the app opens, by their intents' actions, as Settings titles them. */
    private val SCREENS = mapOf(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "App info",
        Settings.ACTION_LOCATION_SOURCE_SETTINGS to "Location",
        Settings.ACTION_APP_NOTIFICATION_SETTINGS to "App notifications",
        "android.settings.NOTIFICATION_SETTINGS" to "Notifications",
        Settings.ACTION_BLUETOOTH_SETTINGS to "Bluetooth",
        Settings.ACTION_WIFI_SETTINGS to "Internet",
        Settings.ACTION_SETTINGS to "Settings",
        Settings.ACTION_USAGE_ACCESS_SETTINGS to "Usage access",
        Settings.ACTION_MANAGE_WRITE_SETTINGS to "Modify system settings",
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION to "Display over other apps"
    )

    fun isBluetoothRequest(intent: Intent) = intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE

    /** The settings screen [intent] opens, by its title, or null if it opens none. */
    fun settingsScreen(intent: Intent): String? = intent.action?.takeIf { it.startsWith("android.settings.") }
        ?.let { SCREENS[it] ?: it.removePrefix("android.settings.").replace('_', ' ').lowercase().replaceFirstChar { c -> c.uppercase() } }

    /** The lines the settings screen [title] shows: its title, the app it is for, the switch of the phone it holds. */
    fun settingsLines(intent: Intent, title: String): List<String> {
        val app = AppHost.app
        val pkg = intent.data?.takeIf { it.scheme == "package" }?.schemeSpecificPart ?: intent.getStringExtra(Settings.EXTRA_APP_PACKAGE)
        val forApp = pkg?.takeIf { it == app.packageName }?.let { "${app.applicationInfo.loadLabel(app.packageManager)} ($it)" }
        val switch = when (intent.action) {
            Settings.ACTION_BLUETOOTH_SETTINGS -> "Use Bluetooth: ${if (adapter().isEnabled) "on" else "off"}"
            else -> null
        }
        return listOfNotNull("Settings: $title", forApp, switch)
    }

    /** What the system's prompt asks when the app requests Bluetooth on. */
    fun bluetoothQuestion(): String = "${AppHost.app.applicationInfo.loadLabel(AppHost.app.packageManager)} wants to turn on Bluetooth"

    private fun adapter(): BluetoothAdapter = AppHost.app.getSystemService(BluetoothManager::class.java).adapter

    /**
     * The phone as it starts: Bluetooth (LE) on, and Play services (ShadowPlayServices) with the screen its sign-in
     * request (`com.google.android.gms.auth.GOOGLE_SIGN_IN`, bound to its package) opens, so the request resolves as on
     * a phone (ShadowPhoneInstrumentation); the account chooser shown for it is PhoneState.signIn.
     */
    fun phoneStarts() {
        val pm = shadowOf(AppHost.app.packageManager)
        pm.setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(adapter()).setEnabled(true)
        val signIn = ComponentName("com.google.android.gms", "com.google.android.gms.auth.SignInScreen")
        pm.addActivityIfNotPresent(signIn)
        pm.addIntentFilterForActivity(signIn, IntentFilter("com.google.android.gms.auth.GOOGLE_SIGN_IN").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Turns the phone's Bluetooth on or off, as quick settings (or the system's prompt) do: the adapter's state goes
     * through turning on/off to on/off, each change sent as ACTION_STATE_CHANGED. Nothing changes if it is so already.
     */
    fun bluetooth(on: Boolean) {
        val adapter = adapter()
        if (adapter.isEnabled == on) return
        var previous = adapter.state
        val states = if (on) listOf(BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON)
            else listOf(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF)
        for (state in states) {
            shadowOf(adapter).setState(state)
            AppHost.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous).putExtra(BluetoothAdapter.EXTRA_STATE, state))
            previous = state
        }
        println("the phone's Bluetooth: ${if (on) "on" else "off"}")
    }
}
