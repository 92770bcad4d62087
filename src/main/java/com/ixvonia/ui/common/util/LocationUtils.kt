package com.ixvonia.ui.common.util

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import com.ixvonia.ui.common.app
import java.util.Locale

/** GPS state and reverse geocoding. */
object LocationUtils {

    @JvmStatic
    fun isGpsEnabled(): Boolean {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Opens the system's location settings. */
    @JvmStatic
    fun openGpsSettings() {
        app.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The first address the platform geocoder finds for the point, or null. Blocks on the network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAddress(latitude: Double, longitude: Double): Address? =
        try {
            Geocoder(app, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
}
