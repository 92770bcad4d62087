/*
 * Holds typed references to the views of the goods detail screen layout, so callers do not have to
 * look each one up themselves. A caller gets an instance in one of two ways: inflate builds the
 * layout resource and passes its root to bind, or the caller hands an already-inflated root
 * straight to bind. bind looks up every required child id in a fixed order and, once all are
 * found, passes them together to the private constructor. The first id that is not found stops the
 * lookup and ends in a NullPointerException naming that id. The resulting object keeps no state
 * beyond its final view references and does no further lookups.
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
import com.ixvonia.ui.common.view.banner.AutoSizeBannerViewPager;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * is a public final view field or a static factory. The constructor is private, so instances come
 * only through bind, and any instance a caller holds has had all of its views resolved.
 */
public final class MainActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot with the narrower
   * FrameLayout type. bind casts the view it receives to FrameLayout, so a root of any other type
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a direct reference into the bound tree, so changes made through it
   * show on screen. All of them are final and filled once by the constructor. bind never lets a
   * null through, which is what makes the NonNull markers hold.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bottomViewToBuy;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final FrameLayout flOnlineHelp;

  @NonNull
  public final LinearLayout goodDetailPart1;

  @NonNull
  public final LinearLayout goodDetailPart2;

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
  public final TextView goodsDetailCurprice;

  @NonNull
  public final TextView goodsDetailCurpriceLx;

  @NonNull
  public final TextView goodsDetailCurpriceNormal;

  @NonNull
  public final TextView goodsDetailCurpriceNormal2;

  @NonNull
  public final TextView goodsDetailDayOrMonth;

  @NonNull
  public final TextView goodsDetailFlow;

  @NonNull
  public final LinearLayout goodsDetailFlowPart;

  @NonNull
  public final TextView goodsDetailHead;

  /**
   * goodsDetailMinus and goodsDetailMinusDisable are separate views found under separate ids, and
   * the same goes for the plus pair below. The binding ties no state between them, so showing or
   * hiding one against the other is left to the caller.
   */
  @NonNull
  public final ImageView goodsDetailMinus;

  @NonNull
  public final ImageView goodsDetailMinusDisable;

  /**
   * Held by its concrete NestedScrollView type, so callers can use its scrolling methods without a
   * cast.
   */
  @NonNull
  public final NestedScrollView goodsDetailNestedscrollview;

  @NonNull
  public final TextView goodsDetailNotice;

  @NonNull
  public final TextView goodsDetailNoticeText;

  @NonNull
  public final Button goodsDetailOrder;

  @NonNull
  public final TextView goodsDetailPeriod;

  @NonNull
  public final LinearLayout goodsDetailPeriodPart;

  @NonNull
  public final ImageView goodsDetailPlus;

  @NonNull
  public final ImageView goodsDetailPlusDisable;

  @NonNull
  public final TextView goodsDetailSales;

  @NonNull
  public final TextView goodsDetailTotalprice;

  @NonNull
  public final ImageView imgActMore;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipFlagNormal;

  @NonNull
  public final ImageView ivVipFlagNormal2;

  @NonNull
  public final LinearLayout layoutLxby;

  @NonNull
  public final RelativeLayout layoutOpenVip;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutSelectLx;

  @NonNull
  public final LinearLayout layoutSelectNormal;

  @NonNull
  public final LinearLayout layoutSelectNormal2;

  @NonNull
  public final RelativeLayout layoutVipBanner;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvApplicableArea;

  /**
   * Typed as the project's own ExpandableTextView, and bind asks for that type. A plain TextView
   * under this id would therefore fail with ClassCastException instead of being bound.
   */
  @NonNull
  public final ExpandableTextView tvExpandArea;

  @NonNull
  public final TextView tvLxPriceDesc;

  @NonNull
  public final TextView tvOpenVipDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceLx;

  @NonNull
  public final TextView tvOriginalPriceNormal;

  @NonNull
  public final TextView tvOriginalPriceNormal2;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageName2;

  @NonNull
  public final TextView tvVipDiscountHint;

  /**
   * The last field, and also the last id bind resolves, so a missing banner is only reported after
   * every view above it has been found.
   */
  @NonNull
  public final AutoSizeBannerViewPager vipBanner;

  /**
   * Takes the root plus one argument per public field, in the same order as the field
   * declarations. Callers reach it only through bind, which makes sure every argument is non-null,
   * so the constructor does no checks of its own.
   */
  private MainActivityGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout bottomViewToBuy, @NonNull ImageButton btnExpand,
      @NonNull CoordinatorLayout contentView, @NonNull FrameLayout flOnlineHelp,
      @NonNull LinearLayout goodDetailPart1, @NonNull LinearLayout goodDetailPart2,
      @NonNull LinearLayout goodDetailPart3, @NonNull LinearLayout goodDetailPart4,
      @NonNull LinearLayout goodDetailPart5, @NonNull TextView goodsDetailBuydays,
      @NonNull LinearLayout goodsDetailContainer, @NonNull TextView goodsDetailCurprice,
      @NonNull TextView goodsDetailCurpriceLx, @NonNull TextView goodsDetailCurpriceNormal,
      @NonNull TextView goodsDetailCurpriceNormal2, @NonNull TextView goodsDetailDayOrMonth,
      @NonNull TextView goodsDetailFlow, @NonNull LinearLayout goodsDetailFlowPart,
      @NonNull TextView goodsDetailHead, @NonNull ImageView goodsDetailMinus,
      @NonNull ImageView goodsDetailMinusDisable,
      @NonNull NestedScrollView goodsDetailNestedscrollview, @NonNull TextView goodsDetailNotice,
      @NonNull TextView goodsDetailNoticeText, @NonNull Button goodsDetailOrder,
      @NonNull TextView goodsDetailPeriod, @NonNull LinearLayout goodsDetailPeriodPart,
      @NonNull ImageView goodsDetailPlus, @NonNull ImageView goodsDetailPlusDisable,
      @NonNull TextView goodsDetailSales, @NonNull TextView goodsDetailTotalprice,
      @NonNull ImageView imgActMore, @NonNull ImageView imgHead, @NonNull ImageView ivMessageBg,
      @NonNull ImageView ivVipFlag, @NonNull ImageView ivVipFlagNormal,
      @NonNull ImageView ivVipFlagNormal2, @NonNull LinearLayout layoutLxby,
      @NonNull RelativeLayout layoutOpenVip, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout layoutSelectLx, @NonNull LinearLayout layoutSelectNormal,
      @NonNull LinearLayout layoutSelectNormal2, @NonNull RelativeLayout layoutVipBanner,
      @NonNull LinearLayout parentView, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvApplicableArea,
      @NonNull ExpandableTextView tvExpandArea, @NonNull TextView tvLxPriceDesc,
      @NonNull TextView tvOpenVipDesc, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceLx, @NonNull TextView tvOriginalPriceNormal,
      @NonNull TextView tvOriginalPriceNormal2, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageName2, @NonNull TextView tvVipDiscountHint,
      @NonNull AutoSizeBannerViewPager vipBanner) {
    // Plain field copies in declaration order. The order carries no meaning, since none of these
    // assignments reads another field.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomViewToBuy = bottomViewToBuy;
    this.btnExpand = btnExpand;
    this.contentView = contentView;
    this.flOnlineHelp = flOnlineHelp;
    this.goodDetailPart1 = goodDetailPart1;
    this.goodDetailPart2 = goodDetailPart2;
    this.goodDetailPart3 = goodDetailPart3;
    this.goodDetailPart4 = goodDetailPart4;
    this.goodDetailPart5 = goodDetailPart5;
    this.goodsDetailBuydays = goodsDetailBuydays;
    this.goodsDetailContainer = goodsDetailContainer;
    this.goodsDetailCurprice = goodsDetailCurprice;
    this.goodsDetailCurpriceLx = goodsDetailCurpriceLx;
    this.goodsDetailCurpriceNormal = goodsDetailCurpriceNormal;
    this.goodsDetailCurpriceNormal2 = goodsDetailCurpriceNormal2;
    this.goodsDetailDayOrMonth = goodsDetailDayOrMonth;
    this.goodsDetailFlow = goodsDetailFlow;
    this.goodsDetailFlowPart = goodsDetailFlowPart;
    this.goodsDetailHead = goodsDetailHead;
    this.goodsDetailMinus = goodsDetailMinus;
    this.goodsDetailMinusDisable = goodsDetailMinusDisable;
    this.goodsDetailNestedscrollview = goodsDetailNestedscrollview;
    this.goodsDetailNotice = goodsDetailNotice;
    this.goodsDetailNoticeText = goodsDetailNoticeText;
    this.goodsDetailOrder = goodsDetailOrder;
    this.goodsDetailPeriod = goodsDetailPeriod;
    this.goodsDetailPeriodPart = goodsDetailPeriodPart;
    this.goodsDetailPlus = goodsDetailPlus;
    this.goodsDetailPlusDisable = goodsDetailPlusDisable;
    this.goodsDetailSales = goodsDetailSales;
    this.goodsDetailTotalprice = goodsDetailTotalprice;
    this.imgActMore = imgActMore;
    this.imgHead = imgHead;
    this.ivMessageBg = ivMessageBg;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagNormal = ivVipFlagNormal;
    this.ivVipFlagNormal2 = ivVipFlagNormal2;
    this.layoutLxby = layoutLxby;
    this.layoutOpenVip = layoutOpenVip;
    this.layoutPrice = layoutPrice;
    this.layoutSelectLx = layoutSelectLx;
    this.layoutSelectNormal = layoutSelectNormal;
    this.layoutSelectNormal2 = layoutSelectNormal2;
    this.layoutVipBanner = layoutVipBanner;
    this.parentView = parentView;
    this.rvCoupon = rvCoupon;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvApplicableArea = tvApplicableArea;
    this.tvExpandArea = tvExpandArea;
    this.tvLxPriceDesc = tvLxPriceDesc;
    this.tvOpenVipDesc = tvOpenVipDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceLx = tvOriginalPriceLx;
    this.tvOriginalPriceNormal = tvOriginalPriceNormal;
    this.tvOriginalPriceNormal2 = tvOriginalPriceNormal2;
    this.tvPackageName = tvPackageName;
    this.tvPackageName2 = tvPackageName2;
    this.tvVipDiscountHint = tvVipDiscountHint;
    this.vipBanner = vipBanner;
  }

  /**
   * Returns the same root instance that was passed to bind, so callers can hand it to
   * setContentView or add it to a parent. Repeated calls never create or re-find anything.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for inflating with no parent, for example when the root becomes an activity's
   * content view.
   */
  @NonNull
  public static MainActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the XML width and
    // height of the root element are not applied here. The view gets whatever params its eventual
    // container assigns.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates main_activity_goods_detail and binds it in one call. When attachToParent is true,
   * parent must be non-null, because the code calls parent.addView on it. When it is false, parent
   * may be null and serves only to derive layout params for the root.
   */
  @NonNull
  public static MainActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so that
    // inflate returns the layout's own root rather than parent. bind needs that root; passing
    // parent instead would make the lookups and the FrameLayout cast run against the wrong view.
    View root = inflater.inflate(R.layout.main_activity_goods_detail, parent, false);
    // Attaching is done by hand after inflation, so the root still ends up in parent, carrying the
    // params that inflate computed from parent. The result matches what attachToRoot true would
    // have produced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind. By then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example a fragment's view, and resolves each
   * required id beneath it. Each lookup goes through ViewBindings.findChildViewById, whose generic
   * return value is cast at the assignment. A view found under an id but of another class
   * therefore throws ClassCastException rather than being skipped. Lookups run in field
   * declaration order, and the first one that returns null ends the search.
   */
  @NonNull
  public static MainActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed. The code after the block reads it to name that view.
    int id;
    // The labeled block replaces a chain of nested ifs. Every failed check breaks out to the
    // shared error path below, and only a run in which all lookups succeed reaches the return
    // inside the block.
    missingId: {
      id = R.id.app_bar;
      // Each local is found independently. The order of lookups therefore does not change which
      // views are found, only which missing id is reported first.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // If app_bar itself is absent, id still equals R.id.app_bar, and no other view is looked
        // up at all.
        break missingId;
      }

      id = R.id.bottom_view_to_buy;
      RelativeLayout bottomViewToBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewToBuy == null) {
        // For example, with app_bar present but bottom_view_to_buy absent, id is left at
        // R.id.bottom_view_to_buy, and that is the id the exception reports. This holds even if
        // later views are also missing.
        break missingId;
      }

      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.good_detail_part2;
      LinearLayout goodDetailPart2 = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailPart2 == null) {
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

      id = R.id.goods_detail_curprice;
      TextView goodsDetailCurprice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCurprice == null) {
        break missingId;
      }

      id = R.id.goods_detail_curprice_lx;
      TextView goodsDetailCurpriceLx = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCurpriceLx == null) {
        break missingId;
      }

      id = R.id.goods_detail_curprice_normal;
      TextView goodsDetailCurpriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCurpriceNormal == null) {
        break missingId;
      }

      id = R.id.goods_detail_curprice_normal2;
      TextView goodsDetailCurpriceNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCurpriceNormal2 == null) {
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

      id = R.id.goods_detail_flow_part;
      LinearLayout goodsDetailFlowPart = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailFlowPart == null) {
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
      // As with every lookup, the search is keyed by the id, while the local's declared type
      // drives the cast. This id must therefore belong to a NestedScrollView or a subclass of it.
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

      id = R.id.goods_detail_order;
      Button goodsDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailOrder == null) {
        break missingId;
      }

      id = R.id.goods_detail_period;
      TextView goodsDetailPeriod = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPeriod == null) {
        break missingId;
      }

      id = R.id.goods_detail_period_part;
      LinearLayout goodsDetailPeriodPart = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.goods_detail_sales;
      TextView goodsDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailSales == null) {
        break missingId;
      }

      id = R.id.goods_detail_totalprice;
      TextView goodsDetailTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTotalprice == null) {
        break missingId;
      }

      id = R.id.img_act_more;
      ImageView imgActMore = ViewBindings.findChildViewById(rootView, id);
      if (imgActMore == null) {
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

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_normal;
      ImageView ivVipFlagNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagNormal == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_normal2;
      ImageView ivVipFlagNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagNormal2 == null) {
        break missingId;
      }

      id = R.id.layout_lxby;
      LinearLayout layoutLxby = ViewBindings.findChildViewById(rootView, id);
      if (layoutLxby == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      RelativeLayout layoutOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_select_lx;
      RelativeLayout layoutSelectLx = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLx == null) {
        break missingId;
      }

      id = R.id.layout_select_normal;
      LinearLayout layoutSelectNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectNormal == null) {
        break missingId;
      }

      id = R.id.layout_select_normal2;
      LinearLayout layoutSelectNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectNormal2 == null) {
        break missingId;
      }

      id = R.id.layout_vip_banner;
      RelativeLayout layoutVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipBanner == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      // rvCoupon and rvImage are bound as bare RecyclerViews. Nothing here sets an adapter or a
      // layout manager, so the caller must supply both before either list shows items.
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Bound as the AppCompat Toolbar imported at the top, not android.widget.Toolbar. The
      // layout's toolbar view must be that AppCompat class or a subclass.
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

      id = R.id.tvExpandArea;
      // The custom view type is requested here, so the layout must declare this id on an
      // ExpandableTextView or a subclass of it.
      ExpandableTextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tv_lx_price_desc;
      TextView tvLxPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLxPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_desc;
      TextView tvOpenVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_lx;
      TextView tvOriginalPriceLx = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceLx == null) {
        break missingId;
      }

      id = R.id.tv_original_price_normal;
      TextView tvOriginalPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceNormal == null) {
        break missingId;
      }

      id = R.id.tv_original_price_normal2;
      TextView tvOriginalPriceNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceNormal2 == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_name2;
      TextView tvPackageName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_hint;
      TextView tvVipDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountHint == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      // The final check. Passing it means every local above is non-null, so the constructor call
      // below can rely on the NonNull contract.
      AutoSizeBannerViewPager vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all child lookups have succeeded. A root of
      // the wrong type is therefore reported by ClassCastException only when no id is missing.
      return new MainActivityGoodsDetailBinding((FrameLayout) rootView, appBar, bottomViewToBuy,
          btnExpand, contentView, flOnlineHelp, goodDetailPart1, goodDetailPart2, goodDetailPart3,
          goodDetailPart4, goodDetailPart5, goodsDetailBuydays, goodsDetailContainer,
          goodsDetailCurprice, goodsDetailCurpriceLx, goodsDetailCurpriceNormal,
          goodsDetailCurpriceNormal2, goodsDetailDayOrMonth, goodsDetailFlow, goodsDetailFlowPart,
          goodsDetailHead, goodsDetailMinus, goodsDetailMinusDisable, goodsDetailNestedscrollview,
          goodsDetailNotice, goodsDetailNoticeText, goodsDetailOrder, goodsDetailPeriod,
          goodsDetailPeriodPart, goodsDetailPlus, goodsDetailPlusDisable, goodsDetailSales,
          goodsDetailTotalprice, imgActMore, imgHead, ivMessageBg, ivVipFlag, ivVipFlagNormal,
          ivVipFlagNormal2, layoutLxby, layoutOpenVip, layoutPrice, layoutSelectLx,
          layoutSelectNormal, layoutSelectNormal2, layoutVipBanner, parentView, rvCoupon, rvImage,
          toolbar, toolbarLayout, tvApplicableArea, tvExpandArea, tvLxPriceDesc, tvOpenVipDesc,
          tvOriginalPrice, tvOriginalPriceLx, tvOriginalPriceNormal, tvOriginalPriceNormal2,
          tvPackageName, tvPackageName2, tvVipDiscountHint, vipBanner);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into the package:type/entry form, so the message names the missing view's resource entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers that catch failures from bind
    // or inflate should also expect ClassCastException, thrown for a wrongly typed view or root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
