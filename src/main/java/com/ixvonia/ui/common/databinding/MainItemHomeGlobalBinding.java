/*
 * Wraps main_item_home_global, a LinearLayout root containing one required RecyclerView exposed as
 * rvGlobal. inflate creates the tree and delegates to bind, which throws if rv_global is absent.
 * No adapter or layout manager is set here.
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

public final class MainItemHomeGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGlobal;

  private MainItemHomeGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGlobal) {
    this.rootView = rootView;
    this.rvGlobal = rvGlobal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by hand below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.main_item_home_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_global;
      RecyclerView rvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobal == null) {
        break missingId;
      }

      // Reached only after rv_global was found. The root cast requires a LinearLayout at the top
      // of the layout.
      return new MainItemHomeGlobalBinding((LinearLayout) rootView, rvGlobal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
