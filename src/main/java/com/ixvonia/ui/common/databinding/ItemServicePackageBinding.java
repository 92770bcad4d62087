/*
 * Wraps an inflated service-package list item in an object that exposes its root ConstraintLayout
 * and five child views as final fields. Both inflate overloads build the view tree from one layout
 * and pass it to bind. bind resolves every child by id and only then calls the private
 * constructor, so a binding exists only once all five children were found. A missing child stops
 * bind with a NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemServicePackageBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackageTime;

    /**
     * Private, so instances come only from bind, after each argument was checked to be non-null.
     */
    private ItemServicePackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSelected, @NonNull TextView tvDiscountPrice,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvPackageName,
            @NonNull TextView tvPackageTime) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPackageName = tvPackageName;
        this.tvPackageTime = tvPackageTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params; the
        // caller's container supplies them when the root is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicePackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is
        // always left to the next step, so a true attachToParent with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.item_service_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServicePackageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // For example, if the layout lacks tv_discount_price, iv_selected is found, id becomes
            // R.id.tv_discount_price, and the break skips the return so the message names that id.
            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_package_name;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tv_package_time;
            TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageTime == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemServicePackageBinding((ConstraintLayout) rootView, ivSelected,
                    tvDiscountPrice, tvOriginPrice, tvPackageName, tvPackageTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
