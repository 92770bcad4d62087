/*
 * Gives typed access to a dialog layout made of a LinearLayoutCompat root holding two buttons and
 * two text views. Both inflate overloads end in bind, which finds all four children once and
 * stores them in final fields, so a layout that lacks any of them fails when the binding is
 * created rather than at first use.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogPersonalOneClickExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPersonalOneClickExchangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalOneClickExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalOneClickExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater because with true it would return the parent, not
    // the layout root that bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_personal_one_click_exchange, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's own view while still
      // adding it to the parent when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalOneClickExchangeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches only below rootView and returns null instead of throwing when
      // nothing matches, which is what lets each check fall through to the break.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the cast throws ClassCastException if
      // the view passed in is not a LinearLayoutCompat.
      return new DialogPersonalOneClickExchangeBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, tvDesc, tvTitle);
    }
    // id still holds the first lookup that failed, because each assignment comes just before its
    // search; if tv_desc is absent, id stays R.id.tv_desc and the message names that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
