/*
 * Binds the OTA SIM extension package list item to typed fields. It has a LinearLayout root, a
 * RadioButton, two TextViews and a divider view. inflate builds the tree from
 * R.layout.ui_personal_ota_sim_extension_pkg_item and passes the root to bind. bind reuses the
 * root as layoutContent and finds the other four views by id, throwing on the first one missing.
 * All fields are final and set once.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_ota_sim_extension_pkg_item.xml}
 */
public final class UiPersonalOtaSimExtensionPkgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RadioButton rbPkg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPkPrice;

  @NonNull
  public final View viewLine;

  private UiPersonalOtaSimExtensionPkgItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RadioButton rbPkg, @NonNull TextView tvName,
      @NonNull TextView tvPkPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbPkg = rbPkg;
    this.tvName = tvName;
    this.tvPkPrice = tvPkPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalOtaSimExtensionPkgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until some container supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalOtaSimExtensionPkgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attachment is deferred, so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.ui_personal_ota_sim_extension_pkg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalOtaSimExtensionPkgItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is this container, so it is cast instead of looked up. findChildViewById
      // searches only the views below rootView.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The four lookups run rb_pkg, tv_name, tv_pk_price, view_line. A failure names only the
      // first missing one.
      id = R.id.rb_pkg;
      RadioButton rbPkg = ViewBindings.findChildViewById(rootView, id);
      if (rbPkg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pk_price;
      TextView tvPkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPkPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same rootView object fills both the private root and layoutContent.
      return new UiPersonalOtaSimExtensionPkgItemBinding((LinearLayout) rootView, layoutContent,
          rbPkg, tvName, tvPkPrice, viewLine);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
