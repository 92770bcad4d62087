/*
 * Wraps the comm_fragment_to_pay layout and gives typed, final references to its confirm button,
 * FrameLayout, amount TextView and LinearLayout root. Both inflate overloads build the view tree
 * and hand it to bind. bind can also take a view that was inflated elsewhere. It looks each child
 * up once, so callers use the fields afterwards without further searches, and a missing child
 * makes it throw instead of returning a partly filled binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommFragmentToPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final LinearLayout payDialogContent;

  @NonNull
  public final TextView tvPayAmount;

  private CommFragmentToPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmPay,
      @NonNull FrameLayout flPay, @NonNull LinearLayout payDialogContent,
      @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.flPay = flPay;
    this.payDialogContent = payDialogContent;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFragmentToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFragmentToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, while attaching
    // is left false and done by addView below; either way the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.comm_fragment_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFragmentToPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirmPay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.fl_pay;
      FrameLayout flPay = ViewBindings.findChildViewById(rootView, id);
      if (flPay == null) {
        break missingId;
      }

      // payDialogContent is the root itself and not a searched child, so it is the same object
      // getRoot() returns; because this cast comes after the first two lookups, a missing button
      // or FrameLayout is reported before a root of the wrong type could raise ClassCastException.
      LinearLayout payDialogContent = (LinearLayout) rootView;

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      return new CommFragmentToPayBinding((LinearLayout) rootView, btnConfirmPay, flPay,
          payDialogContent, tvPayAmount);
    }
    // Reached only by a break, when id holds the first lookup that came back null; for example, if
    // btnConfirmPay exists but fl_pay does not, the message ends with the resource name of fl_pay
    // in package:id/fl_pay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
