/*
 * Gives typed, final references to the views of the
 * ui_personal_fragment_flow_migrate_other_account layout, whose root is a FrameLayout. Either
 * inflate overload inflates that layout and hands the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each required child id in a fixed order. It then either
 * passes all of them to the private constructor or throws, naming the first id it could not find.
 * Fields are set once, so views added later under the same ids are not picked up.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentFlowMigrateOtherAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, already cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final LinearLayout llImei;

  @NonNull
  public final LinearLayout llNoSupport;

  @NonNull
  public final LinearLayout llSelectCountryCode;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields. bind assigns the ll_select_device
   * lookup straight into this type, so a view of another class under that id ends in a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSelectDevice;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFlowName;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSwitchInputAccountType;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field of a built
   * binding refers to a view.
   */
  private UiPersonalFragmentFlowMigrateOtherAccountBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAccount, @NonNull ImageView ivClear, @NonNull ImageView ivMore,
      @NonNull ImageView ivPullDown, @NonNull LinearLayout llImei,
      @NonNull LinearLayout llNoSupport, @NonNull LinearLayout llSelectCountryCode,
      @NonNull ConstraintLayout llSelectDevice, @NonNull LinearLayout llSupport,
      @NonNull TextView tvAccount, @NonNull TextView tvConfirm, @NonNull TextView tvCountryCode,
      @NonNull TextView tvDevice, @NonNull TextView tvFlowName, @NonNull TextView tvImei,
      @NonNull TextView tvSelectDevice, @NonNull TextView tvSwitchInputAccountType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.ivPullDown = ivPullDown;
    this.llImei = llImei;
    this.llNoSupport = llNoSupport;
    this.llSelectCountryCode = llSelectCountryCode;
    this.llSelectDevice = llSelectDevice;
    this.llSupport = llSupport;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvDevice = tvDevice;
    this.tvFlowName = tvFlowName;
    this.tvImei = tvImei;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSwitchInputAccountType = tvSwitchInputAccountType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout parameters from
   * the XML are not resolved against a container, and nothing is attached.
   */
  @NonNull
  public static UiPersonalFragmentFlowMigrateOtherAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentFlowMigrateOtherAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always done by the addView below, so bind sees the same root either way. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ui_personal_fragment_flow_migrate_other_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentFlowMigrateOtherAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the id that was missing and breaks out of this block;
    // the code after the block runs only through such a break. Lookups run top to bottom, so when
    // several views are missing only the first is reported: if iv_clear and tv_imei are both
    // absent, the message names iv_clear.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pull_down;
      ImageView ivPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDown == null) {
        break missingId;
      }

      id = R.id.ll_imei;
      LinearLayout llImei = ViewBindings.findChildViewById(rootView, id);
      if (llImei == null) {
        break missingId;
      }

      id = R.id.ll_no_support;
      LinearLayout llNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (llNoSupport == null) {
        break missingId;
      }

      id = R.id.ll_select_country_code;
      LinearLayout llSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.ll_select_device;
      ConstraintLayout llSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDevice == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_select_device;
      TextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tv_switch_input_account_type;
      TextView tvSwitchInputAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInputAccountType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than a missing-view error.
      return new UiPersonalFragmentFlowMigrateOtherAccountBinding((FrameLayout) rootView, etAccount,
          ivClear, ivMore, ivPullDown, llImei, llNoSupport, llSelectCountryCode, llSelectDevice,
          llSupport, tvAccount, tvConfirm, tvCountryCode, tvDevice, tvFlowName, tvImei,
          tvSelectDevice, tvSwitchInputAccountType, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
