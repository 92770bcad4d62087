/*
 * Binds main_dialog_item_promotion, a LinearLayout with one ImageView and two TextViews. inflate
 * builds the view tree, and bind finds img_act_type, tv_act_mark and tv_act_name in that order,
 * storing them in imgActType, tvActMark and tvActName. The first absent id stops the lookups and
 * is reported by name in a NullPointerException. Passing a parent to inflate lets the root's
 * layout params be resolved against it even when the root is not attached.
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
 * {@link ViewBinding} for the {@code main_dialog_item_promotion.xml} layout resource file.
 */
public final class MainDialogItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActType;

  @NonNull
  public final TextView tvActMark;

  @NonNull
  public final TextView tvActName;

  private MainDialogItemPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActType, @NonNull TextView tvActMark, @NonNull TextView tvActName) {
    this.rootView = rootView;
    this.imgActType = imgActType;
    this.tvActMark = tvActMark;
    this.tvActName = tvActName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static MainDialogItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogItemPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if img_act_type and tv_act_mark are found but tv_act_name is not, id ends as
    // R.id.tv_act_name and that name appears in the message.
    missingId: {
      id = R.id.img_act_type;
      ImageView imgActType = ViewBindings.findChildViewById(rootView, id);
      if (imgActType == null) {
        break missingId;
      }

      id = R.id.tv_act_mark;
      TextView tvActMark = ViewBindings.findChildViewById(rootView, id);
      if (tvActMark == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      // All three views are known to be non-null here.
      return new MainDialogItemPromotionBinding((LinearLayout) rootView, imgActType, tvActMark,
          tvActName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
