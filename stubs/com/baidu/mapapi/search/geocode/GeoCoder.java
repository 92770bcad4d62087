package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.base.LanguageType;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.ChinaCoordinates;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Baidu search SDK (served by no registry): reverse geocoding handed on to Android's Geocoder. The
 * position, given in the SDK's coordinate type (SDKInitializer.getCoordType), is moved back to WGS84 first; the answer
 * reaches the listener on the main thread. Without SDKInitializer.initialize, or with no Geocoder service, the result
 * carries an error.
 */
public class GeoCoder {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        final OnGetGeoCoderResultListener target = listener;
        final double lat = option.location.latitude;
        final double lng = option.location.longitude;
        final Locale locale = option.language == LanguageType.LanguageTypeEnglish ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        final String coorType = SDKInitializer.getCoordType() == com.baidu.mapapi.CoordType.GCJ02 ? "gcj02" : "bd09ll";
        worker.execute(() -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.location = option.location;
            Context context = SDKInitializer.getContext();
            if (context == null) {
                result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                result.status = -1;
            } else if (!Geocoder.isPresent()) {
                result.error = SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR;
                result.status = -1;
            } else {
                double[] wgs = ChinaCoordinates.toWgs84(coorType, lat, lng);
                try {
                    List<Address> found = new Geocoder(context, locale).getFromLocation(wgs[0], wgs[1], 1);
                    if (found == null || found.isEmpty()) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                        result.status = 1;
                    } else {
                        result.address = join(found.get(0));
                    }
                } catch (IOException | IllegalArgumentException e) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                    result.status = -1;
                }
            }
            main.post(() -> {
                if (!destroyed && target != null) target.onGetReverseGeoCodeResult(result);
            });
        });
        return true;
    }

    private static String join(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (line == null) continue;
            if (text.length() > 0) text.append(' ');
            text.append(line);
        }
        return text.toString();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        worker.shutdownNow();
    }
}
