/*
 * Binds the main_settings_theme_switch layout, exposing two parallel sets of views, normal and
 * svip, each made of an ImageView, a RadioButton and a TextView, under a LinearLayout root. Every
 * instance is created through bind, which requires all six views, and the binding only holds
 * references without touching the views' state.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainSettingsThemeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThemeNormal;

  @NonNull
  public final ImageView ivThemeSvip;

  @NonNull
  public final RadioButton rbThemeNormal;

  @NonNull
  public final RadioButton rbThemeSvip;

  @NonNull
  public final TextView tvThemeNormal;

  @NonNull
  public final TextView tvThemeSvip;

  private MainSettingsThemeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThemeNormal, @NonNull ImageView ivThemeSvip,
      @NonNull RadioButton rbThemeNormal, @NonNull RadioButton rbThemeSvip,
      @NonNull TextView tvThemeNormal, @NonNull TextView tvThemeSvip) {
    this.rootView = rootView;
    this.ivThemeNormal = ivThemeNormal;
    this.ivThemeSvip = ivThemeSvip;
    this.rbThemeNormal = rbThemeNormal;
    this.rbThemeSvip = rbThemeSvip;
    this.tvThemeNormal = tvThemeNormal;
    this.tvThemeSvip = tvThemeSvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsThemeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so layout params declared on the layout's
    // root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated LinearLayout rather than parent,
    // which bind below depends on.
    View root = inflater.inflate(R.layout.main_settings_theme_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsThemeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_theme_normal, iv_theme_svip, rb_theme_normal, rb_theme_svip,
    // tv_theme_normal, tv_theme_svip. The first one that returns null ends the block with id still
    // set to it.
    missingId: {
      id = R.id.iv_theme_normal;
      ImageView ivThemeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeNormal == null) {
        break missingId;
      }

      id = R.id.iv_theme_svip;
      ImageView ivThemeSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSvip == null) {
        break missingId;
      }

      id = R.id.rb_theme_normal;
      RadioButton rbThemeNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeNormal == null) {
        break missingId;
      }

      id = R.id.rb_theme_svip;
      RadioButton rbThemeSvip = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeSvip == null) {
        break missingId;
      }

      id = R.id.tv_theme_normal;
      TextView tvThemeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNormal == null) {
        break missingId;
      }

      id = R.id.tv_theme_svip;
      TextView tvThemeSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSvip == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every public field is non-null.
      return new MainSettingsThemeSwitchBinding((LinearLayout) rootView, ivThemeNormal, ivThemeSvip,
          rbThemeNormal, rbThemeSvip, tvThemeNormal, tvThemeSvip);
    }
    // Example: if both ImageViews are found but rb_theme_normal is not, the exception names
    // rb_theme_normal and the remaining three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
