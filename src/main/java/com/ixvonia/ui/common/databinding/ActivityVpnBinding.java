/*
 * Binds the activity_vpn layout: a RelativeLayout root exposed both through getRoot and through
 * the public parentView field, and one RecyclerView, rv_vpn. inflate builds the tree and calls
 * bind, which throws if rv_vpn is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivityVpnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, set by bind from the root itself, so it is public access to
   * the root under a second name.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvVpn;

  private ActivityVpnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parentView,
      @NonNull RecyclerView rvVpn) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.rvVpn = rvVpn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand on the next lines, and it
    // fails at addView when the parent is null.
    View root = inflater.inflate(R.layout.activity_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast and used as parentView. A non-RelativeLayout root throws
      // ClassCastException here, before any lookup and before id is set.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rv_vpn;
      // This is the only child lookup. A null result breaks out of the block with id left at
      // rv_vpn.
      RecyclerView rvVpn = ViewBindings.findChildViewById(rootView, id);
      if (rvVpn == null) {
        break missingId;
      }

      return new ActivityVpnBinding((RelativeLayout) rootView, parentView, rvVpn);
    }
    // Turns rv_vpn's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
