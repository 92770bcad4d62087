/*
 * Turns a detail-screen layout whose root is a SmartRefreshLayout into 25 public typed references
 * plus the private root. inflate builds the tree, can attach it to a parent, and always passes the
 * inflated root to bind. bind performs 24 child lookups in a fixed order; one field,
 * srOtaSimDetail, is the root itself and is taken by a cast, not a lookup. Only when every lookup
 * succeeds does it call the constructor, which copies each reference into a final field. The first
 * missing id ends binding with a NullPointerException that names that id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivityOtaSimDetailBinding implements ViewBinding {
  /**
   * Private, and refers to the same object as srOtaSimDetail; getRoot is the public way to reach
   * it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnActivation2;

  /**
   * Typed as TextView despite the btn prefix. If the view under this id is not a TextView or a
   * subclass of it, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextView btnOtaSimCopy;

  @NonNull
  public final TextView btnOtaSimDelay;

  @NonNull
  public final TextView btnOtaSimRemove;

  @NonNull
  public final ConstraintLayout clPackage1;

  @NonNull
  public final ConstraintLayout clPackage2;

  @NonNull
  public final LinearLayout llOtaSimList;

  @NonNull
  public final LinearLayout llPackageName;

  @NonNull
  public final RecyclerView rvPkgList;

  /**
   * Not looked up: bind assigns the root view to this field, so it and getRoot return the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srOtaSimDetail;

  @NonNull
  public final TextView tvOtaSimEffectiveTime;

  @NonNull
  public final TextView tvOtaSimIccid;

  @NonNull
  public final TextView tvOtaSimPkgIdle;

  @NonNull
  public final TextView tvOtaSimTitle;

  @NonNull
  public final TextView tvPackageActiveStatus;

  @NonNull
  public final TextView tvPackageActiveStatus2;

  @NonNull
  public final TextView tvPackageFlow;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageName2;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackageToPackageList;

  @NonNull
  public final TextView tvSimStatus;

  @NonNull
  public final TextView tvSimStatus2;

  /**
   * Declared as a plain View, so a view of any type under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Sixteen parameters are TextViews and two are Buttons, so swapping two of the same type here or
   * in the call in bind still compiles but binds the wrong views. The order here must match the
   * argument list in bind.
   */
  private UiPersonalActivityOtaSimDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnActivation, @NonNull Button btnActivation2,
      @NonNull TextView btnOtaSimCopy, @NonNull TextView btnOtaSimDelay,
      @NonNull TextView btnOtaSimRemove, @NonNull ConstraintLayout clPackage1,
      @NonNull ConstraintLayout clPackage2, @NonNull LinearLayout llOtaSimList,
      @NonNull LinearLayout llPackageName, @NonNull RecyclerView rvPkgList,
      @NonNull SmartRefreshLayout srOtaSimDetail, @NonNull TextView tvOtaSimEffectiveTime,
      @NonNull TextView tvOtaSimIccid, @NonNull TextView tvOtaSimPkgIdle,
      @NonNull TextView tvOtaSimTitle, @NonNull TextView tvPackageActiveStatus,
      @NonNull TextView tvPackageActiveStatus2, @NonNull TextView tvPackageFlow,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageName2,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPackageToPackageList,
      @NonNull TextView tvSimStatus, @NonNull TextView tvSimStatus2, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.btnActivation2 = btnActivation2;
    this.btnOtaSimCopy = btnOtaSimCopy;
    this.btnOtaSimDelay = btnOtaSimDelay;
    this.btnOtaSimRemove = btnOtaSimRemove;
    this.clPackage1 = clPackage1;
    this.clPackage2 = clPackage2;
    this.llOtaSimList = llOtaSimList;
    this.llPackageName = llPackageName;
    this.rvPkgList = rvPkgList;
    this.srOtaSimDetail = srOtaSimDetail;
    this.tvOtaSimEffectiveTime = tvOtaSimEffectiveTime;
    this.tvOtaSimIccid = tvOtaSimIccid;
    this.tvOtaSimPkgIdle = tvOtaSimPkgIdle;
    this.tvOtaSimTitle = tvOtaSimTitle;
    this.tvPackageActiveStatus = tvPackageActiveStatus;
    this.tvPackageActiveStatus2 = tvPackageActiveStatus2;
    this.tvPackageFlow = tvPackageFlow;
    this.tvPackageName = tvPackageName;
    this.tvPackageName2 = tvPackageName2;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackageToPackageList = tvPackageToPackageList;
    this.tvSimStatus = tvSimStatus;
    this.tvSimStatus2 = tvSimStatus2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOtaSimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the SmartRefreshLayout root, which bind
    // requires, and not the parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. btnActivation
      // is checked first, so if both it and v_line are absent, the message names btnActivation.
      id = R.id.btnActivation;
      // Button extends TextView, so this field and the TextView fields are found the same way;
      // only the declared type differs.
      Button btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.btnActivation2;
      Button btnActivation2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation2 == null) {
        break missingId;
      }

      id = R.id.btn_ota_sim_copy;
      TextView btnOtaSimCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaSimCopy == null) {
        break missingId;
      }

      id = R.id.btn_ota_sim_delay;
      TextView btnOtaSimDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaSimDelay == null) {
        break missingId;
      }

      id = R.id.btn_ota_sim_remove;
      TextView btnOtaSimRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaSimRemove == null) {
        break missingId;
      }

      id = R.id.cl_package1;
      ConstraintLayout clPackage1 = ViewBindings.findChildViewById(rootView, id);
      if (clPackage1 == null) {
        break missingId;
      }

      id = R.id.cl_package2;
      ConstraintLayout clPackage2 = ViewBindings.findChildViewById(rootView, id);
      if (clPackage2 == null) {
        break missingId;
      }

      id = R.id.ll_ota_sim_list;
      LinearLayout llOtaSimList = ViewBindings.findChildViewById(rootView, id);
      if (llOtaSimList == null) {
        break missingId;
      }

      id = R.id.ll_package_name;
      LinearLayout llPackageName = ViewBindings.findChildViewById(rootView, id);
      if (llPackageName == null) {
        break missingId;
      }

      id = R.id.rvPkgList;
      RecyclerView rvPkgList = ViewBindings.findChildViewById(rootView, id);
      if (rvPkgList == null) {
        break missingId;
      }

      // There is no null check because the root is always present; this cast throws
      // ClassCastException if the root is not a SmartRefreshLayout, before any of the later ids
      // are checked.
      SmartRefreshLayout srOtaSimDetail = (SmartRefreshLayout) rootView;

      // The lookups continue after the root assignment, so a missing id from here on is reported
      // only after the cast above has succeeded.
      id = R.id.tv_ota_sim_effective_time;
      TextView tvOtaSimEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaSimEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_ota_sim_iccid;
      TextView tvOtaSimIccid = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaSimIccid == null) {
        break missingId;
      }

      id = R.id.tv_ota_sim_pkg_idle;
      TextView tvOtaSimPkgIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaSimPkgIdle == null) {
        break missingId;
      }

      id = R.id.tv_ota_sim_title;
      TextView tvOtaSimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaSimTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_active_status;
      TextView tvPackageActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_package_active_status2;
      TextView tvPackageActiveStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageActiveStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_package_flow;
      TextView tvPackageFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageFlow == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_name2;
      TextView tvPackageName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName2 == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_to_package_list;
      TextView tvPackageToPackageList = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageToPackageList == null) {
        break missingId;
      }

      id = R.id.tv_sim_status;
      TextView tvSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatus == null) {
        break missingId;
      }

      id = R.id.tv_sim_status2;
      TextView tvSimStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatus2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // This is the final lookup; when it succeeds, every one of the 24 required children is known
      // to be present.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again for the private field; it has already passed the cast that assigned
      // srOtaSimDetail, so this cast cannot fail.
      return new UiPersonalActivityOtaSimDetailBinding((SmartRefreshLayout) rootView, btnActivation,
          btnActivation2, btnOtaSimCopy, btnOtaSimDelay, btnOtaSimRemove, clPackage1, clPackage2,
          llOtaSimList, llPackageName, rvPkgList, srOtaSimDetail, tvOtaSimEffectiveTime,
          tvOtaSimIccid, tvOtaSimPkgIdle, tvOtaSimTitle, tvPackageActiveStatus,
          tvPackageActiveStatus2, tvPackageFlow, tvPackageName, tvPackageName2, tvPackageTitle,
          tvPackageToPackageList, tvSimStatus, tvSimStatus2, vLine);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
