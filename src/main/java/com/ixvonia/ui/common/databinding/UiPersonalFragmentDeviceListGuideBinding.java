/*
 * Binds the device-list guide layout, a LinearLayoutCompat root that contains a FrameLayout
 * container, a content column, a status space and a SmartRefreshLayout. inflate creates the tree
 * and delegates to bind, which looks up four children by ID and takes a fifth reference straight
 * from the root. The resulting instance holds fixed references that are all non-null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentDeviceListGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDeviceContainer;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * This field refers to the same object as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat llDeviceListGuide;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final SmartRefreshLayout srDevice;

  private UiPersonalFragmentDeviceListGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDeviceContainer, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llDeviceListGuide, @NonNull Space spaceStatus,
      @NonNull SmartRefreshLayout srDevice) {
    this.rootView = rootView;
    this.flDeviceContainer = flDeviceContainer;
    this.llContent = llContent;
    this.llDeviceListGuide = llDeviceListGuide;
    this.spaceStatus = spaceStatus;
    this.srDevice = srDevice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentDeviceListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentDeviceListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent only supplies layout parameters. A
    // true attachToParent also needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.ui_personal_fragment_device_list_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentDeviceListGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in the order listed, and id keeps the last ID tried, so the exception
    // names the first child that could not be found.
    missingId: {
      id = R.id.fl_device_container;
      FrameLayout flDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup or null check is made here, since findChildViewById does not match the root
      // itself. id still holds R.id.ll_content until the next assignment.
      LinearLayoutCompat llDeviceListGuide = (LinearLayoutCompat) rootView;

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.sr_device;
      SmartRefreshLayout srDevice = ViewBindings.findChildViewById(rootView, id);
      if (srDevice == null) {
        break missingId;
      }

      // If this succeeds, llDeviceListGuide and the root field point to the same view.
      return new UiPersonalFragmentDeviceListGuideBinding((LinearLayoutCompat) rootView,
          flDeviceContainer, llContent, llDeviceListGuide, spaceStatus, srDevice);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
