package com.ixvonia.iot

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in (test side) for Google Play services being on the phone: Robolectric's host has no Play services
 * package, so the served SDK's GoogleApiAvailability answers SERVICE_MISSING and the login screen hides its Google
 * button. With this shadow (registered for every run in robolectric.properties) it answers SUCCESS. Google's sign-in
 * itself is not rebuilt: the host's account chooser (PhoneState.signIn) answers the app's sign-in screen as Play
 * services does.
 */
@Implements(value = GoogleApiAvailability::class, isInAndroidSdk = false)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
