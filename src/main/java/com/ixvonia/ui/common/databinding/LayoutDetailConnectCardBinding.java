/*
 * Binds the connection-detail card: a ConstraintLayout root with twenty-three required children.
 * These are one RelativeLayout, fourteen ImageViews, two TextViews, three plain Views and three
 * LinearLayouts. inflate builds the tree from one layout and passes it to bind. bind looks up
 * every child by id in field order and constructs the binding only when all were found; the first
 * absent id is reported in a NullPointerException. The fields are final and public, so callers
 * read and change these views directly but cannot replace them with other views.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LayoutDetailConnectCardBinding implements ViewBinding {

    /**
     * Private; exposed only through getRoot and never null once bind has returned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RelativeLayout, so the view bind finds under fl_connected_device must be of that
     * type or the assignment fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout flConnectedDevice;

    @NonNull
    public final ImageView ivAnimCloud;

    @NonNull
    public final ImageView ivAnimHotspot;

    @NonNull
    public final ImageView ivAnimSim;

    @NonNull
    public final ImageView ivAnimWifi;

    /**
     * ivChannelSim and ivChannelSimDark, like the Wifi pair and the two cloud lines below, are
     * separate views with their own ids. bind requires both halves of every such pair to be
     * present.
     */
    @NonNull
    public final ImageView ivChannelSim;

    @NonNull
    public final ImageView ivChannelSimDark;

    @NonNull
    public final ImageView ivChannelWifi;

    @NonNull
    public final ImageView ivChannelWifiDark;

    @NonNull
    public final ImageView ivCloudNetwork;

    @NonNull
    public final ImageView ivConnectedSymbol;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivHotspotSignal;

    @NonNull
    public final ImageView ivSimNetwork;

    @NonNull
    public final ImageView ivWifiNetwork;

    /**
     * Held as a TextView, not an ImageView, and bind looks it up into a TextView variable. The
     * layout must therefore declare a TextView or subclass under iv_wifi_network_signal_level.
     */
    @NonNull
    public final TextView ivWifiNetworkSignalLevel;

    /**
     * Typed as plain View, so any widget under these three ids satisfies bind.
     */
    @NonNull
    public final View lineChannelCloud;

    @NonNull
    public final View lineChannelCloudDark;

    @NonNull
    public final View lineHotspot;

    @NonNull
    public final LinearLayout llChannelCloudSim;

    @NonNull
    public final LinearLayout llChannelSim;

    @NonNull
    public final LinearLayout llChannelWifi;

    /**
     * Last in both the field list and the lookup sequence, so it is checked only after the other
     * twenty-two children were found.
     */
    @NonNull
    public final TextView tvCardConnectedCount;

    /**
     * Takes the twenty-four views positionally, in the same order as the fields. Since most share
     * the ImageView type, swapping two arguments would still compile, so the call at the end of
     * bind must keep this order.
     */
    private LayoutDetailConnectCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout flConnectedDevice, @NonNull ImageView ivAnimCloud,
            @NonNull ImageView ivAnimHotspot, @NonNull ImageView ivAnimSim,
            @NonNull ImageView ivAnimWifi, @NonNull ImageView ivChannelSim,
            @NonNull ImageView ivChannelSimDark, @NonNull ImageView ivChannelWifi,
            @NonNull ImageView ivChannelWifiDark, @NonNull ImageView ivCloudNetwork,
            @NonNull ImageView ivConnectedSymbol, @NonNull ImageView ivDevice,
            @NonNull ImageView ivHotspotSignal, @NonNull ImageView ivSimNetwork,
            @NonNull ImageView ivWifiNetwork, @NonNull TextView ivWifiNetworkSignalLevel,
            @NonNull View lineChannelCloud, @NonNull View lineChannelCloudDark,
            @NonNull View lineHotspot, @NonNull LinearLayout llChannelCloudSim,
            @NonNull LinearLayout llChannelSim, @NonNull LinearLayout llChannelWifi,
            @NonNull TextView tvCardConnectedCount) {
        this.rootView = rootView;
        this.flConnectedDevice = flConnectedDevice;
        this.ivAnimCloud = ivAnimCloud;
        this.ivAnimHotspot = ivAnimHotspot;
        this.ivAnimSim = ivAnimSim;
        this.ivAnimWifi = ivAnimWifi;
        this.ivChannelSim = ivChannelSim;
        this.ivChannelSimDark = ivChannelSimDark;
        this.ivChannelWifi = ivChannelWifi;
        this.ivChannelWifiDark = ivChannelWifiDark;
        this.ivCloudNetwork = ivCloudNetwork;
        this.ivConnectedSymbol = ivConnectedSymbol;
        this.ivDevice = ivDevice;
        this.ivHotspotSignal = ivHotspotSignal;
        this.ivSimNetwork = ivSimNetwork;
        this.ivWifiNetwork = ivWifiNetwork;
        this.ivWifiNetworkSignalLevel = ivWifiNetworkSignalLevel;
        this.lineChannelCloud = lineChannelCloud;
        this.lineChannelCloudDark = lineChannelCloudDark;
        this.lineHotspot = lineHotspot;
        this.llChannelCloudSim = llChannelCloudSim;
        this.llChannelSim = llChannelSim;
        this.llChannelWifi = llChannelWifi;
        this.tvCardConnectedCount = tvCardConnectedCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static LayoutDetailConnectCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailConnectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. With attachToParent true the root
        // is added below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_detail_connect_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailConnectCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The lookups run in field order and each one sets id before searching, so when the
            // block is left early, id still holds the id that failed.
            id = R.id.fl_connected_device;
            RelativeLayout flConnectedDevice = ViewBindings.findChildViewById(rootView, id);
            if (flConnectedDevice == null) {
                break missingId;
            }

            id = R.id.iv_anim_cloud;
            ImageView ivAnimCloud = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimCloud == null) {
                break missingId;
            }

            id = R.id.iv_anim_hotspot;
            ImageView ivAnimHotspot = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimHotspot == null) {
                break missingId;
            }

            id = R.id.iv_anim_sim;
            ImageView ivAnimSim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimSim == null) {
                break missingId;
            }

            id = R.id.iv_anim_wifi;
            ImageView ivAnimWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimWifi == null) {
                break missingId;
            }

            id = R.id.iv_channel_sim;
            ImageView ivChannelSim = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelSim == null) {
                break missingId;
            }

            id = R.id.iv_channel_sim_dark;
            ImageView ivChannelSimDark = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelSimDark == null) {
                break missingId;
            }

            id = R.id.iv_channel_wifi;
            ImageView ivChannelWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelWifi == null) {
                break missingId;
            }

            id = R.id.iv_channel_wifi_dark;
            ImageView ivChannelWifiDark = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelWifiDark == null) {
                break missingId;
            }

            id = R.id.iv_cloud_network;
            ImageView ivCloudNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudNetwork == null) {
                break missingId;
            }

            id = R.id.iv_connected_symbol;
            ImageView ivConnectedSymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedSymbol == null) {
                break missingId;
            }

            // For example, if the layout lacks iv_device but has everything before it, the eleven
            // earlier lookups succeed and id is set to R.id.iv_device. The null check then breaks
            // out and the exception message ends with that id's resource name. Children after it
            // are never looked up.
            id = R.id.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_hotspot_signal;
            ImageView ivHotspotSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivHotspotSignal == null) {
                break missingId;
            }

            id = R.id.iv_sim_network;
            ImageView ivSimNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivSimNetwork == null) {
                break missingId;
            }

            id = R.id.iv_wifi_network;
            ImageView ivWifiNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiNetwork == null) {
                break missingId;
            }

            // Looked up into a TextView variable, so a view of another type under this id fails
            // with ClassCastException rather than the missing-view NullPointerException.
            id = R.id.iv_wifi_network_signal_level;
            TextView ivWifiNetworkSignalLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiNetworkSignalLevel == null) {
                break missingId;
            }

            id = R.id.line_channel_cloud;
            View lineChannelCloud = ViewBindings.findChildViewById(rootView, id);
            if (lineChannelCloud == null) {
                break missingId;
            }

            id = R.id.line_channel_cloud_dark;
            View lineChannelCloudDark = ViewBindings.findChildViewById(rootView, id);
            if (lineChannelCloudDark == null) {
                break missingId;
            }

            id = R.id.line_hotspot;
            View lineHotspot = ViewBindings.findChildViewById(rootView, id);
            if (lineHotspot == null) {
                break missingId;
            }

            id = R.id.ll_channel_cloud_sim;
            LinearLayout llChannelCloudSim = ViewBindings.findChildViewById(rootView, id);
            if (llChannelCloudSim == null) {
                break missingId;
            }

            id = R.id.ll_channel_sim;
            LinearLayout llChannelSim = ViewBindings.findChildViewById(rootView, id);
            if (llChannelSim == null) {
                break missingId;
            }

            id = R.id.ll_channel_wifi;
            LinearLayout llChannelWifi = ViewBindings.findChildViewById(rootView, id);
            if (llChannelWifi == null) {
                break missingId;
            }

            id = R.id.tv_card_connected_count;
            TextView tvCardConnectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardConnectedCount == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups returned non-null views; the root cast
            // needs a ConstraintLayout root.
            return new LayoutDetailConnectCardBinding((ConstraintLayout) rootView, flConnectedDevice,
                    ivAnimCloud, ivAnimHotspot, ivAnimSim, ivAnimWifi, ivChannelSim, ivChannelSimDark,
                    ivChannelWifi, ivChannelWifiDark, ivCloudNetwork, ivConnectedSymbol, ivDevice,
                    ivHotspotSignal, ivSimNetwork, ivWifiNetwork, ivWifiNetworkSignalLevel,
                    lineChannelCloud, lineChannelCloudDark, lineHotspot, llChannelCloudSim,
                    llChannelSim, llChannelWifi, tvCardConnectedCount);
        }
        // getResourceName turns the failing id into its package:type/entry form, so the message
        // names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
