/*
 * Inflates the network-repair layout and keeps typed references to its ConstraintLayout root and
 * thirteen children: one ImageView and twelve TextViews. The two inflate overloads differ only in
 * whether a parent is supplied, and both pass the new tree to bind. bind checks the children one
 * at a time and stops at the first absent one, throwing a NullPointerException that names it. A
 * binding therefore exists only when every reference is non-null. The references are final, but
 * the views they point to stay mutable.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainActivityNetworkRepairBinding implements ViewBinding {
    /**
     * This field is not exposed publicly; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNotNetwork;

    @NonNull
    public final TextView tvDesc;

    /**
     * tvDesc through tvDesc4 are four separate lookups with no array or loop tying them together.
     * Adding a fifth means a new field, a new constructor parameter and a new lookup step in bind.
     */
    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvDesc4;

    @NonNull
    public final TextView tvNetworkProblems;

    @NonNull
    public final TextView tvNotNetwork;

    @NonNull
    public final TextView tvRepair;

    @NonNull
    public final TextView tvSettingsCorrect;

    /**
     * tvSmaller1 to tvSmaller4 likewise each have their own field, parameter and lookup step.
     */
    @NonNull
    public final TextView tvSmaller1;

    @NonNull
    public final TextView tvSmaller2;

    @NonNull
    public final TextView tvSmaller3;

    @NonNull
    public final TextView tvSmaller4;

    /**
     * The parameter order must match the call at the end of bind. Twelve arguments share the
     * TextView type, so a swapped pair would still compile and bind the wrong views.
     */
    private MainActivityNetworkRepairBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNotNetwork, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
            @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
            @NonNull TextView tvNetworkProblems, @NonNull TextView tvNotNetwork,
            @NonNull TextView tvRepair, @NonNull TextView tvSettingsCorrect,
            @NonNull TextView tvSmaller1, @NonNull TextView tvSmaller2,
            @NonNull TextView tvSmaller3, @NonNull TextView tvSmaller4) {
        this.rootView = rootView;
        this.ivNotNetwork = ivNotNetwork;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvNetworkProblems = tvNetworkProblems;
        this.tvNotNetwork = tvNotNetwork;
        this.tvRepair = tvRepair;
        this.tvSettingsCorrect = tvSettingsCorrect;
        this.tvSmaller1 = tvSmaller1;
        this.tvSmaller2 = tvSmaller2;
        this.tvSmaller3 = tvSmaller3;
        this.tvSmaller4 = tvSmaller4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityNetworkRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityNetworkRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params that fit parent.
        // addView then attaches it once, and throws a NullPointerException if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.main_activity_network_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityNetworkRepairBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // Lookups go in alphabetical ID order: iv_not_network, then tv_desc through tv_smaller4. A
        // layout missing both tv_desc3 and tv_repair reports tv_desc3, because the chain stops at
        // the first null.
        missingId: {
            id = R.id.iv_not_network;
            // The generic result is cast when assigned, so a view of the wrong class at this ID
            // throws ClassCastException instead of breaking out.
            ImageView ivNotNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivNotNetwork == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_desc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_desc4;
            TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc4 == null) {
                break missingId;
            }

            id = R.id.tv_network_problems;
            TextView tvNetworkProblems = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkProblems == null) {
                break missingId;
            }

            id = R.id.tv_not_network;
            TextView tvNotNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNetwork == null) {
                break missingId;
            }

            id = R.id.tv_repair;
            TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
            if (tvRepair == null) {
                break missingId;
            }

            id = R.id.tv_settings_correct;
            TextView tvSettingsCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsCorrect == null) {
                break missingId;
            }

            id = R.id.tv_smaller1;
            TextView tvSmaller1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmaller1 == null) {
                break missingId;
            }

            id = R.id.tv_smaller2;
            TextView tvSmaller2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmaller2 == null) {
                break missingId;
            }

            id = R.id.tv_smaller3;
            TextView tvSmaller3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmaller3 == null) {
                break missingId;
            }

            id = R.id.tv_smaller4;
            TextView tvSmaller4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmaller4 == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups. A wrong root type therefore
            // shows up as ClassCastException only when every child is present.
            return new MainActivityNetworkRepairBinding((ConstraintLayout) rootView, ivNotNetwork,
                    tvDesc, tvDesc2, tvDesc3, tvDesc4, tvNetworkProblems, tvNotNetwork, tvRepair,
                    tvSettingsCorrect, tvSmaller1, tvSmaller2, tvSmaller3, tvSmaller4);
        }
        // id holds the ID of the lookup that broke out, and it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
