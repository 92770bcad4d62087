/*
 * Wraps the main_item_mall_category layout, whose root is itself an AppCompatTextView, in a
 * ViewBinding. bind performs no child lookup, so tvCategoryName and getRoot return the same view
 * object.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class MainItemMallCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull
  public final AppCompatTextView tvCategoryName;

  private MainItemMallCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallCategoryBinding bind(@NonNull View rootView) {
    // Null is rejected here because the casts below would accept it and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the category text view, so it is cast directly. A root of another type throws
    // ClassCastException.
    AppCompatTextView tvCategoryName = (AppCompatTextView) rootView;

    return new MainItemMallCategoryBinding((AppCompatTextView) rootView, tvCategoryName);
  }
}
