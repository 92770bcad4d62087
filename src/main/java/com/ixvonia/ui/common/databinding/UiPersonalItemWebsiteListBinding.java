/*
 * Binds one inflated layout whose root is a RelativeLayout holding a CheckBox, an ImageView and a
 * TextView. Both inflate overloads produce the view and call bind. bind resolves the three
 * children in the order cbSelect, ivApplication, tvApplication and constructs the binding only
 * when every one is found. A missing child throws with its resource name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemWebsiteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final TextView tvApplication;

  private UiPersonalItemWebsiteListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivApplication,
      @NonNull TextView tvApplication) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivApplication = ivApplication;
    this.tvApplication = tvApplication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params while attachToRoot stays false. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_item_website_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemWebsiteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivApplication and tvApplication are both absent but cbSelect is present, the second
    // lookup breaks and the message names iv_application.
    missingId: {
      id = R.id.cb_select;
      // The CheckBox type is enforced by the cast on assignment, so another widget class with id
      // cb_select throws ClassCastException.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_application;
      ImageView ivApplication = ViewBindings.findChildViewById(rootView, id);
      if (ivApplication == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast.
      return new UiPersonalItemWebsiteListBinding((RelativeLayout) rootView, cbSelect, ivApplication,
          tvApplication);
    }
    // The numeric id becomes its resource name so the error message identifies which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
