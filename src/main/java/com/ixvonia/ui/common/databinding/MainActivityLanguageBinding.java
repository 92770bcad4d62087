/*
 * Inflates the language layout and binds its FrameLayout root to two children: an
 * AppCompatTextView found by btnConfirm and a RecyclerView. bind finds both by ID and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException carrying the first
 * missing resource name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final RecyclerView rvLanguage;

    private MainActivityLanguageBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built with no parent, so the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so addView below is the only attachment. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.main_activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // btnConfirm is checked first, so if both views are absent the message names btnConfirm.
        missingId: {
            id = R.id.btnConfirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed. A root that is not a FrameLayout
            // makes it throw ClassCastException.
            return new MainActivityLanguageBinding((FrameLayout) rootView, btnConfirm, rvLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
