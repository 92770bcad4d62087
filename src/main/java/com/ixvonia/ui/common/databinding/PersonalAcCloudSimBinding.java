/*
 * Wraps the inflated personal_ac_cloud_sim layout, whose root is a RelativeLayout, and exposes
 * fourteen descendant views as typed final fields. Callers use either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind on a tree that is already inflated.
 * bind resolves each child by id in a fixed order and stops at the first one that is absent. It
 * then throws with that id's resource name, so an instance is built only when all fourteen views
 * exist. The private constructor just stores what bind found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAcCloudSimBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its declared type is RelativeLayout, and bind
   * casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPkg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlNetworkOptimization;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceUnit;

  @NonNull
  public final TextView tvDataUsage;

  @NonNull
  public final TextView tvGoStore;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvPayAsYouGo;

  @NonNull
  public final TextView tvRecommend;

  private PersonalAcCloudSimBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPkg, @NonNull ImageView ivBack, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlNetworkOptimization, @NonNull FrameLayout toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceUnit, @NonNull TextView tvDataUsage,
      @NonNull TextView tvGoStore, @NonNull TextView tvGoodsCount, @NonNull TextView tvPayAsYouGo,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flPkg = flPkg;
    this.ivBack = ivBack;
    this.llBalance = llBalance;
    this.llGoods = llGoods;
    this.rlCard = rlCard;
    this.rlNetworkOptimization = rlNetworkOptimization;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvDataUsage = tvDataUsage;
    this.tvGoStore = tvGoStore;
    this.tvGoodsCount = tvGoodsCount;
    this.tvPayAsYouGo = tvPayAsYouGo;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcCloudSimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the single-argument
    // form never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcCloudSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, which bind needs; attachment to parent, which must
    // then be non-null, is done separately.
    View root = inflater.inflate(R.layout.personal_ac_cloud_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcCloudSimBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block holding thirteen lookups; any null result breaks to the throw below with id
    // still naming the view just looked up.
    missingId: {
      id = R.id.fl_pkg;
      // For example, if fl_pkg and iv_back exist but ll_balance is absent, id is R.id.ll_balance
      // when the block exits, and none of the ten ids after it are looked up.
      FrameLayout flPkg = ViewBindings.findChildViewById(rootView, id);
      if (flPkg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_card;
      // Each result is cast to the declared type on assignment, so a view of another class under
      // rl_card throws ClassCastException rather than taking the missing-view path.
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_network_optimization;
      RelativeLayout rlNetworkOptimization = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkOptimization == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar, R.id.iv_back and R.id.rl_card are also looked up by PersonalAcSimBinding;
      // each lookup is limited to this rootView's subtree, so the two layouts do not interfere.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_unit;
      TextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_data_usage;
      TextView tvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsage == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      TextView tvGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_as_you_go;
      TextView tvPayAsYouGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAsYouGo == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      // tv_recommend is the last lookup; getting past this check means every field argument below
      // is non-null.
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new PersonalAcCloudSimBinding((RelativeLayout) rootView, flPkg, ivBack, llBalance,
          llGoods, rlCard, rlNetworkOptimization, toolbar, tvBalance, tvBalanceUnit, tvDataUsage,
          tvGoStore, tvGoodsCount, tvPayAsYouGo, tvRecommend);
    }
    // Converts the numeric id to its resource name so the exception identifies which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
