/*
 * Gives typed access to the RecyclerView in the main_item_pro_country_across layout. inflate
 * passes the new root to bind. bind looks up rv_history and throws a NullPointerException naming
 * it if it is missing, then wraps the root as a LinearLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemProCountryAcrossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  private MainItemProCountryAcrossBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemProCountryAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is left detached, and layout params from its root attributes are
    // not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemProCountryAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for params means the inflater returns the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.main_item_pro_country_across, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemProCountryAcrossBinding bind(@NonNull View rootView) {
    // The same R.id.rv_history constant is used by other bindings, and each lookup searches only
    // the root passed to it.
    int id = R.id.rv_history;
    RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new MainItemProCountryAcrossBinding((LinearLayout) rootView, rvHistory);
  }
}
