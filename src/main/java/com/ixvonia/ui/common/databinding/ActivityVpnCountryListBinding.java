/*
 * Binds the activity_vpn_country_list layout: a RelativeLayout root that is exposed both through
 * getRoot and as the public parentView field, plus one RecyclerView whose id is recyclerView.
 * inflate builds the tree and calls bind, which throws with that id's name if the RecyclerView
 * cannot be found.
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

public final class ActivityVpnCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVpnCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. When attaching is requested the next lines add
    // the root by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_vpn_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes parentView here. A root that is not a RelativeLayout throws
      // ClassCastException at this line, ahead of the lookup.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      // The id here is camelCase, unlike the snake_case ids in the other layouts, and any rename
      // must match it. A null result breaks out of the block with id still set to it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityVpnCountryListBinding((RelativeLayout) rootView, parentView, recyclerView);
    }
    // Builds the exception text from the full resource name of the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
