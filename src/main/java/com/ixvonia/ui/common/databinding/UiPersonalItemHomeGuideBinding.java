/*
 * Wraps the ui_personal_item_home_guide layout, keeping typed references to its RelativeLayout
 * root and three children: two image views and a text view. Both inflate overloads end in bind,
 * which can also take a view that was inflated elsewhere. An instance exists only after all three
 * children were found; otherwise bind throws.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemHomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideBg;

  @NonNull
  public final AppCompatImageView ivGuideClose;

  @NonNull
  public final AppCompatTextView tvGuide;

  private UiPersonalItemHomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGuideBg, @NonNull AppCompatImageView ivGuideClose,
      @NonNull AppCompatTextView tvGuide) {
    this.rootView = rootView;
    this.ivGuideBg = ivGuideBg;
    this.ivGuideClose = ivGuideClose;
    this.tvGuide = tvGuide;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the parent's type, but
    // attaching is done separately below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemHomeGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched, so the
    // error names the first missing one; if iv_guide_close is absent, tv_guide is never searched.
    missingId: {
      id = R.id.iv_guide_bg;
      AppCompatImageView ivGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_guide_close;
      AppCompatImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new UiPersonalItemHomeGuideBinding((RelativeLayout) rootView, ivGuideBg, ivGuideClose,
          tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
