/*
 * Binds the no-network screen layout: three connection buttons and a Guideline. inflate loads
 * R.layout.activity_no_net and forwards the root to bind, which finds the four children by id and
 * passes them, with the root, to the private constructor. A missing child makes bind throw instead
 * of returning a partial binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivityNoNetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConnectSimNet;

    @NonNull
    public final Button btnConnectUcloud;

    @NonNull
    public final Button btnConnectWifi;

    /**
     * A Guideline is an invisible ConstraintLayout helper; it is bound and checked like the
     * buttons, so removing it from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guideLineOne;

    private ActivityNoNetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConnectSimNet, @NonNull Button btnConnectUcloud,
            @NonNull Button btnConnectWifi, @NonNull Guideline guideLineOne) {
        this.rootView = rootView;
        this.btnConnectSimNet = btnConnectSimNet;
        this.btnConnectUcloud = btnConnectUcloud;
        this.btnConnectWifi = btnConnectWifi;
        this.guideLineOne = guideLineOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoNetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the returned root parentless.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_no_net, parent, false);
        // The root is added only when attachToParent is true, after inflation; a null parent in
        // that case throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoNetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The order is btnConnectSimNet, btnConnectUcloud, btnConnectWifi, then guideLineOne,
            // and the first absent id ends the block.
            id = R.id.btnConnectSimNet;
            Button btnConnectSimNet = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectSimNet == null) {
                break missingId;
            }

            id = R.id.btnConnectUcloud;
            Button btnConnectUcloud = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectUcloud == null) {
                break missingId;
            }

            id = R.id.btnConnectWifi;
            Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectWifi == null) {
                break missingId;
            }

            id = R.id.guideLineOne;
            Guideline guideLineOne = ViewBindings.findChildViewById(rootView, id);
            if (guideLineOne == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityNoNetBinding((ConstraintLayout) rootView, btnConnectSimNet,
                    btnConnectUcloud, btnConnectWifi, guideLineOne);
        }
        // Example: a layout without btnConnectWifi gets past the first two buttons, leaves id at
        // R.id.btnConnectWifi, and throws with that resource name appended to the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
