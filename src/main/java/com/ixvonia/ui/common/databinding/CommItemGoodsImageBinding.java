/*
 * Binds the comm_item_goods_image layout, whose root is itself the ImageView exposed as imgGoods.
 * Because there are no children to look up, bind cannot fail with a missing-view error; it only
 * checks for null and casts. inflate reaches the same bind after creating the view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class CommItemGoodsImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgGoods;

  private CommItemGoodsImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgGoods) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind unattached, and is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comm_item_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemGoodsImageBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView before the cast, so a null argument
    // does not reach the ImageView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgGoods is the root cast, so it and getRoot() are one object; a root of another type throws
    // ClassCastException here.
    ImageView imgGoods = (ImageView) rootView;

    return new CommItemGoodsImageBinding((ImageView) rootView, imgGoods);
  }
}
