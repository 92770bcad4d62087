/*
 * Binds comm_page_dwebview_with_title, a RelativeLayout page that places a title area around a
 * DWebView and ProgressBar. The title area is made of a back image, headline text, a background
 * image, two tool containers and a top container. Inflation hands the root to bind, which resolves
 * all eight children by id in a fixed order and throws at the first absent one, naming it. A
 * layout that lacks any of the eight, or whose root is not a RelativeLayout, cannot produce a
 * binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

public final class CommPageDwebviewWithTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DWebView dWebview;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * toolLeft and toolRight are typed as LinearLayout, so they can hold child views added at
   * runtime.
   */
  @NonNull
  public final LinearLayout toolLeft;

  @NonNull
  public final LinearLayout toolRight;

  /**
   * Found by id among the root's children, so it is a separate view from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout top;

  private CommPageDwebviewWithTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull DWebView dWebview, @NonNull TextView headline,
      @NonNull ImageView ivBg, @NonNull ProgressBar progressBar, @NonNull LinearLayout toolLeft,
      @NonNull LinearLayout toolRight, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.dWebview = dWebview;
    this.headline = headline;
    this.ivBg = ivBg;
    this.progressBar = progressBar;
    this.toolLeft = toolLeft;
    this.toolRight = toolRight;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPageDwebviewWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPageDwebviewWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and with attachToParent true it is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_page_dwebview_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPageDwebviewWithTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order back, dWebview, headline, ivBg, progressBar, toolLeft, toolRight, top
      // decides which id is reported, so if headline and top are both missing the message names
      // headline.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dWebview;
      DWebView dWebview = ViewBindings.findChildViewById(rootView, id);
      if (dWebview == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolLeft;
      LinearLayout toolLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolLeft == null) {
        break missingId;
      }

      id = R.id.toolRight;
      LinearLayout toolRight = ViewBindings.findChildViewById(rootView, id);
      if (toolRight == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and because toolLeft and toolRight
      // share a type, swapping them would still compile.
      return new CommPageDwebviewWithTitleBinding((RelativeLayout) rootView, back, dWebview,
          headline, ivBg, progressBar, toolLeft, toolRight, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
