/*
 * Binds the comm_dialog_add_device layout: a LinearLayout root with two LinearLayout rows and
 * three TextViews. inflate creates the tree and calls bind. bind finds the five children in field
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogAddDeviceBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout llBindByModel;

@NonNull
public final LinearLayout llBindByScan;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvSubtitle;

@NonNull
public final TextView tvTitle;

private CommDialogAddDeviceBinding(@NonNull LinearLayout rootView,
@NonNull LinearLayout llBindByModel, @NonNull LinearLayout llBindByScan,
@NonNull TextView tvCancel, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
this.rootView = rootView;
this.llBindByModel = llBindByModel;
this.llBindByScan = llBindByScan;
this.tvCancel = tvCancel;
this.tvSubtitle = tvSubtitle;
this.tvTitle = tvTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

/**
 * Passes a null parent and false, so the caller must add the returned root to a container itself.
 */
public static CommDialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommDialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.comm_dialog_add_device, parent, false);
// parent must be non-null here; when attachToParent is false it may be null.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CommDialogAddDeviceBinding bind(@NonNull View rootView) {
// A missing view breaks out of the block with its id kept for the error message.
int id;
// If both ll_bind_by_scan and tv_cancel are missing, the message names ll_bind_by_scan, since it
// is checked first.
missingId: {
id = R.id.ll_bind_by_model;
LinearLayout llBindByModel = ViewBindings.findChildViewById(rootView, id);
if (llBindByModel == null) {
break missingId;
}

id = R.id.ll_bind_by_scan;
LinearLayout llBindByScan = ViewBindings.findChildViewById(rootView, id);
if (llBindByScan == null) {
break missingId;
}

id = R.id.tv_cancel;
TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
if (tvCancel == null) {
break missingId;
}

id = R.id.tv_subtitle;
TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
if (tvSubtitle == null) {
break missingId;
}

id = R.id.tv_title;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

// The root is cast without a lookup; it must be a LinearLayout or this throws ClassCastException.
return new CommDialogAddDeviceBinding((LinearLayout) rootView, llBindByModel,
llBindByScan, tvCancel, tvSubtitle, tvTitle);
}
// id is the value set just before the failed check, so the message names exactly that view.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
