/*
 * Binds a page layout whose root is a FrameLayout to typed fields for two images, a
 * pull-to-refresh container, a spacer, a custom tab layout and a custom pager. Creation goes
 * inflate, then bind: bind looks up the six children in a fixed order, and the first one absent
 * aborts with an error naming its id. Unlike the other children, flRoot is not searched for; it is
 * the root view itself under a second name. Once built, the binding only hands out these
 * references and holds no other state.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.MyTabLayout;
import com.ixvonia.ui.personal.device.page.view.ScrollableViewPager;

public final class FragmentDevicePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final MyTabLayout tbDevice;

  @NonNull
  public final ScrollableViewPager vpDevice;

  private FragmentDevicePageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Space spaceStatus,
      @NonNull MyTabLayout tbDevice, @NonNull ScrollableViewPager vpDevice) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAddDevice = ivAddDevice;
    this.ivBg = ivBg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceStatus = spaceStatus;
    this.tbDevice = tbDevice;
    this.vpDevice = vpDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the view with no parent and attaches it nowhere; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the page's root view rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be a real container, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once instead of the missing-view error that other bind methods
      // raise.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_add_device;
      // findChildViewById looks only at descendants, so an id placed on the root itself would not
      // be found here and would count as missing.
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The id is matched in camel case as it is declared, unlike the snake case ids around it.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tb_device;
      MyTabLayout tbDevice = ViewBindings.findChildViewById(rootView, id);
      if (tbDevice == null) {
        break missingId;
      }

      id = R.id.vp_device;
      ScrollableViewPager vpDevice = ViewBindings.findChildViewById(rootView, id);
      if (vpDevice == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments end up pointing to the same
      // FrameLayout.
      return new FragmentDevicePageBinding((FrameLayout) rootView, flRoot, ivAddDevice, ivBg,
          smartRefreshLayout, spaceStatus, tbDevice, vpDevice);
    }
    // At this point id names the first lookup that returned null; a page missing both tb_device
    // and vp_device reports only tb_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
