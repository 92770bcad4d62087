/*
 * Maps the ui_personal_activity_device_bind_success layout, a LinearLayout root holding one
 * button, one image and seven text views, onto final fields. inflate creates the tree and hands it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind requires all nine ids
 * below the root. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityDeviceBindSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final TextView tvBindSuccess;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  private UiPersonalActivityDeviceBindSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView ivBindSuccess, @NonNull TextView tvBindSuccess,
      @NonNull TextView tvPoint, @NonNull TextView tvPoint2, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBindSuccess = ivBindSuccess;
    this.tvBindSuccess = tvBindSuccess;
    this.tvPoint = tvPoint;
    this.tvPoint2 = tvPoint2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout params are not
   * derived from any container.
   */
  @NonNull
  public static UiPersonalActivityDeviceBindSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that the returned view is the layout root, which bind
    // casts to LinearLayout. Asking the inflater to attach would return the parent instead.
    View root = inflater.inflate(R.layout.ui_personal_activity_device_bind_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityDeviceBindSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Holds the id of the lookup in progress, so a break carries it to the error message. For
    // example, if tv_point_2 is missing, five lookups run and the message names tv_point_2.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_bind_success;
      ImageView ivBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBindSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bind_success;
      TextView tvBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuccess == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new UiPersonalActivityDeviceBindSuccessBinding((LinearLayout) rootView, btnOk,
          ivBindSuccess, tvBindSuccess, tvPoint, tvPoint2, tvTips1, tvTips2, tvTips3,
          tvTips4);
    }
    // Runs only after a break, and converts the failed id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
