/*
 * Holds typed references to the views of the personal_item_apn_add layout: a LinearLayout root,
 * the ConstraintLayout cl_add_apn and the TextView tv_add. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance through the private constructor, so
 * every public field is non-null once an instance exists. A layout missing either id makes bind
 * throw instead of returning.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemApnAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddApn;

  @NonNull
  public final TextView tvAdd;

  private PersonalItemApnAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddApn, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAddApn = clAddApn;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemApnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemApnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // casts, rather than the parent; the parent only supplies layout params. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_item_apn_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemApnAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_add_apn;
      ConstraintLayout clAddApn = ViewBindings.findChildViewById(rootView, id);
      if (clAddApn == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new PersonalItemApnAddBinding((LinearLayout) rootView, clAddApn, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
