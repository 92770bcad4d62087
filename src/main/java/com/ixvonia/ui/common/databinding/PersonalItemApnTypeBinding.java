/*
 * Wraps the personal_item_apn_type layout: a LinearLayout root holding the CheckBox cb_type and
 * the TextView tv_type. The inflate overloads create the views and hand the root to bind, which
 * resolves both children and returns an instance whose fields are all non-null, or throws if one
 * is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemApnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final TextView tvType;

  private PersonalItemApnTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbType = cbType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemApnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemApnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_apn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemApnTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_type;
      // findChildViewById searches the descendants of rootView, so an id placed on the root itself
      // would not match here.
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new PersonalItemApnTypeBinding((LinearLayout) rootView, cbType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
