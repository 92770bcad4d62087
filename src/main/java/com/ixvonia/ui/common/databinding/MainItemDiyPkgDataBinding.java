/*
 * Binds the main_item_diy_pkg_data layout, a RelativeLayout root with one goods-name text view.
 * inflate builds the row and calls bind. bind finds that text view by id and returns it with the
 * root, or throws naming the id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemDiyPkgDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  private MainItemDiyPkgDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDiyPkgDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDiyPkgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the result. The optional addView afterwards does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_diy_pkg_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDiyPkgDataBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    // There is only one lookup, so a break always means tv_goods_name is absent, and id still
    // holds it.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new MainItemDiyPkgDataBinding((RelativeLayout) rootView, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
