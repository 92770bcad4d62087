/*
 * Binds the main_fragment_store layout, rooted at a plain LinearLayout, to ten typed child fields.
 * The fields are framework widgets plus AppBarLayout, SmartRefreshLayout and the project's
 * BannerViewPager. inflate creates the tree and hands it to bind, which looks up the ids from
 * al_home to vp_banner in a fixed order. The binding is built only when all ten are present; the
 * first absent one aborts with a NullPointerException naming its id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class MainFragmentStoreBinding implements ViewBinding {
  /**
   * The root is android.widget.LinearLayout, unlike the LinearLayoutCompat root of
   * MainFragmentMallPackagesBinding. LinearLayoutCompat does not extend LinearLayout, so a layout
   * switched to it would fail bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout alHome;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView imgOnlineService;

  @NonNull
  public final ImageView ivMessageFg;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as TextView, so any TextView subclass declared under redPoint passes the assignment.
   */
  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Uses android.widget.Space, while the mall packages binding binds the same space_status id as
   * androidx.legacy.widget.Space, a different class.
   */
  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final SmartRefreshLayout srHome;

  @NonNull
  public final BannerViewPager vpBanner;

  private MainFragmentStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout alHome, @NonNull FrameLayout flMessage,
      @NonNull ImageView imgOnlineService, @NonNull ImageView ivMessageFg,
      @NonNull LinearLayout llSearch, @NonNull TextView redPoint, @NonNull RecyclerView rvHome,
      @NonNull Space spaceStatus, @NonNull SmartRefreshLayout srHome,
      @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.alHome = alHome;
    this.flMessage = flMessage;
    this.imgOnlineService = imgOnlineService;
    this.ivMessageFg = ivMessageFg;
    this.llSearch = llSearch;
    this.redPoint = redPoint;
    this.rvHome = rvHome;
    this.spaceStatus = spaceStatus;
    this.srHome = srHome;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.al_home;
      AppBarLayout alHome = ViewBindings.findChildViewById(rootView, id);
      if (alHome == null) {
        break missingId;
      }

      // R.id.fl_message is the same constant the mall packages binding uses, because both read one
      // R class. Which view is found depends only on the rootView passed in.
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.img_online_service;
      ImageView imgOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineService == null) {
        break missingId;
      }

      // The XML id ivMessage_fg maps to the field ivMessageFg, so search the layout for the XML
      // spelling when the error names it.
      id = R.id.ivMessage_fg;
      ImageView ivMessageFg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.sr_home;
      SmartRefreshLayout srHome = ViewBindings.findChildViewById(rootView, id);
      if (srHome == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all ten lookups succeeded.
      return new MainFragmentStoreBinding((LinearLayout) rootView, alHome, flMessage,
          imgOnlineService, ivMessageFg, llSearch, redPoint, rvHome, spaceStatus, srHome, vpBanner);
    }
    // For example, if ll_search is absent, four lookups pass and id holds R.id.ll_search, so the
    // message names ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
