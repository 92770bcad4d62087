package com.ixvonia.iot;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's connectivity service as a phone's on Wi-Fi: the network that is up is Wi-Fi with internet
 * (Robolectric's default network is a cellular one without; a test that sets capabilities of its own keeps them), and a network callback registered
 * while it is up hears onAvailable for it at once (Android's ConnectivityService does so; Robolectric's
 * ConnectivityManager only records the callback). Registered for every run in the host (robolectric.properties),
 * so what the app does once the network is there (BackgroundManager's callback: goods, pay types, the valid
 * domains, the feedback domain) runs as on a phone.
 */
@Implements(ConnectivityManager.class)
public class ShadowPhoneConnectivity extends ShadowConnectivityManager {

    /** Whether a test has given the networks capabilities of its own (then those stand). */
    private boolean capabilitiesSet;

    @Override
    public void setNetworkCapabilities(Network network, NetworkCapabilities capabilities) {
        capabilitiesSet = true;
        super.setNetworkCapabilities(network, capabilities);
    }

    @Implementation
    @Override
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        if (!capabilitiesSet && network != null && network.equals(getActiveNetwork())) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            return caps;
        }
        return super.getNetworkCapabilities(network);
    }

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        Network network = getActiveNetwork();
        if (network != null) {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.onAvailable(network));
        }
    }
}
