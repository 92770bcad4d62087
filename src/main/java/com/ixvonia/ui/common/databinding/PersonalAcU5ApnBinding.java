package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the personal_ac_u5_apn views.
 */
public final class PersonalAcU5ApnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlVpn;

  private PersonalAcU5ApnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlVpn) {
    this.rootView = rootView;
    this.rlVpn = rlVpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcU5ApnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcU5ApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_ac_u5_apn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcU5ApnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_vpn;
      RecyclerView rlVpn = ViewBindings.findChildViewById(rootView, id);
      if (rlVpn == null) {
        break missingId;
      }

      return new PersonalAcU5ApnBinding((LinearLayout) rootView, rlVpn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
