/*
 * Inflates or binds a LinearLayout-rooted layout and keeps typed references to one ImageView and
 * two TextViews found beneath it. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and throws on the first one it cannot find. Because of that, every instance
 * that gets constructed has all of its fields set. Callers read the public fields directly and use
 * getRoot to place the view.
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

public final class UiCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataPackage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDesc;

  private UiCommonEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataPackage, @NonNull TextView tvTip, @NonNull TextView tvTipDesc) {
    this.rootView = rootView;
    this.ivNoDataPackage = ivNoDataPackage;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view, which is done just below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view; e.g. if tv_tip is absent, the message carries its resource name and tv_tip_desc is
    // never searched.
    int id;
    missingId: {
      id = R.id.ivNoDataPackage;
      ImageView ivNoDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPackage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new UiCommonEmptyLayoutBinding((LinearLayout) rootView, ivNoDataPackage, tvTip,
          tvTipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
