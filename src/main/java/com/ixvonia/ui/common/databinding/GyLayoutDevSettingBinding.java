/*
 * Binds the gy_layout_dev_setting layout, rooted at a RelativeLayout, to final typed references
 * for its id-bearing views. Both inflate overloads end in bind, which looks up each required child
 * by id in order and builds the instance only when all are present. The first missing id ends
 * binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Fields follow the same id-to-camelCase rule, for example tv_pet_age becomes tvPetAge. They are
 * separate views from any fields with the same name in other bindings.
 */
public final class GyLayoutDevSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyLog;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private and called only from bind, after every lookup has succeeded.
   * Parameters of one type sit next to each other, so keep the argument order in bind matching the
   * order here.
   */
  private GyLayoutDevSettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyEdit,
      @NonNull LinearLayout lyLog, @NonNull LinearLayout lyName, @NonNull TextView tvEnsure,
      @NonNull TextView tvMac, @NonNull TextView tvName, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lyEdit = lyEdit;
    this.lyLog = lyLog;
    this.lyName = lyName;
    this.tvEnsure = tvEnsure;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyLayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent. The root is added before bind can
   * fail, so a missing view leaves it inside parent.
   */
  @NonNull
  public static GyLayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gy_layout_dev_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a view tree lacking tv_mac passes ly_edit through tv_ensure, stops at R.id.tv_mac
   * and reports that name. tv_name and the ids after it are never looked up.
   */
  @NonNull
  public static GyLayoutDevSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_edit;
      LinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_log;
      LinearLayout lyLog = ViewBindings.findChildViewById(rootView, id);
      if (lyLog == null) {
        break missingId;
      }

      id = R.id.ly_name;
      LinearLayout lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. Otherwise a ClassCastException
      // follows even after all the lookups succeed.
      return new GyLayoutDevSettingBinding((RelativeLayout) rootView, lyEdit, lyLog, lyName,
          tvEnsure, tvMac, tvName, tvPetAge, tvPetName, tvVersion);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
