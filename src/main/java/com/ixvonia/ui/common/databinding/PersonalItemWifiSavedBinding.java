/*
 * Binds the personal_item_wifi_saved layout, a LinearLayout root, to its single TextView tv_saved.
 * Both inflate overloads finish in bind, which either returns an instance with tv_saved set or
 * throws when the layout has no such child.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemWifiSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaved;

  private PersonalItemWifiSavedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSaved) {
    this.rootView = rootView;
    this.tvSaved = tvSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemWifiSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemWifiSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_wifi_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemWifiSavedBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has one exit by break, so the only id that can reach the
    // exception message is tv_saved.
    missingId: {
      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here with
      // ClassCastException.
      return new PersonalItemWifiSavedBinding((LinearLayout) rootView, tvSaved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
