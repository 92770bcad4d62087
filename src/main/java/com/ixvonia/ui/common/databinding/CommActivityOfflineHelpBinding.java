/*
 * Binds the comm_activity_offline_help layout, whose ConstraintLayout root holds three required
 * TextViews. The inflate methods build the tree and pass it to bind. bind looks the three views up
 * in order and throws a NullPointerException naming the first one missing; otherwise it returns a
 * binding holding all of them.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommActivityOfflineHelpBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView tvTip1;

@NonNull
public final TextView tvTip2;

@NonNull
public final TextView tvTip3;

private CommActivityOfflineHelpBinding(@NonNull ConstraintLayout rootView,
@NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
this.rootView = rootView;
this.tvTip1 = tvTip1;
this.tvTip2 = tvTip2;
this.tvTip3 = tvTip3;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

public static CommActivityOfflineHelpBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommActivityOfflineHelpBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflated with attach set to false even when a parent is given; attaching happens afterwards and
// then requires a non-null parent.
View root = inflater.inflate(R.layout.comm_activity_offline_help, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CommActivityOfflineHelpBinding bind(@NonNull View rootView) {
// A missing view breaks out of the block with its id kept for the error message.
int id;
missingId: {
id = R.id.tv_tip1;
TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
if (tvTip1 == null) {
break missingId;
}

id = R.id.tv_tip2;
TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
if (tvTip2 == null) {
break missingId;
}

id = R.id.tv_tip3;
TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
if (tvTip3 == null) {
break missingId;
}

// The cast assumes the root is a ConstraintLayout, matching getRoot's declared type, and throws
// ClassCastException otherwise.
return new CommActivityOfflineHelpBinding((ConstraintLayout) rootView, tvTip1, tvTip2,
tvTip3);
}
// id still holds the lookup that failed, for example R.id.tv_tip2 if tv_tip1 was found but tv_tip2
// was not.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
