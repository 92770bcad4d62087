/*
 * Binds the views of one login_item_country_code layout: a FrameLayout root, a LinearLayout, two
 * text views and a line view. Each inflate or bind call creates a new instance, so each inflated
 * root gets its own binding. bind resolves the four ids in order and throws on the first one that
 * is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCode;

  /**
   * Found under tv_country as an AppCompatTextView. LoginActivitySelectPermanentAreaBinding binds
   * the same id as an AppCompatImageView, which is possible because each lookup searches only
   * below its own root.
   */
  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final View vLine;

  private LoginItemCountryCodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCountry, @NonNull TextView tvCode,
      @NonNull AppCompatTextView tvCountry, @NonNull View vLine) {
    this.rootView = rootView;
    this.llCountry = llCountry;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_item_country_code, parent, false);
    // When attachToParent is true, the root is added to parent here. Callers that pass a parent
    // only for layout parameters must leave it false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only when ll_country, tv_code, tv_country and v_line were all found.
      return new LoginItemCountryCodeBinding((FrameLayout) rootView, llCountry, tvCode, tvCountry,
          vLine);
    }
    // The failing id is turned into its resource name and reported as a NullPointerException, so
    // the message shows which of the four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
