/*
 * Binds ui_personal_activity_invoice, a LinearLayout root holding a FrameLayout container and a
 * DWebView from the dsbridge library. The inflate methods end in bind. bind requires both views
 * below the root and throws with the first missing id.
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

import wendu.dsbridge.DWebView;

public final class UiPersonalActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The web view is bound like any other view; bind only checks that the view exists and is of
   * this type.
   */
  @NonNull
  public final DWebView webview;

  private UiPersonalActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.ui_personal_activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // flContainer is checked before webview, so if both are absent the message names
      // flContainer.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws a ClassCastException.
      return new UiPersonalActivityInvoiceBinding((LinearLayout) rootView, flContainer, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
