/*
 * Binds the DIY package screen to typed fields. Its RelativeLayout root holds a scrolling content
 * area with country, goods type, flow size and image lists, period and description text, a country
 * edit icon, a total and a purchase button. Both inflate overloads end in bind, which walks
 * thirteen child ids in a fixed order and builds the binding only after all of them are found. A
 * missing child stops the walk at once and raises a NullPointerException whose message carries the
 * resource name of that id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainActivityDiyPackageBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; every child below is found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView imgEditCountry;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvFlowSize;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPkgDesc;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSelectPeriod;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Kept private so the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private MainActivityDiyPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPurchase, @NonNull ImageView imgEditCountry,
      @NonNull LinearLayout layoutDesc, @NonNull RecyclerView rvCountry,
      @NonNull RecyclerView rvFlowSize, @NonNull RecyclerView rvGoodsType,
      @NonNull RecyclerView rvImage, @NonNull NestedScrollView scrollviewContent,
      @NonNull TextView tvPeriod, @NonNull TextView tvPkgDesc, @NonNull TextView tvSelectCountry,
      @NonNull TextView tvSelectPeriod, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.imgEditCountry = imgEditCountry;
    this.layoutDesc = layoutDesc;
    this.rvCountry = rvCountry;
    this.rvFlowSize = rvFlowSize;
    this.rvGoodsType = rvGoodsType;
    this.rvImage = rvImage;
    this.scrollviewContent = scrollviewContent;
    this.tvPeriod = tvPeriod;
    this.tvPkgDesc = tvPkgDesc;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectPeriod = tvSelectPeriod;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityDiyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so no parent-specific layout params
    // are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityDiyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout root in both cases. With true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.main_activity_diy_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityDiyPackageBinding bind(@NonNull View rootView) {
    int id;
    // id is written just before each lookup, and a failed lookup breaks out with id still naming
    // that child. For example, if btn_purchase through rv_image are found but scrollview_content
    // is not, the exception names scrollview_content and the last five ids are never searched.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.img_edit_country;
      ImageView imgEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCountry == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.rvFlowSize;
      RecyclerView rvFlowSize = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowSize == null) {
        break missingId;
      }

      id = R.id.rvGoodsType;
      RecyclerView rvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.scrollview_content;
      NestedScrollView scrollviewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_pkg_desc;
      TextView tvPkgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_period;
      TextView tvSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new MainActivityDiyPackageBinding((RelativeLayout) rootView, btnPurchase,
          imgEditCountry, layoutDesc, rvCountry, rvFlowSize, rvGoodsType, rvImage,
          scrollviewContent, tvPeriod, tvPkgDesc, tvSelectCountry, tvSelectPeriod, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
