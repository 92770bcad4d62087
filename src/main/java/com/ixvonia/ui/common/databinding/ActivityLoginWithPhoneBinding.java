/*
 * Maps the phone login layout onto typed fields: country-code views, the account and password
 * inputs with their TextInputLayout fields, three line views, a Barrier, the login button and the
 * tip texts. inflate loads R.layout.activity_login_with_phone and passes the root to bind, which
 * resolves eighteen children by id in order and builds the binding only if all are present. One
 * field, container, is not looked up at all but is the root view itself, so container and
 * getRoot() return the same object.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class ActivityLoginWithPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier helper; it draws nothing but is bound and required like any other
     * field.
     */
    @NonNull
    public final Barrier barrierOne;

    @NonNull
    public final Button btnLogin;

    /**
     * Same object as rootView; bind assigns it by casting the root, so code can use either
     * reference.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countryCodeTip;

    @NonNull
    public final TextInputEditText etAccount;

    @NonNull
    public final TextInputLayout etAccountly;

    @NonNull
    public final XEditText etPassword;

    @NonNull
    public final ImageView ivPullDownRow;

    /**
     * Declared as plain View, so any view class under this id satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View lineOneLeft;

    @NonNull
    public final View lineOneRight;

    @NonNull
    public final View lineTwoLeft;

    @NonNull
    public final LinearLayout llCountryCode;

    @NonNull
    public final TextInputLayout textInputPassword;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvPlusSymbol;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsInfo;

    @NonNull
    public final TextView tvTipsInfoAccount;

    /**
     * Takes twenty references in the fixed order that bind passes them; adding a view means
     * updating the field, this parameter list, the assignments and the call in bind together.
     */
    private ActivityLoginWithPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierOne, @NonNull Button btnLogin,
            @NonNull ConstraintLayout container, @NonNull TextView countryCodeTip,
            @NonNull TextInputEditText etAccount, @NonNull TextInputLayout etAccountly,
            @NonNull XEditText etPassword, @NonNull ImageView ivPullDownRow,
            @NonNull View lineOneLeft, @NonNull View lineOneRight, @NonNull View lineTwoLeft,
            @NonNull LinearLayout llCountryCode, @NonNull TextInputLayout textInputPassword,
            @NonNull TextView tvCountryCode, @NonNull TextView tvForgetPwd,
            @NonNull TextView tvPlusSymbol, @NonNull TextView tvTips, @NonNull TextView tvTipsInfo,
            @NonNull TextView tvTipsInfoAccount) {
        this.rootView = rootView;
        this.barrierOne = barrierOne;
        this.btnLogin = btnLogin;
        this.container = container;
        this.countryCodeTip = countryCodeTip;
        this.etAccount = etAccount;
        this.etAccountly = etAccountly;
        this.etPassword = etPassword;
        this.ivPullDownRow = ivPullDownRow;
        this.lineOneLeft = lineOneLeft;
        this.lineOneRight = lineOneRight;
        this.lineTwoLeft = lineTwoLeft;
        this.llCountryCode = llCountryCode;
        this.textInputPassword = textInputPassword;
        this.tvCountryCode = tvCountryCode;
        this.tvForgetPwd = tvForgetPwd;
        this.tvPlusSymbol = tvPlusSymbol;
        this.tvTips = tvTips;
        this.tvTipsInfo = tvTipsInfo;
        this.tvTipsInfoAccount = tvTipsInfoAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root comes back with no parent and with no layout params from
        // its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root, which bind casts to
        // ConstraintLayout; passing parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.activity_login_with_phone, parent, false);
        // Requires a non-null parent; a null parent here throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginWithPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id tracks the lookup in progress, so the exception after the block names whichever
            // view was missing first.
            id = R.id.barrier_one;
            Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
            if (barrierOne == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // The root is cast here, after the first two lookups but before the rest, so a root
            // that is not a ConstraintLayout throws ClassCastException at this point even if later
            // children are also missing. No lookup is made for container because it is the root
            // itself.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.countryCodeTip;
            TextView countryCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeTip == null) {
                break missingId;
            }

            id = R.id.etAccount;
            TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etAccountly;
            TextInputLayout etAccountly = ViewBindings.findChildViewById(rootView, id);
            if (etAccountly == null) {
                break missingId;
            }

            id = R.id.etPassword;
            XEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ivPullDownRow;
            ImageView ivPullDownRow = ViewBindings.findChildViewById(rootView, id);
            if (ivPullDownRow == null) {
                break missingId;
            }

            // lineOneLeft, lineOneRight and lineTwoLeft are found as plain Views, so bind checks
            // only that they exist, not their class.
            id = R.id.lineOneLeft;
            View lineOneLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineOneLeft == null) {
                break missingId;
            }

            id = R.id.lineOneRight;
            View lineOneRight = ViewBindings.findChildViewById(rootView, id);
            if (lineOneRight == null) {
                break missingId;
            }

            id = R.id.lineTwoLeft;
            View lineTwoLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineTwoLeft == null) {
                break missingId;
            }

            id = R.id.llCountryCode;
            LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (llCountryCode == null) {
                break missingId;
            }

            id = R.id.textInputPassword;
            TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputPassword == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tvPlusSymbol;
            TextView tvPlusSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusSymbol == null) {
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

            // The id is tvTipsInfo_account while the field is tvTipsInfoAccount, so search by the
            // underscore form when tracing this view in the resources.
            id = R.id.tvTipsInfo_account;
            TextView tvTipsInfoAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsInfoAccount == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter; both casts yield the same
            // object that container already holds.
            return new ActivityLoginWithPhoneBinding((ConstraintLayout) rootView, barrierOne,
                    btnLogin, container, countryCodeTip, etAccount, etAccountly, etPassword,
                    ivPullDownRow, lineOneLeft, lineOneRight, lineTwoLeft, llCountryCode,
                    textInputPassword, tvCountryCode, tvForgetPwd, tvPlusSymbol, tvTips, tvTipsInfo,
                    tvTipsInfoAccount);
        }
        // Example: if barrier_one and btnLogin are present but countryCodeTip is not, the cast for
        // container succeeds, id is R.id.countryCodeTip, and the message is the prefix followed by
        // its package:id/countryCodeTip resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
