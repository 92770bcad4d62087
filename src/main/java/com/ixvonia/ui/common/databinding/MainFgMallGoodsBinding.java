/*
 * Binds the views of the main_fg_mall_goods layout, whose root is a GoodsNestedScrollView, into
 * public final fields. The inflate overloads inflate the layout detached, add it to a parent only
 * on request and pass it to bind; bind can also be called on an existing root. bind looks up seven
 * required children in a fixed order and stops at the first one that is missing, throwing with
 * that view's resource name; only when every lookup succeeds does it cast the root and build the
 * binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.main.mall.goods.GoodsNestedScrollView;

public final class MainFgMallGoodsBinding implements ViewBinding {
  /**
   * The scroll view at the layout root, returned by getRoot; unlike some sibling bindings, it is
   * not exposed as a public field.
   */
  @NonNull
  private final GoodsNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clServiceNameClear;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectClear;

  @NonNull
  public final AppCompatTextView tvServiceName;

  private MainFgMallGoodsBinding(@NonNull GoodsNestedScrollView rootView,
      @NonNull ConstraintLayout clServiceNameClear, @NonNull LinearLayoutCompat llData,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvNavigation,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSelectClear,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.clServiceNameClear = clServiceNameClear;
    this.llData = llData;
    this.rvGoods = rvGoods;
    this.rvNavigation = rvNavigation;
    this.tvNoData = tvNoData;
    this.tvSelectClear = tvSelectClear;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public GoodsNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFgMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFgMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated, while attachToRoot stays false so
    // the returned view is the layout root; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.main_fg_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFgMallGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the error path always reports the view that was
      // missing rather than the one checked last.
      id = R.id.cl_service_name_clear;
      ConstraintLayout clServiceNameClear = ViewBindings.findChildViewById(rootView, id);
      if (clServiceNameClear == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigation == null) {
        break missingId;
      }

      // The field tvNoData is read from the id tv_noData here, while the mall layout binding reads
      // its own tvNoData field from the id tvNoData.
      id = R.id.tv_noData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_select_clear;
      AppCompatTextView tvSelectClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClear == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view throws
      // NullPointerException before a wrong root type could throw ClassCastException.
      return new MainFgMallGoodsBinding((GoodsNestedScrollView) rootView, clServiceNameClear, llData,
          rvGoods, rvNavigation, tvNoData, tvSelectClear, tvServiceName);
    }
    // Reached only by a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
