/*
 * Binds ui_personal_activity_hotspot_auto_sleep, a LinearLayout root holding a Button and a
 * RecyclerView, into typed public fields. The inflate methods end in bind. bind finds both views
 * below the root and throws with the missing id if either is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityHotspotAutoSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor, and never null once bind has returned.
   */
  @NonNull
  public final Button btSelect;

  @NonNull
  public final RecyclerView rvHotspotAutoSleep;

  private UiPersonalActivityHotspotAutoSleepBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSelect, @NonNull RecyclerView rvHotspotAutoSleep) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.rvHotspotAutoSleep = rvHotspotAutoSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityHotspotAutoSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityHotspotAutoSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_activity_hotspot_auto_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityHotspotAutoSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // bt_select is checked before rv_hotspot_auto_sleep, so if both are missing the message
    // reports bt_select.
    missingId: {
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.rv_hotspot_auto_sleep;
      RecyclerView rvHotspotAutoSleep = ViewBindings.findChildViewById(rootView, id);
      if (rvHotspotAutoSleep == null) {
        break missingId;
      }

      return new UiPersonalActivityHotspotAutoSleepBinding((LinearLayout) rootView, btSelect,
          rvHotspotAutoSleep);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
