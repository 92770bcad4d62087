/*
 * Binds a flow-remark row: a LinearLayout root holding a PacketRateView from the personal view
 * package and a date TextView. inflate builds the layout and passes the root to bind. bind finds
 * both children, the PacketRateView first, and throws a NullPointerException naming the first
 * absent one.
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
import com.ixvonia.ui.personal.view.PacketRateView;

public final class UiPersonalItemFlowRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PacketRateView customPacketProcess;

  @NonNull
  public final TextView tvDate;

  private UiPersonalItemFlowRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull PacketRateView customPacketProcess, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.customPacketProcess = customPacketProcess;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemFlowRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to create layout params; attaching is left to the check below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_flow_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customPacketProcess;
      // findChildViewById is generic, so the result is typed as PacketRateView without a cast
      // here. A view of another class under this ID would fail with ClassCastException at this
      // assignment.
      PacketRateView customPacketProcess = ViewBindings.findChildViewById(rootView, id);
      if (customPacketProcess == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null views.
      return new UiPersonalItemFlowRemarkBinding((LinearLayout) rootView, customPacketProcess,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
