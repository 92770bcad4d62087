/*
 * Wraps the comm_dialog_tip_permission layout so callers get its title, content, image, custom
 * frame and selection row as typed final fields instead of searching for them. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child,
 * checks it exists and casts it, then creates the single immutable instance; getRoot returns the
 * top LinearLayout. If any required child is absent, binding stops with a NullPointerException
 * that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogTipPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This is not a separate child: bind sets it to the same LinearLayout object as the root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   */
  private CommDialogTipPermissionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCustom,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSelects, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCustom = flCustom;
    this.ivSuccess = ivSuccess;
    this.llRoot = llRoot;
    this.llSelects = llSelects;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogTipPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogTipPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left false. With attachment true, inflate returns the parent instead of the layout root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.comm_dialog_tip_permission, parent, false);
    // With attachToParent true the caller must supply a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogTipPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // A missing child breaks out of this labeled block with id still holding the failing ID.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.fl_custom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The root view doubles as llRoot; this cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_selects;
      LinearLayout llSelects = ViewBindings.findChildViewById(rootView, id);
      if (llSelects == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommDialogTipPermissionBinding((LinearLayout) rootView, flCustom, ivSuccess,
          llRoot, llSelects, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
