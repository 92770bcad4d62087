/*
 * Holds typed references to the 31 required views of the order-details layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind, which looks up each
 * child by id in a fixed order and calls the private constructor only after every lookup succeeds,
 * so all public fields are non-null on any instance. The first missing id stops bind with a
 * NullPointerException naming that id; a view of the wrong type at an id fails with
 * ClassCastException instead. The bound views are plain references: the binding adds no listeners
 * or state of its own.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.personal.banner.Banner;
import com.ixvonia.ui.personal.banner.indicator.CircleIndicator;

public final class UiPersonalActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * One of three bottom LinearLayouts; bind requires all three to be present in the layout at the
   * same time.
   */
  @NonNull
  public final LinearLayout bottomToolAlreadyPay;

  @NonNull
  public final LinearLayout bottomToolUnpaid;

  @NonNull
  public final LinearLayout bottomUndeliver;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivRegionBg;

  @NonNull
  public final RelativeLayout layoutInvoiceStatus;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final RelativeLayout llTitleLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final FrameLayout parentView;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library; bind only casts the view at
   * sr_home to it and does not configure it.
   */
  @NonNull
  public final SmartRefreshLayout srHome;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button tvBtnBuyAgain;

  @NonNull
  public final Button tvBtnCancelOrder;

  @NonNull
  public final Button tvBtnDelOrder;

  @NonNull
  public final Button tvBtnDelUndeliverOrder;

  @NonNull
  public final Button tvBtnDelUnpaidOrder;

  @NonNull
  public final Button tvBtnToPay;

  @NonNull
  public final Button tvBtnUnsubscribeOrder;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvOrderStatusTips;

  @NonNull
  public final TextView tvOrderStatusTitle;

  /**
   * The field named viewPager holds a Banner, the type bind casts the view at the viewPager id to.
   */
  @NonNull
  public final Banner viewPager;

  /**
   * Typed as plain View, so any kind of view at the viewUnread id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewUnread;

  /**
   * Private and unchecked, with 32 parameters: the root plus one per field, in field order. Only
   * bind calls it, after all lookups succeed; adding a view means changing the field, the
   * parameter, the assignment and the lookup in bind together.
   */
  private UiPersonalActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomToolAlreadyPay,
      @NonNull LinearLayout bottomToolUnpaid, @NonNull LinearLayout bottomUndeliver,
      @NonNull CoordinatorLayout contentView, @NonNull FrameLayout frameContent,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatus, @NonNull ImageView ivRegionBg,
      @NonNull RelativeLayout layoutInvoiceStatus, @NonNull FrameLayout layoutRight,
      @NonNull RelativeLayout llTitleLayout, @NonNull NestedScrollView nestedScrollview,
      @NonNull FrameLayout parentView, @NonNull SmartRefreshLayout srHome,
      @NonNull LinearLayout titleView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull Button tvBtnBuyAgain, @NonNull Button tvBtnCancelOrder,
      @NonNull Button tvBtnDelOrder, @NonNull Button tvBtnDelUndeliverOrder,
      @NonNull Button tvBtnDelUnpaidOrder, @NonNull Button tvBtnToPay,
      @NonNull Button tvBtnUnsubscribeOrder, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvOrderStatusTips, @NonNull TextView tvOrderStatusTitle,
      @NonNull Banner viewPager, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomToolAlreadyPay = bottomToolAlreadyPay;
    this.bottomToolUnpaid = bottomToolUnpaid;
    this.bottomUndeliver = bottomUndeliver;
    this.contentView = contentView;
    this.frameContent = frameContent;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivOrderStatus = ivOrderStatus;
    this.ivRegionBg = ivRegionBg;
    this.layoutInvoiceStatus = layoutInvoiceStatus;
    this.layoutRight = layoutRight;
    this.llTitleLayout = llTitleLayout;
    this.nestedScrollview = nestedScrollview;
    this.parentView = parentView;
    this.srHome = srHome;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBtnBuyAgain = tvBtnBuyAgain;
    this.tvBtnCancelOrder = tvBtnCancelOrder;
    this.tvBtnDelOrder = tvBtnDelOrder;
    this.tvBtnDelUndeliverOrder = tvBtnDelUndeliverOrder;
    this.tvBtnDelUnpaidOrder = tvBtnDelUnpaidOrder;
    this.tvBtnToPay = tvBtnToPay;
    this.tvBtnUnsubscribeOrder = tvBtnUnsubscribeOrder;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvOrderStatusTips = tvOrderStatusTips;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.viewPager = viewPager;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; no new view is made.
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching happens below with addView, which needs a
    // non-null parent when attachToParent is true. Passing a parent with false still lets the
    // inflater give the root layout params that fit that parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom in this order, so when several views are missing the error names
      // the earliest one here, starting with appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomToolAlreadyPay;
      LinearLayout bottomToolAlreadyPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolAlreadyPay == null) {
        break missingId;
      }

      id = R.id.bottomToolUnpaid;
      LinearLayout bottomToolUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolUnpaid == null) {
        break missingId;
      }

      id = R.id.bottomUndeliver;
      LinearLayout bottomUndeliver = ViewBindings.findChildViewById(rootView, id);
      if (bottomUndeliver == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      // CircleIndicator is a project class; this lookup only checks that the view at indicator is
      // of that type.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivRegionBg;
      ImageView ivRegionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionBg == null) {
        break missingId;
      }

      // This id is snake case while most ids here are camel case; the binding field still gets the
      // camel-case name, layoutInvoiceStatus.
      id = R.id.layout_invoice_status;
      RelativeLayout layoutInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      RelativeLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.sr_home;
      SmartRefreshLayout srHome = ViewBindings.findChildViewById(rootView, id);
      if (srHome == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar, so the layout must use that class and not the platform
      // android.widget.Toolbar, or the cast fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The seven lookups from here to tvBtnUnsubscribeOrder all expect Button; a plain TextView
      // at these ids would fail the cast even though the names start with tv.
      id = R.id.tvBtnBuyAgain;
      Button tvBtnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvBtnCancelOrder;
      Button tvBtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvBtnDelOrder;
      Button tvBtnDelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelOrder == null) {
        break missingId;
      }

      id = R.id.tvBtnDelUndeliverOrder;
      Button tvBtnDelUndeliverOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelUndeliverOrder == null) {
        break missingId;
      }

      id = R.id.tvBtnDelUnpaidOrder;
      Button tvBtnDelUnpaidOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelUnpaidOrder == null) {
        break missingId;
      }

      id = R.id.tvBtnToPay;
      Button tvBtnToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnToPay == null) {
        break missingId;
      }

      id = R.id.tvBtnUnsubscribeOrder;
      Button tvBtnUnsubscribeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUnsubscribeOrder == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusTips;
      TextView tvOrderStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTips == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusTitle;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      Banner viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the return below.
      id = R.id.viewUnread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only here, after all 31 children are found, so a wrong
      // root type is reported last.
      return new UiPersonalActivityOrderDetailsBinding((LinearLayout) rootView, appBar,
          bottomToolAlreadyPay, bottomToolUnpaid, bottomUndeliver, contentView, frameContent,
          indicator, ivBack, ivOrderStatus, ivRegionBg, layoutInvoiceStatus, layoutRight,
          llTitleLayout, nestedScrollview, parentView, srHome, titleView, toolbar, toolbarTitle,
          tvBtnBuyAgain, tvBtnCancelOrder, tvBtnDelOrder, tvBtnDelUndeliverOrder,
          tvBtnDelUnpaidOrder, tvBtnToPay, tvBtnUnsubscribeOrder, tvInvoiceStatus, tvOrderStatusTips,
          tvOrderStatusTitle, viewPager, viewUnread);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, is what callers of bind and inflate see for
    // a layout missing any of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
