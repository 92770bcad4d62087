/*
 * Checks once whether Google Play services are available and caches the answer for later calls.
 */
package com.ixvonia.ui.common.util

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvonia.ui.common.base.MyApplication

object GoogleServiceUtil {
    /**
     * Null means not yet checked; the check is not locked, so concurrent first calls may each run
     * it.
     */
    private var hasGoogleService:Boolean? = null
    fun hasGoogleService(): Boolean {
        if (hasGoogleService == null){
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            hasGoogleService = googleApiAvailability.isGooglePlayServicesAvailable(MyApplication.getInstance()) == ConnectionResult.SUCCESS
        }
        return hasGoogleService ?: false
    }
}
