package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.mapapi.utils.ChinaCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK (served by no registry): hands on to Android's LocationManager. start() asks the
 * GPS provider (when the option opens GPS) and the network provider for updates every scanSpan ms (or one fix when
 * scanSpan is under 1000); each fix becomes a BDLocation in the option's coordinate type and goes to every registered
 * listener on the main thread. Without location permission or providers no fix arrives. As in the SDK, nothing starts
 * before setAgreePrivacy(true).
 */
public final class LocationClient {
    private static volatile boolean agreed;

    private final Context context;
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
            if (option.scanSpan < 1000) stopUpdates();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) abstractListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (!agreed || started) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        long interval = Math.max(1000, option.scanSpan);
        List<String> providers = new ArrayList<>();
        if (option.openGps) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        for (String provider : providers) {
            try {
                if (manager.getProvider(provider) != null) {
                    manager.requestLocationUpdates(provider, interval, 0f, androidListener, Looper.getMainLooper());
                    started = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: no fixes from it
            }
        }
    }

    public void stop() {
        stopUpdates();
    }

    public void restart() {
        stopUpdates();
        start();
    }

    private void stopUpdates() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(androidListener);
        started = false;
    }

    private void deliver(Location fix) {
        BDLocation location = new BDLocation();
        double[] converted = ChinaCoordinates.fromWgs84(option.coorType, fix.getLatitude(), fix.getLongitude());
        location.setLatitude(converted[0]);
        location.setLongitude(converted[1]);
        location.setCoorType(option.coorType);
        location.setRadius(fix.hasAccuracy() ? fix.getAccuracy() : 0f);
        location.setDirection(fix.hasBearing() ? fix.getBearing() : -1f);
        location.setSpeed(fix.hasSpeed() ? fix.getSpeed() * 3.6f : 0f);
        if (fix.hasAltitude()) location.setAltitude(fix.getAltitude());
        location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setLocationWhere(ChinaCoordinates.inChina(fix.getLatitude(), fix.getLongitude())
                ? BDLocation.LOCATION_WHERE_IN_CN : BDLocation.LOCATION_WHERE_OUT_CN);
        location.setTimeMillis(fix.getTime());
        for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) listener.onReceiveLocation(location);
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
    }
}
