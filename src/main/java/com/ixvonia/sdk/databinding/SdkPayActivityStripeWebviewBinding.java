package com.ixvonia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.sdk.R;

import wendu.dsbridge.DWebView;

/**
 * Holds the root and the two required child views of sdk_pay_activity_stripe_webview: the bridge
 * web view and its loading bar. Each field is set once in the constructor.
 */
public final class SdkPayActivityStripeWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DWebView dWebview;

    @NonNull
    public final ProgressBar progressBar;

    private SdkPayActivityStripeWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull DWebView dWebview, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.dWebview = dWebview;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkPayActivityStripeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkPayActivityStripeWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_pay_activity_stripe_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkPayActivityStripeWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the first view that was not found when the block is left by break.
        missingId: {
            id = R.id.dWebview;
            DWebView dWebview = ViewBindings.findChildViewById(rootView, id);
            if (dWebview == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new SdkPayActivityStripeWebviewBinding((RelativeLayout) rootView, dWebview,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
