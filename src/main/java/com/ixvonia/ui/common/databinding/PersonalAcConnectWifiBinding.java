/*
 * Binds the personal_ac_connect_wifi layout, whose root is a SmartRefreshLayout, and exposes a
 * RecyclerView, a TextView and the root itself. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the two children by id and casts the root instead of searching
 * for it. It throws with the resource name of the first child it cannot find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class PersonalAcConnectWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as sflRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvWifi;

  /**
   * Not looked up by id: bind casts rootView itself into this field, so sflRoot and getRoot()
   * return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout sflRoot;

  @NonNull
  public final TextView tvNoSavedWifi;

  private PersonalAcConnectWifiBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvWifi, @NonNull SmartRefreshLayout sflRoot,
      @NonNull TextView tvNoSavedWifi) {
    this.rootView = rootView;
    this.rvWifi = rvWifi;
    this.sflRoot = sflRoot;
    this.tvNoSavedWifi = tvNoSavedWifi;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root for bind, while parent still
    // supplies layout params; attachment to parent, which must then be non-null, happens below.
    View root = inflater.inflate(R.layout.personal_ac_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcConnectWifiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Two id lookups can break out of this block; the root cast inside it cannot, because it
    // throws instead.
    missingId: {
      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException before
      // tv_no_saved_wifi is checked.
      SmartRefreshLayout sflRoot = (SmartRefreshLayout) rootView;

      // If rv_wifi was found but this view is absent, id is R.id.tv_no_saved_wifi at the break,
      // and the message names it.
      id = R.id.tv_no_saved_wifi;
      TextView tvNoSavedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedWifi == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both constructor arguments
      // refer to the same view.
      return new PersonalAcConnectWifiBinding((SmartRefreshLayout) rootView, rvWifi, sflRoot,
          tvNoSavedWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
