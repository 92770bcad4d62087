/*
 * Binds the main_item_country_hot_place layout, whose LinearLayoutCompat root holds an index
 * container and a BannerViewPager. inflate creates the layout and delegates to bind. bind finds
 * both children by id and returns them with the root, or throws if either is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class MainItemCountryHotPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llIndex;

  @NonNull
  public final BannerViewPager vpHot;

  private MainItemCountryHotPlaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llIndex, @NonNull BannerViewPager vpHot) {
    this.rootView = rootView;
    this.llIndex = llIndex;
    this.vpHot = vpHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCountryHotPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCountryHotPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_country_hot_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCountryHotPlaceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in order, ll_index then vp_hot. If both are missing, only ll_index is reported,
    // because the first null breaks out.
    missingId: {
      id = R.id.ll_index;
      LinearLayoutCompat llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.vp_hot;
      BannerViewPager vpHot = ViewBindings.findChildViewById(rootView, id);
      if (vpHot == null) {
        break missingId;
      }

      return new MainItemCountryHotPlaceBinding((LinearLayoutCompat) rootView, llIndex, vpHot);
    }
    // Reached only by a break. The id is converted to its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
