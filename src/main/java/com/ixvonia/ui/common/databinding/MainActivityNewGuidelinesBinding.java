/*
 * Inflates the new-guidelines layout and wraps its LinearLayout root with no child references.
 * bind only checks and casts the root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class MainActivityNewGuidelinesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MainActivityNewGuidelinesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityNewGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is returned with no parent, so the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityNewGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.main_activity_new_guidelines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityNewGuidelinesBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null argument is checked at runtime and rejected with
        // a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new MainActivityNewGuidelinesBinding((LinearLayout) rootView);
    }
}
