/*
 * Binds the no-data placeholder layout, whose LinearLayout root holds an image and a text. inflate
 * builds the tree and passes it to bind. bind looks up the two children by id and reuses the root
 * itself as llNoData before constructing the binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LayoutNoDataBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    /**
     * Same object as the one returned by getRoot, since bind fills both from rootView.
     */
    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final TextView tvNoData;

    private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
            @NonNull LinearLayout llNoData, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llNoData = llNoData;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the check below. parent only supplies layout params, and must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_noData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            // The root is taken as llNoData directly instead of being searched for, so it has no
            // null check and no id is recorded for it. A root that is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout llNoData = (LinearLayout) rootView;

            id = R.id.tv_noData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new LayoutNoDataBinding((LinearLayout) rootView, ivNoData, llNoData, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
