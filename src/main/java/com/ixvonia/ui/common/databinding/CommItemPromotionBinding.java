/*
 * Binds the comm_item_promotion item, an activity-type ImageView and a name TextView inside a
 * RelativeLayout root. inflate delegates to bind, which looks up both children in a fixed order
 * and stops at the first missing one. On success it stores both in final fields for callers to set
 * content on.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActType;

  @NonNull
  public final TextView tvActName;

  private CommItemPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgActType,
      @NonNull TextView tvActName) {
    this.rootView = rootView;
    this.imgActType = imgActType;
    this.tvActName = tvActName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the value passed to bind is the inflated root in both
    // modes.
    View root = inflater.inflate(R.layout.comm_item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // img_act_type is checked before tv_act_name; if both are absent, the exception names
      // img_act_type because the block is left at the first null.
      id = R.id.img_act_type;
      ImageView imgActType = ViewBindings.findChildViewById(rootView, id);
      if (imgActType == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      return new CommItemPromotionBinding((RelativeLayout) rootView, imgActType, tvActName);
    }
    // id keeps the value of the failing lookup, so the message names exactly one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
