package com.ixvonia.iot;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

/**
 * The phone's geocoder (registered for every run in robolectric.properties): reverse geocoding answers the address
 * of the phone's place (PhoneState.location) for a position within 5 km of it, and nothing elsewhere or while the
 * phone has no position (Robolectric's own Geocoder answers nothing unless each instance is fed).
 */
@Implements(Geocoder.class)
public class ShadowPhoneGeocoder {
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address at = PhoneState.INSTANCE.getPosition();
        if (at == null || maxResults < 1) return Collections.emptyList();
        float[] d = new float[1];
        Location.distanceBetween(latitude, longitude, at.getLatitude(), at.getLongitude(), d);
        return d[0] <= 5000f ? Collections.singletonList(at) : Collections.<Address>emptyList();
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
