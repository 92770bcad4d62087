/*
 * Binds the personal_ac_network_priority layout, whose LinearLayout root contains a FrameLayout, a
 * platform Switch and a TextView exposed as typed fields. Callers get an instance from either
 * inflate overload or by calling bind on a tree that is already inflated. bind checks the three
 * ids in order and returns only if all are found. Otherwise it throws naming the first absent one.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAcNetworkPriorityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNetworkPriority;

  /**
   * Typed as android.widget.Switch, so the view under st_network_priority must be that class or a
   * subclass.
   */
  @NonNull
  public final Switch stNetworkPriority;

  @NonNull
  public final TextView tv5gNetwork;

  private PersonalAcNetworkPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNetworkPriority, @NonNull Switch stNetworkPriority,
      @NonNull TextView tv5gNetwork) {
    this.rootView = rootView;
    this.flNetworkPriority = flNetworkPriority;
    this.stNetworkPriority = stNetworkPriority;
    this.tv5gNetwork = tv5gNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcNetworkPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.personal_ac_network_priority, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcNetworkPriorityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block of three lookups; for example, if fl_network_priority exists but
    // st_network_priority does not, the block exits with id equal to R.id.st_network_priority, and
    // tv_5g_network is never looked up.
    missingId: {
      id = R.id.fl_network_priority;
      FrameLayout flNetworkPriority = ViewBindings.findChildViewById(rootView, id);
      if (flNetworkPriority == null) {
        break missingId;
      }

      id = R.id.st_network_priority;
      // The result is cast to Switch on assignment; a view of another class under this id throws
      // ClassCastException rather than reaching the missing-view message.
      Switch stNetworkPriority = ViewBindings.findChildViewById(rootView, id);
      if (stNetworkPriority == null) {
        break missingId;
      }

      id = R.id.tv_5g_network;
      TextView tv5gNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tv5gNetwork == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PersonalAcNetworkPriorityBinding((LinearLayout) rootView, flNetworkPriority,
          stNetworkPriority, tv5gNetwork);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
