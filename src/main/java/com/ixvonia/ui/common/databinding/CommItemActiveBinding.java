/*
 * Binds the comm_item_active row, which has a radio button, sale-price and name TextViews and a
 * divider view under a LinearLayout root. inflate creates the tree from the layout and passes it
 * to bind, which looks each child up once and stores it in a public final field. The root also
 * serves as the layoutContent field, so no lookup is needed for it.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RadioButton rbAct;

  @NonNull
  public final TextView tvActSalePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private CommItemActiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RadioButton rbAct,
      @NonNull TextView tvActSalePrice, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbAct = rbAct;
    this.tvActSalePrice = tvActSalePrice;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view is always what reaches bind, then adds it
    // to the parent by hand when asked; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.comm_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check; layoutContent and getRoot() are the same
      // view.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The lookups run in this order and stop at the first null, so if both rb_act and tv_name
      // are missing, only rb_act is named in the exception.
      id = R.id.rb_act;
      RadioButton rbAct = ViewBindings.findChildViewById(rootView, id);
      if (rbAct == null) {
        break missingId;
      }

      id = R.id.tv_act_sale_price;
      TextView tvActSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommItemActiveBinding((LinearLayout) rootView, layoutContent, rbAct, tvActSalePrice,
          tvName, viewLine);
    }
    // The resource name turns the numeric id left by the failed lookup into a readable name such
    // as package:id/view_line for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
