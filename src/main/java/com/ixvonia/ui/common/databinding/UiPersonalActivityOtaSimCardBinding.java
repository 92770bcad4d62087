/*
 * Binds a layout with a LinearLayout root to typed references, including three included
 * sub-layouts that are wrapped by their own binding classes. inflate builds the tree and can
 * attach it, then bind looks up each child by id in a fixed order. For an included child, bind
 * first checks that it exists and then passes it to that class's bind, keeping the returned
 * binding. The instance is built only after every step succeeds. A missing child at this level
 * throws a NullPointerException naming its id, and an exception from a nested bind call propagates
 * out of this one, because nothing here catches it.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityOtaSimCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Holds the object returned by the nested bind for the included view, not the view itself, so
   * callers reach the sub-layout's children through it.
   */
  @NonNull
  public final UiPersonalViewOtaSimCardAddBinding layoutAddOtaSim;

  @NonNull
  public final UiPersonalViewOtaSimCardEmptyListBinding layoutOtaSimEmpty;

  @NonNull
  public final LinearLayout llOtaSimList;

  @NonNull
  public final RecyclerView rvOtaSim;

  @NonNull
  public final MainItemNetworkErrorBinding viewNetworkError;

  private UiPersonalActivityOtaSimCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull UiPersonalViewOtaSimCardAddBinding layoutAddOtaSim,
      @NonNull UiPersonalViewOtaSimCardEmptyListBinding layoutOtaSimEmpty,
      @NonNull LinearLayout llOtaSimList, @NonNull RecyclerView rvOtaSim,
      @NonNull MainItemNetworkErrorBinding viewNetworkError) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.layoutAddOtaSim = layoutAddOtaSim;
    this.layoutOtaSimEmpty = layoutOtaSimEmpty;
    this.llOtaSimList = llOtaSimList;
    this.rvOtaSim = rvOtaSim;
    this.viewNetworkError = viewNetworkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOtaSimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_add_ota_sim;
      // Looked up as a plain View, because here only its id matters; its typed children are found
      // by the nested bind two lines below.
      View layoutAddOtaSim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOtaSim == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that exists.
      // Lookups that come later in this method are not reached if it throws.
      UiPersonalViewOtaSimCardAddBinding binding_layoutAddOtaSim = UiPersonalViewOtaSimCardAddBinding.bind(layoutAddOtaSim);

      id = R.id.layout_ota_sim_empty;
      View layoutOtaSimEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaSimEmpty == null) {
        break missingId;
      }
      // Same pattern as the add layout: check for presence here, then let the nested bind resolve
      // the inner views.
      UiPersonalViewOtaSimCardEmptyListBinding binding_layoutOtaSimEmpty = UiPersonalViewOtaSimCardEmptyListBinding.bind(layoutOtaSimEmpty);

      id = R.id.ll_ota_sim_list;
      LinearLayout llOtaSimList = ViewBindings.findChildViewById(rootView, id);
      if (llOtaSimList == null) {
        break missingId;
      }

      id = R.id.rvOtaSim;
      RecyclerView rvOtaSim = ViewBindings.findChildViewById(rootView, id);
      if (rvOtaSim == null) {
        break missingId;
      }

      id = R.id.view_network_error;
      View viewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkError == null) {
        break missingId;
      }
      // This is the last included layout, so after this line every required child has been found
      // and bound.
      MainItemNetworkErrorBinding binding_viewNetworkError = MainItemNetworkErrorBinding.bind(viewNetworkError);

      // Argument order must match the constructor's parameter order; the two LinearLayout values
      // sit in different positions, so a swap would still compile.
      return new UiPersonalActivityOtaSimCardBinding((LinearLayout) rootView, contentView,
          binding_layoutAddOtaSim, binding_layoutOtaSimEmpty, llOtaSimList, rvOtaSim,
          binding_viewNetworkError);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
