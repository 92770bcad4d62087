/*
 * Binds one inflated layout whose root is a RelativeLayout holding a LinearLayout, llListInfo, and
 * two TextViews. inflate creates the view and defers to bind. bind finds the three children in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemWebsiteBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListInfo;

  @NonNull
  public final TextView tvDeleteApp;

  @NonNull
  public final TextView tvName;

  private UiPersonalItemWebsiteBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListInfo, @NonNull TextView tvDeleteApp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llListInfo = llListInfo;
    this.tvDeleteApp = tvDeleteApp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemWebsiteBlacklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemWebsiteBlacklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attachToRoot false. The branch below adds
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_item_website_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemWebsiteBlacklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is llListInfo, tvDeleteApp, tvName. If all three are absent, the message names
    // ll_list_info.
    missingId: {
      id = R.id.ll_list_info;
      // The result is cast to LinearLayout on assignment. A view of another class with id
      // ll_list_info throws ClassCastException instead of the missing-view error.
      LinearLayout llListInfo = ViewBindings.findChildViewById(rootView, id);
      if (llListInfo == null) {
        break missingId;
      }

      id = R.id.tv_delete_app;
      TextView tvDeleteApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteApp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new UiPersonalItemWebsiteBlacklistBinding((RelativeLayout) rootView, llListInfo,
          tvDeleteApp, tvName);
    }
    // This is reached only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
