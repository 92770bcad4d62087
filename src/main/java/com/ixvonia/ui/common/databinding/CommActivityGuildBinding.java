/*
 * Holds direct references to the views of the comm_activity_guild layout, so callers need not look
 * each one up by id. Either inflate method builds the view tree and hands it to bind. bind fetches
 * every required child in a fixed order, casts the root to SmartRefreshLayout and stores all of
 * them in final fields. If any required child is absent, bind throws a NullPointerException naming
 * that child's resource before any binding object is created.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class CommActivityGuildBinding implements ViewBinding {
/**
 * The inflated root; getRoot returns this same SmartRefreshLayout, which is also exposed as
 * srGlobal.
 */
@NonNull
private final SmartRefreshLayout rootView;

@NonNull
public final AppBarLayout alGlobal;

@NonNull
public final RecyclerView deviceGuildList;

@NonNull
public final FrameLayout flCustomer;

@NonNull
public final ImageView ivBack;

@NonNull
public final FrameLayout parentll;

/**
 * Not looked up by id: bind assigns the root itself here, so srGlobal and getRoot() are the same
 * object for every instance.
 */
@NonNull
public final SmartRefreshLayout srGlobal;

@NonNull
public final Toolbar tbGlobal;

@NonNull
public final TextView tvOldTitle;

@NonNull
public final TextView tvSkip;

@NonNull
public final TextView tvTitle;

private CommActivityGuildBinding(@NonNull SmartRefreshLayout rootView,
@NonNull AppBarLayout alGlobal, @NonNull RecyclerView deviceGuildList,
@NonNull FrameLayout flCustomer, @NonNull ImageView ivBack, @NonNull FrameLayout parentll,
@NonNull SmartRefreshLayout srGlobal, @NonNull Toolbar tbGlobal,
@NonNull TextView tvOldTitle, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
this.rootView = rootView;
this.alGlobal = alGlobal;
this.deviceGuildList = deviceGuildList;
this.flCustomer = flCustomer;
this.ivBack = ivBack;
this.parentll = parentll;
this.srGlobal = srGlobal;
this.tbGlobal = tbGlobal;
this.tvOldTitle = tvOldTitle;
this.tvSkip = tvSkip;
this.tvTitle = tvTitle;
}

@NonNull
@Override
public SmartRefreshLayout getRoot() {
return rootView;
}

/**
 * Inflates without a parent, so the root gets no layout parameters from a container until the
 * caller adds it to one.
 */
public static CommActivityGuildBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommActivityGuildBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent is passed only so the root's layout attributes are resolved against it. Attaching is
// always done separately below, so both values of attachToParent take the same inflate path.
View root = inflater.inflate(R.layout.comm_activity_guild, parent, false);
// When attachToParent is true, parent must be non-null, since addView is called on it directly.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CommActivityGuildBinding bind(@NonNull View rootView) {
// A missing view breaks out of the block with its id kept for the error message.
int id;
// Views are fetched in a fixed order, so if several are absent the error reports only the first in
// this sequence, for example al_global before tv_title.
missingId: {
id = R.id.al_global;
AppBarLayout alGlobal = ViewBindings.findChildViewById(rootView, id);
if (alGlobal == null) {
break missingId;
}

id = R.id.device_guild_list;
RecyclerView deviceGuildList = ViewBindings.findChildViewById(rootView, id);
if (deviceGuildList == null) {
break missingId;
}

id = R.id.fl_customer;
FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
if (flCustomer == null) {
break missingId;
}

id = R.id.iv_back;
ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
if (ivBack == null) {
break missingId;
}

id = R.id.parentll;
FrameLayout parentll = ViewBindings.findChildViewById(rootView, id);
if (parentll == null) {
break missingId;
}

// The root is cast rather than searched for; a root that is not a SmartRefreshLayout fails here
// with ClassCastException.
SmartRefreshLayout srGlobal = (SmartRefreshLayout) rootView;

id = R.id.tb_global;
Toolbar tbGlobal = ViewBindings.findChildViewById(rootView, id);
if (tbGlobal == null) {
break missingId;
}

id = R.id.tv_old_title;
TextView tvOldTitle = ViewBindings.findChildViewById(rootView, id);
if (tvOldTitle == null) {
break missingId;
}

id = R.id.tv_skip;
TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
if (tvSkip == null) {
break missingId;
}

id = R.id.tv_title;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

return new CommActivityGuildBinding((SmartRefreshLayout) rootView, alGlobal,
deviceGuildList, flCustomer, ivBack, parentll, srGlobal, tbGlobal, tvOldTitle,
tvSkip, tvTitle);
}
// Reached only through a break, so id holds the first missing view; getResourceName turns it into
// a readable name for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
