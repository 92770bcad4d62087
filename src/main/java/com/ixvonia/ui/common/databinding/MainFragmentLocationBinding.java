/*
 * Wraps the main_fragment_location layout so callers get typed references to its eleven child
 * views instead of looking each one up. Both inflate overloads end in the three-argument form,
 * which inflates the layout and hands its root to bind. bind looks up every child id and builds
 * the instance only if all are found; otherwise it throws, naming the first id it could not find.
 * The instance holds no state beyond the final view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainFragmentLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which returns it as
   * a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final AppCompatImageView deviceLocationRefresh;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final AppCompatImageView ivTopLine;

  @NonNull
  public final LinearLayoutCompat llDeviceInfo;

  @NonNull
  public final AppCompatTextView locationServiceTip;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvFindLocation;

  @NonNull
  public final AppCompatTextView tvHistoricalPath;

  @NonNull
  public final AppCompatTextView tvShowDevice;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private MainFragmentLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clAddDevice, @NonNull ConstraintLayout clDevice,
      @NonNull AppCompatImageView deviceLocationRefresh, @NonNull FrameLayout flMapContainer,
      @NonNull AppCompatImageView ivTopLine, @NonNull LinearLayoutCompat llDeviceInfo,
      @NonNull AppCompatTextView locationServiceTip, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvFindLocation, @NonNull AppCompatTextView tvHistoricalPath,
      @NonNull AppCompatTextView tvShowDevice) {
    this.rootView = rootView;
    this.clAddDevice = clAddDevice;
    this.clDevice = clDevice;
    this.deviceLocationRefresh = deviceLocationRefresh;
    this.flMapContainer = flMapContainer;
    this.ivTopLine = ivTopLine;
    this.llDeviceInfo = llDeviceInfo;
    this.locationServiceTip = locationServiceTip;
    this.tvDeviceName = tvDeviceName;
    this.tvFindLocation = tvFindLocation;
    this.tvHistoricalPath = tvHistoricalPath;
    this.tvShowDevice = tvShowDevice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater ignores the root element's layout params and leaves the
   * root unattached; the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static MainFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. Attaching is done by
    // the addView below, so bind gets the layout's own root rather than the parent that
    // LayoutInflater returns when it attaches. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this fixed order, and the first one not found ends the search, so when
   * several are missing only the earliest is reported. For example, if cl_add_device is present
   * but cl_device is absent, id holds R.id.cl_device at the break and the nine later lookups never
   * run.
   */
  @NonNull
  public static MainFragmentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_add_device;
      ConstraintLayout clAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAddDevice == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.device_location_refresh;
      AppCompatImageView deviceLocationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationRefresh == null) {
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      AppCompatImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayoutCompat llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.location_service_tip;
      AppCompatTextView locationServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_find_location;
      AppCompatTextView tvFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLocation == null) {
        break missingId;
      }

      id = R.id.tv_historical_path;
      AppCompatTextView tvHistoricalPath = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalPath == null) {
        break missingId;
      }

      id = R.id.tv_show_device;
      AppCompatTextView tvShowDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDevice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes rootView is this layout's
      // CoordinatorLayout root; any other view type throws ClassCastException.
      return new MainFragmentLocationBinding((CoordinatorLayout) rootView, clAddDevice, clDevice,
          deviceLocationRefresh, flMapContainer, ivTopLine, llDeviceInfo, locationServiceTip,
          tvDeviceName, tvFindLocation, tvHistoricalPath, tvShowDevice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
