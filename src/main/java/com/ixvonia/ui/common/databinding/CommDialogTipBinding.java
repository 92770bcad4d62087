/*
 * Binds comm_dialog_tip, a LinearLayout root holding a title, content text, an image, a
 * FrameLayout slot named fl_custom, a selects row, a container and a divider. Construction goes
 * from inflate to bind, which searches seven descendants in field order and reuses the root as
 * llRoot. Success yields an instance whose eight public fields are all set. The first descendant
 * not found ends binding with a NullPointerException naming its id.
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

public final class CommDialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The same object as rootView and getRoot, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private CommDialogTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCustom,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llContainer, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSelects, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flCustom = flCustom;
    this.ivSuccess = ivSuccess;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
    this.llSelects = llSelects;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new view, so bind sees the layout's top
    // element even when a parent is supplied.
    View root = inflater.inflate(R.layout.comm_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogTipBinding bind(@NonNull View rootView) {
    @SuppressWarnings("deprecation")
    int id;
    // Breaking out of this labelled block is the only path to the exception below. A full pass
    // returns from inside it.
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

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast throws ClassCastException if
      // bind receives a view of another type.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is supplied twice in effect, once as the private root and once as llRoot.
      return new CommDialogTipBinding((LinearLayout) rootView, flCustom, ivSuccess, llContainer,
          llRoot, llSelects, tvContent, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in search order. For example, with both tv_content and
    // v_line absent, the message names tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
