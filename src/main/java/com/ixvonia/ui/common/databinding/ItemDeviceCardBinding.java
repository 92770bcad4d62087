/*
 * Gives typed access to the item_device_card layout: a LinearLayoutCompat root plus twelve
 * required children. These are a Guideline, two image views, two LinearLayoutCompat groups and
 * seven text views. inflate always hands the new root to bind. bind finds each child by id in
 * declaration order and throws a NullPointerException naming the first one absent. A built
 * instance therefore has every field non-null and pointing into the tree that getRoot returns.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemDeviceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that draws nothing. It is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final LinearLayoutCompat llSignalNumber;

  @NonNull
  public final LinearLayoutCompat llTotalTraffic;

  @NonNull
  public final AppCompatTextView tvAccessNumber;

  /**
   * Both this field and tvNoActiveDataPackages must exist in the layout. bind does not look at
   * visibility, so a view set to GONE still satisfies the lookup.
   */
  @NonNull
  public final AppCompatTextView tvActiveDataPackages;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvNoActiveDataPackages;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * All arguments are positional, and seven share the AppCompatTextView type. A reordered call in
   * bind would still compile but would put views in the wrong fields.
   */
  private ItemDeviceCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull AppCompatImageView ivSignal, @NonNull LinearLayoutCompat llSignalNumber,
      @NonNull LinearLayoutCompat llTotalTraffic, @NonNull AppCompatTextView tvAccessNumber,
      @NonNull AppCompatTextView tvActiveDataPackages, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceStatus,
      @NonNull AppCompatTextView tvNoActiveDataPackages, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvUsed) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivSignal = ivSignal;
    this.llSignalNumber = llSignalNumber;
    this.llTotalTraffic = llTotalTraffic;
    this.tvAccessNumber = tvAccessNumber;
    this.tvActiveDataPackages = tvActiveDataPackages;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvNoActiveDataPackages = tvNoActiveDataPackages;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root for bind. The parent only
    // supplies layout params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.item_device_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A break therefore exits with id naming the first
    // missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.guideline_horizontal;
      // The generic return type is taken from this variable. A view under this id of a different
      // class throws ClassCastException here instead of the missing-id error.
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ll_signal_number;
      LinearLayoutCompat llSignalNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSignalNumber == null) {
        break missingId;
      }

      id = R.id.ll_total_traffic;
      LinearLayoutCompat llTotalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTraffic == null) {
        break missingId;
      }

      id = R.id.tv_access_number;
      AppCompatTextView tvAccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessNumber == null) {
        break missingId;
      }

      id = R.id.tv_active_data_packages;
      AppCompatTextView tvActiveDataPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDataPackages == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_active_data_packages;
      AppCompatTextView tvNoActiveDataPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActiveDataPackages == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_used;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. Only then is the root cast,
      // and a wrong root type throws ClassCastException.
      return new ItemDeviceCardBinding((LinearLayoutCompat) rootView, guidelineHorizontal,
          ivDeviceIcon, ivSignal, llSignalNumber, llTotalTraffic, tvAccessNumber,
          tvActiveDataPackages, tvDeviceName, tvDeviceStatus, tvNoActiveDataPackages, tvTotal,
          tvUsed);
    }
    // Example: if iv_signal is absent while guideline_horizontal and iv_device_icon exist, id
    // holds R.id.iv_signal. The message is the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
