/*
 * Binds the comm_activity_emergency_net layout to typed fields. Its ConstraintLayout root holds
 * buttons, a SmartRefreshLayout, a Lottie animation view, a ConstraintLayout Group and many text
 * views. Callers get an instance from inflate or bind. bind checks nineteen child ids in order,
 * uses the root itself as clRoot, and calls the private constructor only when all of them are
 * present. getRoot and clRoot return the same view, so either one can serve as the screen content.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class CommActivityEmergencyNetBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot, and the same object stored in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyAgain;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled by casting the root, not by lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility changes
   * every view it references in the layout XML, so one call on this field can show or hide several
   * views together.
   */
  @NonNull
  public final Group groupWifi;

  @NonNull
  public final AppCompatImageView ivDurationBg;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final SmartRefreshLayout srUse;

  @NonNull
  public final TextView tvDeviceUseDesc;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvRemainingDuration;

  @NonNull
  public final TextView tvRemainingDurationTitle;

  @NonNull
  public final TextView tvUsageDuration;

  @NonNull
  public final TextView tvUseHint;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPasswordCopy;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final View viewWifiBg;

  @NonNull
  public final View viewWifiDriver;

  /**
   * Private, so bind is the only caller and runs it only after every lookup succeeded; none of the
   * twenty public fields is ever null.
   */
  private CommActivityEmergencyNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyAgain, @NonNull AppCompatButton btnUse,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull Group groupWifi, @NonNull AppCompatImageView ivDurationBg,
      @NonNull LottieAnimationView lottieLoading, @NonNull SmartRefreshLayout srUse,
      @NonNull TextView tvDeviceUseDesc, @NonNull TextView tvLimitDesc,
      @NonNull TextView tvLimitTitle, @NonNull TextView tvRemainingDuration,
      @NonNull TextView tvRemainingDurationTitle, @NonNull TextView tvUsageDuration,
      @NonNull TextView tvUseHint, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiPasswordCopy, @NonNull TextView tvWifiPwd, @NonNull View viewWifiBg,
      @NonNull View viewWifiDriver) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.btnUse = btnUse;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.groupWifi = groupWifi;
    this.ivDurationBg = ivDurationBg;
    this.lottieLoading = lottieLoading;
    this.srUse = srUse;
    this.tvDeviceUseDesc = tvDeviceUseDesc;
    this.tvLimitDesc = tvLimitDesc;
    this.tvLimitTitle = tvLimitTitle;
    this.tvRemainingDuration = tvRemainingDuration;
    this.tvRemainingDurationTitle = tvRemainingDurationTitle;
    this.tvUsageDuration = tvUsageDuration;
    this.tvUseHint = tvUseHint;
    this.tvWifiName = tvWifiName;
    this.tvWifiPasswordCopy = tvWifiPasswordCopy;
    this.tvWifiPwd = tvWifiPwd;
    this.viewWifiBg = viewWifiBg;
    this.viewWifiDriver = viewWifiDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout_ attributes then produce no layout params, and
   * nothing is attached.
   */
  @NonNull
  public static CommActivityEmergencyNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityEmergencyNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always this layout's
    // root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.comm_activity_emergency_net, parent, false);
    // Attaching happens by hand here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityEmergencyNetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so only one id is reported. For example, if sr_use and
    // tv_wifi_pwd were both absent, the message names sr_use and the later lookups never run.
    missingId: {
      id = R.id.btn_buy_again;
      AppCompatButton btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.btn_use;
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById searches only below it. The cast runs
      // before the later lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when a later view is also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.group_wifi;
      // The Group is looked up like any other child view, so its id must be present in the layout
      // like the others.
      Group groupWifi = ViewBindings.findChildViewById(rootView, id);
      if (groupWifi == null) {
        break missingId;
      }

      id = R.id.iv_duration_bg;
      AppCompatImageView ivDurationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationBg == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.sr_use;
      SmartRefreshLayout srUse = ViewBindings.findChildViewById(rootView, id);
      if (srUse == null) {
        break missingId;
      }

      id = R.id.tv_device_use_desc;
      TextView tvDeviceUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit_desc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_duration;
      TextView tvRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDuration == null) {
        break missingId;
      }

      id = R.id.tv_remaining_duration_title;
      TextView tvRemainingDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_duration;
      TextView tvUsageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageDuration == null) {
        break missingId;
      }

      id = R.id.tv_use_hint;
      TextView tvUseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseHint == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_password_copy;
      TextView tvWifiPasswordCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPasswordCopy == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      TextView tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      id = R.id.view_wifi_bg;
      View viewWifiBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWifiBg == null) {
        break missingId;
      }

      id = R.id.view_wifi_driver;
      View viewWifiDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewWifiDriver == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as clRoot, which keeps getRoot and clRoot
      // pointing to the same view.
      return new CommActivityEmergencyNetBinding((ConstraintLayout) rootView, btnBuyAgain, btnUse,
          clContent, clRoot, groupWifi, ivDurationBg, lottieLoading, srUse, tvDeviceUseDesc,
          tvLimitDesc, tvLimitTitle, tvRemainingDuration, tvRemainingDurationTitle, tvUsageDuration,
          tvUseHint, tvWifiName, tvWifiPasswordCopy, tvWifiPwd, viewWifiBg, viewWifiDriver);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a name such as one
    // ending in :id/tv_wifi_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as NullPointerException instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
