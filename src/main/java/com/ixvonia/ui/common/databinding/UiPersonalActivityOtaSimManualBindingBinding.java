/*
 * Binds the manual SIM entry layout, a LinearLayout root with an add button and an ICCID text
 * field, to typed references. inflate builds the view tree and hands its root to bind. bind
 * resolves both children in order and throws, naming the id, if either is missing.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityOtaSimManualBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNow;

  /**
   * Text input for the ICCID. bind only looks it up, so reading or checking its text is left to
   * the caller.
   */
  @NonNull
  public final AppCompatEditText editIccid;

  private UiPersonalActivityOtaSimManualBindingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNow, @NonNull AppCompatEditText editIccid) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
    this.editIccid = editIccid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOtaSimManualBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimManualBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so that the view handed to
    // bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_manual_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimManualBindingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_add_now;
      Button btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.edit_iccid;
      AppCompatEditText editIccid = ViewBindings.findChildViewById(rootView, id);
      if (editIccid == null) {
        break missingId;
      }

      // Runs only if both lookups succeeded, and the cast requires the root to be a LinearLayout.
      return new UiPersonalActivityOtaSimManualBindingBinding((LinearLayout) rootView, btnAddNow,
          editIccid);
    }
    // id still holds the lookup that failed, for example edit_iccid when the button was found but
    // the text field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
