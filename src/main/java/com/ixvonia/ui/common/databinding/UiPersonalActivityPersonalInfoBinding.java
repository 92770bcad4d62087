/*
 * Holds typed references to the personal-info screen's views, so callers need no lookups of their
 * own. inflate builds the view tree from the ui_personal_activity_personal_info layout and passes
 * its root to bind. bind finds seven row views by id, wraps each in a
 * UiPersonalActivityPersonalInfoItemBinding and hands them to the private constructor. The root
 * LinearLayout is exposed twice, through getRoot() and through the uiPersonalInfo field. All
 * fields are final and set once, so an instance reflects only the tree it was bound to. bind
 * throws rather than return a partial binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Immutable view holder; because the constructor is private, instances come only from inflate or
 * bind.
 */
public final class UiPersonalActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is itself a binding over an ItemPersonalInfo row, so a row's edit field is
   * reached as, for example, uiPersonalEmail.content.
   */
  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalAccountNumber;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalEmail;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalFullName;

  /**
   * Same object as rootView. It is bound by casting the root, not by lookup, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout uiPersonalInfo;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalNickname;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalPermanentArea;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalPhoneNumber;

  @NonNull
  public final UiPersonalActivityPersonalInfoItemBinding uiPersonalSurname;

  private UiPersonalActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalAccountNumber,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalEmail,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalFullName,
      @NonNull LinearLayout uiPersonalInfo,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalNickname,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalPermanentArea,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalPhoneNumber,
      @NonNull UiPersonalActivityPersonalInfoItemBinding uiPersonalSurname) {
    this.rootView = rootView;
    this.uiPersonalAccountNumber = uiPersonalAccountNumber;
    this.uiPersonalEmail = uiPersonalEmail;
    this.uiPersonalFullName = uiPersonalFullName;
    this.uiPersonalInfo = uiPersonalInfo;
    this.uiPersonalNickname = uiPersonalNickname;
    this.uiPersonalPermanentArea = uiPersonalPermanentArea;
    this.uiPersonalPhoneNumber = uiPersonalPhoneNumber;
    this.uiPersonalSurname = uiPersonalSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent's type, while attachment is left to the step below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_personal_activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so after a break it names the first view found
    // absent. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.ui_personal_account_number;
      View uiPersonalAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalAccountNumber == null) {
        break missingId;
      }
      // The row is bound as soon as it is found. If the row lacks its own content, message or
      // tl_content view, the item binding throws with that inner id in the message, and later rows
      // are never looked up.
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalAccountNumber = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalAccountNumber);

      id = R.id.ui_personal_email;
      View uiPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalEmail == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalEmail = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalEmail);

      id = R.id.ui_personal_full_name;
      View uiPersonalFullName = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalFullName == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalFullName = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalFullName);

      // Throws ClassCastException if the root is not a LinearLayout. There is no lookup here, so
      // id keeps the previous value.
      LinearLayout uiPersonalInfo = (LinearLayout) rootView;

      id = R.id.ui_personal_nickname;
      View uiPersonalNickname = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalNickname == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalNickname = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalNickname);

      id = R.id.ui_personal_permanent_area;
      View uiPersonalPermanentArea = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalPermanentArea == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalPermanentArea = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalPermanentArea);

      id = R.id.ui_personal_phone_number;
      View uiPersonalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalPhoneNumber == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalPhoneNumber = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalPhoneNumber);

      id = R.id.ui_personal_surname;
      View uiPersonalSurname = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalSurname == null) {
        break missingId;
      }
      UiPersonalActivityPersonalInfoItemBinding binding_uiPersonalSurname = UiPersonalActivityPersonalInfoItemBinding.bind(uiPersonalSurname);

      // Reached only when all seven rows were found and bound; the first and fifth arguments are
      // the same cast root.
      return new UiPersonalActivityPersonalInfoBinding((LinearLayout) rootView,
          binding_uiPersonalAccountNumber, binding_uiPersonalEmail, binding_uiPersonalFullName,
          uiPersonalInfo, binding_uiPersonalNickname, binding_uiPersonalPermanentArea,
          binding_uiPersonalPhoneNumber, binding_uiPersonalSurname);
    }
    // Example: for a layout without ui_personal_email, the account-number row is found and bound
    // first. The email lookup then breaks with id set to ui_personal_email, so the message ends in
    // "<package>:id/ui_personal_email", following getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
