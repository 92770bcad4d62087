/*
 * Gives typed access to the views of the comm_activity_pending layout, whose root is a
 * NestedScrollView. The inflate overloads create the tree and delegate to bind. bind fetches
 * twenty-two child views one after another through ViewBindings.findChildViewById and passes them,
 * with the root, to the private constructor. The first id that cannot be found ends the lookups,
 * and bind then throws a NullPointerException with that id's resource name, so a returned binding
 * never holds a null field.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommActivityPendingBinding implements ViewBinding {
/**
 * Private; callers reach the root only through getRoot, and no public field here refers to it.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final FrameLayout flCustomer;

@NonNull
public final AppCompatImageView ivBack;

@NonNull
public final AppCompatImageView ivConfirmed;

@NonNull
public final AppCompatImageView ivDescribe;

@NonNull
public final AppCompatImageView ivFinish;

@NonNull
public final LinearLayoutCompat llNotice;

@NonNull
public final ProgressBar pbPending;

@NonNull
public final AppCompatTextView tvCheckData;

@NonNull
public final AppCompatTextView tvComplete;

@NonNull
public final AppCompatTextView tvContent;

@NonNull
public final AppCompatTextView tvDescribe;

@NonNull
public final AppCompatTextView tvLxcxPacketTips;

@NonNull
public final AppCompatTextView tvName;

@NonNull
public final AppCompatTextView tvPayment;

@NonNull
public final AppCompatTextView tvRealPrice;

@NonNull
public final AppCompatTextView tvResult;

@NonNull
public final AppCompatTextView tvReturnHome;

@NonNull
public final AppCompatTextView tvReviewOrder;

@NonNull
public final AppCompatTextView tvTip;

@NonNull
public final AppCompatTextView tvTutorial;

@NonNull
public final AppCompatTextView tvVpnOk;

/**
 * Typed as plain View, so callers get only View methods without a cast.
 */
@NonNull
public final View viewLine;

/**
 * Private, so every instance comes from bind after all twenty-two lookups have succeeded; the
 * argument order must match the call at the end of bind.
 */
private CommActivityPendingBinding(@NonNull NestedScrollView rootView,
@NonNull FrameLayout flCustomer, @NonNull AppCompatImageView ivBack,
@NonNull AppCompatImageView ivConfirmed, @NonNull AppCompatImageView ivDescribe,
@NonNull AppCompatImageView ivFinish, @NonNull LinearLayoutCompat llNotice,
@NonNull ProgressBar pbPending, @NonNull AppCompatTextView tvCheckData,
@NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvContent,
@NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvLxcxPacketTips,
@NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPayment,
@NonNull AppCompatTextView tvRealPrice, @NonNull AppCompatTextView tvResult,
@NonNull AppCompatTextView tvReturnHome, @NonNull AppCompatTextView tvReviewOrder,
@NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTutorial,
@NonNull AppCompatTextView tvVpnOk, @NonNull View viewLine) {
// Each field is final and assigned once here, so these references stay fixed for the binding's
// life.
this.rootView = rootView;
this.flCustomer = flCustomer;
this.ivBack = ivBack;
this.ivConfirmed = ivConfirmed;
this.ivDescribe = ivDescribe;
this.ivFinish = ivFinish;
this.llNotice = llNotice;
this.pbPending = pbPending;
this.tvCheckData = tvCheckData;
this.tvComplete = tvComplete;
this.tvContent = tvContent;
this.tvDescribe = tvDescribe;
this.tvLxcxPacketTips = tvLxcxPacketTips;
this.tvName = tvName;
this.tvPayment = tvPayment;
this.tvRealPrice = tvRealPrice;
this.tvResult = tvResult;
this.tvReturnHome = tvReturnHome;
this.tvReviewOrder = tvReviewOrder;
this.tvTip = tvTip;
this.tvTutorial = tvTutorial;
this.tvVpnOk = tvVpnOk;
this.viewLine = viewLine;
}

@NonNull
@Override
public NestedScrollView getRoot() {
return rootView;
}

/**
 * Same as the three-argument form with a null parent and no attaching.
 */
public static CommActivityPendingBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater never attaches the root itself, so one bind call serves both the attached and the
// detached case.
View root = inflater.inflate(R.layout.comm_activity_pending, parent, false);
if (attachToParent) {
// parent must be non-null when attachToParent is true.
parent.addView(root);
}
return bind(root);
}

public static CommActivityPendingBinding bind(@NonNull View rootView) {
// A missing view breaks out of the block with its id kept for the error message.
int id;
// The lookup order follows field order; with two missing views, say iv_finish and tv_tip, only
// iv_finish is reported.
missingId: {
id = R.id.fl_customer;
FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
if (flCustomer == null) {
break missingId;
}

id = R.id.iv_back;
AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
if (ivBack == null) {
break missingId;
}

id = R.id.iv_confirmed;
AppCompatImageView ivConfirmed = ViewBindings.findChildViewById(rootView, id);
if (ivConfirmed == null) {
break missingId;
}

// This id, like llNotice and tvDescribe, uses a camelCase resource name unlike the snake_case ids
// around it; the R constant must match the layout's spelling exactly.
id = R.id.ivDescribe;
AppCompatImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
if (ivDescribe == null) {
break missingId;
}

id = R.id.iv_finish;
AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
if (ivFinish == null) {
break missingId;
}

id = R.id.llNotice;
LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
if (llNotice == null) {
break missingId;
}

id = R.id.pb_pending;
// The ProgressBar is looked up like the others; a layout that drops it makes bind fail rather than
// leaving pbPending null.
ProgressBar pbPending = ViewBindings.findChildViewById(rootView, id);
if (pbPending == null) {
break missingId;
}

id = R.id.tv_check_data;
AppCompatTextView tvCheckData = ViewBindings.findChildViewById(rootView, id);
if (tvCheckData == null) {
break missingId;
}

id = R.id.tv_complete;
AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
if (tvComplete == null) {
break missingId;
}

id = R.id.tv_content;
AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
if (tvContent == null) {
break missingId;
}

id = R.id.tvDescribe;
AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
if (tvDescribe == null) {
break missingId;
}

id = R.id.tv_lxcx_packet_tips;
AppCompatTextView tvLxcxPacketTips = ViewBindings.findChildViewById(rootView, id);
if (tvLxcxPacketTips == null) {
break missingId;
}

id = R.id.tv_name;
AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
if (tvName == null) {
break missingId;
}

id = R.id.tv_payment;
AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
if (tvPayment == null) {
break missingId;
}

id = R.id.tv_real_price;
AppCompatTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
if (tvRealPrice == null) {
break missingId;
}

id = R.id.tv_result;
AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
if (tvResult == null) {
break missingId;
}

id = R.id.tv_return_home;
AppCompatTextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
if (tvReturnHome == null) {
break missingId;
}

id = R.id.tv_review_order;
AppCompatTextView tvReviewOrder = ViewBindings.findChildViewById(rootView, id);
if (tvReviewOrder == null) {
break missingId;
}

id = R.id.tv_tip;
AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
if (tvTip == null) {
break missingId;
}

id = R.id.tv_tutorial;
AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
if (tvTutorial == null) {
break missingId;
}

id = R.id.tv_vpn_ok;
AppCompatTextView tvVpnOk = ViewBindings.findChildViewById(rootView, id);
if (tvVpnOk == null) {
break missingId;
}

id = R.id.view_line;
// findChildViewById is generic, so a plain View target needs no cast, but the view must still
// exist in the layout.
View viewLine = ViewBindings.findChildViewById(rootView, id);
if (viewLine == null) {
break missingId;
}

// Reached only when every lookup returned a view; the root cast throws ClassCastException if the
// layout's top element is not a NestedScrollView.
return new CommActivityPendingBinding((NestedScrollView) rootView, flCustomer, ivBack,
ivConfirmed, ivDescribe, ivFinish, llNotice, pbPending, tvCheckData, tvComplete,
tvContent, tvDescribe, tvLxcxPacketTips, tvName, tvPayment, tvRealPrice, tvResult,
tvReturnHome, tvReviewOrder, tvTip, tvTutorial, tvVpnOk, viewLine);
}
// Reached only via break missingId; getResourceName yields the package:type/entry form of the
// missing id.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
