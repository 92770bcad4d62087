/*
 * Binds the ui_personal_fragment_goods_offline layout, rooted at a LinearLayout, to final fields
 * for its two content areas, a package-count row and two text views. bind checks each id in a
 * fixed order. The first id, layout_net_error, is turned into a nested
 * UiPersonalFragmentDeviceNeterrorBinding before anything else is looked up. inflate inflates the
 * layout and delegates to bind.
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

public final class UiPersonalFragmentGoodsOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the view under layout_net_error, not the view itself.
   */
  @NonNull
  public final UiPersonalFragmentDeviceNeterrorBinding layoutNetError;

  @NonNull
  public final LinearLayout layoutNetNormal;

  @NonNull
  public final LinearLayout llPkgNum;

  @NonNull
  public final TextView tvBuyFlow;

  @NonNull
  public final TextView tvGoodsOfflineNum;

  private UiPersonalFragmentGoodsOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull UiPersonalFragmentDeviceNeterrorBinding layoutNetError,
      @NonNull LinearLayout layoutNetNormal, @NonNull LinearLayout llPkgNum,
      @NonNull TextView tvBuyFlow, @NonNull TextView tvGoodsOfflineNum) {
    this.rootView = rootView;
    this.layoutNetError = layoutNetError;
    this.layoutNetNormal = layoutNetNormal;
    this.llPkgNum = llPkgNum;
    this.tvBuyFlow = tvBuyFlow;
    this.tvGoodsOfflineNum = tvGoodsOfflineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentGoodsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentGoodsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while inflating, and addView attaches the root
    // afterwards. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_fragment_goods_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentGoodsOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only a break, with id set to the missing view, leaves this block without returning. For
    // example, if only ll_pkg_num is absent, id ends as R.id.ll_pkg_num and that name is reported.
    missingId: {
      id = R.id.layout_net_error;
      View layoutNetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetError == null) {
        break missingId;
      }
      // This is the first step after the first lookup, so a failure inside the nested bind is
      // raised before any other id in this method is checked.
      UiPersonalFragmentDeviceNeterrorBinding binding_layoutNetError = UiPersonalFragmentDeviceNeterrorBinding.bind(layoutNetError);

      id = R.id.layout_net_normal;
      LinearLayout layoutNetNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetNormal == null) {
        break missingId;
      }

      id = R.id.ll_pkg_num;
      LinearLayout llPkgNum = ViewBindings.findChildViewById(rootView, id);
      if (llPkgNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_flow;
      TextView tvBuyFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlow == null) {
        break missingId;
      }

      id = R.id.tv_goods_offline_num;
      TextView tvGoodsOfflineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOfflineNum == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new UiPersonalFragmentGoodsOfflineBinding((LinearLayout) rootView,
          binding_layoutNetError, layoutNetNormal, llPkgNum, tvBuyFlow, tvGoodsOfflineNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
