package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

import wendu.dsbridge.DWebView;

/**
 * Binding of common_activity_guide: the title holder parentView, progressBar and the
 * settingPrivacyWebview that BaseGuideActivity loads its pages into.
 */
public final class CommonActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DWebView settingPrivacyWebview;

  private CommonActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull ProgressBar progressBar,
      @NonNull DWebView settingPrivacyWebview) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.settingPrivacyWebview = settingPrivacyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setting_privacy_webview;
      DWebView settingPrivacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyWebview == null) {
        break missingId;
      }

      return new CommonActivityGuideBinding((LinearLayout) rootView, parentView, progressBar,
          settingPrivacyWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
