/*
 * Wraps the inflated main_activity_point_goods_detail layout in an object whose public fields hold
 * typed references to its required views, so callers can use fields instead of repeated id
 * lookups. An instance comes from inflate, which inflates the layout and can attach it to a
 * parent, or from bind on a hierarchy inflated elsewhere. Both paths end in bind, the only caller
 * of the private constructor. bind looks up each required id below the root and either builds the
 * object with every view found or throws an exception that names the first id it could not find.
 * The root FrameLayout itself fills two fields, rootView and parentView.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.ExpandableTextView;

public final class MainActivityPointGoodsDetailBinding implements ViewBinding {
  /**
   * The top of the hierarchy passed to bind; it is the same object as parentView, since bind
   * passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout balanceDetailContainer;

  @NonNull
  public final NestedScrollView balanceDetailNestedscrollview;

  @NonNull
  public final RelativeLayout bottomViewToBuy;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final LinearLayout couponDetailContainer;

  @NonNull
  public final NestedScrollView couponDetailNestedscrollview;

  @NonNull
  public final FrameLayout flOnlineHelp;

  @NonNull
  public final LinearLayout goodDetailPart1;

  @NonNull
  public final LinearLayout goodDetailPart3;

  @NonNull
  public final LinearLayout goodDetailPart4;

  @NonNull
  public final LinearLayout goodDetailPart5;

  @NonNull
  public final TextView goodsDetailBuydays;

  @NonNull
  public final LinearLayout goodsDetailContainer;

  @NonNull
  public final TextView goodsDetailDayOrMonth;

  @NonNull
  public final TextView goodsDetailFlow;

  @NonNull
  public final TextView goodsDetailHead;

  @NonNull
  public final ImageView goodsDetailMinus;

  @NonNull
  public final ImageView goodsDetailMinusDisable;

  @NonNull
  public final NestedScrollView goodsDetailNestedscrollview;

  @NonNull
  public final TextView goodsDetailNotice;

  @NonNull
  public final TextView goodsDetailNoticeText;

  @NonNull
  public final TextView goodsDetailPeriod;

  @NonNull
  public final RelativeLayout goodsDetailPeriodPart;

  @NonNull
  public final ImageView goodsDetailPlus;

  @NonNull
  public final ImageView goodsDetailPlusDisable;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final LinearLayout llCouponDesc;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always identical to
   * what getRoot returns.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvApplicableArea;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalancePoints;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPoints;

  @NonNull
  public final TextView tvCouponSubTitle;

  /**
   * Must be this module's ExpandableTextView, not a plain TextView; a view with this id but of
   * another class fails the cast in bind.
   */
  @NonNull
  public final ExpandableTextView tvExpandArea;

  @NonNull
  public final TextView tvPayPoints;

  @NonNull
  public final TextView tvPoints;

  private MainActivityPointGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout balanceDetailContainer,
      @NonNull NestedScrollView balanceDetailNestedscrollview,
      @NonNull RelativeLayout bottomViewToBuy, @NonNull ImageButton btnExpand,
      @NonNull Button btnRedeem, @NonNull CoordinatorLayout contentView,
      @NonNull LinearLayout couponDetailContainer,
      @NonNull NestedScrollView couponDetailNestedscrollview, @NonNull FrameLayout flOnlineHelp,
      @NonNull LinearLayout goodDetailPart1, @NonNull LinearLayout goodDetailPart3,
      @NonNull LinearLayout goodDetailPart4, @NonNull LinearLayout goodDetailPart5,
      @NonNull TextView goodsDetailBuydays, @NonNull LinearLayout goodsDetailContainer,
      @NonNull TextView goodsDetailDayOrMonth, @NonNull TextView goodsDetailFlow,
      @NonNull TextView goodsDetailHead, @NonNull ImageView goodsDetailMinus,
      @NonNull ImageView goodsDetailMinusDisable,
      @NonNull NestedScrollView goodsDetailNestedscrollview, @NonNull TextView goodsDetailNotice,
      @NonNull TextView goodsDetailNoticeText, @NonNull TextView goodsDetailPeriod,
      @NonNull RelativeLayout goodsDetailPeriodPart, @NonNull ImageView goodsDetailPlus,
      @NonNull ImageView goodsDetailPlusDisable, @NonNull ImageView imgHead,
      @NonNull ImageView ivMessageBg, @NonNull LinearLayout llCouponDesc,
      @NonNull FrameLayout parentView, @NonNull RecyclerView rvImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvApplicableArea,
      @NonNull TextView tvBalance, @NonNull TextView tvBalancePoints, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPoints,
      @NonNull TextView tvCouponSubTitle, @NonNull ExpandableTextView tvExpandArea,
      @NonNull TextView tvPayPoints, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceDetailContainer = balanceDetailContainer;
    this.balanceDetailNestedscrollview = balanceDetailNestedscrollview;
    this.bottomViewToBuy = bottomViewToBuy;
    this.btnExpand = btnExpand;
    this.btnRedeem = btnRedeem;
    this.contentView = contentView;
    this.couponDetailContainer = couponDetailContainer;
    this.couponDetailNestedscrollview = couponDetailNestedscrollview;
    this.flOnlineHelp = flOnlineHelp;
    this.goodDetailPart1 = goodDetailPart1;
    this.goodDetailPart3 = goodDetailPart3;
    this.goodDetailPart4 = goodDetailPart4;
    this.goodDetailPart5 = goodDetailPart5;
    this.goodsDetailBuydays = goodsDetailBuydays;
    this.goodsDetailContainer = goodsDetailContainer;
    this.goodsDetailDayOrMonth = goodsDetailDayOrMonth;
    this.goodsDetailFlow = goodsDetailFlow;
    this.goodsDetailHead = goodsDetailHead;
    this.goodsDetailMinus = goodsDetailMinus;
    this.goodsDetailMinusDisable = goodsDetailMinusDisable;
    this.goodsDetailNestedscrollview = goodsDetailNestedscrollview;
    this.goodsDetailNotice = goodsDetailNotice;
    this.goodsDetailNoticeText = goodsDetailNoticeText;
    this.goodsDetailPeriod = goodsDetailPeriod;
    this.goodsDetailPeriodPart = goodsDetailPeriodPart;
    this.goodsDetailPlus = goodsDetailPlus;
    this.goodsDetailPlusDisable = goodsDetailPlusDisable;
    this.imgHead = imgHead;
    this.ivMessageBg = ivMessageBg;
    this.llCouponDesc = llCouponDesc;
    this.parentView = parentView;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvApplicableArea = tvApplicableArea;
    this.tvBalance = tvBalance;
    this.tvBalancePoints = tvBalancePoints;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponPoints = tvCouponPoints;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvExpandArea = tvExpandArea;
    this.tvPayPoints = tvPayPoints;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that parentView holds. It is attached to a parent only when
    // inflate was asked to attach it, or when the caller attached it beforehand.
    return rootView;
  }

  @NonNull
  public static MainActivityPointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params, so the root's
    // layout_* attributes are not applied until someone adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached. Attaching is done by hand below, so a caller that passes attachToParent
    // true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_activity_point_goods_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws because a view is missing, the
      // root stays in parent.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so every binding, however created, goes through the same
    // checks in bind.
    return bind(root);
  }

  /**
   * Accepts any hierarchy whose top is a FrameLayout and which carries all the ids below, whether
   * it was inflated here or elsewhere. The result is either a fully populated binding or an
   * exception, never a binding with a null field.
   */
  @NonNull
  public static MainActivityPointGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return inside it is the
    // only way to succeed, so the code after the block runs only when a view is missing, and id
    // then holds the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both btn_redeem
      // and tv_points are absent, only btn_redeem is reported, and the lookups after it never run.
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView. The view type comes from the
      // variable it is assigned to, so a view with this id but a different class causes a
      // ClassCastException here rather than the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_detail_container;
      LinearLayout balanceDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailContainer == null) {
        break missingId;
      }

      id = R.id.balance_detail_nestedscrollview;
      NestedScrollView balanceDetailNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailNestedscrollview == null) {
        break missingId;
      }

      id = R.id.bottom_view_to_buy;
      RelativeLayout bottomViewToBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewToBuy == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_container;
      LinearLayout couponDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailContainer == null) {
        break missingId;
      }

      id = R.id.coupon_detail_nestedscrollview;
      NestedScrollView couponDetailNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailNestedscrollview == null) {
        break missingId;
      }

      id = R.id.fl_online_help;
      FrameLayout flOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineHelp == null) {
        break missingId;
      }

      id = R.id.good_detail_part1;
      LinearLayout goodDetailPart1 = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailPart1 == null) {
        break missingId;
      }

      id = R.id.good_detail_part3;
      LinearLayout goodDetailPart3 = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailPart3 == null) {
        break missingId;
      }

      id = R.id.good_detail_part4;
      LinearLayout goodDetailPart4 = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailPart4 == null) {
        break missingId;
      }

      id = R.id.good_detail_part5;
      LinearLayout goodDetailPart5 = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailPart5 == null) {
        break missingId;
      }

      id = R.id.goods_detail_buydays;
      TextView goodsDetailBuydays = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBuydays == null) {
        break missingId;
      }

      id = R.id.goods_detail_container;
      LinearLayout goodsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_dayOrMonth;
      TextView goodsDetailDayOrMonth = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDayOrMonth == null) {
        break missingId;
      }

      id = R.id.goods_detail_flow;
      TextView goodsDetailFlow = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailFlow == null) {
        break missingId;
      }

      id = R.id.goods_detail_head;
      TextView goodsDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailHead == null) {
        break missingId;
      }

      id = R.id.goods_detail_minus;
      ImageView goodsDetailMinus = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailMinus == null) {
        break missingId;
      }

      id = R.id.goods_detail_minus_disable;
      ImageView goodsDetailMinusDisable = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailMinusDisable == null) {
        break missingId;
      }

      id = R.id.goods_detail_nestedscrollview;
      NestedScrollView goodsDetailNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNestedscrollview == null) {
        break missingId;
      }

      id = R.id.goods_detail_notice;
      TextView goodsDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNotice == null) {
        break missingId;
      }

      id = R.id.goods_detail_notice_text;
      TextView goodsDetailNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNoticeText == null) {
        break missingId;
      }

      id = R.id.goods_detail_period;
      TextView goodsDetailPeriod = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPeriod == null) {
        break missingId;
      }

      id = R.id.goods_detail_period_part;
      RelativeLayout goodsDetailPeriodPart = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPeriodPart == null) {
        break missingId;
      }

      id = R.id.goods_detail_plus;
      ImageView goodsDetailPlus = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPlus == null) {
        break missingId;
      }

      id = R.id.goods_detail_plus_disable;
      ImageView goodsDetailPlusDisable = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPlusDisable == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.ll_coupon_desc;
      LinearLayout llCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDesc == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for by id. This step sets no id, so a
      // root that is not a FrameLayout fails here with a ClassCastException rather than the
      // missing-view message.
      FrameLayout parentView = (FrameLayout) rootView;

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      id = R.id.tvApplicableArea;
      TextView tvApplicableArea = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableArea == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      TextView tvBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_points;
      TextView tvCouponPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPoints == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sub_title;
      TextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandArea;
      // The assignment casts the found view to ExpandableTextView. A plain TextView with this id
      // therefore causes a ClassCastException, while a missing one takes the error path below.
      ExpandableTextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tv_pay_points;
      TextView tvPayPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPoints == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as parentView, so the two fields
      // refer to the same object.
      return new MainActivityPointGoodsDetailBinding((FrameLayout) rootView, appBar,
          balanceDetailContainer, balanceDetailNestedscrollview, bottomViewToBuy, btnExpand,
          btnRedeem, contentView, couponDetailContainer, couponDetailNestedscrollview, flOnlineHelp,
          goodDetailPart1, goodDetailPart3, goodDetailPart4, goodDetailPart5, goodsDetailBuydays,
          goodsDetailContainer, goodsDetailDayOrMonth, goodsDetailFlow, goodsDetailHead,
          goodsDetailMinus, goodsDetailMinusDisable, goodsDetailNestedscrollview,
          goodsDetailNotice, goodsDetailNoticeText, goodsDetailPeriod, goodsDetailPeriodPart,
          goodsDetailPlus, goodsDetailPlusDisable, imgHead, ivMessageBg, llCouponDesc, parentView,
          rvImage, toolbar, toolbarLayout, tvApplicableArea, tvBalance, tvBalancePoints,
          tvCouponDesc, tvCouponName, tvCouponPoints, tvCouponSubTitle, tvExpandArea, tvPayPoints,
          tvPoints);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into its full resource name, so the message shows a readable name
    // such as one ending in id/tv_points rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching other exception
    // types around bind or inflate will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
