/*
 * Wraps layout ui_personal_activity_access_device, whose root is a SmartRefreshLayout, together
 * with two ImageViews, a TabLayout, three TextViews and a ViewPager2. inflate loads the layout and
 * always routes through bind. bind finds each child by id below the root, aborts with a
 * NullPointerException naming the first absent id, and otherwise builds the holder. The root is
 * exposed twice, through getRoot and as sflRoot.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivityAccessDeviceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTerminal;

  /**
   * Same instance as rootView; bind takes it from the root by cast, since the child search never
   * returns the root itself.
   */
  @NonNull
  public final SmartRefreshLayout sflRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match bind's call: ivBack and ivTerminal share a type, as do the three
   * TextViews, so a swap compiles silently.
   */
  private UiPersonalActivityAccessDeviceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTerminal,
      @NonNull SmartRefreshLayout sflRoot, @NonNull TabLayout tabLayout, @NonNull TextView tvCount,
      @NonNull TextView tvTerminal, @NonNull TextView tvUnit, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTerminal = ivTerminal;
    this.sflRoot = sflRoot;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvTerminal = tvTerminal;
    this.tvUnit = tvUnit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityAccessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityAccessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only shapes the layout params; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ui_personal_activity_access_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityAccessDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_terminal;
      ImageView ivTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminal == null) {
        break missingId;
      }

      // This cast runs after the two image lookups. A root that is not a ViewGroup makes the first
      // lookup return null and is reported as missing iv_back, while a ViewGroup of another class
      // gets past both lookups and throws ClassCastException here.
      SmartRefreshLayout sflRoot = (SmartRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new UiPersonalActivityAccessDeviceBinding((SmartRefreshLayout) rootView, ivBack,
          ivTerminal, sflRoot, tabLayout, tvCount, tvTerminal, tvUnit, viewPager);
    }
    // For example, if tab_layout is absent, id still holds R.id.tab_layout when the block is left,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
