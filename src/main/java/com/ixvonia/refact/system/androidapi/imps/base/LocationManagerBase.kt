/*
 * Wraps LocationManager for location queries and turns coordinates or the device locale into a
 * mobile country code string. Location reads and update requests pass the same two gates: a
 * fine-or-coarse permission check, then isLocationEnabled. Both refuse through their return value.
 * The LocationManager is fetched once at construction and shared by every method.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.Geocoder
import android.location.LocationListener
import android.location.LocationManager

import com.ixvonia.refact.system.androidapi.interfaces.ILocationManagerApi
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.UCLMccTable

import java.util.Locale

class LocationManagerBase(val context: Context) : ILocationManagerApi {

    private val TAG = "LocationManagerBase"

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Counts location as on when either the network or the GPS provider is enabled, whichever
     * provider a later call asks for.
     */
    override fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * first is true only when a permission is held and location is on; second can still be null
     * then, when the provider has no cached fix.
     */
    override fun getLastKnownLocation(provider: String): Pair<Boolean, Location?> {
        // Either fine or coarse location permission is enough; the call is refused only when both
        // are missing.
        if (context.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            JLog.logd(TAG, "getLastKnownLocation e:no Permission")
            return Pair(false, null)
        }

        if (isLocationEnabled()) {
            return Pair(true, locationManager.getLastKnownLocation(provider))
        }
        JLog.logd(TAG, "getLastKnownLocation isLocationEnabled:false")
        return Pair(false, null)
    }

    override fun requestLocationUpdates(
        provider: String,
        minTimeMs: Long,
        minDistanceM: Float,
        listener: LocationListener
    ): Boolean {
        if (context.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            JLog.logd(TAG, "requestLocationUpdates e:no Permission")
            return false
        }

        if (isLocationEnabled()) {
            // Returns true right after the listener is registered, not once a fix arrives.
            locationManager.requestLocationUpdates(provider, minTimeMs, minDistanceM, listener)
            return true
        }
        JLog.logd(TAG, "requestLocationUpdates isLocationEnabled:false")
        return false
    }

    /**
     * Not gated by the permission or enabled checks, so a listener can still be removed after
     * location is switched off.
     */
    override fun removeUpdates(listener: LocationListener) {
        locationManager.removeUpdates(listener)
    }

    /**
     * Reverse-geocodes at most one address and passes its country code to UCLMccTable. The result
     * is an empty string when no address is found or when any step throws. A null country code
     * throws on assignment to the non-null countryCode and is caught the same way.
     */
    override fun getMcc(latitude: Double, longitude: Double): String {
        var mcc = ""
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude,longitude,1)
            JLog.logd(TAG, "latitude=$latitude,longitude=$longitude")
            if(addresses!=null&&!addresses.isEmpty()){
                val address = addresses.get(0)
                val countryCode:String = address.countryCode
                val mccTable = UCLMccTable()
                mcc = mccTable.getMcc(countryCode).toString() +""
                JLog.logd(TAG, "addresses=$addresses,countryCode=$countryCode,mcc = $mcc")
            }else{
                JLog.logd(TAG, "addresses is null")
            }
        } catch (e: Exception) {
            JLog.logd(TAG, "getMcc e=${e.message}")
        }
        return mcc
    }

    /**
     * Uses the default locale's country instead of a position, so it needs no permission or
     * geocoder; unlike getMcc, nothing here is caught.
     */
    override fun getMccViaRegionCode(): String{
        val locale = Locale.getDefault()
        val regionCode = locale.country
        var mcc = ""
        val mccTable = UCLMccTable()
        mcc = mccTable.getMcc(regionCode).toString() +""
        JLog.logd(TAG, "regionCode=$regionCode,mcc=$mcc")
        return mcc
    }
}
