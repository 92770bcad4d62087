/*
 * Turns the comm_activity_pay layout into a typed holder of its views, so callers reach each child
 * through a final field instead of repeated findViewById calls. The inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up every required child
 * by id and stops at the first one that is absent. Only when all lookups succeed does bind call
 * the private constructor, which just stores the root and the found views, so a returned binding
 * never holds a null field. A missing child ends in a NullPointerException whose message carries
 * that id's resource name, and getRoot exposes the root for attaching the tree to a screen or
 * parent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;
import com.ixvonia.ui.common.view.pay.PayView;

/**
 * All fields are final and set once in the constructor, and nothing in this class changes a view's
 * text, visibility, listeners or adapters; that is left to the code holding the binding. Instances
 * come only from bind, directly or through inflate, because the constructor is private.
 */
public final class CommActivityPayBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and handed out through getRoot. bind casts the view it
   * receives to LinearLayout, so binding a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.cb_plicy, the first id bind checks. When it is absent, the exception names it
   * and no later lookup is attempted.
   */
  @NonNull
  public final CheckBox cbPlicy;

  @NonNull
  public final ConstraintLayout clRecommendTitle;

  /**
   * Held as XEditText rather than a plain EditText. The element with id et_esim_email must be an
   * XEditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XEditText etEsimEmail;

  @NonNull
  public final FrameLayout flActualToAccount;

  @NonNull
  public final FrameLayout flAmountGiven;

  /**
   * Typed as LinearLayout, while neighbours such as flActualToAccount are FrameLayout;
   * flOriginalPrice and flRealPrice are likewise LinearLayout. bind casts each found view to the
   * field's type, so changing the widget type for one of these ids in the layout means changing
   * the type here as well.
   */
  @NonNull
  public final LinearLayout flCoupons;

  @NonNull
  public final FrameLayout flDeduction;

  @NonNull
  public final FrameLayout flEffectiveTime;

  @NonNull
  public final LinearLayout flOriginalPrice;

  /**
   * FrameLayout bound to fl_prilcy. It shares part of its name with cbPlicy and viewPlicy, but the
   * binding ties them together in no way; each is an independent lookup.
   */
  @NonNull
  public final FrameLayout flPrilcy;

  @NonNull
  public final LinearLayout flRealPrice;

  @NonNull
  public final FrameLayout flTopUp;

  @NonNull
  public final FrameLayout flVipDiscount;

  /**
   * Four TextViews bound to goods_detail_minus, goods_detail_minus_disable, goods_detail_plus and
   * goods_detail_plus_disable. Each plain id has a separate _disable view, and the binding links
   * no pair, so keeping a pair consistent is up to the code that uses them.
   */
  @NonNull
  public final TextView goodsDetailMinus;

  @NonNull
  public final TextView goodsDetailMinusDisable;

  @NonNull
  public final TextView goodsDetailPlus;

  @NonNull
  public final TextView goodsDetailPlusDisable;

  /**
   * Typed TextView even though the ids start with iv_. bind casts each found view to TextView, so
   * these four must be TextViews or subclasses in the layout, unlike ivDeviceError and the two
   * fields after it, which are ImageViews.
   */
  @NonNull
  public final TextView ivDetailMinus;

  @NonNull
  public final TextView ivDetailMinusDisable;

  @NonNull
  public final TextView ivDetailPlus;

  @NonNull
  public final TextView ivDetailPlusDisable;

  /**
   * ImageViews for iv_device_error, iv_sim_error and iv_transfer_detail. bind fetches them as
   * ImageView, so the layout must declare these ids on ImageView elements or their subclasses.
   */
  @NonNull
  public final ImageView ivDeviceError;

  @NonNull
  public final ImageView ivSimError;

  @NonNull
  public final ImageView ivTransferDetail;

  /**
   * RelativeLayout, like layoutOnlyTransfer, while the other layout fields are LinearLayouts.
   * Callers can use RelativeLayout methods on it without a cast, and the layout must keep this
   * type for layout_act.
   */
  @NonNull
  public final RelativeLayout layoutAct;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutBuyLxcx;

  @NonNull
  public final LinearLayout layoutCommonGoods;

  @NonNull
  public final LinearLayout layoutLxcx;

  @NonNull
  public final RelativeLayout layoutOnlyTransfer;

  @NonNull
  public final LinearLayout layoutRecommendSales;

  @NonNull
  public final LinearLayout layoutSelectAct;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final LinearLayout layoutTransferTips;

  @NonNull
  public final LinearLayout layoutVipPackages;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llEsimEmail;

  @NonNull
  public final LinearLayout llSims;

  /**
   * The three RecyclerViews are stored bare. The binding sets no adapter or layout manager, so the
   * holder must supply both before any item can show.
   */
  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvVipPackages;

  /**
   * From here to tvVipSaveUpMoney, every field is a TextView fetched as TextView. Moving any of
   * these ids onto a different widget type would make bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView tvActAgainCoupon;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActSalePrice;

  @NonNull
  public final TextView tvActualToAccount;

  @NonNull
  public final TextView tvAmountGiven;

  @NonNull
  public final TextView tvCheckAgreementOfLxcx;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponAgainAct;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsSize;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvDeviceTip;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvLxPriceDesc;

  @NonNull
  public final TextView tvLxcxGoodsName;

  @NonNull
  public final TextView tvLxcxPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRecommendOriginalPrice;

  @NonNull
  public final TextView tvRecommendPkgName;

  @NonNull
  public final TextView tvRecommendRealPrice;

  @NonNull
  public final TextView tvSimAdd;

  @NonNull
  public final TextView tvSimIccid;

  @NonNull
  public final TextView tvSimTip;

  @NonNull
  public final TextView tvSimTitle;

  @NonNull
  public final TextView tvTipEmailCorrect;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final TextView tvTransferPeriod;

  @NonNull
  public final TextView tvTransferPrice;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipEnjoyDiscount;

  @NonNull
  public final TextView tvVipSaveUpMoney;

  /**
   * The ui_ prefix differs from the surrounding tv_ fields, but the field name is still the id in
   * camel case, as for every view field here. Renaming the id in the layout therefore renames this
   * field and breaks its callers.
   */
  @NonNull
  public final TextView uiCommonPayAmount;

  @NonNull
  public final TextView uiEffectiveTime;

  /**
   * Declared as plain View, so the lookup for v_count can fail only on absence, never on type.
   * Callers get only View methods from it.
   */
  @NonNull
  public final View vCount;

  /**
   * PayView is a project view type. The element with id v_pay must be a PayView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final PayView vPay;

  /**
   * Plain View like vCount. It is looked up last, so it is reported missing only when every view
   * before it is present.
   */
  @NonNull
  public final View viewPlicy;

  /**
   * Arguments are positional, and most share the TextView type, so swapping two of them still
   * compiles but leaves each field holding the other's view. A new view has to be added at
   * matching positions in the field list, this parameter list, the assignments and the call in
   * bind.
   */
  private CommActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPlicy,
      @NonNull ConstraintLayout clRecommendTitle, @NonNull XEditText etEsimEmail,
      @NonNull FrameLayout flActualToAccount, @NonNull FrameLayout flAmountGiven,
      @NonNull LinearLayout flCoupons, @NonNull FrameLayout flDeduction,
      @NonNull FrameLayout flEffectiveTime, @NonNull LinearLayout flOriginalPrice,
      @NonNull FrameLayout flPrilcy, @NonNull LinearLayout flRealPrice,
      @NonNull FrameLayout flTopUp, @NonNull FrameLayout flVipDiscount,
      @NonNull TextView goodsDetailMinus, @NonNull TextView goodsDetailMinusDisable,
      @NonNull TextView goodsDetailPlus, @NonNull TextView goodsDetailPlusDisable,
      @NonNull TextView ivDetailMinus, @NonNull TextView ivDetailMinusDisable,
      @NonNull TextView ivDetailPlus, @NonNull TextView ivDetailPlusDisable,
      @NonNull ImageView ivDeviceError, @NonNull ImageView ivSimError,
      @NonNull ImageView ivTransferDetail, @NonNull RelativeLayout layoutAct,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutBuyLxcx,
      @NonNull LinearLayout layoutCommonGoods, @NonNull LinearLayout layoutLxcx,
      @NonNull RelativeLayout layoutOnlyTransfer, @NonNull LinearLayout layoutRecommendSales,
      @NonNull LinearLayout layoutSelectAct, @NonNull LinearLayout layoutTransfer,
      @NonNull LinearLayout layoutTransferTips, @NonNull LinearLayout layoutVipPackages,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDevices,
      @NonNull LinearLayout llEsimEmail, @NonNull LinearLayout llSims,
      @NonNull RecyclerView rvActive, @NonNull RecyclerView rvDiscount,
      @NonNull RecyclerView rvVipPackages, @NonNull TextView tvActAgainCoupon,
      @NonNull TextView tvActName, @NonNull TextView tvActSalePrice,
      @NonNull TextView tvActualToAccount, @NonNull TextView tvAmountGiven,
      @NonNull TextView tvCheckAgreementOfLxcx, @NonNull TextView tvCount,
      @NonNull TextView tvCouponAgainAct, @NonNull TextView tvCoupons,
      @NonNull TextView tvCouponsSize, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceTip,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvLxPriceDesc,
      @NonNull TextView tvLxcxGoodsName, @NonNull TextView tvLxcxPrice, @NonNull TextView tvName,
      @NonNull TextView tvOpening, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayment,
      @NonNull TextView tvPolicy, @NonNull TextView tvPreferentialPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvRecommendOriginalPrice,
      @NonNull TextView tvRecommendPkgName, @NonNull TextView tvRecommendRealPrice,
      @NonNull TextView tvSimAdd, @NonNull TextView tvSimIccid, @NonNull TextView tvSimTip,
      @NonNull TextView tvSimTitle, @NonNull TextView tvTipEmailCorrect, @NonNull TextView tvTopUp,
      @NonNull TextView tvTransferCount, @NonNull TextView tvTransferName,
      @NonNull TextView tvTransferPeriod, @NonNull TextView tvTransferPrice,
      @NonNull TextView tvTransferTitle, @NonNull TextView tvUnit, @NonNull TextView tvVipDiscount,
      @NonNull TextView tvVipEnjoyDiscount, @NonNull TextView tvVipSaveUpMoney,
      @NonNull TextView uiCommonPayAmount, @NonNull TextView uiEffectiveTime, @NonNull View vCount,
      @NonNull PayView vPay, @NonNull View viewPlicy) {
    // Pure assignments: no view is modified, no listener is installed and nothing is checked here,
    // because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.cbPlicy = cbPlicy;
    this.clRecommendTitle = clRecommendTitle;
    this.etEsimEmail = etEsimEmail;
    this.flActualToAccount = flActualToAccount;
    this.flAmountGiven = flAmountGiven;
    this.flCoupons = flCoupons;
    this.flDeduction = flDeduction;
    this.flEffectiveTime = flEffectiveTime;
    this.flOriginalPrice = flOriginalPrice;
    this.flPrilcy = flPrilcy;
    this.flRealPrice = flRealPrice;
    this.flTopUp = flTopUp;
    this.flVipDiscount = flVipDiscount;
    this.goodsDetailMinus = goodsDetailMinus;
    this.goodsDetailMinusDisable = goodsDetailMinusDisable;
    this.goodsDetailPlus = goodsDetailPlus;
    this.goodsDetailPlusDisable = goodsDetailPlusDisable;
    this.ivDetailMinus = ivDetailMinus;
    this.ivDetailMinusDisable = ivDetailMinusDisable;
    this.ivDetailPlus = ivDetailPlus;
    this.ivDetailPlusDisable = ivDetailPlusDisable;
    this.ivDeviceError = ivDeviceError;
    this.ivSimError = ivSimError;
    this.ivTransferDetail = ivTransferDetail;
    this.layoutAct = layoutAct;
    this.layoutAgreement = layoutAgreement;
    this.layoutBuyLxcx = layoutBuyLxcx;
    this.layoutCommonGoods = layoutCommonGoods;
    this.layoutLxcx = layoutLxcx;
    this.layoutOnlyTransfer = layoutOnlyTransfer;
    this.layoutRecommendSales = layoutRecommendSales;
    this.layoutSelectAct = layoutSelectAct;
    this.layoutTransfer = layoutTransfer;
    this.layoutTransferTips = layoutTransferTips;
    this.layoutVipPackages = layoutVipPackages;
    this.llCount = llCount;
    this.llDevices = llDevices;
    this.llEsimEmail = llEsimEmail;
    this.llSims = llSims;
    this.rvActive = rvActive;
    this.rvDiscount = rvDiscount;
    this.rvVipPackages = rvVipPackages;
    this.tvActAgainCoupon = tvActAgainCoupon;
    this.tvActName = tvActName;
    this.tvActSalePrice = tvActSalePrice;
    this.tvActualToAccount = tvActualToAccount;
    this.tvAmountGiven = tvAmountGiven;
    this.tvCheckAgreementOfLxcx = tvCheckAgreementOfLxcx;
    this.tvCount = tvCount;
    this.tvCouponAgainAct = tvCouponAgainAct;
    this.tvCoupons = tvCoupons;
    this.tvCouponsSize = tvCouponsSize;
    this.tvDeduction = tvDeduction;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceTip = tvDeviceTip;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvLxPriceDesc = tvLxPriceDesc;
    this.tvLxcxGoodsName = tvLxcxGoodsName;
    this.tvLxcxPrice = tvLxcxPrice;
    this.tvName = tvName;
    this.tvOpening = tvOpening;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayment = tvPayment;
    this.tvPolicy = tvPolicy;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRecommendOriginalPrice = tvRecommendOriginalPrice;
    this.tvRecommendPkgName = tvRecommendPkgName;
    this.tvRecommendRealPrice = tvRecommendRealPrice;
    this.tvSimAdd = tvSimAdd;
    this.tvSimIccid = tvSimIccid;
    this.tvSimTip = tvSimTip;
    this.tvSimTitle = tvSimTitle;
    this.tvTipEmailCorrect = tvTipEmailCorrect;
    this.tvTopUp = tvTopUp;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferName = tvTransferName;
    this.tvTransferPeriod = tvTransferPeriod;
    this.tvTransferPrice = tvTransferPrice;
    this.tvTransferTitle = tvTransferTitle;
    this.tvUnit = tvUnit;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipEnjoyDiscount = tvVipEnjoyDiscount;
    this.tvVipSaveUpMoney = tvVipSaveUpMoney;
    this.uiCommonPayAmount = uiCommonPayAmount;
    this.uiEffectiveTime = uiEffectiveTime;
    this.vCount = vCount;
    this.vPay = vPay;
    this.viewPlicy = viewPlicy;
  }

  /**
   * Fulfils ViewBinding with a covariant LinearLayout return, so callers needing LinearLayout
   * methods on the root get them without a cast. This is the value to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static CommActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants the tree attached.
    // Passing parent still lets the inflater build layout params for the root, and false makes
    // inflate return the layout's own root rather than parent. With true, inflate would return
    // parent, and bind would search parent's children for the ids.
    View root = inflater.inflate(R.layout.comm_activity_pay, parent, false);
    if (attachToParent) {
      // Attaching here gives the same placement as attaching during inflation, while root is
      // already known as the layout's own root.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after root has been added to
    // parent, and the tree stays in parent when bind throws.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of comm_activity_pay, or of a layout with the same ids
   * and widget types. Each child is found through ViewBindings.findChildViewById and checked for
   * null before the next lookup.
   */
  @NonNull
  public static CommActivityPayBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Labelled block used as a single exit for failure. Every null check breaks out of it to the
    // throw below, and success returns from inside, so execution only gets past the closing brace
    // when a lookup failed.
    missingId: {
      // id is assigned before each lookup and not touched after it, so when a check breaks, id
      // still holds the id whose lookup came back null. The message in the throw depends on this
      // order.
      id = R.id.cb_plicy;
      // findChildViewById returns a generic type inferred from the declared local. A found view of
      // the wrong class therefore fails here with ClassCastException rather than being reported as
      // missing.
      CheckBox cbPlicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPlicy == null) {
        break missingId;
      }

      id = R.id.cl_recommend_title;
      ConstraintLayout clRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendTitle == null) {
        break missingId;
      }

      id = R.id.et_esim_email;
      XEditText etEsimEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEsimEmail == null) {
        break missingId;
      }

      id = R.id.fl_actual_to_account;
      FrameLayout flActualToAccount = ViewBindings.findChildViewById(rootView, id);
      if (flActualToAccount == null) {
        break missingId;
      }

      id = R.id.fl_amount_given;
      FrameLayout flAmountGiven = ViewBindings.findChildViewById(rootView, id);
      if (flAmountGiven == null) {
        break missingId;
      }

      id = R.id.fl_coupons;
      LinearLayout flCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flCoupons == null) {
        break missingId;
      }

      id = R.id.fl_deduction;
      FrameLayout flDeduction = ViewBindings.findChildViewById(rootView, id);
      if (flDeduction == null) {
        break missingId;
      }

      id = R.id.fl_effective_time;
      FrameLayout flEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (flEffectiveTime == null) {
        break missingId;
      }

      id = R.id.fl_original_price;
      LinearLayout flOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (flOriginalPrice == null) {
        break missingId;
      }

      id = R.id.fl_prilcy;
      FrameLayout flPrilcy = ViewBindings.findChildViewById(rootView, id);
      if (flPrilcy == null) {
        break missingId;
      }

      id = R.id.fl_real_price;
      LinearLayout flRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (flRealPrice == null) {
        break missingId;
      }

      id = R.id.fl_top_up;
      FrameLayout flTopUp = ViewBindings.findChildViewById(rootView, id);
      if (flTopUp == null) {
        break missingId;
      }

      id = R.id.fl_vip_discount;
      FrameLayout flVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flVipDiscount == null) {
        break missingId;
      }

      id = R.id.goods_detail_minus;
      TextView goodsDetailMinus = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailMinus == null) {
        break missingId;
      }

      id = R.id.goods_detail_minus_disable;
      TextView goodsDetailMinusDisable = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailMinusDisable == null) {
        break missingId;
      }

      id = R.id.goods_detail_plus;
      TextView goodsDetailPlus = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPlus == null) {
        break missingId;
      }

      id = R.id.goods_detail_plus_disable;
      TextView goodsDetailPlusDisable = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPlusDisable == null) {
        break missingId;
      }

      id = R.id.iv_detail_minus;
      TextView ivDetailMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMinus == null) {
        break missingId;
      }

      id = R.id.iv_detail_minus_disable;
      TextView ivDetailMinusDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMinusDisable == null) {
        break missingId;
      }

      id = R.id.iv_detail_plus;
      TextView ivDetailPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPlus == null) {
        break missingId;
      }

      id = R.id.iv_detail_plus_disable;
      TextView ivDetailPlusDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPlusDisable == null) {
        break missingId;
      }

      id = R.id.iv_device_error;
      ImageView ivDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceError == null) {
        break missingId;
      }

      id = R.id.iv_sim_error;
      ImageView ivSimError = ViewBindings.findChildViewById(rootView, id);
      if (ivSimError == null) {
        break missingId;
      }

      id = R.id.iv_transfer_detail;
      ImageView ivTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferDetail == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, and that order decides which id is
      // reported when several are absent. For example, if both layout_act and tv_unit are missing,
      // layout_act is checked first, its break fires, and the message names layout_act while
      // tv_unit is never looked up.
      id = R.id.layout_act;
      RelativeLayout layoutAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutAct == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_buy_lxcx;
      LinearLayout layoutBuyLxcx = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyLxcx == null) {
        break missingId;
      }

      id = R.id.layout_common_goods;
      LinearLayout layoutCommonGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonGoods == null) {
        break missingId;
      }

      id = R.id.layout_lxcx;
      LinearLayout layoutLxcx = ViewBindings.findChildViewById(rootView, id);
      if (layoutLxcx == null) {
        break missingId;
      }

      id = R.id.layout_only_transfer;
      RelativeLayout layoutOnlyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlyTransfer == null) {
        break missingId;
      }

      id = R.id.layout_recommend_sales;
      LinearLayout layoutRecommendSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendSales == null) {
        break missingId;
      }

      id = R.id.layout_select_act;
      LinearLayout layoutSelectAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAct == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      LinearLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.layout_transfer_tips;
      LinearLayout layoutTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferTips == null) {
        break missingId;
      }

      id = R.id.layout_vip_packages;
      LinearLayout layoutVipPackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPackages == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_devices;
      LinearLayout llDevices = ViewBindings.findChildViewById(rootView, id);
      if (llDevices == null) {
        break missingId;
      }

      id = R.id.ll_esim_email;
      LinearLayout llEsimEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEsimEmail == null) {
        break missingId;
      }

      id = R.id.ll_sims;
      LinearLayout llSims = ViewBindings.findChildViewById(rootView, id);
      if (llSims == null) {
        break missingId;
      }

      // A missing RecyclerView is fatal like every other view here. A layout that drops one of
      // these lists would also need it dropped from this class.
      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rv_vip_packages;
      RecyclerView rvVipPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPackages == null) {
        break missingId;
      }

      id = R.id.tv_act_again_coupon;
      TextView tvActAgainCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvActAgainCoupon == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_act_sale_price;
      TextView tvActSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_to_account;
      TextView tvActualToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualToAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount_given;
      TextView tvAmountGiven = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountGiven == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement_of_lxcx;
      TextView tvCheckAgreementOfLxcx = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreementOfLxcx == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_again_act;
      TextView tvCouponAgainAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAgainAct == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_size;
      TextView tvCouponsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsSize == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_tip;
      TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTip == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_lx_price_desc;
      TextView tvLxPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLxPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_lxcx_goods_name;
      TextView tvLxcxGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLxcxGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lxcx_price;
      TextView tvLxcxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLxcxPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_original_price;
      TextView tvRecommendOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_pkg_name;
      TextView tvRecommendPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPkgName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_real_price;
      TextView tvRecommendRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_sim_add;
      TextView tvSimAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSimAdd == null) {
        break missingId;
      }

      id = R.id.tv_sim_iccid;
      TextView tvSimIccid = ViewBindings.findChildViewById(rootView, id);
      if (tvSimIccid == null) {
        break missingId;
      }

      id = R.id.tv_sim_tip;
      TextView tvSimTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTip == null) {
        break missingId;
      }

      id = R.id.tv_sim_title;
      TextView tvSimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_email_correct;
      TextView tvTipEmailCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEmailCorrect == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_name;
      TextView tvTransferName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_period;
      TextView tvTransferPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPeriod == null) {
        break missingId;
      }

      id = R.id.tv_transfer_price;
      TextView tvTransferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPrice == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_enjoy_discount;
      TextView tvVipEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_save_up_money;
      TextView tvVipSaveUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSaveUpMoney == null) {
        break missingId;
      }

      // ui_common_pay_amount is found exactly like the tv_ ids; the different prefix has no effect
      // on the lookup.
      id = R.id.ui_common_pay_amount;
      TextView uiCommonPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (uiCommonPayAmount == null) {
        break missingId;
      }

      id = R.id.ui_effective_time;
      TextView uiEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (uiEffectiveTime == null) {
        break missingId;
      }

      // Target type is View, so this lookup cannot raise ClassCastException; only a null result
      // stops it.
      id = R.id.v_count;
      View vCount = ViewBindings.findChildViewById(rootView, id);
      if (vCount == null) {
        break missingId;
      }

      // The PayView assignment is where a wrongly typed v_pay element would raise
      // ClassCastException.
      id = R.id.v_pay;
      PayView vPay = ViewBindings.findChildViewById(rootView, id);
      if (vPay == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup before it produced a non-null
      // view.
      id = R.id.view_plicy;
      View viewPlicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPlicy == null) {
        break missingId;
      }

      // rootView's own type is not checked before this cast, so a root that isn't a LinearLayout
      // fails with ClassCastException only after every child lookup has succeeded, not with the
      // missing-view message. The arguments must follow the constructor's parameter order exactly.
      return new CommActivityPayBinding((LinearLayout) rootView, cbPlicy, clRecommendTitle,
          etEsimEmail, flActualToAccount, flAmountGiven, flCoupons, flDeduction, flEffectiveTime,
          flOriginalPrice, flPrilcy, flRealPrice, flTopUp, flVipDiscount, goodsDetailMinus,
          goodsDetailMinusDisable, goodsDetailPlus, goodsDetailPlusDisable, ivDetailMinus,
          ivDetailMinusDisable, ivDetailPlus, ivDetailPlusDisable, ivDeviceError, ivSimError,
          ivTransferDetail, layoutAct,
          layoutAgreement, layoutBuyLxcx, layoutCommonGoods, layoutLxcx, layoutOnlyTransfer,
          layoutRecommendSales, layoutSelectAct, layoutTransfer, layoutTransferTips,
          layoutVipPackages, llCount, llDevices, llEsimEmail, llSims, rvActive, rvDiscount,
          rvVipPackages, tvActAgainCoupon, tvActName, tvActSalePrice, tvActualToAccount,
          tvAmountGiven, tvCheckAgreementOfLxcx, tvCount, tvCouponAgainAct, tvCoupons, tvCouponsSize,
          tvDeduction, tvDeductionAmount, tvDeviceName, tvDeviceNameTitle, tvDeviceTip,
          tvEffectiveTime, tvLxPriceDesc, tvLxcxGoodsName, tvLxcxPrice, tvName, tvOpening,
          tvOriginalPrice, tvPayment, tvPolicy, tvPreferentialPrice, tvRealPrice,
          tvRecommendOriginalPrice, tvRecommendPkgName, tvRecommendRealPrice, tvSimAdd, tvSimIccid,
          tvSimTip, tvSimTitle, tvTipEmailCorrect, tvTopUp, tvTransferCount, tvTransferName,
          tvTransferPeriod, tvTransferPrice, tvTransferTitle, tvUnit, tvVipDiscount,
          tvVipEnjoyDiscount, tvVipSaveUpMoney, uiCommonPayAmount, uiEffectiveTime, vCount, vPay,
          viewPlicy);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer id into a readable package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_unit absent, every earlier lookup succeeds, the tv_unit check breaks, and
    // the message reads "Missing required view with ID: " followed by a resource name ending in
    // id/tv_unit. Throwing instead of returning null means callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
