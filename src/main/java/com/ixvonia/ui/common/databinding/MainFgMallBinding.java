/*
 * Binds the views of the main_fg_mall layout, whose root is a SmartRefreshLayout, into public
 * final fields so callers reach them without repeated lookups. Callers either use an inflate
 * overload, which inflates the layout detached, optionally adds it to a parent and then delegates
 * to bind, or call bind on a root that is already inflated. bind casts the root, looks up each
 * required child by id in a fixed order, and either builds the binding or throws naming the first
 * id it could not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.MyTabLayout;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class MainFgMallBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as srMall, because the refresh layout is
   * the layout root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout srMall;

  @NonNull
  public final MyTabLayout tbMall;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final BannerViewPager vpBanner;

  @NonNull
  public final ViewPager vpMall;

  private MainFgMallBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout srMall, @NonNull MyTabLayout tbMall,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSelectCountry,
      @NonNull BannerViewPager vpBanner, @NonNull ViewPager vpMall) {
    this.rootView = rootView;
    this.srMall = srMall;
    this.tbMall = tbMall;
    this.tvNoData = tvNoData;
    this.tvSelectCountry = tvSelectCountry;
    this.vpBanner = vpBanner;
    this.vpMall = vpMall;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFgMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFgMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // layout root rather than at the parent, which bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.main_fg_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFgMallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // srMall is the root itself rather than a looked-up child, so a root of another type fails
      // here with ClassCastException, before any id lookup.
      SmartRefreshLayout srMall = (SmartRefreshLayout) rootView;

      // id is assigned before each lookup so that a break leaves it holding the missing id; for
      // example, if tb_mall is found but tvNoData is not, the error names tvNoData.
      id = R.id.tb_mall;
      MyTabLayout tbMall = ViewBindings.findChildViewById(rootView, id);
      if (tbMall == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_mall;
      ViewPager vpMall = ViewBindings.findChildViewById(rootView, id);
      if (vpMall == null) {
        break missingId;
      }

      return new MainFgMallBinding((SmartRefreshLayout) rootView, srMall, tbMall, tvNoData,
          tvSelectCountry, vpBanner, vpMall);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
