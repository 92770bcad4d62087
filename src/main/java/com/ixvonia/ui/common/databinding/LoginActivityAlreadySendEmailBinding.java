/*
 * Binds the screen shown after a reset email was sent: a ConstraintLayout root with two buttons
 * and three text views. Both inflate overloads build the tree from one layout and pass it to bind.
 * bind resolves the five children by id in a fixed order and then calls the private constructor.
 * If any child is absent, bind throws a NullPointerException naming the first absent id rather
 * than returning a binding with null fields.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginActivityAlreadySendEmailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAlreadyReset;

    @NonNull
    public final Button btnOpenEmail;

    @NonNull
    public final TextView tvAlreadySendEmailContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is its only caller and passes only views it has already checked for null.
     */
    private LoginActivityAlreadySendEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAlreadyReset, @NonNull Button btnOpenEmail,
            @NonNull TextView tvAlreadySendEmailContent, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAlreadyReset = btnAlreadyReset;
        this.btnOpenEmail = btnOpenEmail;
        this.tvAlreadySendEmailContent = tvAlreadySendEmailContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityAlreadySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, the form to use when the caller places the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityAlreadySendEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because bind needs the
        // inflated root, whereas the inflater would otherwise return the parent.
        View root = inflater.inflate(R.layout.login_activity_already_send_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityAlreadySendEmailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btnAlreadyReset;
            Button btnAlreadyReset = ViewBindings.findChildViewById(rootView, id);
            if (btnAlreadyReset == null) {
                break missingId;
            }

            id = R.id.btnOpenEmail;
            Button btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenEmail == null) {
                break missingId;
            }

            id = R.id.tvAlreadySendEmailContent;
            TextView tvAlreadySendEmailContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadySendEmailContent == null) {
                break missingId;
            }

            // The ids here mix styles, such as tv_Tips next to tvTitle. Each lookup uses the id
            // exactly as declared in the layout, so renaming one side needs the other kept in
            // step.
            id = R.id.tv_Tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast requires the root to be
            // a ConstraintLayout.
            return new LoginActivityAlreadySendEmailBinding((ConstraintLayout) rootView,
                    btnAlreadyReset, btnOpenEmail, tvAlreadySendEmailContent, tvTips, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
