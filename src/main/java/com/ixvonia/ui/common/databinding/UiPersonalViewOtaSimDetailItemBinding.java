/*
 * Wraps an inflated goods detail item layout with a price frame, a content area, a TagView and
 * four text views, all held in final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child in a fixed order and fails on the first one that is
 * absent, so a binding never holds a null field. The constructor is reached only through bind.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.TagView;

public final class UiPersonalViewOtaSimDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flVipPrice;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvVipPrice;

    /**
     * Takes views that bind has already found, so it does no checks of its own.
     */
    private UiPersonalViewOtaSimDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flVipPrice, @NonNull RelativeLayout rlContent,
            @NonNull TagView tagView, @NonNull TextView tvGoodsName,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvVipPrice) {
      this.rootView = rootView;
      this.flVipPrice = flVipPrice;
      this.rlContent = rlContent;
      this.tagView = tagView;
      this.tvGoodsName = tvGoodsName;
      this.tvOriginalPrice = tvOriginalPrice;
      this.tvPrice = tvPrice;
      this.tvVipPrice = tvVipPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static UiPersonalViewOtaSimDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so no layout params come from a container and the root stays
      // detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPersonalViewOtaSimDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching supplies layout params but returns the item
      // root, not the parent. A null parent with attachToParent true fails in addView with a
      // NullPointerException.
      View root = inflater.inflate(R.layout.ui_personal_view_ota_sim_detail_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UiPersonalViewOtaSimDetailItemBinding bind(@NonNull View rootView) {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // Seven lookups run in order, and id always holds the one being tried. If fl_vip_price and
      // rl_content are found but tagView is not, the break keeps R.id.tagView and the message
      // names it.
      missingId: {
        id = R.id.fl_vip_price;
        FrameLayout flVipPrice = ViewBindings.findChildViewById(rootView, id);
        if (flVipPrice == null) {
          break missingId;
        }

        id = R.id.rl_content;
        RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
        if (rlContent == null) {
          break missingId;
        }

        id = R.id.tagView;
        // The found view is assigned straight to TagView, so a view with that id of another class
        // throws ClassCastException here rather than breaking out.
        TagView tagView = ViewBindings.findChildViewById(rootView, id);
        if (tagView == null) {
          break missingId;
        }

        id = R.id.tv_goods_name;
        TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsName == null) {
          break missingId;
        }

        id = R.id.tv_original_price;
        TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvOriginalPrice == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
          break missingId;
        }

        id = R.id.tv_vip_price;
        TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvVipPrice == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only once every child is found; a root of another type
        // throws ClassCastException.
        return new UiPersonalViewOtaSimDetailItemBinding((LinearLayout) rootView, flVipPrice,
            rlContent, tagView, tvGoodsName, tvOriginalPrice, tvPrice, tvVipPrice);
      }
      // Converts the int id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
