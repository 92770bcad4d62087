/*
 * Binds the single-message layout: a LinearLayout root holding one required TextView. inflate
 * builds the tree from layout_toast_d and hands it to bind, which checks that one child and
 * constructs the binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LayoutToastDBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    private LayoutToastDBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_toast_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastDBinding bind(@NonNull View rootView) {
        // With only one child to check, no labelled block is needed; a missing tvMessage throws
        // right away with its resource name.
        int id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new LayoutToastDBinding((LinearLayout) rootView, tvMessage);
    }
}
