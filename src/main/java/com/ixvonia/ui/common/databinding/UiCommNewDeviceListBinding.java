/*
 * Binds the ui_comm_new_device_list layout to final public fields: a LinearLayout root with a
 * nested LinearLayout, a RecyclerView, a TextView and a plain View. inflate builds the tree and
 * hands its root to bind. bind resolves the four children in the order ll_bg, rv_list, tv_mall,
 * v_space and stops at the first one not found, so a layout missing two of them reports only the
 * earlier id.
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

public final class UiCommNewDeviceListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMall;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vSpace;

  private UiCommNewDeviceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvList, @NonNull TextView tvMall, @NonNull View vSpace) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvList = rvList;
    this.tvMall = tvMall;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommNewDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommNewDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_comm_new_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommNewDeviceListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all four
      // children were found.
      return new UiCommNewDeviceListBinding((LinearLayout) rootView, llBg, rvList, tvMall, vSpace);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
