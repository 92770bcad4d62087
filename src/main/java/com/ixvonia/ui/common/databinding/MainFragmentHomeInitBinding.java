/*
 * Holds typed references to the views of the main_fragment_home_init layout. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each required child by id in a
 * fixed order and constructs the binding only if every lookup succeeds; otherwise it throws,
 * naming the first id not found. The root must be a RelativeLayout, and rlRoot and getRoot both
 * return that same root object.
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

public final class MainFragmentHomeInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNetwork;

  /**
   * Not found by id: bind stores the root view itself here, so rlRoot and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvState;

  private MainFragmentHomeInitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNetwork, @NonNull RelativeLayout rlRoot, @NonNull TextView tvConnect,
      @NonNull TextView tvNetwork, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvConnect = tvConnect;
    this.tvNetwork = tvNetwork;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no layout params from a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_home_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeInitBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path; reaching the return means all
    // four children were found.
    missingId: {
      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new MainFragmentHomeInitBinding((RelativeLayout) rootView, llNetwork, rlRoot,
          tvConnect, tvNetwork, tvState);
    }
    // id still holds the id of the failed lookup; for a missing tv_state the message ends in a
    // name of the form package:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
