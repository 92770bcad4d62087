/*
 * Binds layout ui_personal_view_ota_sim_card_empty_list, a LinearLayout root holding a Button, to
 * typed fields. inflate creates the tree and hands it to bind. bind finds the Button by id first
 * and throws naming btn_add_ota_sim if it is absent, then reuses the root as llSimListEmpty, so
 * that field and getRoot() hold the same view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalViewOtaSimCardEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found by id btn_add_ota_sim under the root; the only view actually looked up.
   */
  @NonNull
  public final Button btnAddOtaSim;

  @NonNull
  public final LinearLayout llSimListEmpty;

  private UiPersonalViewOtaSimCardEmptyListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddOtaSim, @NonNull LinearLayout llSimListEmpty) {
    this.rootView = rootView;
    this.btnAddOtaSim = btnAddOtaSim;
    this.llSimListEmpty = llSimListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalViewOtaSimCardEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalViewOtaSimCardEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the branch below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_view_ota_sim_card_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalViewOtaSimCardEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_ota_sim;
      // Only the root's descendants are searched, not the root itself.
      Button btnAddOtaSim = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOtaSim == null) {
        break missingId;
      }

      // Cast only after the Button is found, so a missing Button is reported before a wrong root
      // type.
      LinearLayout llSimListEmpty = (LinearLayout) rootView;

      return new UiPersonalViewOtaSimCardEmptyListBinding((LinearLayout) rootView, btnAddOtaSim,
          llSimListEmpty);
    }
    // Reached only via the break above, so id is always R.id.btn_add_ota_sim here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
