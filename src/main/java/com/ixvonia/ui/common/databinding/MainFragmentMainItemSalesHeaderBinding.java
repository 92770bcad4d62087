/*
 * Binds main_fragment_main_item_sales_header, a ConstraintLayout root holding one required
 * TextView, tv_hot_recommend_title. The inflate overloads build the tree and call bind, which
 * either returns the binding or throws naming the missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainFragmentMainItemSalesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotRecommendTitle;

  private MainFragmentMainItemSalesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotRecommendTitle) {
    this.rootView = rootView;
    this.tvHotRecommendTitle = tvHotRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static MainFragmentMainItemSalesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainItemSalesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind gets the layout's own root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_main_item_sales_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainItemSalesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_hot_recommend_title;
      TextView tvHotRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommendTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other root type
      // throws ClassCastException.
      return new MainFragmentMainItemSalesHeaderBinding((ConstraintLayout) rootView,
          tvHotRecommendTitle);
    }
    // getResourceName gives the readable package:type/entry form of the id, and throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
