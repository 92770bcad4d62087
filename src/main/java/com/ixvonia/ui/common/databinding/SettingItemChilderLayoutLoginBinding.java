/*
 * Binds setting_item_childer_layout_login, a RelativeLayout root with one TextView, to typed
 * fields, exposing the root twice: as getRoot and as llBgLogin. inflate reads the layout and
 * passes its root to bind. bind casts the root, looks up the title, and throws if it is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SettingItemChilderLayoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, so it is the whole layout's root rather than a child of
   * it.
   */
  @NonNull
  public final RelativeLayout llBgLogin;

  @NonNull
  public final TextView tvSubTitle;

  private SettingItemChilderLayoutLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBgLogin, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.llBgLogin = llBgLogin;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemChilderLayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemChilderLayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.setting_item_childer_layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemChilderLayoutLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the id check.
      RelativeLayout llBgLogin = (RelativeLayout) rootView;

      // This is the only lookup, so the error message can only name tv_sub_title.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new SettingItemChilderLayoutLoginBinding((RelativeLayout) rootView, llBgLogin,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
