/*
 * Binds one inflated layout whose root is a LinearLayout and whose nine children include a
 * Barrier, a ConstraintLayout, a Button and several TextViews and plain Views. Either inflate
 * overload produces the view and passes it to bind. bind can also be called directly on a view
 * already inflated from the same layout. bind resolves children in a fixed order and constructs
 * the binding only after all nine are found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier is looked up like any other child, so the layout must contain a view with id
   * barrier_one, or binding fails.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View listLine;

  /**
   * Despite its tv prefix, this field is bound as a Button. The view with id tvBtnFirst must be a
   * Button, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvBtnFirst;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPacketTitle;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvResidualFlow;

  /**
   * Typed as plain View, so any view class with id v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private UiPersonalItemPacketBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierOne, @NonNull ConstraintLayout contentView, @NonNull View listLine,
      @NonNull Button tvBtnFirst, @NonNull TextView tvDeadline, @NonNull TextView tvPacketTitle,
      @NonNull TextView tvPriority, @NonNull TextView tvResidualFlow, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierOne = barrierOne;
    this.contentView = contentView;
    this.listLine = listLine;
    this.tvBtnFirst = tvBtnFirst;
    this.tvDeadline = tvDeadline;
    this.tvPacketTitle = tvPacketTitle;
    this.tvPriority = tvPriority;
    this.tvResidualFlow = tvResidualFlow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching. The returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only informs layout params,
    // and addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.ui_personal_item_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a view that fails to bind may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in field order, from barrierOne to vLine. For example, if tvBtnFirst and
    // tvPriority are both absent, the break comes at the fourth lookup and the message names
    // tvBtnFirst.
    missingId: {
      // The id spelling barrier_one differs from the field name. Renaming the field does not
      // change which view is found.
      id = R.id.barrier_one;
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.listLine;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.tvBtnFirst;
      // The generic lookup is cast to Button on assignment, which is where a non-Button with this
      // id would fail.
      Button tvBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFirst == null) {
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

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvResidualFlow;
      TextView tvResidualFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualFlow == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UiPersonalItemPacketBinding((LinearLayout) rootView, barrierOne, contentView,
          listLine, tvBtnFirst, tvDeadline, tvPacketTitle, tvPriority, tvResidualFlow, vLine);
    }
    // This turns the failing id into its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
