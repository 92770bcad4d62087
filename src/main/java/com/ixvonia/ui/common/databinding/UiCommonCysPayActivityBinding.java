/*
 * Binds the ui_common_cys_pay_activity layout, a RelativeLayout holding a form: seven EditTexts, a
 * checkbox, a next button, two LinearLayout containers, a RadioGroup, three RadioButtons and a
 * TextView. inflate creates the tree from the layout and then calls bind. bind looks up all
 * sixteen children by id in a fixed order and builds the binding only when every one is found. The
 * constructor is private, so each instance comes from a full successful bind, and its final fields
 * keep pointing at the views of that one inflation.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiCommonCysPayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editForename;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editPostalCode;

  @NonNull
  public final EditText editSurname;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final RadioButton rbAmerica;

  @NonNull
  public final RadioButton rbCanada;

  @NonNull
  public final RadioButton rbOther;

  /**
   * Looked up separately from rbAmerica, rbCanada and rbOther; bind does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgCountry;

  @NonNull
  public final TextView tvProvince;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a field needs a matching
   * parameter, assignment, lookup and constructor argument.
   */
  private UiCommonCysPayActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkbox, @NonNull EditText editAddress, @NonNull EditText editCity,
      @NonNull EditText editEmail, @NonNull EditText editForename,
      @NonNull EditText editPhoneNumber, @NonNull EditText editPostalCode,
      @NonNull EditText editSurname, @NonNull LinearLayout layoutAgreement,
      @NonNull LinearLayout layoutCardInfo, @NonNull RadioButton rbAmerica,
      @NonNull RadioButton rbCanada, @NonNull RadioButton rbOther, @NonNull RadioGroup rgCountry,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editForename = editForename;
    this.editPhoneNumber = editPhoneNumber;
    this.editPostalCode = editPostalCode;
    this.editSurname = editSurname;
    this.layoutAgreement = layoutAgreement;
    this.layoutCardInfo = layoutCardInfo;
    this.rbAmerica = rbAmerica;
    this.rbCanada = rbCanada;
    this.rbOther = rbOther;
    this.rgCountry = rgCountry;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonCysPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonCysPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, is used by the inflater only to produce layout params for root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.ui_common_cys_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonCysPayActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      // Lookups run top to bottom and stop at the first miss, so later ids are not checked; e.g.
      // with edit_city absent, btn_next, checkbox and edit_address pass, id becomes
      // R.id.edit_city, and the error names edit_city even if edit_email is also missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_forename;
      EditText editForename = ViewBindings.findChildViewById(rootView, id);
      if (editForename == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_postal_code;
      EditText editPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_surname;
      EditText editSurname = ViewBindings.findChildViewById(rootView, id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_card_info;
      LinearLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.rb_america;
      // The three radio buttons are fetched through rootView, not rgCountry, so each is found
      // anywhere under the root.
      RadioButton rbAmerica = ViewBindings.findChildViewById(rootView, id);
      if (rbAmerica == null) {
        break missingId;
      }

      id = R.id.rb_canada;
      RadioButton rbCanada = ViewBindings.findChildViewById(rootView, id);
      if (rbCanada == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rg_country;
      RadioGroup rgCountry = ViewBindings.findChildViewById(rootView, id);
      if (rgCountry == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping two same-typed
      // arguments such as editCity and editEmail would compile but bind the wrong views.
      return new UiCommonCysPayActivityBinding((RelativeLayout) rootView, btnNext, checkbox,
          editAddress, editCity, editEmail, editForename, editPhoneNumber, editPostalCode,
          editSurname, layoutAgreement, layoutCardInfo, rbAmerica, rbCanada, rbOther, rgCountry,
          tvProvince);
    }
    // getResourceName throws Resources.NotFoundException if id cannot be resolved, in which case
    // that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
