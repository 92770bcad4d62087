/*
 * Binds one inflated layout whose root is a LinearLayout. It holds a ConstraintLayout, three
 * TextViews, and three children typed only as View: listLine, vLine and viewIdle. inflate creates
 * the view and defers to bind. bind looks up the seven children in a fixed order and builds the
 * binding only when all are found. A missing child makes bind throw a NullPointerException that
 * names the missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemOtaSimPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * This field is typed as plain View, so any view class with the id listLine satisfies the
   * lookup. The same is true of vLine and viewIdle.
   */
  @NonNull
  public final View listLine;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPacketTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewIdle;

  private UiPersonalItemOtaSimPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull View listLine, @NonNull TextView tvDeadline,
      @NonNull TextView tvPacketTitle, @NonNull TextView tvState, @NonNull View vLine,
      @NonNull View viewIdle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.listLine = listLine;
    this.tvDeadline = tvDeadline;
    this.tvPacketTitle = tvPacketTitle;
    this.tvState = tvState;
    this.vLine = vLine;
    this.viewIdle = viewIdle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemOtaSimPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemOtaSimPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params, but attachToRoot is false, so the root is
    // added by hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_ota_sim_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemOtaSimPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is contentView, listLine, tvDeadline, tvPacketTitle, tvState, vLine, viewIdle. If
    // only viewIdle is absent, all six earlier lookups succeed and the message names view_idle.
    missingId: {
      id = R.id.contentView;
      // A view with this id that is not a ConstraintLayout fails with ClassCastException on
      // assignment, not with the missing-view error.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.listLine;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvPacketTitle;
      TextView tvPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The id constant is v_line while the field is vLine. The lookup goes by the constant.
      // view_idle below follows the same pattern.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_idle;
      View viewIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new UiPersonalItemOtaSimPacketBinding((LinearLayout) rootView, contentView, listLine,
          tvDeadline, tvPacketTitle, tvState, vLine, viewIdle);
    }
    // This is reached only after a break. id then holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
