/*
 * Binds the ui_personal_fragment_goods_basic layout, rooted at a LinearLayout, to final fields.
 * inflate inflates the layout and passes the root to bind, which looks up each child id in order
 * and throws on the first one that is absent. The included net-error view is not kept as a View
 * but wrapped in its own UiPersonalFragmentDeviceNeterrorBinding. That way both that subtree and
 * layoutNetNormal are reachable from one object.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentGoodsBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSecondCut;

  /**
   * A nested binding, not a View; bind builds it from whatever view it finds under
   * layout_net_error.
   */
  @NonNull
  public final UiPersonalFragmentDeviceNeterrorBinding layoutNetError;

  @NonNull
  public final LinearLayout layoutNetNormal;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBuyFlow;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Called only from bind, once every lookup has succeeded, so no field is null.
   */
  private UiPersonalFragmentGoodsBasicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSecondCut,
      @NonNull UiPersonalFragmentDeviceNeterrorBinding layoutNetError,
      @NonNull LinearLayout layoutNetNormal, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBasic, @NonNull TextView tvBuyFlow, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSecondCut = ivSecondCut;
    this.layoutNetError = layoutNetError;
    this.layoutNetNormal = layoutNetNormal;
    this.rlTitle = rlTitle;
    this.tvBasic = tvBasic;
    this.tvBuyFlow = tvBuyFlow;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentGoodsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attaching happens via addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_fragment_goods_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentGoodsBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_second_cut;
      ImageView ivSecondCut = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCut == null) {
        break missingId;
      }

      id = R.id.layout_net_error;
      // Held as a plain View because only the nested binding built from it is stored.
      View layoutNetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetError == null) {
        break missingId;
      }
      // The nested bind runs before layout_net_normal and the later ids are checked. If it throws,
      // that error comes before any missing-view error for those ids.
      UiPersonalFragmentDeviceNeterrorBinding binding_layoutNetError = UiPersonalFragmentDeviceNeterrorBinding.bind(layoutNetError);

      id = R.id.layout_net_normal;
      LinearLayout layoutNetNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetNormal == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_buy_flow;
      TextView tvBuyFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlow == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new UiPersonalFragmentGoodsBasicBinding((LinearLayout) rootView, ivArrow, ivSecondCut,
          binding_layoutNetError, layoutNetNormal, rlTitle, tvBasic, tvBuyFlow, tvGoodsName);
    }
    // id still holds the lookup that failed, so if only tv_buy_flow is absent, the message carries
    // the full resource name of R.id.tv_buy_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
