/*
 * Binds the main_item_home_tool layout, a LinearLayout root holding one RecyclerView,
 * rv_banner_tool, to typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind requires that RecyclerView and otherwise throws a NullPointerException with its
 * resource name.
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

public final class MainItemHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBannerTool;

  private MainItemHomeToolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBannerTool) {
    this.rootView = rootView;
    this.rvBannerTool = rvBannerTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.main_item_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeToolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Only one id is checked, so a break always reports rv_banner_tool.
    missingId: {
      id = R.id.rv_banner_tool;
      RecyclerView rvBannerTool = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerTool == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new MainItemHomeToolBinding((LinearLayout) rootView, rvBannerTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
