/*
 * Wraps the comm_dialog_update layout and exposes its background image, info frame, bottom row,
 * MyProgressBar, cancel and update text views, progress, size, version, info and error labels, and
 * a divider view as typed final fields. The inflate overloads create the view tree and pass it to
 * bind. bind checks the twelve required children in a fixed order and builds one immutable
 * instance only when all of them are present. getRoot returns the top LinearLayout. A missing
 * child stops binding with a NullPointerException that names its resource.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.MyProgressBar;

public final class CommDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The declared type is MyProgressBar, so the view with this ID in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final MyProgressBar pbUpdate;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * This is typed as a plain View, so any view class can carry this ID.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private CommDialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBottom, @NonNull MyProgressBar pbUpdate,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvError, @NonNull TextView tvInfo,
      @NonNull TextView tvProgress, @NonNull TextView tvSize, @NonNull AppCompatTextView tvUpdate,
      @NonNull TextView tvVersion, @NonNull View vLine) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.pbUpdate = pbUpdate;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // stays false so that inflate returns the root that bind needs.
    View root = inflater.inflate(R.layout.comm_dialog_update, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // The lookups follow a fixed order, and the first absent ID decides the message. For example,
    // if both tv_cancel and tv_update are missing, the exception names tv_cancel.
    missingId: {
      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_update;
      // findChildViewById is generic, so the assignment casts the result to MyProgressBar; a
      // different view class under pb_update throws ClassCastException here, before the null check
      // runs.
      MyProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel and tv_update must be AppCompatTextView instances, while the other labels only
      // need to be TextView.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because the target type is View, this lookup can fail only when the ID is absent, never
      // because of a type mismatch.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new CommDialogUpdateBinding((LinearLayout) rootView, flInfo, ivBg, llBottom, pbUpdate,
          tvCancel, tvError, tvInfo, tvProgress, tvSize, tvUpdate, tvVersion, vLine);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
