/*
 * Binds main_dialog_act, a LinearLayout holding a RecyclerView and a TextView. inflate builds the
 * tree, and bind looks up rv_coupon and then tv_dialog_ok, storing them in rvCoupon and
 * tvDialogOk. If either lookup returns null, bind throws a NullPointerException naming that id
 * instead of building the binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for the {@code main_dialog_act.xml} layout resource file.
 */
public final class MainDialogActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvDialogOk;

  private MainDialogActBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and attachToParent false, so the
   * root it returns is detached.
   */
  @NonNull
  public static MainDialogActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rv_coupon is checked first, so when both views are absent the message names rv_coupon.
    missingId: {
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast.
      return new MainDialogActBinding((LinearLayout) rootView, rvCoupon, tvDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
