/*
 * Binds the ui_personal_fragment_blacklist_device layout: a LinearLayout root holding a
 * ConstraintLayout, an ImageView, a nested LinearLayout, a RecyclerView and a TextView. inflate
 * builds the tree and passes its root to bind. bind resolves the five children by id in declared
 * order and returns a binding only if none is missing; otherwise it throws with the resource name
 * of the first missing id. The fields are final, so a binding always refers to the views found at
 * bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentBlacklistDeviceBinding implements ViewBinding {
  /**
   * The root of the tree. It is distinct from llBlacklist, which is a child LinearLayout found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoBlacklistDevice;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final LinearLayout llBlacklist;

  /**
   * Typed RecyclerView, so the view with id rv_blacklist must be one, and callers get it without a
   * cast.
   */
  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final TextView tvHint;

  private UiPersonalFragmentBlacklistDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoBlacklistDevice, @NonNull ImageView ivNoDevice,
      @NonNull LinearLayout llBlacklist, @NonNull RecyclerView rvBlacklist,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clNoBlacklistDevice = clNoBlacklistDevice;
    this.ivNoDevice = ivNoDevice;
    this.llBlacklist = llBlacklist;
    this.rvBlacklist = rvBlacklist;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentBlacklistDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentBlacklistDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout resource fixed for this class; a parent, if given, only shapes the root's
    // layout params here.
    View root = inflater.inflate(R.layout.ui_personal_fragment_blacklist_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentBlacklistDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // For example, a layout missing cl_no_blacklist_device fails on the first lookup, before any
    // other id is tried, and the exception names that id.
    missingId: {
      id = R.id.cl_no_blacklist_device;
      ConstraintLayout clNoBlacklistDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNoBlacklistDevice == null) {
        break missingId;
      }

      id = R.id.iv_no_device;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.rv_blacklist;
      RecyclerView rvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rvBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new UiPersonalFragmentBlacklistDeviceBinding((LinearLayout) rootView,
          clNoBlacklistDevice, ivNoDevice, llBlacklist, rvBlacklist, tvHint);
    }
    // id is always assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
