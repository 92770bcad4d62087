/*
 * Binds the main_activity_common_scan layout: a RelativeLayout root with a Button, a LinearLayout
 * and TextView for a tip, and a ZXingView. Both inflate overloads end in bind. bind resolves the
 * four children by id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixvonia.ui.common.R;

public final class MainActivityCommonScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBind;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the library's ZXingView. A view with this id of any other class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ZXingView zxingview;

  private MainActivityCommonScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btBind,
      @NonNull LinearLayout llTip, @NonNull TextView tvTip, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.llTip = llTip;
    this.tvTip = tvTip;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent below only when asked, so the returned binding's root
    // is this layout and not parent.
    View root = inflater.inflate(R.layout.main_activity_common_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCommonScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_bind, ll_tip, tv_tip, then zxingview. If none of them is present, only
    // bt_bind appears in the message.
    missingId: {
      id = R.id.bt_bind;
      Button btBind = ViewBindings.findChildViewById(rootView, id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after every child has been found.
      return new MainActivityCommonScanBinding((RelativeLayout) rootView, btBind, llTip, tvTip,
          zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
