/*
 * Binds comm_page_dwebview, a RelativeLayout holding a DWebView from the dsbridge library and a
 * ProgressBar. Both inflate overloads end in bind, which requires both children by id and casts
 * the root to RelativeLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

public final class CommPageDwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding exposes the web view but does no page loading or bridge setup itself.
   */
  @NonNull
  public final DWebView dWebview;

  @NonNull
  public final ProgressBar progressBar;

  private CommPageDwebviewBinding(@NonNull RelativeLayout rootView, @NonNull DWebView dWebview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dWebview = dWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPageDwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPageDwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false keeps the container's layout params
    // without adding the view, and the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.comm_page_dwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPageDwebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dWebview is checked before progressBar, so when both are missing the message names
      // dWebview.
      id = R.id.dWebview;
      DWebView dWebview = ViewBindings.findChildViewById(rootView, id);
      if (dWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CommPageDwebviewBinding((RelativeLayout) rootView, dWebview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
