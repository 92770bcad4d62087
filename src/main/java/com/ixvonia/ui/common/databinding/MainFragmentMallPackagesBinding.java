/*
 * Binds the main_fragment_mall_packages layout, whose root is a LinearLayoutCompat, to eight typed
 * child fields. inflate creates the tree and passes it to bind. bind looks up fl_message,
 * iv_online_service, ll_toolbar, space_status, tb_mall, tv_device_name, tv_red_point and vp_mall
 * in that order. It builds the binding only when all eight are found; otherwise it raises a
 * NullPointerException naming the first absent id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvonia.ui.common.R;

public final class MainFragmentMallPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final AppCompatImageView ivOnlineService;

  /**
   * Has the same LinearLayoutCompat type as the root but is a separate child found under
   * ll_toolbar. The constructor cannot tell the two apart by type, so argument order matters.
   */
  @NonNull
  public final LinearLayoutCompat llToolbar;

  /**
   * Typed as androidx.legacy.widget.Space, so the layout must declare that class.
   * MainFragmentStoreBinding binds its space_status as android.widget.Space, which is a different
   * class.
   */
  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final TabLayout tbMall;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvRedPoint;

  @NonNull
  public final ViewPager2 vpMall;

  private MainFragmentMallPackagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flMessage, @NonNull AppCompatImageView ivOnlineService,
      @NonNull LinearLayoutCompat llToolbar, @NonNull Space spaceStatus, @NonNull TabLayout tbMall,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvRedPoint,
      @NonNull ViewPager2 vpMall) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivOnlineService = ivOnlineService;
    this.llToolbar = llToolbar;
    this.spaceStatus = spaceStatus;
    this.tbMall = tbMall;
    this.tvDeviceName = tvDeviceName;
    this.tvRedPoint = tvRedPoint;
    this.vpMall = vpMall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMallPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMallPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_mall_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMallPackagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each failed lookup leaves this block for the throw, so the constructor is never called with
    // a null view.
    missingId: {
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_online_service;
      AppCompatImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tb_mall;
      // bind only finds tbMall and vpMall; nothing here links the tabs to the pager's pages.
      TabLayout tbMall = ViewBindings.findChildViewById(rootView, id);
      if (tbMall == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      AppCompatTextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.vp_mall;
      ViewPager2 vpMall = ViewBindings.findChildViewById(rootView, id);
      if (vpMall == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a layout whose top element is another class fails
      // here with ClassCastException after all eight children were found.
      return new MainFragmentMallPackagesBinding((LinearLayoutCompat) rootView, flMessage,
          ivOnlineService, llToolbar, spaceStatus, tbMall, tvDeviceName, tvRedPoint, vpMall);
    }
    // For example, if only vp_mall is absent, seven lookups pass and id holds R.id.vp_mall. The
    // message then names the XML id vp_mall, not the field name vpMall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
