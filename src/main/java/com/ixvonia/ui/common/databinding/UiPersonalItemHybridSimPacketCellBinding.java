/*
 * Wraps the ui_personal_item_hybrid_sim_packet_cell layout: a ConstraintLayout root with a button,
 * a LinearLayout, four text views and two plain views. Inflation goes through inflate into bind,
 * which resolves each child by id in declaration order and creates the holder only when every one
 * is present. contentView is not looked up; it is the root view itself, so contentView and getRoot
 * return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemHybridSimPacketCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final LinearLayout clActivation;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPacketTitle;

  @NonNull
  public final TextView tvSimStatus;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewIdle;

  private UiPersonalItemHybridSimPacketCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivation, @NonNull LinearLayout clActivation,
      @NonNull ConstraintLayout contentView, @NonNull TextView tvDeadline,
      @NonNull TextView tvPacketTitle, @NonNull TextView tvSimStatus, @NonNull TextView tvState,
      @NonNull View vLine, @NonNull View viewIdle) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.clActivation = clActivation;
    this.contentView = contentView;
    this.tvDeadline = tvDeadline;
    this.tvPacketTitle = tvPacketTitle;
    this.tvSimStatus = tvSimStatus;
    this.tvState = tvState;
    this.vLine = vLine;
    this.viewIdle = viewIdle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. The addView below then attaches it only on request and needs parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.ui_personal_item_hybrid_sim_packet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks here with id left at that view's id, so the thrown
    // message names the first absent view; for example, a layout lacking tvState but holding
    // everything before it reports tvState, and v_line and view_idle are never searched.
    missingId: {
      id = R.id.btnActivation;
      Button btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.cl_activation;
      LinearLayout clActivation = ViewBindings.findChildViewById(rootView, id);
      if (clActivation == null) {
        break missingId;
      }

      // No lookup is needed because contentView is just the root cast to ConstraintLayout, so this
      // step cannot reach the missing-view path; a root of any other type fails with
      // ClassCastException here.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvPacketTitle;
      TextView tvPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTitle == null) {
        break missingId;
      }

      id = R.id.tv_sim_status;
      TextView tvSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatus == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_idle;
      View viewIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdle == null) {
        break missingId;
      }

      return new UiPersonalItemHybridSimPacketCellBinding((ConstraintLayout) rootView, btnActivation,
          clActivation, contentView, tvDeadline, tvPacketTitle, tvSimStatus, tvState, vLine,
          viewIdle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
