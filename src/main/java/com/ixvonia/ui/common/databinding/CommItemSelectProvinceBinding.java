/*
 * Binds the comm_item_select_province item, a RelativeLayout root holding one province-name
 * TextView. inflate creates the view and passes it to bind, which finds the TextView once and
 * keeps it in a final field. If the TextView is absent, bind throws with its resource name instead
 * of returning a binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemSelectProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProvinceName;

  private CommItemSelectProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProvinceName) {
    this.rootView = rootView;
    this.tvProvinceName = tvProvinceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets this method return the layout root's binding whether or not it is
    // then added to the parent.
    View root = inflater.inflate(R.layout.comm_item_select_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSelectProvinceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_province_name;
      TextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceName == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the successful lookup, so a root of another type throws
      // ClassCastException only when tv_province_name exists.
      return new CommItemSelectProvinceBinding((RelativeLayout) rootView, tvProvinceName);
    }
    // Reachable only when tv_province_name was not found, so the message always names that single
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
