/*
 * Binds the personal_item_email layout, a LinearLayout root holding the XEditText et_email and the
 * TextView tv_email_hint. Both inflate overloads delegate to bind, the single place that checks
 * for the two children and calls the private constructor.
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
import com.ixvonia.ui.common.view.XEditText;

public final class PersonalItemEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final TextView tvEmailHint;

  private PersonalItemEmailBinding(@NonNull LinearLayout rootView, @NonNull XEditText etEmail,
      @NonNull TextView tvEmailHint) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvEmailHint = tvEmailHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a break leaves the labelled block with id still
    // naming the failed lookup, which the code after the block turns into the exception message.
    // If et_email is absent, tv_email_hint is never looked up.
    missingId: {
      id = R.id.et_email;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PersonalItemEmailBinding((LinearLayout) rootView, etEmail, tvEmailHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
