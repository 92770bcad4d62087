/*
 * Inflates the good-list layout and keeps typed references to its views so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds every required child
 * by ID and passes them all to the private constructor. If any lookup fails, no binding is built
 * and a NullPointerException names the missing ID. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class MainActivityGoodListBinding implements ViewBinding {
    /**
     * This is the top of the tree, returned by getRoot. bind also stores the same object in
     * parentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    /**
     * This field is not looked up by ID. bind assigns the root itself here, so it and getRoot()
     * refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final SmartRefreshLayout srGood;

    @NonNull
    public final TextView tvSearch;

    private MainActivityGoodListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivClear, @NonNull LinearLayout parentView,
            @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTag,
            @NonNull SmartRefreshLayout srGood, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.parentView = parentView;
        this.rvContent = rvContent;
        this.rvTag = rvTag;
        this.srGood = srGood;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built without a parent, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater builds layout params from parent but does not add
        // the view, so it is added only once, below. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.main_activity_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityGoodListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // Any break in this block skips the return and goes to the throw, with id still holding
        // the ID that failed. For example, if iv_back is found but iv_clear is not, the message
        // names iv_clear. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException before the
            // remaining lookups run. No ID is assigned for this step, so it is never the one
            // reported as missing.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.sr_good;
            SmartRefreshLayout srGood = ViewBindings.findChildViewById(rootView, id);
            if (srGood == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new MainActivityGoodListBinding((LinearLayout) rootView, ivBack, ivClear,
                    parentView, rvContent, rvTag, srGood, tvSearch);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
