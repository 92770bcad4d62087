/*
 * Gives typed access to the three text views of the main_item_mall_net layout and to its top-level
 * LinearLayout. inflate passes the root to bind. bind takes the container directly from the root,
 * then looks up the 4g, 5g and all text views in that order. If any of them is missing, bind
 * throws a NullPointerException naming the first absent ID.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemMallNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final LinearLayout llMallNet;

  @NonNull
  public final TextView tvMallNet4g;

  @NonNull
  public final TextView tvMallNet5g;

  @NonNull
  public final TextView tvMallNetAll;

  private MainItemMallNetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMallNet,
      @NonNull TextView tvMallNet4g, @NonNull TextView tvMallNet5g,
      @NonNull TextView tvMallNetAll) {
    this.rootView = rootView;
    this.llMallNet = llMallNet;
    this.tvMallNet4g = tvMallNet4g;
    this.tvMallNet5g = tvMallNet5g;
    this.tvMallNetAll = tvMallNetAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.main_item_mall_net, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block reaches the error path with id holding the failing lookup.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llMallNet = (LinearLayout) rootView;

      id = R.id.tv_mall_net_4g;
      TextView tvMallNet4g = ViewBindings.findChildViewById(rootView, id);
      if (tvMallNet4g == null) {
        break missingId;
      }

      id = R.id.tv_mall_net_5g;
      TextView tvMallNet5g = ViewBindings.findChildViewById(rootView, id);
      if (tvMallNet5g == null) {
        break missingId;
      }

      id = R.id.tv_mall_net_all;
      // Last of the three lookups. If tv_mall_net_5g was already absent, this line is never
      // reached and the error names that ID instead.
      TextView tvMallNetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMallNetAll == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llMallNet.
      return new MainItemMallNetBinding((LinearLayout) rootView, llMallNet, tvMallNet4g,
          tvMallNet5g, tvMallNetAll);
    }
    // Builds the exception message from the resource name of whichever ID was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
