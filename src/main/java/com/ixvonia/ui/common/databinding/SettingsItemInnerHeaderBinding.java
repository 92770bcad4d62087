/*
 * Binds settings_item_inner_header, a LinearLayout root with a Switch and a title TextView, to
 * final typed fields. inflate reads the layout and gives the root to bind. bind looks up
 * tv_sub_content and tv_sub_title in that order and throws NullPointerException naming the first
 * missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SettingsItemInnerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Switch, so the tv_sub_content view in this layout must be a Switch or a subclass of
   * it, not a plain TextView.
   */
  @NonNull
  public final Switch tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  private SettingsItemInnerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Switch tvSubContent, @NonNull TextView tvSubTitle) {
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
  public static SettingsItemInnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemInnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, the view bind expects.
    View root = inflater.inflate(R.layout.settings_item_inner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemInnerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sub_content;
      // The lookup is generic, so a view with this id of a non-Switch type throws
      // ClassCastException on this assignment instead of reaching the missing-view path.
      Switch tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new SettingsItemInnerHeaderBinding((LinearLayout) rootView, tvSubContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
