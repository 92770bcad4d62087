package com.ixvonia.iot

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSubscriptionManager
import java.util.Locale

/**
 * The phone's own state, for the start command and the tests alike (README, "Start the app"): its network's country,
 * its SIM, its position (the location manager's fix, and what the phone's geocoder answers there), its Google account
 * on Play services (present on every run: ShadowPlayServices), and its network on or off. The start's settings
 * (system properties phone.country, phone.sim, phone.location, phone.place, phone.google) are applied once to each
 * app, as the phone stands before the app starts; a test sets the same state with these functions.
 */
object PhoneState {
    /** The phone's Google account: id, email and name, as Google's account chooser lists it. */
    class GoogleAccount(val id: String, val email: String, val name: String)

    /** The phone's Google account (setting phone.google). */
    val google = account(System.getProperty("phone.google")?.takeIf { it.isNotBlank() } ?: "gina@example.com,Gina")

    /** The phone's position (WGS-84) and the address its geocoder gives there, for the app it was set for. */
    private var place: Pair<Any, Address>? = null

    /** Where the phone is (WGS-84, with the address its geocoder gives there); null while the phone has no fix. */
    val position: Address? get() = place?.takeIf { it.first === AppHost.app }?.second
    private var lastFix = 0L
    private var applied: Any? = null

    /** Applies the start's settings to the app's phone once (each test's app is a fresh one). */
    fun apply() {
        if (applied === AppHost.app) return
        applied = AppHost.app
        System.getProperty("phone.country")?.takeIf { it.isNotBlank() }?.let { country(it) }
        if (System.getProperty("phone.sim") == "one") oneSim()
        System.getProperty("phone.location")?.takeIf { it.isNotBlank() }?.let {
            val (lat, lng) = it.split(',').map { n -> n.trim().toDouble() }
            location(lat, lng, System.getProperty("phone.place")?.takeIf { p -> p.isNotBlank() })
        }
    }

    private fun account(setting: String): GoogleAccount {
        val (email, name) = (setting.split(',', limit = 2) + "").let { it[0].trim() to it[1].trim() }
        return GoogleAccount("g-" + email.substringBefore('@'), email, name.ifEmpty { email.substringBefore('@') })
    }

    /** The country of the network the phone is on (ISO 3166, e.g. "DE"), as the telephony service reports it. */
    fun country(iso: String) {
        shadowOf(AppHost.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso.lowercase(Locale.ROOT))
    }

    /**
     * The phone's radio as Robolectric's telephony shadows give it with one SIM: subscription 1 in slot 0, the default
     * data one; the SIM is the owner's two-in-one card (devices@example.com's, README "Devices and SIM cards"), whose
     * eUICC answers its EID (the host's chip, ShadowNativeProfileManager).
     */
    fun oneSim() {
        ShadowNativeProfileManager.eid = "89049032000001000000000000000022"
        val app = AppHost.app
        val tm = app.getSystemService(TelephonyManager::class.java)
        shadowOf(tm).setSimOperator("310260")
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(listOf(
            ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                .setMcc("310").setMnc("260").buildSubscriptionInfo()))
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1)
    }

    /**
     * The phone is at [lat], [lng]: its location (GPS and network) is on and gives that fix, again each second as a
     * phone's does while the app listens; its geocoder answers [place] (else the position itself) for it.
     */
    fun location(lat: Double, lng: Double, place: String? = null) {
        this.place = AppHost.app to Address(Locale.getDefault()).apply {
            latitude = lat
            longitude = lng
            setAddressLine(0, place ?: String.format(Locale.ROOT, "%.5f, %.5f", lat, lng))
            countryCode = AppHost.app.getSystemService(TelephonyManager::class.java).networkCountryIso.uppercase(Locale.ROOT).ifEmpty { null }
        }
        val lm = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { lm.setProviderEnabled(it, true) }
        fix()
    }

    /** The location manager's next fix, each second of the run while the phone has a position. */
    fun tick() {
        if (position != null && System.currentTimeMillis() - lastFix >= 1000) fix()
    }

    private fun fix() {
        val at = position ?: return
        lastFix = System.currentTimeMillis()
        val lm = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            lm.simulateLocation(Location(provider).apply {
                latitude = at.latitude
                longitude = at.longitude
                accuracy = 10f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** The phone's network: on, Wi-Fi with internet (as ShadowPhoneConnectivity starts it); off, no internet. */
    fun network(on: Boolean) {
        val cm = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Play services' sign-in ([request], which the app's Google sign-in screen, SignInHubActivity, started): the
     * system's account chooser comes in front with the phone's account; choosing it answers the sign-in screen with
     * the account, as Play services does (the served SDK's own answer); back cancels it ([back]). False for any other intent.
     */
    fun signIn(run: AppHost.Run, request: Intent): Boolean {
        if (request.action != "com.google.android.gms.auth.GOOGLE_SIGN_IN" || request.`package` != "com.google.android.gms") return false
        val hub = run.top
        val account = google
        println("the system shows Google's account chooser")
        var window: android.view.View? = null
        window = run.systemWindow("account chooser", false) { ctx ->
            LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                addView(run.label(ctx, "Choose an account"))
                addView(Button(ctx).apply {
                    text = account.email
                    setOnClickListener {
                        Handler(Looper.getMainLooper()).post {
                            chooser = null
                            window?.let { run.closeWindow(it) }
                            chosen(hub, account)
                        }
                    }
                })
            }
        }
        chooser = Triple(window!!, hub, request)
        return true
    }

    /** The account chooser shown, the sign-in screen it answers, and Play services' request it came for. */
    private var chooser: Triple<android.view.View, Activity, Intent>? = null

    /**
     * Back on the account chooser (false while none shows for this run): it closes, and Play services answers the
     * sign-in screen RESULT_CANCELED with its cancel's error code (13), which the screen passes on to the app as
     * SIGN_IN_CANCELLED, as a person backing out of the chooser gets.
     */
    fun back(run: AppHost.Run): Boolean {
        val (window, hub, request) = chooser?.takeIf { it.second in run.stack } ?: return false
        chooser = null
        run.closeWindow(window)
        shadowOf(hub).receiveResult(request, Activity.RESULT_CANCELED, Intent().putExtra("errorCode", 13))
        return true
    }

    private fun chosen(hub: Activity, account: GoogleAccount) {
        val signedIn = GoogleSignInAccount.zaa(account.id, "id-token-${account.id}", account.email, account.name, account.name,
            null, null, System.currentTimeMillis() / 1000 + 3600, account.id, emptySet<com.google.android.gms.common.api.Scope>())
        hub.setResult(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", signedIn).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        hub.finish()
    }
}
