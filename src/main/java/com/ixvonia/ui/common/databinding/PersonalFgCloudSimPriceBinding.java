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

/**
 * Holds typed references to the personal_fg_cloud_sim_price views.
 */
public final class PersonalFgCloudSimPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceUnit;

  @NonNull
  public final TextView tvRate;

  private PersonalFgCloudSimPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvBalanceUnit, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFgCloudSimPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFgCloudSimPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fg_cloud_sim_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFgCloudSimPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_unit;
      TextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new PersonalFgCloudSimPriceBinding((LinearLayout) rootView, tvBalance, tvBalanceUnit, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
