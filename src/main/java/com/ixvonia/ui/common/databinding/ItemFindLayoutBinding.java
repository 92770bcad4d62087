/*
 * Binds the views of the item_find_layout layout to typed fields, so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id, throws if one is absent, and only then builds the instance through the
 * private constructor. The root is a LinearLayout, and lyFindMode is that same root object rather
 * than a separate child.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.find.ui.SearchStatusView;

public final class ItemFindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanRadar;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LottieAnimationView loadingLottie;

  /**
   * This is the same object as rootView and getRoot(). bind sets it from a cast of the root, not
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout lyFindMode;

  @NonNull
  public final SearchStatusView searchStatusView;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvSingal;

  @NonNull
  public final TextView tvSingalTips;

  @NonNull
  public final LottieAnimationView wifiLoadingLottie;

  /**
   * Private, and only bind calls it, after all lookups have succeeded, so no argument reaches it
   * as null.
   */
  private ItemFindLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanRadar,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llScan,
      @NonNull LottieAnimationView loadingLottie, @NonNull LinearLayout lyFindMode,
      @NonNull SearchStatusView searchStatusView, @NonNull TextView tvSearchTip,
      @NonNull TextView tvSingal, @NonNull TextView tvSingalTips,
      @NonNull LottieAnimationView wifiLoadingLottie) {
    this.rootView = rootView;
    this.ivScanRadar = ivScanRadar;
    this.llDistance = llDistance;
    this.llScan = llScan;
    this.loadingLottie = loadingLottie;
    this.lyFindMode = lyFindMode;
    this.searchStatusView = searchStatusView;
    this.tvSearchTip = tvSearchTip;
    this.tvSingal = tvSingal;
    this.tvSingalTips = tvSingalTips;
    this.wifiLoadingLottie = wifiLoadingLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Passing parent still lets the
    // inflater build layout params suited to it, and false makes inflate return this layout's
    // root, which is what bind needs. The parent is what inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_find_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Children are checked in field order. For example, if iv_scan_radar and ll_distance exist
      // but ll_scan does not, id holds R.id.ll_scan at the break, the message names ll_scan, and
      // later children are never checked.
      id = R.id.iv_scan_radar;
      ImageView ivScanRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRadar == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      // The root doubles as lyFindMode, so there is no lookup and id is left unchanged. If the
      // root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout lyFindMode = (LinearLayout) rootView;

      id = R.id.search_status_view;
      SearchStatusView searchStatusView = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusView == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tv_singal;
      TextView tvSingal = ViewBindings.findChildViewById(rootView, id);
      if (tvSingal == null) {
        break missingId;
      }

      id = R.id.tv_singal_tips;
      TextView tvSingalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingalTips == null) {
        break missingId;
      }

      id = R.id.wifi_loading_lottie;
      LottieAnimationView wifiLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (wifiLoadingLottie == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null views.
      return new ItemFindLayoutBinding((LinearLayout) rootView, ivScanRadar, llDistance, llScan,
          loadingLottie, lyFindMode, searchStatusView, tvSearchTip, tvSingal, tvSingalTips,
          wifiLoadingLottie);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field on a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
