/*
 * Wraps layout ui_personal_activity_balance: a CoordinatorLayout root with seventeen required
 * descendants. These are an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, eight
 * AppCompatTextViews, two FrameLayouts, a ConstraintLayout, two LinearLayoutCompat containers and
 * a RecyclerView. inflate loads the layout and hands it to bind, which runs seventeen id lookups
 * under the root in declaration order. bind records each id first so a miss can be named, then
 * passes all views by position to the private constructor. No field duplicates the root; it is
 * reachable only through getRoot.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivityBalanceBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to CoordinatorLayout; none of the seventeen public fields
   * refers to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final AppCompatTextView balanceValue;

  @NonNull
  public final ConstraintLayout clRedeemPoints;

  @NonNull
  public final FrameLayout fLRechargeCard;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayoutCompat llCardList;

  @NonNull
  public final RecyclerView rechargeCardList;

  /**
   * A LinearLayoutCompat container, while rechargeLabel1 and rechargeLabel2 are
   * AppCompatTextViews; the three are looked up separately by recharge_label, recharge_label_1 and
   * recharge_label_2.
   */
  @NonNull
  public final LinearLayoutCompat rechargeLabel;

  @NonNull
  public final AppCompatTextView rechargeLabel1;

  @NonNull
  public final AppCompatTextView rechargeLabel2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvCustomize;

  @NonNull
  public final AppCompatTextView tvOneClickRedemption;

  @NonNull
  public final AppCompatTextView tvRechargeCard;

  @NonNull
  public final AppCompatTextView tvRedeemPoints;

  /**
   * Eight parameters are AppCompatTextView, two are FrameLayout and two are LinearLayoutCompat.
   * The compiler cannot catch a swap among same-typed arguments, so bind's call must follow this
   * exact order.
   */
  private UiPersonalActivityBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView balanceLabel,
      @NonNull AppCompatTextView balanceValue, @NonNull ConstraintLayout clRedeemPoints,
      @NonNull FrameLayout fLRechargeCard, @NonNull FrameLayout flParent,
      @NonNull LinearLayoutCompat llCardList, @NonNull RecyclerView rechargeCardList,
      @NonNull LinearLayoutCompat rechargeLabel, @NonNull AppCompatTextView rechargeLabel1,
      @NonNull AppCompatTextView rechargeLabel2, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvCustomize,
      @NonNull AppCompatTextView tvOneClickRedemption, @NonNull AppCompatTextView tvRechargeCard,
      @NonNull AppCompatTextView tvRedeemPoints) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.clRedeemPoints = clRedeemPoints;
    this.fLRechargeCard = fLRechargeCard;
    this.flParent = flParent;
    this.llCardList = llCardList;
    this.rechargeCardList = rechargeCardList;
    this.rechargeLabel = rechargeLabel;
    this.rechargeLabel1 = rechargeLabel1;
    this.rechargeLabel2 = rechargeLabel2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCustomize = tvCustomize;
    this.tvOneClickRedemption = tvOneClickRedemption;
    this.tvRechargeCard = tvRechargeCard;
    this.tvRedeemPoints = tvRedeemPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only provides layout params. Attachment happens through addView, so
    // attachToParent true needs a non-null parent, and false returns a detached root.
    View root = inflater.inflate(R.layout.ui_personal_activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes id before searching, so when the block is left id holds the one that
    // failed. For example, with every view present except toolbar, the first eleven lookups
    // succeed and the message names toolbar.
    missingId: {
      id = R.id.app_bar;
      // The lookup searches each child subtree of the root but not the root itself, so views
      // nested at any depth are found.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_label;
      AppCompatTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_value;
      AppCompatTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.cl_redeem_points;
      // The typed assignment casts the result, so a view with this id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      ConstraintLayout clRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (clRedeemPoints == null) {
        break missingId;
      }

      id = R.id.fLRechargeCard;
      FrameLayout fLRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (fLRechargeCard == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.ll_card_list;
      LinearLayoutCompat llCardList = ViewBindings.findChildViewById(rootView, id);
      if (llCardList == null) {
        break missingId;
      }

      id = R.id.recharge_card_list;
      RecyclerView rechargeCardList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardList == null) {
        break missingId;
      }

      id = R.id.recharge_label;
      LinearLayoutCompat rechargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLabel == null) {
        break missingId;
      }

      id = R.id.recharge_label_1;
      AppCompatTextView rechargeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLabel1 == null) {
        break missingId;
      }

      id = R.id.recharge_label_2;
      AppCompatTextView rechargeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLabel2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      AppCompatTextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_one_click_redemption;
      AppCompatTextView tvOneClickRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickRedemption == null) {
        break missingId;
      }

      id = R.id.tvRechargeCard;
      AppCompatTextView tvRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCard == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points;
      AppCompatTextView tvRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoints == null) {
        break missingId;
      }

      // The root cast comes last, after all seventeen lookups. A root that is not a ViewGroup
      // instead fails at the first lookup and is reported as missing app_bar.
      return new UiPersonalActivityBalanceBinding((CoordinatorLayout) rootView, appBar, balanceLabel,
          balanceValue, clRedeemPoints, fLRechargeCard, flParent, llCardList, rechargeCardList,
          rechargeLabel, rechargeLabel1, rechargeLabel2, toolbar, toolbarLayout, tvCustomize,
          tvOneClickRedemption, tvRechargeCard, tvRedeemPoints);
    }
    // getResourceName gives the full package:type/entry form, so when that last view is absent the
    // message reads like Missing required view with ID: <package>:id/tv_redeem_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
