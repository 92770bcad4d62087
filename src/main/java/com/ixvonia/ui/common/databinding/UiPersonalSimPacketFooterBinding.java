/*
 * Binds layout ui_personal_sim_packet_footer, a LinearLayout root with one TextView, to typed
 * fields. inflate creates the tree and calls bind. bind reuses the root as bottomTips and looks up
 * tv_expricy_pack, throwing with that id if it is absent.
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

public final class UiPersonalSimPacketFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout bottomTips;

  @NonNull
  public final TextView tvExpricyPack;

  private UiPersonalSimPacketFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomTips, @NonNull TextView tvExpricyPack) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.tvExpricyPack = tvExpricyPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalSimPacketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalSimPacketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_sim_packet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalSimPacketFooterBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so it names the view that was absent when control reaches the
    // throw.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with a
      // ClassCastException even if the TextView is present.
      LinearLayout bottomTips = (LinearLayout) rootView;

      id = R.id.tv_expricy_pack;
      // Searched only among the root's descendants.
      TextView tvExpricyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvExpricyPack == null) {
        break missingId;
      }

      return new UiPersonalSimPacketFooterBinding((LinearLayout) rootView, bottomTips,
          tvExpricyPack);
    }
    // With one lookup, this message can only name tv_expricy_pack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
