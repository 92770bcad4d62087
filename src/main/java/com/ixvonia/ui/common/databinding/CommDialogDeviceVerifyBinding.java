/*
 * Exposes the views of the comm_dialog_device_verify layout (a checkbox, an agreement row, content
 * and title text, the cancel and verify actions and a divider) as typed fields. Inflation hands
 * the fresh root to bind, which looks up nine descendants in the order of the fields and takes
 * llRoot from the root itself. Construction happens only after every lookup succeeds. Otherwise a
 * NullPointerException carries the resource name of the first id not found: if tv_agreement and
 * tv_verify are both absent, tv_agreement is reported because it is checked earlier.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogDeviceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutAgreement;

  /**
   * Refers to the same object as rootView. bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final View vLine;

  private CommDialogDeviceVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout layoutAgreement,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSelects, @NonNull TextView tvAgreement,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvVerify, @NonNull View vLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutAgreement = layoutAgreement;
    this.llRoot = llRoot;
    this.llSelects = llSelects;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built from the layout's root attributes. The
    // actual attach happens below, which keeps root pointing at the inflated view rather than at
    // parent.
    View root = inflater.inflate(R.layout.comm_dialog_device_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogDeviceVerifyBinding bind(@NonNull View rootView) {
    @SuppressWarnings("deprecation")
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      // Taken straight from rootView instead of being looked up. The cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_selects;
      LinearLayout llSelects = ViewBindings.findChildViewById(rootView, id);
      if (llSelects == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      AppCompatTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CommDialogDeviceVerifyBinding((LinearLayout) rootView, checkbox, layoutAgreement,
          llRoot, llSelects, tvAgreement, tvCancel, tvContent, tvTitle, tvVerify, vLine);
    }
    // getResourceName yields the id's full name in package:type/entry form, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than as a null field, so a layout that
    // drops any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
