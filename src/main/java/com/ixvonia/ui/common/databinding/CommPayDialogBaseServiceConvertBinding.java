/*
 * Binds comm_pay_dialog_base_service_convert, a LinearLayout with one hint text view. With a
 * single required child, bind uses a plain null check rather than a labelled block, and both
 * inflate overloads go through it.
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

public final class CommPayDialogBaseServiceConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  private CommPayDialogBaseServiceConvertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPayDialogBaseServiceConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPayDialogBaseServiceConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens below when asked, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.comm_pay_dialog_base_service_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPayDialogBaseServiceConvertBinding bind(@NonNull View rootView) {
    // If tv_hint is absent the NullPointerException carries its full resource name, and if the
    // root is not a LinearLayout the cast below throws ClassCastException instead.
    int id = R.id.tv_hint;
    TextView tvHint = ViewBindings.findChildViewById(rootView, id);
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommPayDialogBaseServiceConvertBinding((LinearLayout) rootView, tvHint);
  }
}
