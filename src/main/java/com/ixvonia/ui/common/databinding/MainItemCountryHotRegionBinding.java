/*
 * Binds the main_item_country_hot_region layout: a LinearLayoutCompat root with a RecyclerView and
 * a title text view under it. inflate builds the view tree and calls bind. bind resolves the two
 * children by id and returns a complete instance, or throws with the name of the missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemCountryHotRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final LinearLayoutCompat llHotRegion;

  @NonNull
  public final RecyclerView rvHotRegion;

  @NonNull
  public final AppCompatTextView tvHotRegionTitle;

  private MainItemCountryHotRegionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHotRegion, @NonNull RecyclerView rvHotRegion,
      @NonNull AppCompatTextView tvHotRegionTitle) {
    this.rootView = rootView;
    this.llHotRegion = llHotRegion;
    this.rvHotRegion = rvHotRegion;
    this.tvHotRegionTitle = tvHotRegionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCountryHotRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCountryHotRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the root. Attaching, when asked, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_country_hot_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCountryHotRegionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The root is itself llHotRegion, so it is cast and not looked up. Because this runs before
      // id is ever set, a failed cast throws ClassCastException rather than the missing-view
      // exception.
      LinearLayoutCompat llHotRegion = (LinearLayoutCompat) rootView;

      id = R.id.rv_hot_region;
      RecyclerView rvHotRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRegion == null) {
        break missingId;
      }

      id = R.id.tv_hot_region_title;
      AppCompatTextView tvHotRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRegionTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for llHotRegion, and both give
      // the same object.
      return new MainItemCountryHotRegionBinding((LinearLayoutCompat) rootView, llHotRegion,
          rvHotRegion, tvHotRegionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
