/*
 * Binds main_item_home_diy_pkag, whose RelativeLayout root carries an image and a tips text. The
 * root is exposed twice, as getRoot() and as layoutDiyPackage. inflate creates the tree and hands
 * it to bind, which looks up the two children in order and throws naming the first one missing.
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

public final class MainItemHomeDiyPkagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDiyPkg;

  @NonNull
  public final RelativeLayout layoutDiyPackage;

  @NonNull
  public final TextView tvDiyTips;

  private MainItemHomeDiyPkagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDiyPkg, @NonNull RelativeLayout layoutDiyPackage,
      @NonNull TextView tvDiyTips) {
    this.rootView = rootView;
    this.imgDiyPkg = imgDiyPkg;
    this.layoutDiyPackage = layoutDiyPackage;
    this.tvDiyTips = tvDiyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeDiyPkagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeDiyPkagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_item_home_diy_pkag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeDiyPkagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_diy_pkg;
      ImageView imgDiyPkg = ViewBindings.findChildViewById(rootView, id);
      if (imgDiyPkg == null) {
        break missingId;
      }

      // The root layout itself is the diy package container.
      RelativeLayout layoutDiyPackage = (RelativeLayout) rootView;

      // layoutDiyPackage needs no null check. ViewBindings.findChildViewById searches only views
      // below the root and could never return the root itself, so it was taken from rootView
      // directly above.
      id = R.id.tv_diy_tips;
      TextView tvDiyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyTips == null) {
        break missingId;
      }

      // rootView and layoutDiyPackage are the same object, so changes made through either field
      // affect one view.
      return new MainItemHomeDiyPkagBinding((RelativeLayout) rootView, imgDiyPkg, layoutDiyPackage,
          tvDiyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
