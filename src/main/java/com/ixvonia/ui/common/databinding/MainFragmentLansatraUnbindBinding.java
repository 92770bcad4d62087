/*
 * Binds the main_fragment_lansatra_unbind layout, holding its RelativeLayout root, a LinearLayout
 * and three TextViews. inflate builds the tree and hands it to bind, which checks ll_network,
 * tv_bind, tv_device_name and tv_state in that order and throws on the first one absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Binds the views of main_fragment_lansatra_unbind. The binding holds four looked-up views plus
 * the root, all guaranteed non-null.
 */
public final class MainFragmentLansatraUnbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  private MainFragmentLansatraUnbindBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNetwork, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBind,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llNetwork = llNetwork;
    // Same object as rootView; bind assigns it from the root rather than from a lookup.
    this.rlRoot = rlRoot;
    this.tvBind = tvBind;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLansatraUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLansatraUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only for layout params. Attaching happens below, so the
    // inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.main_fragment_lansatra_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLansatraUnbindBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ll_network;
      // Unlike the package, price and unconnect bindings, this layout's ll_network is read as a
      // LinearLayout. A view of another class there throws ClassCastException.
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new MainFragmentLansatraUnbindBinding((RelativeLayout) rootView, llNetwork, rlRoot,
          tvBind, tvDeviceName, tvState);
    }
    // Only reachable via break, so id names the lookup that failed. For example, a layout without
    // tv_bind produces a message with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
