/*
 * Binds the account-migration flow layout, a LinearLayout root, to eight descendants, including a
 * device-selection row and several TextViews. The inflate overloads build the tree and call bind.
 * bind searches for each child in turn and builds the instance only if all eight are present.
 * Callers then read the public final fields and place getRoot on screen.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentFlowMigrateMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDeviceOwned;

  /**
   * This field is declared as a ConstraintLayout, so bind fails with ClassCastException if the
   * view with this ID has another class.
   */
  @NonNull
  public final ConstraintLayout llSelectDevice;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFlowName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDevice;

  /**
   * The constructor is private, so every instance comes from bind with all eight children already
   * found.
   */
  private UiPersonalFragmentFlowMigrateMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llDeviceOwned,
      @NonNull ConstraintLayout llSelectDevice, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFlowName, @NonNull TextView tvSave,
      @NonNull TextView tvSelectDevice) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llDeviceOwned = llDeviceOwned;
    this.llSelectDevice = llSelectDevice;
    this.tvDevice = tvDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvFlowName = tvFlowName;
    this.tvSave = tvSave;
    this.tvSelectDevice = tvSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentFlowMigrateMyAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets default layout handling and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentFlowMigrateMyAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters while leaving the
    // attach to the addView below. That call requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_personal_fragment_flow_migrate_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentFlowMigrateMyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child is searched among the root's descendants in this order, and id always names the
    // one being tried. So if tv_flow_name is missing, the break leaves id at R.id.tv_flow_name,
    // and tv_save and tv_select_device are skipped.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_device_owned;
      LinearLayout llDeviceOwned = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOwned == null) {
        break missingId;
      }

      id = R.id.ll_select_device;
      // The generic lookup casts its result to the variable's type, so a view of the wrong class
      // fails at this assignment rather than at the null check.
      ConstraintLayout llSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDevice == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      // Only after every lookup succeeds is the root cast to LinearLayout and the binding created.
      return new UiPersonalFragmentFlowMigrateMyAccountBinding((LinearLayout) rootView, ivMore,
          llDeviceOwned, llSelectDevice, tvDevice, tvDeviceName, tvFlowName, tvSave,
          tvSelectDevice);
    }
    // getResourceName turns the failed ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
