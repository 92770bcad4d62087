/*
 * Binds the location-permission tip layout, a LinearLayout with a close icon and a go-to-settings
 * text, to typed fields. inflate builds the tree from
 * R.layout.ui_personal_layout_position_permission and hands the root to bind. bind finds both
 * children by id or throws on the first one missing. The binding keeps only these three view
 * references and never changes them.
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

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_layout_position_permission.xml}
 */
public final class UiPersonalLayoutPositionPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseTips;

  @NonNull
  public final TextView tvTipsGotoSet;

  private UiPersonalLayoutPositionPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseTips, @NonNull TextView tvTipsGotoSet) {
    this.rootView = rootView;
    this.imgCloseTips = imgCloseTips;
    this.tvTipsGotoSet = tvTipsGotoSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalLayoutPositionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until a container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalLayoutPositionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens separately below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.ui_personal_layout_position_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalLayoutPositionPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // img_close_tips is checked before tv_tips_goto_set. If both are missing, the error names
    // img_close_tips.
    missingId: {
      id = R.id.img_close_tips;
      ImageView imgCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_goto_set;
      TextView tvTipsGotoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsGotoSet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new UiPersonalLayoutPositionPermissionBinding((LinearLayout) rootView, imgCloseTips,
          tvTipsGotoSet);
    }
    // id still holds whichever lookup broke out, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
