/*
 * Gives typed access to layout ui_personal_item_application: a CheckBox, an ImageView and a
 * TextView under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up the three children by id in turn and constructs the binding only when all are found.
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

public final class UiPersonalItemApplicationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivApplication;

  @NonNull
  public final TextView tvApplication;

  private UiPersonalItemApplicationBinding(@NonNull RelativeLayout rootView,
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
  public static UiPersonalItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.ui_personal_item_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemApplicationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // cb_select is checked first, then iv_application, then tv_application; the first absent one
    // is the one reported.
    missingId: {
      id = R.id.cb_select;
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

      return new UiPersonalItemApplicationBinding((RelativeLayout) rootView, cbSelect,
          ivApplication, tvApplication);
    }
    // getResourceName turns the saved id into a package:type/entry string, for example one ending
    // in id/cb_select when the checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
