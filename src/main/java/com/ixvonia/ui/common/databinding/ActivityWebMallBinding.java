/*
 * Binds the views of the activity_web_mall layout, including a DWebView from the dsbridge library,
 * to typed fields. inflate builds the view tree and passes it to bind. bind looks up four required
 * children and only then constructs the binding; an absent child ends it with an exception naming
 * that child's id. The root is a ConstraintLayout, and parentView here is a child found by id, not
 * the root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dWebview;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContent;

  private ActivityWebMallBinding(@NonNull ConstraintLayout rootView, @NonNull DWebView dWebview,
      @NonNull LinearLayout parentView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.dWebview = dWebview;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's own root, which bind
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_web_mall, parent, false);
    // Manual attach; a null parent with attachToParent true cannot be added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The checks run dWebview, parentView, progressBar, webContent in that order, and the first
    // absent one decides the id reported below.
    missingId: {
      id = R.id.dWebview;
      DWebView dWebview = ViewBindings.findChildViewById(rootView, id);
      if (dWebview == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webContent;
      FrameLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all four children were found.
      return new ActivityWebMallBinding((ConstraintLayout) rootView, dWebview, parentView,
          progressBar, webContent);
    }
    // Resolves the failed numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
