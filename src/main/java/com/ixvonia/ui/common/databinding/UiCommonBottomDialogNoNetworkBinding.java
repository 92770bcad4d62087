/*
 * Binds the ui_common_bottom_dialog_no_network layout, whose LinearLayout root is itself exposed
 * as bottomNoNetwork alongside two TextViews, tvContent and tvTitle. inflate builds the layout and
 * calls bind. bind takes the root as bottomNoNetwork without a lookup and then finds the two text
 * views by id.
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

public final class UiCommonBottomDialogNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root to fill both, so getRoot() == bottomNoNetwork.
   */
  @NonNull
  public final LinearLayout bottomNoNetwork;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private UiCommonBottomDialogNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNoNetwork, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomNoNetwork = bottomNoNetwork;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonBottomDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonBottomDialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_common_bottom_dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonBottomDialogNoNetworkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No lookup happens here, so this view can never trigger the missing-view error; a root that
      // is not a LinearLayout fails with ClassCastException before id is set.
      LinearLayout bottomNoNetwork = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiCommonBottomDialogNoNetworkBinding((LinearLayout) rootView, bottomNoNetwork,
          tvContent, tvTitle);
    }
    // Only tvContent or tvTitle can be named here, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
