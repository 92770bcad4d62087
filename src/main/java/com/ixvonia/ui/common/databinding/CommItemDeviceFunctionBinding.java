/*
 * Binds the comm_item_device_function item, an icon ImageView and a name TextView inside a
 * LinearLayout root. Inflation and binding run in that order through inflate, or bind is applied
 * directly to an existing view; bind resolves both children once or throws naming the missing one.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemDeviceFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private CommItemDeviceFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is a separate step so the method can hand
    // the layout root to bind in both cases.
    View root = inflater.inflate(R.layout.comm_item_device_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemDeviceFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found by this point; the root cast is the last check and throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new CommItemDeviceFunctionBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Only reachable after a break, so id is either iv_icon or tv_name, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
