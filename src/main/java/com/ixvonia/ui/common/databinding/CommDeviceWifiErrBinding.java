/*
 * Wraps the comm_device_wifi_err layout, whose LinearLayout root has no views bound by id, so the
 * binding holds only that root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class CommDeviceWifiErrBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private CommDeviceWifiErrBinding(@NonNull LinearLayout rootView) {
this.rootView = rootView;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static CommDeviceWifiErrBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static CommDeviceWifiErrBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Attached separately below; parent must be non-null when attachToParent is true.
View root = inflater.inflate(R.layout.comm_device_wifi_err, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static CommDeviceWifiErrBinding bind(@NonNull View rootView) {
// With no children to look up, this check is the only validation before the cast; a root that is
// not a LinearLayout throws ClassCastException.
if (rootView == null) {
throw new NullPointerException("rootView");
}

return new CommDeviceWifiErrBinding((LinearLayout) rootView);
}
}
