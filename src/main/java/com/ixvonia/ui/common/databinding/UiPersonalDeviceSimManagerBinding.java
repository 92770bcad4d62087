/*
 * Binds the ui_personal_device_sim_manager layout: a Button, three RadioButtons and a RadioGroup
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which looks up
 * the five IDs in order and throws on the first absent one. Each RadioButton is found by its own
 * ID from the root, so bind does not depend on where it sits in the tree.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalDeviceSimManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton cardCloud;

  @NonNull
  public final RadioButton cardOne;

  @NonNull
  public final RadioButton cardTwo;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private; only bind creates instances, after all five lookups have succeeded.
   */
  private UiPersonalDeviceSimManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RadioButton cardCloud, @NonNull RadioButton cardOne,
      @NonNull RadioButton cardTwo, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardCloud = cardCloud;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalDeviceSimManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalDeviceSimManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_personal_device_sim_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalDeviceSimManagerBinding bind(@NonNull View rootView) {
    int id;
    // Example: with btn_submit and card_cloud present but card_one missing, id is R.id.card_one at
    // the break, card_two and radioGroup are never looked up, and the message names card_one.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_cloud;
      RadioButton cardCloud = ViewBindings.findChildViewById(rootView, id);
      if (cardCloud == null) {
        break missingId;
      }

      id = R.id.card_one;
      RadioButton cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      RadioButton cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new UiPersonalDeviceSimManagerBinding((LinearLayout) rootView, btnSubmit, cardCloud,
          cardOne, cardTwo, radioGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
