/*
 * Wraps the debug web screen layout and exposes its FrameLayout container and a DWebView from the
 * dsbridge library as fields. inflate loads R.layout.activity_debug_web and passes the root to
 * bind, which finds both children by id and constructs the binding only if both exist.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

public final class ActivityDebugWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final DWebView webView;

    private ActivityDebugWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentView, @NonNull DWebView webView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugWebBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // contentView is looked up before webView, so if both are missing, the exception names
        // contentView.
        missingId: {
            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.webView;
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the root is cast to
            // ConstraintLayout here, which throws ClassCastException for any other root type.
            return new ActivityDebugWebBinding((ConstraintLayout) rootView, contentView, webView);
        }
        // Example: a layout lacking webView leaves id = R.id.webView, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
