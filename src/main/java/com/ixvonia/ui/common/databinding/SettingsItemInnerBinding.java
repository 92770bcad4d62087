/*
 * Binds settings_item_inner, a LinearLayout root holding a content TextView and a title TextView,
 * to final typed fields. inflate inflates without attaching and passes the root to bind. bind
 * looks up tv_sub_content and then tv_sub_title, throws on the first one missing, and otherwise
 * builds the instance.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SettingsItemInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  private SettingsItemInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubContent,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With both TextViews absent, the error names tv_sub_content, since its check runs first.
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

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new SettingsItemInnerBinding((LinearLayout) rootView, tvSubContent, tvSubTitle);
    }
    // The message carries the full resource name, such as one ending in id/tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
