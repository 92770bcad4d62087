/*
 * Binds setting_item_childer_layout, whose LinearLayout root is itself exposed as llBg, to two
 * ImageViews and two TextViews found beneath it. inflate reads the layout and calls bind. bind
 * fetches each child in a fixed order and jumps to the error path on the first missing one.
 * Otherwise it returns a binding whose fields all belong to the one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SettingItemChilderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * Refers to the same object as getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  private SettingItemChilderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView ivLeftIcon, @NonNull LinearLayout llBg, @NonNull TextView tvSubContent,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivLeftIcon = ivLeftIcon;
    this.llBg = llBg;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemChilderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemChilderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_childer_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemChilderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the error: with arrow and tv_sub_title both absent, the message names arrow
      // because its check comes first.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // llBg is taken as the root with no id lookup, so it can never send control to the error
      // path. id still holds the last looked-up id at this point.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The earlier llBg cast already requires a LinearLayout root, so this cast cannot fail once
      // reached.
      return new SettingItemChilderLayoutBinding((LinearLayout) rootView, arrow, ivLeftIcon, llBg,
          tvSubContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
