/*
 * Binds the login_vercode_view layout: a ConstraintLayout root holding six EditText fields named
 * etCodeFirst through etCodeSix. The inflate methods build the view tree and hand it to bind. bind
 * finds all six fields by id, throws a NullPointerException naming the first one absent, and
 * otherwise builds the binding through the private constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginVercodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeFirst;

  @NonNull
  public final EditText etCodeFive;

  @NonNull
  public final EditText etCodeFour;

  @NonNull
  public final EditText etCodeSix;

  @NonNull
  public final EditText etCodeThree;

  @NonNull
  public final EditText etCodeTwo;

  private LoginVercodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeFirst, @NonNull EditText etCodeFive, @NonNull EditText etCodeFour,
      @NonNull EditText etCodeSix, @NonNull EditText etCodeThree, @NonNull EditText etCodeTwo) {
    this.rootView = rootView;
    this.etCodeFirst = etCodeFirst;
    this.etCodeFive = etCodeFive;
    this.etCodeFour = etCodeFour;
    this.etCodeSix = etCodeSix;
    this.etCodeThree = etCodeThree;
    this.etCodeTwo = etCodeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVercodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVercodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added by hand when
    // attachToParent is true, which then requires a non-null parent; either way the returned root
    // is this layout, not parent.
    View root = inflater.inflate(R.layout.login_vercode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVercodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Fields are searched in name order (First, Five, Four, Six, Three, Two), not in numeric
    // order. So if both etCodeTwo and etCodeThree are absent, the message names etCodeThree, the
    // one reached first.
    missingId: {
      id = R.id.etCodeFirst;
      EditText etCodeFirst = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFirst == null) {
        break missingId;
      }

      id = R.id.etCodeFive;
      EditText etCodeFive = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFive == null) {
        break missingId;
      }

      id = R.id.etCodeFour;
      EditText etCodeFour = ViewBindings.findChildViewById(rootView, id);
      if (etCodeFour == null) {
        break missingId;
      }

      id = R.id.etCodeSix;
      EditText etCodeSix = ViewBindings.findChildViewById(rootView, id);
      if (etCodeSix == null) {
        break missingId;
      }

      id = R.id.etCodeThree;
      EditText etCodeThree = ViewBindings.findChildViewById(rootView, id);
      if (etCodeThree == null) {
        break missingId;
      }

      id = R.id.etCodeTwo;
      EditText etCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (etCodeTwo == null) {
        break missingId;
      }

      // The constructor takes the fields in that same name order. Since all six are EditText,
      // swapping two arguments here would still compile but would bind a field to another view.
      return new LoginVercodeViewBinding((ConstraintLayout) rootView, etCodeFirst, etCodeFive,
          etCodeFour, etCodeSix, etCodeThree, etCodeTwo);
    }
    // Reached only by a break, with id still holding the field that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
