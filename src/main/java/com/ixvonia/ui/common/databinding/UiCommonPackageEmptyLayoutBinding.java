/*
 * Wraps a LinearLayout-rooted layout holding a Button, an ImageView and two TextViews as public
 * final fields. The layout is inflated and then bound, or an existing view is bound directly, and
 * bind checks the four children in a fixed order. The first missing id ends the lookups with a
 * NullPointerException that names it, so callers never get a partly filled binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiCommonPackageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyPackage;

  @NonNull
  public final ImageView ivNoDataPackage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDesc;

  private UiCommonPackageEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyPackage, @NonNull ImageView ivNoDataPackage, @NonNull TextView tvTip,
      @NonNull TextView tvTipDesc) {
    this.rootView = rootView;
    this.btnBuyPackage = btnBuyPackage;
    this.ivNoDataPackage = ivNoDataPackage;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonPackageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonPackageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params matching that
    // parent; the flag below decides whether it is added, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_common_package_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonPackageEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Button is checked first, so when the layout lacks btn_buy_package the error names it
      // even if later children are also missing.
      id = R.id.btn_buy_package;
      Button btnBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPackage == null) {
        break missingId;
      }

      id = R.id.ivNoDataPackage;
      ImageView ivNoDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPackage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed; the root must also be a
      // LinearLayout or the cast throws ClassCastException.
      return new UiCommonPackageEmptyLayoutBinding((LinearLayout) rootView, btnBuyPackage,
          ivNoDataPackage, tvTip, tvTipDesc);
    }
    // id carries the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
