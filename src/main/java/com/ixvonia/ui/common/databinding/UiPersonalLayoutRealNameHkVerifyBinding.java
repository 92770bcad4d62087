/*
 * Binds the Hong Kong real-name verification layout, a ConstraintLayout root holding two
 * AppCompatTextViews, to typed fields. inflate builds the tree from
 * R.layout.ui_personal_layout_real_name_hk_verify and passes the root to bind. bind reuses the
 * root as clHkRealNameVerify and finds the two text views by id, throwing on the first one
 * missing. All fields are final and set once.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_layout_real_name_hk_verify.xml}
 */
public final class UiPersonalLayoutRealNameHkVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, so it and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout clHkRealNameVerify;

  @NonNull
  public final AppCompatTextView tvHkRealNameState;

  @NonNull
  public final AppCompatTextView tvHkRealNameVerify;

  private UiPersonalLayoutRealNameHkVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHkRealNameVerify, @NonNull AppCompatTextView tvHkRealNameState,
      @NonNull AppCompatTextView tvHkRealNameVerify) {
    this.rootView = rootView;
    this.clHkRealNameVerify = clHkRealNameVerify;
    this.tvHkRealNameState = tvHkRealNameState;
    this.tvHkRealNameVerify = tvHkRealNameVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalLayoutRealNameHkVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalLayoutRealNameHkVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params. Attachment is done separately,
    // so bind always receives the root that was just inflated.
    View root = inflater.inflate(R.layout.ui_personal_layout_real_name_hk_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalLayoutRealNameHkVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view itself is this container, so it is taken by cast and not by id.
      // findChildViewById searches only below rootView, so it would not return the root.
      ConstraintLayout clHkRealNameVerify = (ConstraintLayout) rootView;

      // Only these two lookups can fail. A missing tv_hk_real_name_state is reported before
      // tv_hk_real_name_verify is checked.
      id = R.id.tv_hk_real_name_state;
      AppCompatTextView tvHkRealNameState = ViewBindings.findChildViewById(rootView, id);
      if (tvHkRealNameState == null) {
        break missingId;
      }

      id = R.id.tv_hk_real_name_verify;
      AppCompatTextView tvHkRealNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvHkRealNameVerify == null) {
        break missingId;
      }

      // The same rootView object fills both the private root and clHkRealNameVerify.
      return new UiPersonalLayoutRealNameHkVerifyBinding((ConstraintLayout) rootView,
          clHkRealNameVerify, tvHkRealNameState, tvHkRealNameVerify);
    }
    // Reached only by a break, with id naming the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
