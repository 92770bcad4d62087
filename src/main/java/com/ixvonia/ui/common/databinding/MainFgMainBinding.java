/*
 * Binds main_fg_main, a LinearLayout root holding an app bar, a toolbar, a refresh layout, a
 * banner pager, a list and several text and image views, fifteen of which are exposed as fields.
 * inflate turns the layout into a view tree, and bind looks up each child by id in a fixed order.
 * It stops at the first missing child and reports it by resource name. One child,
 * view_network_error, is the root of a nested layout, so bind wraps it in
 * MainItemNetworkErrorBinding and the field holds that binding rather than a plain view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

/**
 * {@link ViewBinding} for the {@code main_fg_main.xml} layout resource file.
 */
public final class MainFgMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view passed in to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout alHome;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivOnlineService;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvHotRecommend;

  /**
   * Typed as androidx.legacy.widget.Space, so the element with id space_status must be that class
   * for the generic lookup to assign it.
   */
  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final SmartRefreshLayout srMall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the nested binding, not the view found at view_network_error. That view is the root
   * passed to MainItemNetworkErrorBinding.bind.
   */
  @NonNull
  public final MainItemNetworkErrorBinding viewNetworkError;

  /**
   * Declared as a plain View, so any view type in the layout satisfies it.
   */
  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Arguments follow the field order, which is also the lookup order in bind. Adding a view means
   * changing the fields, this signature and the final constructor call together.
   */
  private MainFgMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout alHome,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flMessage,
      @NonNull ImageView ivOnlineService, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView rvHotRecommend, @NonNull Space spaceStatus,
      @NonNull SmartRefreshLayout srMall, @NonNull Toolbar toolbar, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRedPoint, @NonNull TextView tvSearch,
      @NonNull MainItemNetworkErrorBinding viewNetworkError, @NonNull View viewSearchBg,
      @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.alHome = alHome;
    this.clContent = clContent;
    this.flMessage = flMessage;
    this.ivOnlineService = ivOnlineService;
    this.llToolbar = llToolbar;
    this.rvHotRecommend = rvHotRecommend;
    this.spaceStatus = spaceStatus;
    this.srMall = srMall;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvRedPoint = tvRedPoint;
    this.tvSearch = tvSearch;
    this.viewNetworkError = viewNetworkError;
    this.viewSearchBg = viewSearchBg;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in field order. For example, if al_home through tv_search are all found
   * but view_network_error is not, id holds R.id.view_network_error at the break and the exception
   * names it. Later ids such as vp_banner are never looked up.
   */
  @NonNull
  public static MainFgMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.al_home;
      AppBarLayout alHome = ViewBindings.findChildViewById(rootView, id);
      if (alHome == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_online_service;
      ImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_hot_recommend;
      RecyclerView rvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRecommend == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.sr_mall;
      SmartRefreshLayout srMall = ViewBindings.findChildViewById(rootView, id);
      if (srMall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_network_error;
      // Found as a plain View because it is the root of a nested layout, whose typed access comes
      // from the nested binding.
      View viewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkError == null) {
        break missingId;
      }
      // Wraps the found root in the nested binding. This runs before view_search_bg and vp_banner
      // are looked up.
      MainItemNetworkErrorBinding binding_viewNetworkError = MainItemNetworkErrorBinding.bind(viewNetworkError);

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Passes the nested binding, not viewNetworkError itself, in the slot for the
      // viewNetworkError field.
      return new MainFgMainBinding((LinearLayout) rootView, alHome, clContent, flMessage,
          ivOnlineService, llToolbar, rvHotRecommend, spaceStatus, srMall, toolbar, tvDeviceName,
          tvRedPoint, tvSearch, binding_viewNetworkError, viewSearchBg, vpBanner);
    }
    // id still names the lookup that broke out of the block, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
