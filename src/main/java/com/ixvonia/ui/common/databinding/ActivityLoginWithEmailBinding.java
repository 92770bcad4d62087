/*
 * Maps the email login layout onto typed fields: a login button, the account and password inputs
 * with their TextInputLayout fields, a forgot-password text and three tip text views. Both inflate
 * overloads end in bind, which looks up nine children by id in field order. bind then either
 * builds the immutable binding or throws, naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class ActivityLoginWithEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final TextInputEditText etAccount;

    /**
     * Typed as the project's XEditText, so the view under R.id.etPassword must be that class or a
     * subclass; any other type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final XEditText etPassword;

    @NonNull
    public final TextInputLayout textInputPassword;

    @NonNull
    public final TextInputLayout tlEtAccount;

    @NonNull
    public final TextView tvForgetPwds;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsInfo;

    @NonNull
    public final TextView tvTipsInfoEmail;

    /**
     * Private, so bind is the only way to create an instance; it stores its arguments without
     * checks because bind has already rejected nulls.
     */
    private ActivityLoginWithEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLogin, @NonNull TextInputEditText etAccount,
            @NonNull XEditText etPassword, @NonNull TextInputLayout textInputPassword,
            @NonNull TextInputLayout tlEtAccount, @NonNull TextView tvForgetPwds,
            @NonNull TextView tvTips, @NonNull TextView tvTipsInfo,
            @NonNull TextView tvTipsInfoEmail) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.textInputPassword = textInputPassword;
        this.tlEtAccount = tlEtAccount;
        this.tvForgetPwds = tvForgetPwds;
        this.tvTips = tvTips;
        this.tvTipsInfo = tvTipsInfo;
        this.tvTipsInfoEmail = tvTipsInfoEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root layout_ attributes are not converted to
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root that bind
        // expects rather than parent, and addView below does the attaching. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_with_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginWithEmailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Nine lookups follow in field order; id is reassigned before each one so that, on the
            // first null, it still holds the id that failed.
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etAccount;
            TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etPassword;
            XEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.textInputPassword;
            TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputPassword == null) {
                break missingId;
            }

            id = R.id.tl_etAccount;
            TextInputLayout tlEtAccount = ViewBindings.findChildViewById(rootView, id);
            if (tlEtAccount == null) {
                break missingId;
            }

            id = R.id.tvForgetPwds;
            TextView tvForgetPwds = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwds == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTipsInfo;
            TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsInfo == null) {
                break missingId;
            }

            // This is the last required view; reaching the return below means all nine were found.
            id = R.id.tvTipsInfo_email;
            TextView tvTipsInfoEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsInfoEmail == null) {
                break missingId;
            }

            return new ActivityLoginWithEmailBinding((ConstraintLayout) rootView, btnLogin,
                    etAccount, etPassword, textInputPassword, tlEtAccount, tvForgetPwds, tvTips,
                    tvTipsInfo, tvTipsInfoEmail);
        }
        // Example: with tvTipsInfo absent, the lookups from btnLogin through tvTips succeed, id is
        // R.id.tvTipsInfo, and the thrown message is the fixed prefix plus that id's
        // package:id/tvTipsInfo name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
