/*
 * Binds the network-error layout for the device screen, whose root is a plain LinearLayout, to
 * three descendants: a container and two TextViews. inflate produces the tree and delegates to
 * bind. bind returns a complete binding or throws, naming the first ID it could not find.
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

public final class UiPersonalFragmentDeviceNeterrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPkgNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvState;

  private UiPersonalFragmentDeviceNeterrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPkgNum, @NonNull TextView tvGoodsNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llPkgNum = llPkgNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentDeviceNeterrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentDeviceNeterrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout parameters. The explicit
    // addView attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.ui_personal_fragment_device_neterror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentDeviceNeterrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break reports the exact child that is missing. For
    // example, if tv_goods_num is absent, tv_state is never looked up.
    missingId: {
      id = R.id.ll_pkg_num;
      LinearLayout llPkgNum = ViewBindings.findChildViewById(rootView, id);
      if (llPkgNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiPersonalFragmentDeviceNeterrorBinding((LinearLayout) rootView, llPkgNum,
          tvGoodsNum, tvState);
    }
    // The message uses the ID's resource name in package:type/entry form, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
