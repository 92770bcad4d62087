/*
 * Wraps the inflated personal_ac_add_wifi layout and exposes its root and eight descendant views
 * as typed final fields. The two inflate overloads inflate the layout and pass the new root to
 * bind; bind can also be called on a tree that is already inflated. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent. It then throws with that id's
 * resource name, so bind only returns an instance when every field holds a view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.MyEditText;

public final class PersonalAcAddWifiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final LinearLayout flEncryption;

  @NonNull
  public final ImageView ivArrowEncryption;

  @NonNull
  public final View linePwd;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvSubmit;

  private PersonalAcAddWifiBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etPassword,
      @NonNull EditText etSsid, @NonNull LinearLayout flEncryption,
      @NonNull ImageView ivArrowEncryption, @NonNull View linePwd, @NonNull LinearLayout llPwd,
      @NonNull TextView tvEncryption, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.flEncryption = flEncryption;
    this.ivArrowEncryption = ivArrowEncryption;
    this.linePwd = linePwd;
    this.llPwd = llPwd;
    this.tvEncryption = tvEncryption;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build layout params and
    // returns the inflated root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.personal_ac_add_wifi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcAddWifiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the view that was missing; reaching the return means all eight views were found.
    missingId: {
      id = R.id.et_password;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; the result is cast to MyEditText on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking.
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      // If et_password was found but et_ssid is absent, id holds R.id.et_ssid at this break, the
      // message names that resource, and the six later ids are never looked up.
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.fl_encryption;
      LinearLayout flEncryption = ViewBindings.findChildViewById(rootView, id);
      if (flEncryption == null) {
        break missingId;
      }

      id = R.id.iv_arrow_encryption;
      ImageView ivArrowEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEncryption == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PersonalAcAddWifiBinding((LinearLayout) rootView, etPassword, etSsid, flEncryption,
          ivArrowEncryption, linePwd, llPwd, tvEncryption, tvSubmit);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
