/*
 * Binds the views of the main_fragment_mall_choose_package layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up each of the 22 required child ids in a fixed
 * order and converts each to its field type. It then passes all of them, with the root cast to
 * ConstraintLayout, to the private constructor. bind can also be used alone on a tree inflated
 * elsewhere, and a binding exists only once every view was found, so no field is ever null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.ExpandableTextView;

/**
 * Each instance belongs to one inflated tree. Its 23 references are set once in the constructor
 * and keep those views reachable for as long as the binding itself is held.
 */
public final class MainFragmentMallChoosePackageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Because bind casts the passed-in view to
   * ConstraintLayout, the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExpand;

  /**
   * Found under the XML id goods_detail_notice_text. Snake_case ids become camelCase field names,
   * so the error text and the field name can differ.
   */
  @NonNull
  public final AppCompatTextView goodsDetailNoticeText;

  @NonNull
  public final LinearLayoutCompat layoutLxby;

  @NonNull
  public final LinearLayoutCompat llApplicableArea;

  @NonNull
  public final LinearLayoutCompat llGoodsDetailNotice;

  @NonNull
  public final LinearLayoutCompat llOperators;

  @NonNull
  public final LinearLayoutCompat llPackageDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewDuration;

  @NonNull
  public final RecyclerView recyclerViewFlow;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SmartRefreshLayout srMall;

  @NonNull
  public final AppCompatTextView tvAutomaticDeduction;

  @NonNull
  public final AppCompatTextView tvCheckAgreementOfLxcx;

  @NonNull
  public final AppCompatTextView tvDurationPeriod;

  /**
   * Typed as the project's ExpandableTextView, so the layout must declare that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvExpandArea;

  @NonNull
  public final AppCompatTextView tvLxPriceDesc;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvOperatorsContent;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The argument order must match the call in bind exactly, because neighbours such as the four
   * RecyclerViews share a type and a swap would still compile.
   */
  private MainFragmentMallChoosePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnExpand, @NonNull AppCompatTextView goodsDetailNoticeText,
      @NonNull LinearLayoutCompat layoutLxby, @NonNull LinearLayoutCompat llApplicableArea,
      @NonNull LinearLayoutCompat llGoodsDetailNotice, @NonNull LinearLayoutCompat llOperators,
      @NonNull LinearLayoutCompat llPackageDetails, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull RecyclerView recyclerViewDuration,
      @NonNull RecyclerView recyclerViewFlow, @NonNull RecyclerView rvImage,
      @NonNull SmartRefreshLayout srMall, @NonNull AppCompatTextView tvAutomaticDeduction,
      @NonNull AppCompatTextView tvCheckAgreementOfLxcx, @NonNull AppCompatTextView tvDurationPeriod,
      @NonNull ExpandableTextView tvExpandArea, @NonNull AppCompatTextView tvLxPriceDesc,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvOperatorsContent,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.goodsDetailNoticeText = goodsDetailNoticeText;
    this.layoutLxby = layoutLxby;
    this.llApplicableArea = llApplicableArea;
    this.llGoodsDetailNotice = llGoodsDetailNotice;
    this.llOperators = llOperators;
    this.llPackageDetails = llPackageDetails;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewDuration = recyclerViewDuration;
    this.recyclerViewFlow = recyclerViewFlow;
    this.rvImage = rvImage;
    this.srMall = srMall;
    this.tvAutomaticDeduction = tvAutomaticDeduction;
    this.tvCheckAgreementOfLxcx = tvCheckAgreementOfLxcx;
    this.tvDurationPeriod = tvDurationPeriod;
    this.tvExpandArea = tvExpandArea;
    this.tvLxPriceDesc = tvLxPriceDesc;
    this.tvNoData = tvNoData;
    this.tvOperatorsContent = tvOperatorsContent;
    this.tvPay = tvPay;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMallChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its layout_ attributes get no
    // LayoutParams from a container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMallChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached while still giving parent, so the parent can supply LayoutParams
    // for the root. Attaching is done separately below so that a binding is returned either way.
    View root = inflater.inflate(R.layout.main_fragment_mall_choose_package, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast to ConstraintLayout throws ClassCastException if rootView is of another type.
   */
  @NonNull
  public static MainFragmentMallChoosePackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the throw
    // below. The label shares its name with the later String local, which Java allows because
    // labels have their own namespace.
    missingId: {
      id = R.id.btnExpand;
      // findChildViewById searches the root's children and returns null when no view has the id.
      // Its generic result is cast to the declared type on assignment, so a layout element of
      // another class throws ClassCastException here instead of reaching the null check.
      AppCompatImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.goods_detail_notice_text;
      AppCompatTextView goodsDetailNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNoticeText == null) {
        break missingId;
      }

      id = R.id.layout_lxby;
      LinearLayoutCompat layoutLxby = ViewBindings.findChildViewById(rootView, id);
      if (layoutLxby == null) {
        break missingId;
      }

      id = R.id.llApplicableArea;
      LinearLayoutCompat llApplicableArea = ViewBindings.findChildViewById(rootView, id);
      if (llApplicableArea == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailNotice;
      LinearLayoutCompat llGoodsDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailNotice == null) {
        break missingId;
      }

      id = R.id.llOperators;
      LinearLayoutCompat llOperators = ViewBindings.findChildViewById(rootView, id);
      if (llOperators == null) {
        break missingId;
      }

      id = R.id.llPackageDetails;
      LinearLayoutCompat llPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewDuration;
      RecyclerView recyclerViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDuration == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlow;
      RecyclerView recyclerViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlow == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sr_mall;
      SmartRefreshLayout srMall = ViewBindings.findChildViewById(rootView, id);
      if (srMall == null) {
        break missingId;
      }

      id = R.id.tvAutomaticDeduction;
      AppCompatTextView tvAutomaticDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticDeduction == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement_of_lxcx;
      AppCompatTextView tvCheckAgreementOfLxcx = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreementOfLxcx == null) {
        break missingId;
      }

      id = R.id.tvDurationPeriod;
      AppCompatTextView tvDurationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPeriod == null) {
        break missingId;
      }

      id = R.id.tvExpandArea;
      ExpandableTextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tv_lx_price_desc;
      AppCompatTextView tvLxPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLxPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvOperatorsContent;
      AppCompatTextView tvOperatorsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorsContent == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded, so a root of the wrong class fails only after
      // every child was found.
      return new MainFragmentMallChoosePackageBinding((ConstraintLayout) rootView, btnExpand,
          goodsDetailNoticeText, layoutLxby, llApplicableArea, llGoodsDetailNotice, llOperators,
          llPackageDetails, nestedScrollView, recyclerViewCategory, recyclerViewDuration,
          recyclerViewFlow, rvImage, srMall, tvAutomaticDeduction, tvCheckAgreementOfLxcx,
          tvDurationPeriod, tvExpandArea, tvLxPriceDesc, tvNoData, tvOperatorsContent, tvPay,
          tvTotalMoney);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into the
    // package:type/entry form. For example, if tvNoData and tvPay are both absent, 18 lookups pass
    // and the message names only tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
