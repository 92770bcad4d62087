/*
 * Binds the order SIM-card name row, a LinearLayout with two TextViews, to typed fields. inflate
 * builds the tree from R.layout.ui_personal_order_sim_card_name and passes the root to bind. bind
 * finds tv_sim_card and then tv_sim_card_name, throwing on the first one missing. The binding
 * keeps these references unchanged for its lifetime.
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

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_order_sim_card_name.xml}
 */
public final class UiPersonalOrderSimCardNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSimCard;

  @NonNull
  public final TextView tvSimCardName;

  private UiPersonalOrderSimCardNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSimCard, @NonNull TextView tvSimCardName) {
    this.rootView = rootView;
    this.tvSimCard = tvSimCard;
    this.tvSimCardName = tvSimCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalOrderSimCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalOrderSimCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment happens separately, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.ui_personal_order_sim_card_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalOrderSimCardNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // tv_sim_card is checked before tv_sim_card_name, so a missing tv_sim_card is what gets
    // reported when both are absent.
    missingId: {
      id = R.id.tv_sim_card;
      TextView tvSimCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCard == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_name;
      TextView tvSimCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new UiPersonalOrderSimCardNameBinding((LinearLayout) rootView, tvSimCard,
          tvSimCardName);
    }
    // id still names the failed lookup, and getResourceName gives its readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
