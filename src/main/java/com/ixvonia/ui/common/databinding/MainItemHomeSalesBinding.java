/*
 * Binds the main_item_home_sales layout, a LinearLayout root with a RecyclerView and two
 * TextViews, to typed fields. The inflate overloads build the layout and pass its root to bind.
 * bind looks up rv_sales, tv_location and tv_more in that order and builds the binding only when
 * all three exist.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemHomeSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMore;

  private MainItemHomeSalesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSales,
      @NonNull TextView tvLocation, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvSales = rvSales;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view.
    // The explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.main_item_home_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeSalesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first missing id ends the checks. If rv_sales and tv_location are found but tv_more is
    // not, the exception reports tv_more.
    missingId: {
      id = R.id.rv_sales;
      RecyclerView rvSales = ViewBindings.findChildViewById(rootView, id);
      if (rvSales == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new MainItemHomeSalesBinding((LinearLayout) rootView, rvSales, tvLocation, tvMore);
    }
    // Runs only after a break, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
