/*
 * Declares location access: an enabled check, listener-based updates started by
 * requestLocationUpdates and stopped by removeUpdates with the same listener, a last known fix
 * paired with a Boolean, and getMcc lookups by coordinates or by region code.
 */
package com.ixvonia.refact.system.androidapi.interfaces

import android.location.Location
import android.location.LocationListener

interface ILocationManagerApi {
    fun isLocationEnabled(): Boolean

    fun requestLocationUpdates(provider: String, minTimeMs: Long, minDistanceM: Float, listener: LocationListener): Boolean

    fun removeUpdates(listener: LocationListener)

    fun getLastKnownLocation(provider: String): Pair<Boolean, Location?>

    fun getMcc(latitude: Double, longitude: Double): String

    fun getMccViaRegionCode(): String
}
