/*
 * Binds the comm_activity_base layout, whose RelativeLayout root holds image, text, frame and
 * layout children plus an included no-network bottom dialog. bind looks up eleven views below the
 * root in a fixed order and casts the root into the root field. It wraps the included dialog's
 * view in its own binding before calling the private constructor. An absent required view ends
 * bind with a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout toolLeft;

  @NonNull
  public final LinearLayout toolRight;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Holds a nested binding, not a View, for the included layout; its fields give typed access to
   * the views inside that include.
   */
  @NonNull
  public final UiCommonBottomDialogNoNetworkBinding uiCommonBottomDialogNoNetwork;

  /**
   * Private, so instances come only from bind after every lookup and the nested bind have
   * succeeded.
   */
  private CommActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clTopBar, @NonNull FrameLayout content, @NonNull TextView headline,
      @NonNull ImageView ivBg, @NonNull LinearLayout llTip, @NonNull RelativeLayout root,
      @NonNull LinearLayout toolLeft, @NonNull LinearLayout toolRight,
      @NonNull ConstraintLayout top, @NonNull TextView tvTipContent,
      @NonNull UiCommonBottomDialogNoNetworkBinding uiCommonBottomDialogNoNetwork) {
    this.rootView = rootView;
    this.back = back;
    this.clTopBar = clTopBar;
    this.content = content;
    this.headline = headline;
    this.ivBg = ivBg;
    this.llTip = llTip;
    this.root = root;
    this.toolLeft = toolLeft;
    this.toolRight = toolRight;
    this.top = top;
    this.tvTipContent = tvTipContent;
    this.uiCommonBottomDialogNoNetwork = uiCommonBottomDialogNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this layout's RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.comm_activity_base, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom and the first null breaks out. For example, with both headline and
    // toolRight absent, only headline is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // instead. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolLeft;
      LinearLayout toolLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft == null) {
        break missingId;
      }

      id = R.id.toolRight;
      LinearLayout toolRight = ViewBindings.findChildViewById(rootView, id);
      if (toolRight == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.ui_common_bottom_dialog_no_network;
      // Found as a plain View because only its id is known here; typed access comes from the
      // nested binding built next.
      View uiCommonBottomDialogNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (uiCommonBottomDialogNoNetwork == null) {
        break missingId;
      }
      // Runs only after the include view is confirmed non-null. Any exception thrown by the nested
      // bind propagates out of this bind.
      UiCommonBottomDialogNoNetworkBinding binduiCommonBottomDialogNoNetwork = UiCommonBottomDialogNoNetworkBinding.bind(uiCommonBottomDialogNoNetwork);

      return new CommActivityBaseBinding((RelativeLayout) rootView, back, clTopBar, content,
          headline, ivBg, llTip, root, toolLeft, toolRight, top, tvTipContent,
          binduiCommonBottomDialogNoNetwork);
    }
    // Reached only through a break; getResourceName gives a readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
