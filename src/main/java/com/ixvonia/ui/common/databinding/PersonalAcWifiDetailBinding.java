/*
 * Maps layout personal_ac_wifi_detail onto an object that holds the LinearLayout root and six
 * TextView children. inflate creates the views and defers to bind. bind finds each child by id in
 * a set order and either builds the binding from all six or throws naming the first absent id. All
 * fields are final and set once, in the private constructor.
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

public final class PersonalAcWifiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass in the layout, an EditText included,
   * satisfies the lookup. Through this field, callers reach only TextView methods.
   */
  @NonNull
  public final TextView etSsid;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvStatus;

  private PersonalAcWifiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etSsid,
      @NonNull TextView tvConnect, @NonNull TextView tvDelete, @NonNull TextView tvEncryption,
      @NonNull TextView tvFrequency, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSsid = etSsid;
    this.tvConnect = tvConnect;
    this.tvDelete = tvDelete;
    this.tvEncryption = tvEncryption;
    this.tvFrequency = tvFrequency;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the next step, so the
    // root returned is always the layout's own root.
    View root = inflater.inflate(R.layout.personal_ac_wifi_detail, parent, false);
    // Requires a non-null parent when true, since the parent has addView called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcWifiDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the local variable, so a child of an unrelated
      // type under this id would fail with ClassCastException on assignment, not with the
      // missing-view error.
      id = R.id.et_ssid;
      TextView etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The cast to LinearLayout is the last thing that can
      // fail.
      return new PersonalAcWifiDetailBinding((LinearLayout) rootView, etSsid, tvConnect, tvDelete,
          tvEncryption, tvFrequency, tvStatus);
    }
    // Turns the id that failed into its resource name. If only tv_status is absent, for example,
    // the message ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
