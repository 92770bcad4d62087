/*
 * Binds the comm_dialog_authentication layout: two EditTexts, a bottom LinearLayout and three
 * TextViews under a LinearLayout root. bind looks up the six children in order, reuses the root
 * itself as llRoot and passes all seven views to the private constructor. The first missing child
 * stops the lookups and causes a NullPointerException naming its resource.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogAuthenticationBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText etPhone;

@NonNull
public final EditText etVerification;

@NonNull
public final LinearLayout llBottom;

/**
 * Same object as getRoot(): bind assigns the cast root here instead of searching for an id.
 */
@NonNull
public final LinearLayout llRoot;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvVerification;

@NonNull
public final TextView tvVerify;

private CommDialogAuthenticationBinding(@NonNull LinearLayout rootView,
@NonNull EditText etPhone, @NonNull EditText etVerification,
@NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView tvCancel,
@NonNull TextView tvVerification, @NonNull TextView tvVerify) {
this.rootView = rootView;
this.etPhone = etPhone;
this.etVerification = etVerification;
this.llBottom = llBottom;
this.llRoot = llRoot;
this.tvCancel = tvCancel;
this.tvVerification = tvVerification;
this.tvVerify = tvVerify;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static CommDialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommDialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Always inflated unattached; when attachToParent is true, the parent, which must then be
// non-null, receives the root through addView.
View root = inflater.inflate(R.layout.comm_dialog_authentication, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CommDialogAuthenticationBinding bind(@NonNull View rootView) {
// A missing view breaks out of the block with its id kept for the error message.
int id;
// Lookups run in field order, with llRoot holding its place but not searched, so a missing
// tv_verify is reported only when every earlier view exists.
missingId: {
id = R.id.et_phone;
EditText etPhone = ViewBindings.findChildViewById(rootView, id);
if (etPhone == null) {
break missingId;
}

id = R.id.et_verification;
EditText etVerification = ViewBindings.findChildViewById(rootView, id);
if (etVerification == null) {
break missingId;
}

id = R.id.ll_bottom;
LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
if (llBottom == null) {
break missingId;
}

// llRoot needs no null check because it is the root cast to LinearLayout; a root of another type
// throws ClassCastException here, before the remaining lookups.
LinearLayout llRoot = (LinearLayout) rootView;

id = R.id.tv_cancel;
TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
if (tvCancel == null) {
break missingId;
}

id = R.id.tv_verification;
TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
if (tvVerification == null) {
break missingId;
}

id = R.id.tv_verify;
TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
if (tvVerify == null) {
break missingId;
}

return new CommDialogAuthenticationBinding((LinearLayout) rootView, etPhone, etVerification,
llBottom, llRoot, tvCancel, tvVerification, tvVerify);
}
// Reached only via break, with id holding the missing view's id, for example R.id.et_verification
// when only et_phone was found.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
