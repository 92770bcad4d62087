/*
 * Binds layout ui_personal_packet_footer, a ConstraintLayout of tip texts, a divider and a
 * LinearLayout, to typed fields. inflate builds the tree and calls bind. bind takes the root
 * itself as bottomTips and then looks up eleven children in a fixed order, stopping at the first
 * one absent. It is used directly or nested inside UiPersonalPackageListBinding, whose bind hands
 * it the view with id packet_footer, so any failure here surfaces from that caller too.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalPacketFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTips;

  @NonNull
  public final LinearLayout footTop;

  /**
   * Declared as a plain View, so any widget type with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvConnectService;

  @NonNull
  public final TextView tvExpricyPack;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsOnePoint;

  @NonNull
  public final TextView tvTipsThree;

  @NonNull
  public final TextView tvTipsThreePoint;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTipsTwoPoint;

  private UiPersonalPacketFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTips, @NonNull LinearLayout footTop, @NonNull View line,
      @NonNull TextView tvConnectService, @NonNull TextView tvExpricyPack,
      @NonNull TextView tvTipsOne, @NonNull TextView tvTipsOnePoint, @NonNull TextView tvTipsThree,
      @NonNull TextView tvTipsThreePoint, @NonNull TextView tvTipsTitle,
      @NonNull TextView tvTipsTwo, @NonNull TextView tvTipsTwoPoint) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.footTop = footTop;
    this.line = line;
    this.tvConnectService = tvConnectService;
    this.tvExpricyPack = tvExpricyPack;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsOnePoint = tvTipsOnePoint;
    this.tvTipsThree = tvTipsThree;
    this.tvTipsThreePoint = tvTipsThreePoint;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTipsTwoPoint = tvTipsTwoPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalPacketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot take layout params from a container, so the root's
    // own layout params stay unset until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalPacketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attachment happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_packet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalPacketFooterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // No lookup happens for this field: the root is cast and reused, so a root that is not a
      // ConstraintLayout fails with a ClassCastException here, before any child is checked.
      ConstraintLayout bottomTips = (ConstraintLayout) rootView;

      id = R.id.foot_top;
      // Only views below rootView are searched, so an id placed on the root itself would not be
      // found and would be reported as missing.
      LinearLayout footTop = ViewBindings.findChildViewById(rootView, id);
      if (footTop == null) {
        // Breaking out skips the constructor call and lands on the throw after the block, with id
        // still holding R.id.foot_top.
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvConnectService;
      TextView tvConnectService = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectService == null) {
        break missingId;
      }

      id = R.id.tv_expricy_pack;
      // Looked up with the same id as in UiPersonalSimPacketFooterBinding, so both footer layouts
      // carry a view named tv_expricy_pack.
      TextView tvExpricyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvExpricyPack == null) {
        break missingId;
      }

      id = R.id.tvTipsOne;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tvTipsOnePoint;
      TextView tvTipsOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOnePoint == null) {
        break missingId;
      }

      id = R.id.tvTipsThree;
      TextView tvTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsThree == null) {
        break missingId;
      }

      id = R.id.tvTipsThreePoint;
      TextView tvTipsThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsThreePoint == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsTwo;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tvTipsTwoPoint;
      // Last of the eleven checks; reaching the constructor means every lookup returned a view.
      TextView tvTipsTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwoPoint == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and bottomTips hold the same
      // object.
      return new UiPersonalPacketFooterBinding((ConstraintLayout) rootView, bottomTips, footTop,
          line, tvConnectService, tvExpricyPack, tvTipsOne, tvTipsOnePoint, tvTipsThree,
          tvTipsThreePoint, tvTipsTitle, tvTipsTwo, tvTipsTwoPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching missing views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
