/*
 * Binds the ui_personal_fragment_goods_package layout, rooted at a LinearLayout, to final fields
 * for its title row, flow value and unit texts, and other labels. The net-error area is wrapped in
 * a nested UiPersonalFragmentDeviceNeterrorBinding, and the normal area is kept as a
 * RelativeLayout. inflate inflates the layout and delegates to bind. bind checks the ids in a
 * fixed order and throws naming the first one it cannot find.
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

public final class UiPersonalFragmentGoodsPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecondCut;

  @NonNull
  public final UiPersonalFragmentDeviceNeterrorBinding layoutNetError;

  /**
   * A RelativeLayout here, while the other goods bindings in this package hold layoutNetNormal as
   * a LinearLayout. bind assigns the lookup straight into this type, so the view under
   * layout_net_normal must be a RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout layoutNetNormal;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvBuyFlow;

  @NonNull
  public final TextView tvFlowUnit;

  @NonNull
  public final TextView tvFlowValue;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private UiPersonalFragmentGoodsPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSecondCut,
      @NonNull UiPersonalFragmentDeviceNeterrorBinding layoutNetError,
      @NonNull RelativeLayout layoutNetNormal, @NonNull LinearLayout llTitle,
      @NonNull TextView tvBelow, @NonNull TextView tvBuyFlow, @NonNull TextView tvFlowUnit,
      @NonNull TextView tvFlowValue, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivSecondCut = ivSecondCut;
    this.layoutNetError = layoutNetError;
    this.layoutNetNormal = layoutNetNormal;
    this.llTitle = llTitle;
    this.tvBelow = tvBelow;
    this.tvBuyFlow = tvBuyFlow;
    this.tvFlowUnit = tvFlowUnit;
    this.tvFlowValue = tvFlowValue;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentGoodsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentGoodsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching happens through addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_fragment_goods_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentGoodsPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id still holding its id, and only such a break reaches the
    // throw after the block. If tv_flow_unit and tv_goods_name are both missing, tv_flow_unit is
    // reported because it is checked first.
    missingId: {
      id = R.id.iv_second_cut;
      ImageView ivSecondCut = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCut == null) {
        break missingId;
      }

      id = R.id.layout_net_error;
      View layoutNetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetError == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before layout_net_normal is
      // checked. If it throws, the later lookups never run.
      UiPersonalFragmentDeviceNeterrorBinding binding_layoutNetError = UiPersonalFragmentDeviceNeterrorBinding.bind(layoutNetError);

      id = R.id.layout_net_normal;
      RelativeLayout layoutNetNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetNormal == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_below;
      TextView tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tv_buy_flow;
      TextView tvBuyFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_unit;
      TextView tvFlowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowUnit == null) {
        break missingId;
      }

      id = R.id.tv_flow_value;
      TextView tvFlowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // All children were found by this point, so the only failure left is a ClassCastException if
      // the root is not a LinearLayout.
      return new UiPersonalFragmentGoodsPackageBinding((LinearLayout) rootView, ivSecondCut,
          binding_layoutNetError, layoutNetNormal, llTitle, tvBelow, tvBuyFlow, tvFlowUnit,
          tvFlowValue, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
