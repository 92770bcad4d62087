/*
 * Wraps a LinearLayout-rooted layout with a Button, an ImageView and two TextViews, and also
 * exposes the root under a second field. inflate creates the tree and passes it to bind, which
 * resolves the four children in order and throws naming the first one that is absent. Callers then
 * read the public fields to set texts, images or a click listener on the Button. An instance never
 * changes which views it refers to.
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

public final class UiCommonServiceErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final LinearLayout layoutNetError;

  @NonNull
  public final TextView tvErrorDescNCode;

  @NonNull
  public final TextView tvNetworkErrorTips;

  private UiCommonServiceErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefresh, @NonNull ImageView ivNetworkError,
      @NonNull LinearLayout layoutNetError, @NonNull TextView tvErrorDescNCode,
      @NonNull TextView tvNetworkErrorTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivNetworkError = ivNetworkError;
    this.layoutNetError = layoutNetError;
    this.tvErrorDescNCode = tvErrorDescNCode;
    this.tvNetworkErrorTips = tvNetworkErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonServiceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonServiceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while attach is false lets the root take layout params from that
    // parent; whether it is added is decided by the flag below, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_common_service_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonServiceErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnRefresh, ivNetworkError, tv_error_desc_n_code, tvNetworkErrorTips; id holds
    // the current one, so a break leaves the missing id in place for the throw below.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivNetworkError;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child, so it is the same object
      // getRoot() returns and cannot be missing.
      LinearLayout layoutNetError = (LinearLayout) rootView;

      id = R.id.tv_error_desc_n_code;
      TextView tvErrorDescNCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescNCode == null) {
        break missingId;
      }

      id = R.id.tvNetworkErrorTips;
      TextView tvNetworkErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorTips == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new UiCommonServiceErrorLayoutBinding((LinearLayout) rootView, btnRefresh,
          ivNetworkError, layoutNetError, tvErrorDescNCode, tvNetworkErrorTips);
    }
    // getResourceName converts the failed id into its full resource name so the
    // NullPointerException tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
