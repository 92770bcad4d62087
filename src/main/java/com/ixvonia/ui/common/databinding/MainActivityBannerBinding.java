/*
 * Binds the main_activity_banner layout, whose LinearLayout root holds a Button, a FrameLayout, a
 * nested LinearLayout and a DWebView from the dsbridge library. inflate builds the tree and calls
 * bind. bind finds each child by id and stops with a NullPointerException naming the first absent
 * one; otherwise it passes all of them to the private constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

public final class MainActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout layoutUpdateVersion;

  /**
   * Not a separate child: bind sets it to the root itself, so parentView and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final DWebView webView;

  private MainActivityBannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout layoutUpdateVersion,
      @NonNull LinearLayout parentView, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.flContainer = flContainer;
    this.layoutUpdateVersion = layoutUpdateVersion;
    this.parentView = parentView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The view is added to parent below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.btn_update while the field is btnUpdate, so the lookup uses the underscore
      // spelling from the layout.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_update_version;
      LinearLayout layoutUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateVersion == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. This cast runs before
      // webView is searched, though, so a root that is not a LinearLayout throws
      // ClassCastException even if webView is also missing.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainActivityBannerBinding((LinearLayout) rootView, btnUpdate, flContainer,
          layoutUpdateVersion, parentView, webView);
    }
    // id holds the last id tried, which can be btn_update, flContainer, layout_update_version or
    // webView, but never one for parentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
