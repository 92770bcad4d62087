/*
 * Wraps the inflated main_activity_promotion_goods layout, whose root is a LinearLayout, in an
 * object with typed view fields. inflate inflates the layout, attaches it to a parent when asked,
 * and then calls bind. bind looks up each required child id and either builds the binding or
 * throws an exception that names the first missing id. The root itself also fills srGlobal.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainActivityPromotionGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout llTitleLayout;

  @NonNull
  public final RecyclerView rvGlobal;

  @NonNull
  public final LinearLayout srGlobal;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * non-null view.
   */
  private MainActivityPromotionGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout llTitleLayout,
      @NonNull RecyclerView rvGlobal, @NonNull LinearLayout srGlobal, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.layoutSearch = layoutSearch;
    this.llTitleLayout = llTitleLayout;
    this.rvGlobal = rvGlobal;
    this.srGlobal = srGlobal;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_activity_promotion_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPromotionGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the error path after this block, and id then holds the failed id. Lookups
    // stop at the first miss, so at most one id is reported.
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      RelativeLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_global;
      RecyclerView rvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobal == null) {
        break missingId;
      }

      // srGlobal is not looked up by id: the root is cast directly, and a root that is not a
      // LinearLayout causes a ClassCastException rather than the missing-view message.
      LinearLayout srGlobal = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new MainActivityPromotionGoodsBinding((LinearLayout) rootView, flParent, imgBack,
          imgClose, layoutSearch, llTitleLayout, rvGlobal, srGlobal, tvSearch);
    }
    // The failed id is turned into its full resource name, so the exception message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
