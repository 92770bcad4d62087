/*
 * Holds typed references to the views of the gy_layout_service layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves each required child by id in a fixed order and stops at the first absent one with
 * a NullPointerException that names it. Once an instance exists, every public field is a non-null
 * view inside the tree returned by getRoot.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class GyLayoutServiceBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the supplied view to RelativeLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clTrialService;

  @NonNull
  public final LinearLayout lyCurrentService;

  @NonNull
  public final LinearLayout lyPackageList;

  /**
   * This field is the same object as rootView, not a child. bind assigns the cast root here, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlServiceContainer;

  @NonNull
  public final RecyclerView rvServicePackage;

  @NonNull
  public final View serviceLine;

  @NonNull
  public final TextView tvPeriodValidity;

  @NonNull
  public final TextView tvPeriodValidityTitle;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvServicePackageTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTrialPeriodValidity;

  @NonNull
  public final TextView tvTrialPeriodValidityTitle;

  @NonNull
  public final TextView tvTrialRemainTime;

  @NonNull
  public final TextView tvTrialServiceRemainTimeTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * The constructor only stores the views. All presence and type checks happen in bind before it
   * runs.
   */
  private GyLayoutServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clTrialService,
      @NonNull LinearLayout lyCurrentService, @NonNull LinearLayout lyPackageList,
      @NonNull RelativeLayout rlServiceContainer, @NonNull RecyclerView rvServicePackage,
      @NonNull View serviceLine, @NonNull TextView tvPeriodValidity,
      @NonNull TextView tvPeriodValidityTitle, @NonNull TextView tvRemainTime,
      @NonNull TextView tvServicePackageTitle, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTrialPeriodValidity, @NonNull TextView tvTrialPeriodValidityTitle,
      @NonNull TextView tvTrialRemainTime, @NonNull TextView tvTrialServiceRemainTimeTitle,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.clService = clService;
    this.clTrialService = clTrialService;
    this.lyCurrentService = lyCurrentService;
    this.lyPackageList = lyPackageList;
    this.rlServiceContainer = rlServiceContainer;
    this.rvServicePackage = rvServicePackage;
    this.serviceLine = serviceLine;
    this.tvPeriodValidity = tvPeriodValidity;
    this.tvPeriodValidityTitle = tvPeriodValidityTitle;
    this.tvRemainTime = tvRemainTime;
    this.tvServicePackageTitle = tvServicePackageTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTrialPeriodValidity = tvTrialPeriodValidity;
    this.tvTrialPeriodValidityTitle = tvTrialPeriodValidityTitle;
    this.tvTrialRemainTime = tvTrialRemainTime;
    this.tvTrialServiceRemainTimeTitle = tvTrialServiceRemainTimeTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyLayoutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GyLayoutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.gy_layout_service, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GyLayoutServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being checked. Breaking out of this block therefore leaves
    // id on the first required view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.cl_service;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_trial_service;
      ConstraintLayout clTrialService = ViewBindings.findChildViewById(rootView, id);
      if (clTrialService == null) {
        break missingId;
      }

      id = R.id.ly_current_service;
      LinearLayout lyCurrentService = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentService == null) {
        break missingId;
      }

      id = R.id.ly_package_list;
      LinearLayout lyPackageList = ViewBindings.findChildViewById(rootView, id);
      if (lyPackageList == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. The cast comes before the remaining
      // lookups, so a root that is not a RelativeLayout throws ClassCastException even if later
      // views are also missing.
      RelativeLayout rlServiceContainer = (RelativeLayout) rootView;

      id = R.id.rv_service_package;
      // The result type is inferred from the variable. A view found under this id but of another
      // class therefore fails with a ClassCastException, not with the missing-id error.
      RecyclerView rvServicePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvServicePackage == null) {
        break missingId;
      }

      id = R.id.service_line;
      View serviceLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceLine == null) {
        break missingId;
      }

      id = R.id.tv_period_validity;
      TextView tvPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValidity == null) {
        break missingId;
      }

      id = R.id.tv_period_validity_title;
      TextView tvPeriodValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_service_package_title;
      TextView tvServicePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_period_validity;
      TextView tvTrialPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPeriodValidity == null) {
        break missingId;
      }

      id = R.id.tv_trial_period_validity_title;
      TextView tvTrialPeriodValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPeriodValidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_remain_time;
      TextView tvTrialRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_trial_service_remain_time_title;
      TextView tvTrialServiceRemainTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialServiceRemainTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. rootView is passed twice:
      // once as the root and once as rlServiceContainer.
      return new GyLayoutServiceBinding((RelativeLayout) rootView, clService, clTrialService,
          lyCurrentService, lyPackageList, rlServiceContainer, rvServicePackage, serviceLine,
          tvPeriodValidity, tvPeriodValidityTitle, tvRemainTime, tvServicePackageTitle,
          tvServiceTitle, tvTrialPeriodValidity, tvTrialPeriodValidityTitle, tvTrialRemainTime,
          tvTrialServiceRemainTimeTitle, tvUpgrade);
    }
    // Example: if tv_remain_time is absent while the eight lookups before it succeed, id still
    // holds R.id.tv_remain_time. The message then ends with that resource's full name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
