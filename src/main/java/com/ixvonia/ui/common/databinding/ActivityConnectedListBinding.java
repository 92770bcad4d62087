/*
 * Gives typed access to the connected-device list layout: a RecyclerView, plus the image,
 * container and text views named for the no-device state. inflate loads
 * R.layout.activity_connected_list and delegates to bind, which resolves all four children by id
 * before calling the private constructor, so every public field is non-null once an instance
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivityConnectedListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView deviceRecyclerView;

    @NonNull
    public final ImageView ivNoDevice;

    @NonNull
    public final LinearLayout llNoBlacklistDevice;

    @NonNull
    public final TextView tvNoDeviceTip;

    private ActivityConnectedListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView deviceRecyclerView, @NonNull ImageView ivNoDevice,
            @NonNull LinearLayout llNoBlacklistDevice, @NonNull TextView tvNoDeviceTip) {
        this.rootView = rootView;
        this.deviceRecyclerView = deviceRecyclerView;
        this.ivNoDevice = ivNoDevice;
        this.llNoBlacklistDevice = llNoBlacklistDevice;
        this.tvNoDeviceTip = tvNoDeviceTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, narrowed from the View type declared
        // by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivityConnectedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately so that root is
        // the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.activity_connected_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConnectedListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each failed lookup breaks out of the labeled block with id set to that view's id,
            // and no later lookup runs.
            id = R.id.deviceRecyclerView;
            RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (deviceRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_no_device;
            ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDevice == null) {
                break missingId;
            }

            id = R.id.ll_no_blacklist_device;
            LinearLayout llNoBlacklistDevice = ViewBindings.findChildViewById(rootView, id);
            if (llNoBlacklistDevice == null) {
                break missingId;
            }

            id = R.id.tv_no_device_tip;
            TextView tvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDeviceTip == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than with the missing-view
            // error.
            return new ActivityConnectedListBinding((RelativeLayout) rootView, deviceRecyclerView,
                    ivNoDevice, llNoBlacklistDevice, tvNoDeviceTip);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message; the exception type is NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
