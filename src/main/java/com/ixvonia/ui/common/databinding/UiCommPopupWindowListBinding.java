/*
 * Wraps the ui_comm_popup_window_list layout, a LinearLayout root whose children ll_bg, rv_list
 * and v_space are looked up by id and exposed as final fields. inflate creates the tree from the
 * layout resource and always routes through bind, so both ways of building an instance run the
 * same checks. bind checks the ids in a set order and throws on the first absent one, naming it.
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

public final class UiCommPopupWindowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vSpace;

  private UiCommPopupWindowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvList, @NonNull View vSpace) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvList = rvList;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommPopupWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommPopupWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is only created; with true it is added to parent after
    // inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_comm_popup_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommPopupWindowListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so no field of the new object is
      // null.
      return new UiCommPopupWindowListBinding((LinearLayout) rootView, llBg, rvList, vSpace);
    }
    // id still holds the lookup that failed; e.g. if rv_list is absent, ll_bg passes, id becomes
    // R.id.rv_list, and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
