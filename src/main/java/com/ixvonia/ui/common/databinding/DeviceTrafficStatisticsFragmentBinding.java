/*
 * Binds the device_traffic_statistics_fragment layout to typed fields: two ImageViews, a
 * RelativeLayout and a Button, plus a RecyclerView. inflate hands the fresh tree to bind, which
 * resolves these five children in sequence and fails fast with the first missing id. parentView is
 * not a child lookup but the root reused, so it and getRoot return the same LinearLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DeviceTrafficStatisticsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLastMouth;

  @NonNull
  public final ImageView btnNextMouth;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlTimeTitle;

  @NonNull
  public final RecyclerView rvTraffic;

  /**
   * The view under this id must be a Button or a subclass, since the lookup result is assigned to
   * a Button-typed variable and any other class fails that cast.
   */
  @NonNull
  public final Button tvSelectMonth;

  private DeviceTrafficStatisticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLastMouth, @NonNull ImageView btnNextMouth,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlTimeTitle,
      @NonNull RecyclerView rvTraffic, @NonNull Button tvSelectMonth) {
    this.rootView = rootView;
    this.btnLastMouth = btnLastMouth;
    this.btnNextMouth = btnNextMouth;
    this.parentView = parentView;
    this.rlTimeTitle = rlTimeTitle;
    this.rvTraffic = rvTraffic;
    this.tvSelectMonth = tvSelectMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTrafficStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTrafficStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only; adding to it is a separate step
    // below, which dereferences parent.
    View root = inflater.inflate(R.layout.device_traffic_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTrafficStatisticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that a break reports exactly the child that was
    // absent; a missing rvTraffic, for example, leaves id at R.id.rvTraffic.
    missingId: {
      id = R.id.btnLastMouth;
      ImageView btnLastMouth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMouth == null) {
        break missingId;
      }

      id = R.id.btnNextMouth;
      ImageView btnNextMouth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMouth == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById looks only at
      // descendants; the cast needs no null check.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rl_time_title;
      RelativeLayout rlTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTitle == null) {
        break missingId;
      }

      id = R.id.rvTraffic;
      RecyclerView rvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (rvTraffic == null) {
        break missingId;
      }

      id = R.id.tvSelectMonth;
      Button tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      return new DeviceTrafficStatisticsFragmentBinding((LinearLayout) rootView, btnLastMouth,
          btnNextMouth, parentView, rlTimeTitle, rvTraffic, tvSelectMonth);
    }
    // Reached only through a break; the message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
