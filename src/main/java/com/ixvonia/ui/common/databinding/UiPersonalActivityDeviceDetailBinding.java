/*
 * Binds the ui_personal_activity_device_detail layout, a LinearLayout whose only required
 * descendant is the FrameLayout fl_device_page_container. inflate builds the tree and calls bind,
 * which either returns the binding or throws, naming that id, when the view is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDevicePageContainer;

  private UiPersonalActivityDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDevicePageContainer) {
    this.rootView = rootView;
    this.flDevicePageContainer = flDevicePageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true. Otherwise the parent only supplies
   * layout params to the inflater.
   */
  @NonNull
  public static UiPersonalActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break here means fl_device_page_container was not found below the
    // root.
    missingId: {
      id = R.id.fl_device_page_container;
      FrameLayout flDevicePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDevicePageContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UiPersonalActivityDeviceDetailBinding((LinearLayout) rootView,
          flDevicePageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
