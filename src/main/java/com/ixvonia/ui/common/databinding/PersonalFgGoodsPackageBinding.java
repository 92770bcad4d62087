package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the personal_fg_goods_package views.
 */
public final class PersonalFgGoodsPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCutInSeconds;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemainingTag;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vSpace;

  private PersonalFgGoodsPackageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCutInSeconds, @NonNull TextView tvDate, @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvRemaining, @NonNull TextView tvRemainingTag, @NonNull TextView tvUnit, @NonNull View vSpace) {
    this.rootView = rootView;
    this.llCutInSeconds = llCutInSeconds;
    this.tvDate = tvDate;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
    this.tvRemainingTag = tvRemainingTag;
    this.tvUnit = tvUnit;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFgGoodsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFgGoodsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fg_goods_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFgGoodsPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_cut_in_seconds;
      LinearLayout llCutInSeconds = ViewBindings.findChildViewById(rootView, id);
      if (llCutInSeconds == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_remaining_tag;
      TextView tvRemainingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new PersonalFgGoodsPackageBinding((LinearLayout) rootView, llCutInSeconds, tvDate, tvLimit, tvName, tvRemaining, tvRemainingTag, tvUnit, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
