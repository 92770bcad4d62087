package com.ixvonia.iot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.ixvonia.iot.Camera.hold
import com.ixvonia.ui.common.data.UiDataBase
import com.lansatra.push.gcm.GoogleFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The world around the phone, for the start command's steps (README, "Start the app") and the tests alike
 * (AppHost.Run.perform hands these steps here): the devices' Wi-Fi the phone joins, tags and the Bluetooth SIM card in
 * or out of reach, the camera and a code held to it, Google's push service, a device's own button, a tracker that
 * moves, the picture code a person reads, a long press, the gallery's answer, a field under its row's label, and the
 * log host (FtpHost) the app's log uploads reach.
 */
object World {
    /** The Bluetooth SIM card (stubs/simcard) once it came into reach. */
    var sim: BluetoothSim? = null

    /** The start's world: the phone's back camera, and the log host serving the FTP users the code names. */
    fun start() {
        Camera.fit()
        logHost()
    }

    /** The log host: FtpHost on port 21 for settings' log upload and the tracker's (the users and passwords the code names). */
    fun logHost() = FtpHost.start(com.ixvonia.ui.main.setting_page.FTP_PORT,
        com.ixvonia.ui.main.setting_page.FTP_USER_NAME to com.ixvonia.ui.main.setting_page.FTP_PASSWORD,
        "YOUR_FTP_USER" to "YOUR_FTP_PASSWORD")

    /** The device row (stubs/devices) whose IMEI, Wi-Fi name (ssid, or one of the U5's `wifi` bands') or Bluetooth name is [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun device(name: String): Map<String, Any?>? = (data()["hotspots"] as List<Map<String, Any?>>)
        .firstOrNull { it["imei"] == name || it["ssid"] == name || it["bleName"] == name ||
            (it["wifi"] as? List<Map<String, Any?>>)?.any { band -> band["ssid"] == name } == true }

    /** The server's data (stubs/server/data), as it holds it now. */
    @Suppress("UNCHECKED_CAST")
    private fun data() = server.AppServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as Map<String, Any?>

    /**
     * The phone joins the Wi-Fi of the device [name] (IMEI or Wi-Fi name), as a person does in the phone's settings: the
     * phone is on its network (DHCP gives the device's gateway), Android tells the app (network callbacks, the Wi-Fi
     * state broadcast), and the device at the gateway is this one (its stand-in, stubs/devices). The phone stays on it.
     */
    fun joinWifi(name: String): Boolean {
        val row = device(name)?.takeIf { it["gateway"] != null } ?: return false
        val imei = row["imei"] as String
        devices.DeviceStandIns.join(imei)
        val app = AppHost.app
        val wifi = app.getSystemService(WifiManager::class.java)
        val gateway = (row["gateway"] as String).split('.').map { it.toInt() }
        shadowOf(wifi).setDhcpInfo(android.net.DhcpInfo().apply {
            this.gateway = gateway[0] or (gateway[1] shl 8) or (gateway[2] shl 16) or (gateway[3] shl 24)
        })
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTED)
        val network = ShadowNetwork.newInstance(100 + imei.takeLast(2).toInt())
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info)
        shadowOf(cm).addNetwork(network, info)
        shadowOf(cm).setActiveNetworkInfo(info)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        app.sendStickyBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        return true
    }

    /** The T10 tag (IMEI or Bluetooth name) or the Bluetooth SIM card (its name, or `card`) comes into reach ([near]) or goes. */
    fun inReach(name: String, near: Boolean): Boolean {
        device(name)?.takeIf { it["bleAddress"] != null }?.let { tag ->
            if (near) TagAir.inRange(tag["imei"] as String) else TagAir.outOfRange(tag["imei"] as String)
            return true
        }
        val card = sim?.takeIf { it.app === AppHost.app }
        if (card == null) {
            if (!near || (name != "card" && name != cardName())) return false
            sim = BluetoothSim(AppHost.app)
            return true
        }
        if (name != "card" && name != card.card.name) return false
        if (near) card.find() else card.lose()
        return true
    }

    /** The name of the Bluetooth SIM card (the first of engine.json's "simcards", as BluetoothSimCard.load reads it). */
    private fun cardName(): String? = (com.google.gson.Gson().fromJson(java.io.File("stubs/server/data/engine.json").readText(),
        Map::class.java)["simcards"] as? List<*>)?.firstOrNull()?.let { (it as Map<*, *>)["name"]?.toString() }

    /** Google's messaging service hands the app a push for the signed-in user: the message [title] with [content]. */
    fun pushArrives(title: String, content: String, id: String = "m" + (System.currentTimeMillis() % 100000000)) {
        val user = runBlocking { UiDataBase.getInstance().userDao().query() }?.userId ?: AppHost.demoUser().userId
        val message = JSONObject().put("title", title).put("content", content).put("type", "1")
        val body = JSONObject().put("customerId", user).put("messagetype", 1).put("message", message.toString())
        val push = JSONObject().put("messageId", id).put("pushtype", 1).put("messageBody", body.toString())
        Robolectric.buildService(GoogleFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("lansatra@fcm.googleapis.com").addData("pinpoint.notification.title", title)
                .addData("pinpoint.notification.body", push.toString()).build())
    }

    /** The tracker [imei] has moved to [lat], [lng]: its next fix (the app's locate) reports it there, also on its live channel. */
    @Suppress("UNCHECKED_CAST")
    fun trackerAt(imei: String, lat: Double, lng: Double): Boolean {
        val tracker = (data()["trackers"] as List<MutableMap<String, Any?>>).firstOrNull { it["imei"] == imei } ?: return false
        tracker["at"] = mutableMapOf<String, Any?>("latitude" to lat, "longitude" to lng)
        return true
    }

    /** A picture on the phone: a one-colour PNG. */
    fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Whether [v] stands in the row labelled [label]: the nearest parent holding a label holds it and no other view of v's id name. */
    private fun inRow(v: View, label: String): Boolean {
        var row = v.parent as? ViewGroup
        while (row != null) {
            val inside = AppHost.allViews(row)
            val labels = inside.filter { (it is TextInputLayout && it.hint?.toString() == label) || (it is TextView && it !is EditText && it.text.toString() == label) }
            if (inside.count { AppHost.idName(it) == AppHost.idName(v) } > 1) return false
            if (labels.isNotEmpty()) return true
            row = row.parent as? ViewGroup
        }
        return false
    }

    // ---- the steps, as AppHost.Run.perform hands them on

    fun AppHost.Run.wifi(name: String): AppHost.Run = act { if (!joinWifi(name)) nothing("no device's Wi-Fi is named '$name'") }

    fun AppHost.Run.near(name: String, near: Boolean): AppHost.Run = act { if (!inReach(name, near)) nothing("no tag or card '$name'") }

    /** `hold:TEXT` a QR code; `hold:FORMAT=TEXT` a code of ZXing's format FORMAT (CODE_128: a SIM card's bar code). */
    fun AppHost.Run.holdCode(key: String, value: String?): AppHost.Run {
        val format = value?.let { runCatching { BarcodeFormat.valueOf(key) }.getOrNull() }
        return if (format != null) hold(value, format) else hold(if (value != null) "$key=$value" else key)
    }

    fun AppHost.Run.push(title: String, content: String): AppHost.Run = act { pushArrives(title, content) }.also { shade() }

    /** The device's own find-my-phone button: it asks the phone to ring ([on]) or to stop. */
    fun AppHost.Run.findPhone(imei: String, on: Boolean): AppHost.Run = act { devices.DeviceStandIns.pressFindPhone(imei, on) }.also { shade() }

    /** Prints the titles of the notifications the phone's shade shows now, as a person pulls it down. */
    private fun shade() = println("  the phone's notifications: " + shadowOf(AppHost.app.getSystemService(android.app.NotificationManager::class.java))
        .allNotifications.map { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) })

    fun AppHost.Run.moved(imei: String, place: String): AppHost.Run = act {
        val (lat, lng) = place.split(',').map { it.trim().toDouble() }
        if (!trackerAt(imei, lat, lng)) nothing("no tracker $imei")
    }

    /** Reads the picture code the server drew last (its record of the code, as a person reads the picture) and types it into [id]. */
    fun AppHost.Run.captcha(id: String): AppHost.Run {
        val code = server.Accounts.outbox().lastOrNull { it.contains("captcha ") }?.substringAfterLast(": ")
            ?: return act { nothing("no picture code was drawn") }
        println("  picture code: $code")
        return type(id, code)
    }

    /** A finger's long press on the view [idOrText] (an id, else a shown text), scrolled to first: down, held past the long-press time, up. */
    fun AppHost.Run.longPress(idOrText: String): AppHost.Run = act {
        val match = { v: View -> AppHost.idName(v) == idOrText || (v is TextView && v.text.toString() == idOrText) }
        val v = reach(match) ?: return@act nothing("no '$idOrText' is shown")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        val window = v.rootView
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        for ((action, rest) in listOf(MotionEvent.ACTION_DOWN to ViewConfiguration.getLongPressTimeout() * 3L, MotionEvent.ACTION_UP to 1L)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest))
        }
    }

    /** The gallery the app opened (ACTION_PICK) answers with a picture on the phone, [name]. */
    fun AppHost.Run.picture(name: String = "shot.png", bytes: ByteArray = png()): AppHost.Run = act {
        val uri = android.net.Uri.parse("content://media/external/images/media/${name.ifBlank { "shot.png" }}")
        shadowOf(AppHost.app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        val pick = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        shadowOf(top).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Types [text] into the field [id] of the row labelled [label] (`type:LABEL>ID=TEXT`), where rows share one field id. */
    fun AppHost.Run.typeInRow(label: String, id: String, text: String): AppHost.Run = act(300) {
        val field = reach { it is EditText && AppHost.idName(it) == id && inRow(it, label) } as? EditText
            ?: return@act nothing("no field '$id' in a row '$label' is shown")
        if (!field.isEnabled) return@act nothing("the field '$label' is disabled")
        field.requestFocus()
        field.setText(text)
    }
}
