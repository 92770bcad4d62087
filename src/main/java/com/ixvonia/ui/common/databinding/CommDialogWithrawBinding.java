/*
 * Wraps the comm_dialog_withraw layout and exposes its title, content text, custom frame and
 * selection row as typed final fields, with the root LinearLayout also exposed as llRoot. The
 * inflate overloads build the tree and pass its root to bind. bind checks four children in order
 * and creates one immutable instance only when all of them are present. If one is missing, binding
 * stops with a NullPointerException that names it.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogWithrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustom;

  /**
   * Same object as the root view; bind assigns it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommDialogWithrawBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCustom,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSelects, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCustom = flCustom;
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
  public static CommDialogWithrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogWithrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout root that bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.comm_dialog_withraw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogWithrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // The first missing child breaks out with its ID still in id. For example, if fl_custom is
    // absent, binding fails at the very first lookup and no later ID is checked.
    missingId: {
      id = R.id.fl_custom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      // This needs no lookup, but the cast throws ClassCastException if the layout's top element
      // is not a LinearLayout.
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

      return new CommDialogWithrawBinding((LinearLayout) rootView, flCustom, llRoot, llSelects,
          tvContent, tvTitle);
    }
    // getResourceName converts the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
