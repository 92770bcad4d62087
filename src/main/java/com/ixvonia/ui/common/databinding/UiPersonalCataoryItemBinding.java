/*
 * Binds the ui_personal_cataory_item layout, whose LinearLayout root is also exposed as llForbid,
 * to typed fields. inflate creates the tree and passes its root to bind, which finds the two
 * TextViews by ID and throws, naming the ID, if either is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalCataoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cataoryName;

  /**
   * Same object as getRoot(): bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout llForbid;

  @NonNull
  public final TextView tvForbidCataory;

  private UiPersonalCataoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cataoryName, @NonNull LinearLayout llForbid,
      @NonNull TextView tvForbidCataory) {
    this.rootView = rootView;
    this.cataoryName = cataoryName;
    this.llForbid = llForbid;
    this.tvForbidCataory = tvForbidCataory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalCataoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalCataoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_cataory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalCataoryItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block with id naming it; e.g. a layout lacking
    // tv_forbid_cataory throws after cataory_name was already found.
    missingId: {
      id = R.id.cataory_name;
      TextView cataoryName = ViewBindings.findChildViewById(rootView, id);
      if (cataoryName == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot fail on a missing ID; it fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llForbid = (LinearLayout) rootView;

      id = R.id.tv_forbid_cataory;
      TextView tvForbidCataory = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidCataory == null) {
        break missingId;
      }

      return new UiPersonalCataoryItemBinding((LinearLayout) rootView, cataoryName, llForbid,
          tvForbidCataory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
