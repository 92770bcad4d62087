/*
 * Holds the views of the personal_item_wifi_nearby_title layout: a LinearLayout root, the
 * ImageView iv_refresh and the ProgressBar pb_refresh. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up iv_refresh and then pb_refresh and builds the instance
 * only when both exist.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemWifiNearbyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar pbRefresh;

  private PersonalItemWifiNearbyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ProgressBar pbRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.pbRefresh = pbRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemWifiNearbyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemWifiNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by addView below so that inflate
    // returns the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.personal_item_wifi_nearby_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemWifiNearbyTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      return new PersonalItemWifiNearbyTitleBinding((LinearLayout) rootView, ivRefresh, pbRefresh);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // names iv_refresh or pb_refresh rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
