/*
 * Binds the views of the ui_personal_devices_new_fragment layout to typed final fields, so callers
 * can reach them without their own lookups. Callers get an instance from inflate, which builds the
 * view tree and hands its root to bind, or they call bind directly on a tree inflated elsewhere.
 * bind looks up each required child by id in a fixed order. It either returns a fully populated
 * binding or throws, naming the first id it could not find. Once built, the instance only holds
 * the same view objects and changes no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalDevicesNewFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout without a check, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgActMore;

  @NonNull
  public final ImageView imgAddDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Not looked up by id: bind fills it from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private UiPersonalDevicesNewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView imgActMore, @NonNull ImageView imgAddDevice,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llAddDevice, @NonNull RelativeLayout llHead,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlTop, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.imgActMore = imgActMore;
    this.imgAddDevice = imgAddDevice;
    this.ivBack = ivBack;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivStatusIcon = ivStatusIcon;
    this.llAddDevice = llAddDevice;
    this.llHead = llHead;
    this.llMore = llMore;
    this.rlTop = rlTop;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so the container it
   * is later added to supplies its own defaults.
   */
  @NonNull
  public static UiPersonalDevicesNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root here, so parent still shapes the
   * root's layout params and the view is attached at most once. attachToParent true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static UiPersonalDevicesNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_devices_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so every id here must belong to a
   * child. For example, if iv_back is absent, the first three lookups succeed, id still holds
   * R.id.iv_back at the break, and the thrown message names that resource.
   */
  @NonNull
  public static UiPersonalDevicesNewFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.img_act_more;
      ImageView imgActMore = ViewBindings.findChildViewById(rootView, id);
      if (imgActMore == null) {
        break missingId;
      }

      id = R.id.img_add_device;
      ImageView imgAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The root serves as rlTop because findChildViewById skips the view it is given and could
      // never return it.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UiPersonalDevicesNewFragmentBinding((RelativeLayout) rootView, flBack, imgActMore,
          imgAddDevice, ivBack, ivDeviceIcon, ivStatusIcon, llAddDevice, llHead, llMore, rlTop,
          tvDeviceStatus, tvName);
    }
    // This line is reached only through a break, so id is the first missing view, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
