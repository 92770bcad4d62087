/*
 * Binds the views of the ui_personal_activity_devices layout, whose root is a RelativeLayout, into
 * one object with a typed public field per view. Both inflate methods end in bind, and a root
 * inflated elsewhere can go straight to bind. bind looks up eleven required views below the root
 * and wraps the ll_guide view in a nested UiPersonalItemHomeGuideBinding. It builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class UiPersonalActivityDevicesBinding implements ViewBinding {
  /**
   * The inflated root is kept private and handed out only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutBindByModel;

  @NonNull
  public final LinearLayout layoutBindByScan;

  /**
   * Holds a nested binding rather than a plain view, so the guide section's views are reached
   * through that binding's fields.
   */
  @NonNull
  public final UiPersonalItemHomeGuideBinding llGuide;

  @NonNull
  public final LinearLayout llLearnMore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBugNow;

  @NonNull
  public final TextView tvDeviceManual;

  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * never changes afterwards.
   */
  private UiPersonalActivityDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutBindByModel, @NonNull LinearLayout layoutBindByScan,
      @NonNull UiPersonalItemHomeGuideBinding llGuide, @NonNull LinearLayout llLearnMore,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBugNow, @NonNull TextView tvDeviceManual,
      @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.layoutBindByModel = layoutBindByModel;
    this.layoutBindByScan = layoutBindByScan;
    this.llGuide = llGuide;
    this.llLearnMore = llLearnMore;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBugNow = tvBugNow;
    this.tvDeviceManual = tvDeviceManual;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes, and the root is returned
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. Passing parent
    // still lets the inflater build layout params of the parent's type. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_personal_activity_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so if both iv_bg and vp_banner are absent the message
    // reports iv_bg. findChildViewById searches below rootView, never rootView itself.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_bind_by_model;
      LinearLayout layoutBindByModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindByModel == null) {
        break missingId;
      }

      id = R.id.layout_bind_by_scan;
      LinearLayout layoutBindByScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindByScan == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      View llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }
      UiPersonalItemHomeGuideBinding binding_llGuide = UiPersonalItemHomeGuideBinding.bind(llGuide);

      id = R.id.ll_learn_more;
      LinearLayout llLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (llLearnMore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bug_now;
      TextView tvBugNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBugNow == null) {
        break missingId;
      }

      id = R.id.tv_device_manual;
      TextView tvDeviceManual = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManual == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout fails here with a
      // ClassCastException even when every child was found.
      return new UiPersonalActivityDevicesBinding((RelativeLayout) rootView, flContent, ivBg,
          layoutBindByModel, layoutBindByScan, binding_llGuide, llLearnMore, scrollView,
          smartRefreshLayout, tvBugNow, tvDeviceManual, vpBanner);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in id/ and the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
